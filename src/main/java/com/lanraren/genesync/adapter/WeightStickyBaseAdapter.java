/*
 * Shows dated weight entries in a sticky-header list, grouping rows into weeks that start on
 * Monday. The constructor computes, once, the list positions where the week number changes and
 * each group's first date, and the SectionIndexer methods answer from those arrays. getHeaderId
 * turns a row's week number into a header id, and getHeaderView labels the first row's week "This
 * Week" and every other week with a date range from getWeekLastDay and parseDateTo. getView fills
 * each row with its date, its weight and a photo that Picasso loads over a default image.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.weight.history.Result;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class WeightStickyBaseAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

	/**
	 * Held by reference and read on every call; entries of one week must sit next to each other,
	 * since a section starts wherever the week number changes from the previous row.
	 */
	private List<Result> list;
	private final Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Start position of each week section; stays null when the list is empty at construction, and
	 * then the indexer methods return 0 and getSections returns null.
	 */
	private int [] mSectionIndices;
    /**
     * Every stored daily date must have this form; it is used both to parse dates and to format
     * today's date for comparison.
     */
    private String coming_date_pattern = "yyyy-MM-dd";

    private String [] mSectionLetters;

	public WeightStickyBaseAdapter(Context mContext, List<Result> list) {
		this.mContext = mContext;
		mInflater = LayoutInflater.from(mContext);
		this.list=list;

		// getSectionIndices reads the first entry unconditionally, so an empty list would throw
		// there; skipping leaves both arrays null. getSectionLetters reads mSectionIndices, so it
		// must run second.
		if(list.size()>0) {
            mSectionIndices = getSectionIndices();
            mSectionLetters = getSectionLetters();

            for (int i = 0; i < list.size(); i++) {
                Log.d("Weight_", "Date :" + list.get(i).getDailyDate() + " Img :" + list.get(i).getWeightImg());
            }
        }
	}

    /**
     * Records position 0, then adds the position of each entry whose week differs from the
     * previous entry's. For example, weeks 10,10,9,9,8 give {0,2,4}. The stored values are
     * list positions.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();

        int lastWeek = 0;
        lastWeek = getWeekOfDay(list.get(0).getDailyDate());
        sectionIndices.add(0);

        for (int i = 1; i < list.size(); i++) {
            if(lastWeek==getWeekOfDay(list.get(i).getDailyDate())) {
                lastWeek = getWeekOfDay(list.get(i).getDailyDate());
            }else{
                sectionIndices.add(i);
                lastWeek = getWeekOfDay(list.get(i).getDailyDate());
            }
        }

        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    /** Each stored section value is a list position; the label is that row's date. */
    private String[] getSectionLetters() {
        if (mSectionIndices == null) {
            return null;
        }
        String[] letters = new String[mSectionIndices.length];
        for (int i = 0; i < mSectionIndices.length; i++) {
            int index = mSectionIndices[i];
            letters[i] = list.get(index).getDailyDate();
        }
        return letters;
    }

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

    class ViewHolder {
        TextView date;
        TextView weight;
        ImageView weightPhoto;
    }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag; a recycled row hands its holder
        // back, so findViewById runs once per view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.weight_sticky_list_item_layout, parent, false);

            holder.date = (TextView) convertView.findViewById(R.id.date_textview);
            holder.weight = (TextView) convertView.findViewById(R.id.weight_textview);
            holder.weightPhoto = (ImageView) convertView.findViewById(R.id.weight_photo);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // set data
        if(isToday(list.get(position).getDailyDate())) {
            holder.date.setText("Today");
        }else{
            holder.date.setText(parseDateTo(list.get(position).getDailyDate(), coming_date_pattern, "EEE MM/dd"));
        }

        // An empty weight string is shown as 0, so the label always ends in " lbs.".
        if(!list.get(position).getWeight().equalsIgnoreCase("")) {
            holder.weight.setText(list.get(position).getWeight() + " lbs.");
        }else{
            holder.weight.setText("0" + " lbs.");
        }

        final ViewHolder photoHolder = holder;
        // The row view may be recycled from another position, so its pending load is cancelled
        // first and cannot land here later; the default image then covers loading time and entries
        // with an empty image string.
        Picasso.with(mContext).cancelRequest(holder.weightPhoto);
        holder.weightPhoto.setImageDrawable(mContext.getResources().getDrawable(R.drawable.profile_default));
        if(!list.get(position).getWeightImg().equalsIgnoreCase("")){
            Picasso.with(mContext)
                    .load(list.get(position).getWeightImg())
                    .into(holder.weightPhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("Weight_", "IMage DONE : Date :" + list.get(position).getDailyDate() + " Img :" + list.get(position).getWeightImg());
                        }

                        @Override
                        public void onError() {
                            // On failure the default is set again through photoHolder, the final
                            // copy the anonymous callback can capture.
                            photoHolder.weightPhoto.setImageDrawable(mContext.getResources()
                                    .getDrawable(R.drawable.profile_default));
                        }
                    });
        }

		return convertView;
	}

    class HeaderViewHolder {
        TextView text;
        RelativeLayout main_layout;
    }

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.sticky_list_header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text1);
            holder.main_layout = (RelativeLayout) convertView.findViewById(R.id.main_layout_sticky_header);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Every header in the first row's week is labelled "This Week".
        if(getHeaderId(position) == getHeaderId(0)){
            holder.text.setText("This Week");
        }else{
            // Reads "MMMM dd - MMMM dd": the Monday on or before this row's date (or the list's
            // last date if reached first), then the row's own date, with English month names.
            holder.text.setText(
                    parseDateTo(getWeekLastDay(list.get(position).getDailyDate()), "MMMM dd") + " - " + parseDateTo(list.get(position).getDailyDate(), coming_date_pattern, "MMMM dd"));
        }
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {

        // Concatenates the week number and the current year as decimal text and parses it as a
        // long, e.g. week 7 gives 7 followed by the year's four digits. The year comes from the
        // clock, not the entry, so rows share a header exactly when their week numbers match.
        StringBuilder builder = new StringBuilder();
        builder.append(getWeekOfDay(list.get(position).getDailyDate()));
        builder.append(getCurrentYear());
        Log.d("StickyBaseAdapter", " Header ID :" + builder.toString());

		return Long.valueOf(builder.toString());
	}

    @Override
    public int getPositionForSection(int section) {
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return 0;
        }

        // Out-of-range sections are clamped: with starts {0,2,4}, section 5 becomes 2 and returns
        // position 4, and section -1 becomes 0 and returns 0.
        if (section >= mSectionIndices.length) {
            section = mSectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return mSectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return 0;
        }

        // Finds the first section starting after the position and returns the one before it: with
        // starts {0,2,4}, position 3 stops at i = 2 and returns 1; positions 4 and beyond fall
        // through to the last section.
        for (int i = 0; i < mSectionIndices.length; i++) {
            if (position < mSectionIndices[i]) {
                return i - 1;
            }
        }
        return mSectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() {
        return mSectionLetters;
    }

    private boolean isToday(String date){
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat(coming_date_pattern, Locale.US);
        String today = formatter.format(Calendar.getInstance().getTime());

        if(date.equalsIgnoreCase(today)){
            return true;
        }
        return false;
    }

    /**
     * Monday as first day of the week puts a Sunday in the same week as the Monday before it; the
     * other week-numbering rules follow the default locale.
     */
    private int getWeekOfDay (String date){
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat(coming_date_pattern, Locale.US);
        Date curDate = null;
        try {
            curDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        calendar.setTime(curDate);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);

        return week;
    }

    private Date getWeekLastDay (String date){

        Log.d("StickyBaseAdapter", "Date :" + date);

        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat(coming_date_pattern, Locale.US);
        Date curDate = null;
        try {
            curDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        calendar.setTime(curDate);

        int count = 0;

        Date last_Date = null;
        try {
            // The last list entry's date, parsed with the same pattern, is where the backward walk
            // below stops early.
            last_Date = formatter.parse(list.get(list.size() - 1).getDailyDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Steps back one day at a time until a Monday: from a Wednesday it visits Tuesday, then
        // Monday, and returns that Monday with count 2, while a Monday returns at once. If a step
        // lands exactly on last_Date first, that date is returned instead.
        while (true){
            int week_day_num = calendar.get(Calendar.DAY_OF_WEEK);
            if(week_day_num!=Calendar.MONDAY) {
                count++;
                calendar.add(Calendar.DATE, -1);

                if(calendar.getTime().compareTo(last_Date)==0){
                    return last_Date;
                }

            }else{
                Log.d("Week day count :", " " + count);
                Log.d("Last Date :", calendar.getTime().toString());
                return calendar.getTime();
            }
        }
    }

    /**
     * Returns null, after printing the stack trace, when the input does not match inputPattern;
     * Locale.US keeps weekday and month names in English.
     */
    public String parseDateTo(String strInputDate, String inputPattern, String outputPattern) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(strInputDate);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    public String parseDateTo(Date date, String outputPattern) {
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
        return outputFormat.format(date);
    }

    private int getCurrentYear (){
        // Year of the current moment in the default time zone, read anew on each header id call.
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
