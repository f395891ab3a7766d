/*
 * Binds daily salt entries, each dated by a "yyyy-MM-dd" string, into a sticky-header list grouped
 * by week. Each row shows "Today" or a short weekday date, plus a check or cross taken from the
 * salt value. Headers group rows by the ID from getHeaderId, which joins the Monday-based week
 * number with the current year. The constructor computes section start positions and their dates
 * once; getPositionForSection, getSectionForPosition and getSections read those arrays, so
 * sections match the list as it was at construction. Each date helper builds a fresh Locale.US
 * formatter per call.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.salt.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SaltStickyBaseAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    private final static String TAG = "StickyBaseAdapter";
    private final Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, so rows and sections reflect whatever the caller puts in this list.
     */
    private List<Result> list;

    /**
     * Ascending list positions where a new week begins; the first entry is always 0, and the array
     * stays null when the list was empty at construction.
     */
    private int[] mSectionIndices;
    /**
     * Parallel to mSectionIndices: the date string of the first row of each section, used as the
     * section label.
     */
    private String[] mSectionLetters;
    /**
     * Input pattern for every date string in the list and for today's date in isToday.
     */
    private String comingDatePattern = "yyyy-MM-dd";

    public SaltStickyBaseAdapter(Context context, List<Result> planerItems) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.list = planerItems;

        //Get section indices and section name for showing next/back date
        if (list.size() > 0) {
            mSectionIndices = getSectionIndices();
            // Must run after getSectionIndices, since it reads mSectionIndices.
            mSectionLetters = getSectionLetters();
        }
    }

    /**
     * Collects the list position where each week starts, one per week change; the first position
     * is added up front so a single-week list still yields one section.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<>();
        int weekOfDay = getWeekOfDay(list.get(0).getDailyDate());
        sectionIndices.add(0);

        // Only a change between neighbouring rows opens a section, so rows in weeks 10, 10, 11,
        // 11, 12 give [0, 2, 4], and a week that reappears later in the list opens a new section.
        for (int i = 1; i < list.size(); i++) {
            if (weekOfDay != getWeekOfDay(list.get(i).getDailyDate())) {
                sectionIndices.add(i);
                weekOfDay = getWeekOfDay(list.get(i).getDailyDate());
            } else {
                weekOfDay = getWeekOfDay(list.get(i).getDailyDate());
            }
        }
        // Unboxes into a plain int array for the section lookups.
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    private String[] getSectionLetters() {
        if (mSectionIndices == null)
            return null;

        String[] letters = new String[mSectionIndices.length];
        for (int i = 0; i < mSectionIndices.length; i++) {
            // Uses the stored values as list positions.
            letters[i] = list.get(mSectionIndices[i]).getDailyDate();
        }
        return letters;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The ID is the row position, so it is not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {

        final ViewHolder item;
        // Inflates and caches child views only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (itemView == null) {
            item = new ViewHolder();
            itemView = mInflater.inflate(R.layout.salt_sticky_list_item_layout, parent, false);
            item.text = (TextView) itemView.findViewById(R.id.date_textview);
            item.markImg = (ImageView) itemView.findViewById(R.id.mark_img);

            // Associate the holder with the view for later lookup
            itemView.setTag(item);

        } else {
            item = (ViewHolder) itemView.getTag();
        }


        // isToday compares strings, so only an exact "yyyy-MM-dd" match with the device's current
        // date shows "Today".
        if (isToday(list.get(position).getDailyDate())) {
            item.text.setText("Today");
        } else {

            // The "EEE MM/dd" pattern gives the abbreviated weekday name followed by month and
            // day.
            item.text.setText(parseDateTo(list.get(position).getDailyDate(), comingDatePattern, "EEE MM/dd"));
        }
        // The text "null" or an empty salt value shows a cross, "1" shows a check, and any other
        // integer shows a cross; a non-numeric value reaches Integer.parseInt, which throws
        // NumberFormatException.
        if (list.get(position).getSalt().equalsIgnoreCase("null") || list.get(position).getSalt().equalsIgnoreCase("")) {
            item.markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_cross_icon));
        } else if (Integer.parseInt(list.get(position).getSalt()) == 1) {
            item.markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_mark));
        } else {
            item.markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_cross_icon));
        }

        return itemView;

    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        final HeaderViewHolder item;
        if (view == null) {
            item = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.sticky_list_header, viewGroup, false);
            item.text = (TextView) view.findViewById(R.id.text1);
            // Associate the holder with the view for later lookup
            view.setTag(item);
        } else {
            item = (HeaderViewHolder) view.getTag();
        }

        // Every header in the first row's week is labeled "This Week"; other headers show a range
        // from the Monday of that week (or the list's last date) to the row's own date.
        if (getHeaderId(position) == getHeaderId(0)) {
            item.text.setText("This Week");
        } else {
            // The start of the range is already a Date from getWeekLastDay, so the Date overload
            // of parseDateTo formats it without re-parsing.
            item.text.setText(parseDateTo(getWeekLastDay(list.get(position).getDailyDate()), "MMMM dd")
                    + " - " + parseDateTo(list.get(position).getDailyDate(), comingDatePattern, "MMMM dd"));
        }
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Concatenates digits, not arithmetic: week 5 followed by a four-digit year gives a
        // five-digit ID, and week 12 gives six digits.
        StringBuilder header = new StringBuilder();
        header.append(getWeekOfDay(list.get(position).getDailyDate()));
        // Uses the current year rather than the row's year, so rows with the same week number in
        // different years share an ID.
        header.append(getCurrentYear());
        Log.d(TAG, " Header ID :" + header.toString());
        return Long.valueOf(header.toString());
    }

    @Override
    public int getPositionForSection(int section) {
        // Covers a list that was empty at construction, where the arrays stayed null.
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return 0;
        }

        // Out-of-range sections are clamped to the first or last section instead of throwing.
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
        try {
            // Returns the section before the first start greater than position: with indices [0,
            // 2, 4], position 3 stops at i = 2 and returns 1, and position 5 falls through to the
            // last section, 2.
            for (int i = 0; i < mSectionIndices.length; i++) {
                if (position < mSectionIndices[i]) {
                    return i - 1;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
        return mSectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() {
        // Returns the section date strings, or null for an empty list.
        return mSectionLetters;
    }

    class ViewHolder {
        TextView text;
        ImageView markImg;
    }

    class HeaderViewHolder {
        TextView text;
    }

    /**
     * Formats the device's current date with the same pattern, so the strings compare one to one.
     */
    private boolean isToday(String createdDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);
        String today = simpleDateFormat.format(Calendar.getInstance().getTime());
        if (createdDate.equalsIgnoreCase(today)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the week of the year of the given date, with weeks starting on Monday.
     */
    private int getWeekOfDay(String time_) {

        SimpleDateFormat formatter = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date date = null;
        try {
            date = formatter.parse(time_);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        // Monday as first day decides where week numbers change; minimal days in the first week
        // still come from the default locale.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);

        // Week numbers restart each year, so the last days of one year and the first of the next
        // can share or skip numbers.
        return cal.get(Calendar.WEEK_OF_YEAR);

    }

    /*
     * Walks back from the given date to the Monday of its week,
     * stopping early at the last date of the list.
     * */
    private Date getWeekLastDay(String time_) {
        Log.d(TAG, "Date :" + time_);
        Date lastDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date startDate = null;
        try {
            startDate = sdf.parse(time_);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(startDate);

        try {
            // The list's final entry bounds the backward walk below.
            lastDate = sdf.parse(list.get(list.size() - 1).getDailyDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int count = 0;
        // Steps back at most six days: a Thursday start moves to Wednesday, Tuesday, then Monday
        // (count 3), and a Monday start is returned as is. Both dates are parsed from day-only
        // strings, so equality means the same day.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            count++;
            calendar.add(Calendar.DATE, -1);

            int compare = calendar.getTime().compareTo(lastDate);
            if (compare == 0) {
                // Ends the range at the list's last date when it falls between the row's date and
                // that week's Monday.
                return lastDate;
            }
        }
        Log.d("Week day count :", " " + count);
        Log.d("Last Date :", calendar.getTime().toString());
        return calendar.getTime();
    }

    /**
     * Get current year
     */
    private int getCurrentYear() {
        // Year from the device clock, not from any list entry.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns null when time_ does not match input_pattern, since the parse error is only printed.
     */
    public String parseDateTo(String time_, String input_pattern, String output_pattern) {
        String parsedDate = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat(input_pattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(output_pattern, Locale.US);
        try {
            Date date = inputFormat.parse(time_);
            parsedDate = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    /**
     * Formats the Date directly; no parsing step can fail here.
     */
    public String parseDateTo(Date date, String output_pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(output_pattern, Locale.US);
        return formatter.format(date);
    }

}
