/*
 * Lists daily overdue-history entries in a StickyListHeaders list with one header per calendar
 * week, and also acts as a SectionIndexer for fast scrolling. Dates arrive as yyyy-MM-dd strings,
 * and getWeekOfDay parses them into Monday-first week numbers. Those week numbers drive both the
 * section indices built once in the constructor and the header ids computed on demand. Each row
 * shows Today or a weekday and date, coloured by the entry's value flag. Headers read This Week
 * for the first row's week, and otherwise show a range running from a week start to the row's
 * date. All parsing and formatting uses Locale.US with the default time zone.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.overdue.history.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OverdueStickyBaseAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    private final Context mContext;
    private static final String TAG = "StickyBaseAdapter";
    private int[] mSectionIndices;
    private String[] mSectionLetters;
    private LayoutInflater mInflater;
    private List<Result> list;
    private String comingDatePattern = "yyyy-MM-dd";

    public OverdueStickyBaseAdapter(Context context, List<Result> mList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.list = mList;
        // Sections are built only for a non-empty list. For an empty list both arrays stay null,
        // the SectionIndexer lookups fall back to 0, and getSections returns null.
        if (list.size() > 0) {
            mSectionIndices = getSectionIndices();
            // This must run after getSectionIndices, because getSectionLetters reads
            // mSectionIndices and returns null while it is unset.
            mSectionLetters = getSectionLetters();
        }

    }

    /**
     * Adds position 0, then the position of each row where the week changes.
     * Weeks 12, 12, 11 give [0, 2]. The values are row positions.
     */
    private int[] getSectionIndices() {
        int value = getWeekOfDay(list.get(0).getDailyDate());
        ArrayList<Integer> sectionIndices = new ArrayList<>();
        sectionIndices.add(0);
        for (int i = 1; i < list.size(); i++) {
            // Each row is compared only with the previous one, so a week that comes back after
            // another week starts a new section again: weeks 12, 11, 12 give [0, 1, 2].
            if (value == getWeekOfDay(list.get(i).getDailyDate())) {
                value = getWeekOfDay(list.get(i).getDailyDate());
            } else {
                sectionIndices.add(i);
                value = getWeekOfDay(list.get(i).getDailyDate());
            }
        }

        // The boxed list is copied into the int array that the section lookups index directly.
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    private String[] getSectionLetters() {
        if (mSectionIndices == null) {
            return null;
        }
        final String[] letters = new String[mSectionIndices.length];
        for (int i = 0; i < letters.length; i++) {
            // Takes the date of the first row of section i.
            letters[i] = list.get(mSectionIndices[i]).getDailyDate();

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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.overdue_sticky_list_item_layout,
                    parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.date_textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The match is on exact text, so the stored string must use the same zero-padded
        // yyyy-MM-dd form as today's formatted date.
        if (isToday(list.get(position).getDailyDate())) {
            holder.text.setText("Today");
        } else {
            // Other days are shown in EEE MM/dd form. If the stored date does not parse,
            // parseDateTo returns null and null is passed to setText.
            holder.text.setText(parseDateTo(list.get(position).getDailyDate(), comingDatePattern, "EEE MM/dd"));
        }
        // Entries whose value flag is true are drawn in the accent colour, and the rest in dark
        // grey.
        if (list.get(position).isValue()) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.accent));
        } else {
            holder.text.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
        }
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.sticky_list_header,
                    parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // Every header in the first row's week reads "This Week".
        if (getHeaderId(position) == getHeaderId(0)) {
            holder.text.setText("This Week");
        } else {
            // The range starts at the day getWeekLastDay returns, usually the Monday on or before
            // this row's date, and ends at this row's own date, both written as MMMM dd.
            StringBuilder stringBuilder = new StringBuilder(parseDateTo(getWeekLastDay(list.get(position).getDailyDate()), "MMMM dd"));
            stringBuilder.append(" - " + parseDateTo(list.get(position).getDailyDate(), comingDatePattern, "MMMM dd"));
            holder.text.setText(stringBuilder);
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        StringBuilder stringBuilder = new StringBuilder();
        // The id is the week number followed by the four digits of the current year, read back as
        // a long; week 7 gives 7 then the year digits. The year comes from the clock, not from the
        // row, so the same week number in different years gives the same id.
        stringBuilder.append(getWeekOfDay(list.get(position).getDailyDate()));
        stringBuilder.append(getCurrentYear());
        Log.d(TAG, " Header ID :" + stringBuilder.toString());
        return Long.valueOf(stringBuilder.toString());
    }

    @Override
    public int getPositionForSection(int section) {
        // With no sections, every lookup maps to position 0.
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return 0;
        }
        // Out-of-range sections are clamped: with indices [0, 2], section 5 returns 2 and section
        // -1 returns 0.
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

        // Finds the last section whose start is at or below the position. With indices [0, 2, 5],
        // position 3 first fails at index 2 (3 < 5) and gives 1, while position 7 passes every
        // start and gives 2.
        for (int i = 0; i < mSectionIndices.length; i++) {
            if (position < mSectionIndices[i]) {
                return i - 1;
            }
        }
        return mSectionIndices.length - 1;
    }

    class HeaderViewHolder {
        TextView text;
    }

    class ViewHolder {
        TextView text;
    }

    @Override
    public Object[] getSections() {
        return mSectionLetters;
    }

    private boolean isToday(String dailyDate) {
        boolean isToday = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);
        String currentDate = dateFormat.format(Calendar.getInstance().getTime());
        if (dailyDate.equalsIgnoreCase(currentDate)) {
            isToday = true;
        }
        return isToday;
    }

    private int getWeekOfDay(String dailyDate) {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);
        try {
            // On a ParseException the date stays null and cal.setTime then throws, so every
            // entry's date must parse as yyyy-MM-dd.
            date = dateFormat.parse(dailyDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        // Monday is set as the first day before reading WEEK_OF_YEAR, so weeks run Monday to
        // Sunday. How many days the first week of the year needs still comes from the default
        // locale.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Steps back from the given date one day at a time until it reaches a Monday, counting the
     * steps. A date that is already a Monday comes back unchanged. If a step lands exactly on the
     * last list entry's date, that date is returned instead of the Monday.
     */
    private Date getWeekLastDay(String dailyDate) {
        Log.d(TAG, "Date :" + dailyDate);
        Date date = null;
        int countOfDay = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);
        try {
            date = dateFormat.parse(dailyDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);

        Date lastWeekDate = null;
        try {
            // This reads the last entry, so the list must be non-empty. If that entry fails to
            // parse, lastWeekDate stays null and compareTo throws as soon as the loop runs.
            lastWeekDate = dateFormat.parse(list.get(list.size() - 1).getDailyDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            countOfDay++;
            cal.add(Calendar.DATE, -1);
            if (cal.getTime().compareTo(lastWeekDate) == 0) {
                return lastWeekDate;
            }
        }
        Log.d("Week day count :", " " + countOfDay);
        Log.d("Last Date :", cal.getTime().toString());
        return cal.getTime();
    }

    /**
     * Reformats a date string from one pattern to another, and returns null when the input does
     * not match the input pattern.
     */
    public String parseDateTo(String dateToParse, String inputPattern, String outputPattern) {

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

        String outputValue = null;
        try {
            Date date = inputFormat.parse(dateToParse);
            outputValue = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputValue;

    }

    public String parseDateTo(Date dateToParse, String outputPattern) {

        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
        return outputFormat.format(dateToParse);
    }

    /**
     * Returns the year of the device clock at call time, not the year of any entry. getHeaderId
     * uses it.
     */
    private int getCurrentYear() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR);
    }
}
