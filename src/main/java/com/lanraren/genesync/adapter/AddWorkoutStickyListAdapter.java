/*
 * Backs a sticky-header list of workout days whose dates arrive as "yyyy-MM-dd" strings. Each row
 * shows its day as "Today" or as a short weekday with month/day. Rows that share a week-of-year
 * value share a header id built from that week number and the current year. A header reads "This
 * Week" at position 0 and otherwise shows a date range ending on the row's own date. The
 * SectionIndexer arrays are built once in the constructor from the list as passed, so later
 * changes to that list leave them as they were.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.workout.WorkoutOutputResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AddWorkoutStickyListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private static final String TAG = "StickyBaseAdapter";
    private final Context mContext;
    private LayoutInflater mInflater;
    /**
     * Input pattern for every daily_date string; isToday, the week lookups and all label
     * formatting parse with it, so changing it changes them all together.
     */
    private String comingDatePattern = "yyyy-MM-dd";
    /**
     * Filled only for a non-empty list and null otherwise, which is why both SectionIndexer
     * lookups check for null before reading it.
     */
    private int[] mSectionIndices;
    /**
     * Returned as-is from getSections, so it is null whenever the list was empty at construction.
     */
    private String[] mSectionLetters;
    private List<WorkoutOutputResult> list;

    public AddWorkoutStickyListAdapter(Context context, List<WorkoutOutputResult> list) {
        super();
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        // Skipping an empty list keeps getSectionIndices from calling list.get(0); both section
        // arrays then stay null.
        if (list.size() > 0) {
            // Must run before getSectionLetters, which reads the mSectionIndices assigned here.
            mSectionIndices = getSectionIndices();
            mSectionLetters = getSectionLetters();
        }
    }

    /**
     * Walks the list once, keeping the week value of the first row plus, at each change of week,
     * the value held just before that change. Example: weeks 10, 10, 9, 9, 8 give [10, 10, 9]: the
     * first 10, then 10 at the change to 9, then 9 at the change to 8.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        // The constructor only calls this for a non-empty list, so index 0 exists here.
        int value = getWeekOfDay(list.get(0).getDaily_date());
        sectionIndices.add(value);

        for (int i = 1; i < list.size(); i++) {
            if (value == getWeekOfDay(list.get(i).getDaily_date())) {
                value = getWeekOfDay(list.get(i).getDaily_date());
            } else {
                sectionIndices.add(value);
                value = getWeekOfDay(list.get(i).getDaily_date());
            }
        }

        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    /**
     * Treats each stored value in mSectionIndices as a week value and uses the raw date string of
     * the first row in that week as the section label; returns null when there are no stored values.
     */
    private String[] getSectionLetters() {
        if (mSectionIndices != null && mSectionIndices.length != 0) {
            String[] letters = new String[mSectionIndices.length];
            for (int i = 0; i < letters.length; i++) {
                String obj = null;
                for (WorkoutOutputResult item : list) {
                    if (getWeekOfDay(item.getDaily_date()) == mSectionIndices[i]) {
                        obj = item.getDaily_date();
                        break;
                    }
                }
                letters[i] = obj;
            }
            return letters;
        }
        return null;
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
        // The position doubles as the id, so an item's id changes whenever rows before it are
        // added or removed.
        return position;
    }

    /**
     * set list item view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the views only for a fresh view; a recycled view brings its
        // ViewHolder back through the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.food_sticky_list_item_layout, parent, false);

            holder.text = (TextView) convertView.findViewById(R.id.date_textview);
            holder.compLayout = (PercentRelativeLayout) convertView.findViewById(R.id.comp_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Plain string comparison with today's date formatted in the same pattern, so a stored
        // value with a time part or different padding is never shown as "Today".
        if (isToday(list.get(position).getDaily_date())) {
            holder.text.setText("Today");
        } else {
            // Re-formats the stored date as a three-letter weekday plus zero-padded month/day;
            // when parsing fails parseDateTo returns null and that is what gets set.
            holder.text.setText(parseDateTo(list.get(position).getDaily_date(), comingDatePattern, "EEE MM/dd"));
        }

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Same inflate-once pattern as getView, using the header layout and its own holder type.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.sticky_list_header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Every header in the first row's week gets "This Week".
        if (getHeaderId(position) == getHeaderId(0)) {
            holder.text.setText("This Week");
        } else {
            // The range runs from the date returned by getWeekLastDay for this row to the row's
            // own date, both written as the full month name and day.
            StringBuilder builder = new StringBuilder(parseDateTo(getWeekLastDay(list.get(position).getDaily_date()), "MMMM dd") + " - " + parseDateTo(list.get(position).getDaily_date(), comingDatePattern, "MMMM dd"));
            holder.text.setText(builder);
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // header id is the week of year followed by the current year

        StringBuilder builder = new StringBuilder();
        // The digits are joined as text rather than added: week 9 followed by a four-digit year Y
        // becomes "9" followed by Y's digits. The year comes from the device clock, not from the
        // row's date.
        builder.append(getWeekOfDay(list.get(position).getDaily_date()));
        builder.append(getCurrentYear());
        Log.d(TAG, " Header ID :" + builder.toString());

        // Parses the joined digits back into a number; a one-digit week gives an id one digit
        // shorter than a two-digit week.
        return Long.valueOf(builder.toString());
    }

    @Override
    public int getPositionForSection(int section) {
        // Holds the index into mSectionIndices in range, returning 0 when there are none and
        // otherwise the stored value for the clamped section.
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return 0;
        }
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

        // Returns the index before the first stored value that is greater than position, or the
        // last index if none is. Example: values [0, 5, 9] give 1 for position 6 and 2 for
        // position 12; a position below the first value gives -1.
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

    /**
     * Cached in the header view's tag so that recycled headers skip findViewById.
     */
    class HeaderViewHolder {
        TextView text;
    }

    class ViewHolder {
        TextView text, mTxtTime, mTxtType;
        PercentRelativeLayout compLayout;
        LinearLayout mLytInfo;
    }

    /**
     * Formats the device's current date with comingDatePattern and compares it, ignoring case,
     * with the given string.
     */
    private boolean isToday(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat(comingDatePattern, Locale.US);
        String todayDate = sdf.format(Calendar.getInstance().getTime());
        if (time.equalsIgnoreCase(todayDate)) {
            return true;
        }
        return false;
    }

    private int getWeekOfDay(String daily_date) {
        // A parse failure only prints the stack trace, leaving date null for the setTime call
        // below.
        SimpleDateFormat format = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date date = null;
        try {
            date = format.parse(daily_date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // With Monday as the first day, a Sunday counts in the week that began the Monday before
        // it; the minimal days in the first week still come from the default locale.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);

        return week;

    }

    // Steps back to the Monday of the given date's week, stopping early at the last date in the list.
    private Date getWeekLastDay(String date) {
        // Counts the days stepped back, and is used only in the log line below.
        int count = 0;

        Log.d(TAG, "Date :" + date);
        SimpleDateFormat format = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date dateToday = null;

        try {
            dateToday = format.parse(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(dateToday);

        Date lastPage = null;

        try {
            // The last row's date is the early stopping point for the backward walk below.
            lastPage = (Date) format.parse(list.get(list.size() - 1).getDaily_date());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        // Steps back one day at a time until Monday, at most six steps; a Thursday takes three
        // steps unless one of the days in between equals lastPage. The starting date itself is
        // never compared with lastPage.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            count++;
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            // Exact equality works because both dates come from the same pattern, which has no
            // time part, and the walk moves by whole days.
            if ((calendar.getTime()).compareTo(lastPage) == 0) {
                return lastPage;

            }
        }

        Log.d("Week day count :", " " + count);
        Log.d("Last Date :", calendar.getTime().toString());

        return calendar.getTime();
    }

    /**
     * targetFormat does the parsing and sourceFormat the formatting, despite their names. The
     * result is null when time does not match comingPattern.
     */
    public String parseDateTo(String time, String comingPattern, String requiredPattern) {

        SimpleDateFormat targetFormat = new SimpleDateFormat(comingPattern, Locale.US);
        SimpleDateFormat sourceFormat = new SimpleDateFormat(requiredPattern, Locale.US);

        String formattedTime = null;
        try {
            Date dateToParse = targetFormat.parse(time);
            formattedTime = sourceFormat.format(dateToParse);

            return formattedTime;

        } catch (ParseException e) {
            e.printStackTrace();
            return formattedTime;
        }
    }

    /**
     * Formats an already-parsed Date directly, with no parse step and so no null fallback.
     */
    public String parseDateTo(Date time, String requiredPattern) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat(requiredPattern, Locale.US);

        return sourceFormat.format(time);
    }

    /**
     * Read from the device clock on every call; only getHeaderId uses it.
     */
    private int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Loads the stored login record, parses its created date as date plus time, reduces it to a
     * day, and compares that with daily_date ignoring case. A parse failure or a mismatch gives
     * false.
     */
    private boolean isCreatedDate(String daily_date) {

        SharePreferenceManager<Result> userLoginDB = new SharePreferenceManager<>(mContext);
        Result resultData = userLoginDB.getUserLoginData(Result.class);

        String pattern = "yyyy-MM-dd";
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        Date date = null;
        try {
            date = new SimpleDateFormat(pattern2, Locale.US).parse(resultData.getCreatedDate());

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            String createdDate = simpleDateFormat.format(date);

            if (daily_date.equalsIgnoreCase(createdDate)) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();

            return false;
        }
        return false;
    }
}
