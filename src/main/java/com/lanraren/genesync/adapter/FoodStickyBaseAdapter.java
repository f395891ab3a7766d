/*
 * Shows food history entries in a list with sticky headers, grouped by week. Each row shows a
 * day's date and score, and each week gets one header. Weeks start on Monday everywhere here. The
 * header id joins the week number and its week-year, so days of the same week share one header.
 * Section start positions and labels are computed once, in the constructor, from the list as
 * given. Header ranges use the list's last entry as the earliest date a range may reach. Tapping a
 * row opens the history screen for that day. All dates arrive as "yyyy-MM-dd" strings and are
 * parsed with the US locale.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FoodStickyBaseAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    /**
     * Format of every date string in the list; all parsing in this class uses it.
     */
    private String comingDatePattern = "yyyy-MM-dd";
    private final Context mContext;
    private int[] mSectionIndices;
    private String[] mSectionLetters;
    private LayoutInflater mInflater;
    private List<FoodHistory> list;
    private static final String TAG = "StickyBaseAdapter";

    /**
     * Login data store; displayFoodScreen reads the account's created date from it.
     */
    SharePreferenceManager<Result> sharePreferenceManager;

    public FoodStickyBaseAdapter(Context context, List<FoodHistory> apps) {
        sharePreferenceManager = new SharePreferenceManager<Result>(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        list = apps;
        // With an empty list, both section arrays stay null. The SectionIndexer methods then
        // report position and section 0, and getSections returns null.
        if (list.size() > 0) {
            mSectionIndices = getSectionIndices();
            mSectionLetters = getSectionLetters();
        }

    }


    /**
     * Collects the list position of the first entry each time the week changes between
     * neighbouring entries; getPositionForSection and getSectionLetters use the values as
     * positions.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        // For example, dates 2024-03-06, 2024-03-04 and 2024-03-03 give [0, 2]: Wednesday the 6th
        // and Monday the 4th share a Monday-start week, while Sunday the 3rd falls in the week
        // before.
        int weekDateNumber = getWeekOfDay(list.get(0).getDate());
        sectionIndices.add(0);
        for (int i = 1; i < list.size(); i++) {
            int weekNumber = getWeekOfDay(list.get(i).getDate());
            if (weekDateNumber == weekNumber) {
                weekDateNumber = getWeekOfDay(list.get(i).getDate());
            } else {
                sectionIndices.add(i);
                weekDateNumber = getWeekOfDay(list.get(i).getDate());
            }

        }
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }


    /**
     * Labels each section with its first entry's date string. With the example above, [0, 2] gives
     * ["2024-03-06", "2024-03-03"].
     */
    private String[] getSectionLetters() {
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return null;
        }
        String[] letters = new String[mSectionIndices.length];
        for (int i = 0; i < mSectionIndices.length; i++) {
            letters[i] = list.get(mSectionIndices[i]).getDate();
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
        TextView text;
        TextView textMicroNutrientScore;
        PercentRelativeLayout compLayout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.food_sticky_list_item_layout, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.date_textview);
            holder.compLayout = (PercentRelativeLayout) convertView.findViewById(R.id.comp_layout);
            holder.textMicroNutrientScore = (TextView) convertView.findViewById(R.id.txt_microNutrientScore);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only an exact match with today's date in "yyyy-MM-dd" shows "Today". Other dates display
        // like "Wed 03/06".
        if (isToday(list.get(position).getDate())) {
            holder.text.setText("Today");
        } else {
            String justDate = parseDateTo(list.get(position).getDate(), comingDatePattern, "EEE MM/dd");
            holder.text.setText(justDate);
        }
        // The entry's flag value is what is shown as the score.
        holder.textMicroNutrientScore.setText("Score: " + list.get(position).getFlag());

        // A new listener is set on every bind and captures this call's position, so a recycled row
        // opens the day it now shows.
        holder.compLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               displayFoodScreen("1",position);
            }
        });
        return convertView;
    }


    /**
     * Opens the food history screen for the selected day
     */
    private void displayFoodScreen(String flag,int position) {
        CalendarUtils calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // If the stored created date or the current date fails to parse as "yyyy-MM-dd HH:mm:ss",
        // the exception is caught and the screen is not opened.
        try {
            Date createdDate = dateFormat1.parse(sharePreferenceManager.getUserLoginData(Result.class).getCreatedDate());
            Date currentDate1 = dateFormat1.parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            TimeUtils.getDateWithoutTimestamp(createdDate);
            TimeUtils.getDateWithoutTimestamp(currentDate1);

            Bundle bundle=new Bundle();
            // Only this row's date and the given flag are passed on, in a new FoodHistory under
            // the key "selected_day". The bundle goes to ComponentUtils along with
            // NewFoodHistoryActivity.
            FoodHistory dayClick = new FoodHistory();
            dayClick.setDate(list.get(position).getDate());
            dayClick.setFlag(flag);
            bundle.putParcelable("selected_day",dayClick);
            ComponentUtils.startAnotherActivity(mContext, NewFoodHistoryActivity.class,bundle);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    class HeaderViewHolder {
        TextView text;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.sticky_list_header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The first row's header is "This Week" when its date falls in the current week.
        if (position == 0 && isThisWeek(list.get(position).getDate())) {
            holder.text.setText("This Week");
        } else {
            StringBuilder headerStr = new StringBuilder();
            // Otherwise the header reads "start - end": start is the date getWeekLastDay returns,
            // and end is this entry's date. For example, 2024-03-06 gives "Mar 04 - Mar 06".
            headerStr.append(parseDateTo(getWeekLastDay(list.get(position).getDate()), "MMM dd") + " - "
                    + parseDateTo(list.get(position).getDate(), comingDatePattern, "MMM dd"));
            holder.text.setText(headerStr);
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The week number and year are concatenated as digits, for example week 9 of 2024 becomes
        // 92024; the year is the one the entry's week belongs to.
        StringBuilder headerIdbuilder = new StringBuilder();
        headerIdbuilder.append(getWeekOfDay(list.get(position).getDate()));
        headerIdbuilder.append(getWeekYearOfDay(list.get(position).getDate()));
        Log.d(TAG, " Header ID :" + headerIdbuilder.toString());
        return Long.valueOf(headerIdbuilder.toString());
    }

    @Override
    public Object[] getSections() {
        return mSectionLetters;
    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections are clamped. With [0, 2], section 5 returns 2 and section -1
        // returns 0.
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

        // Returns the section just before the first start that lies beyond position. With [0, 2],
        // position 1 gives 0 and position 3 falls through to 1.
        for (int i = 0; i < mSectionIndices.length; i++) {
            if (position < mSectionIndices[i]) {
                return i - 1;
            }
        }
        return mSectionIndices.length - 1;
    }

    private boolean isToday(String date) {
        SimpleDateFormat objSdf;
        objSdf = new SimpleDateFormat(comingDatePattern, Locale.US);
        String currentDate = objSdf.format(Calendar.getInstance().getTime());
        // The dates are all digits and dashes, so ignoring case works the same as plain equality.
        if (date.equalsIgnoreCase(currentDate)) {
            return true;
        } else {
            return false;
        }
    }

    private int getWeekOfDay(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date firstday = null;
        try {
            firstday = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        // Starting weeks on Monday puts a Sunday in the week of the Monday before it. Every date
        // must parse, because a failed parse leaves firstday null for setTime.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(firstday);
        int weekNumber = cal.get(Calendar.WEEK_OF_YEAR);
        return weekNumber;
    }


    /**
     * Walks back from the given date to the Monday of its week and returns that date. A date that
     * is already a Monday comes back unchanged. If the walk lands on the oldest listed date first,
     * that date is returned instead. For example, 2024-03-06 steps back through the 5th to Monday
     * the 4th.
     */
    private Date getWeekLastDay(String date) {
        Log.d(TAG, "Date :" + date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date firstday = null;
        try {
            firstday = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(firstday);
        Date lastDate = null;
        try {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat(comingDatePattern, Locale.US);
            // The list's last entry is taken as the oldest date, the stop point of the walk below.
            // Both dates are parsed from "yyyy-MM-dd", so they compare equal only on the same day.
            lastDate = dateFormat1.parse(list.get(list.size() - 1).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int iterator = 0;
        // Step back day by day to Monday, stopping early at the oldest listed date
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            iterator++;
            cal.add(Calendar.DATE, -1);
            if (cal.getTime().compareTo(lastDate) == 0) {
                return lastDate;
            }
        }

        Log.d("Week day count :", " " + iterator);
        Log.d("Last Date :", cal.getTime().toString());

        return cal.getTime();
    }

    /**
     * Returns null when the input does not match comingFormat.
     */
    public String parseDateTo(String date, String comingFormat, String toFormat) {
        SimpleDateFormat incomingFormat = new SimpleDateFormat(comingFormat, Locale.US);
        SimpleDateFormat outGoingFormat = new SimpleDateFormat(toFormat, Locale.US);
        String newFormat = null;

        try {
            newFormat = outGoingFormat.format(incomingFormat.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return newFormat;
    }

    public String parseDateTo(Date date, String toFormat) {
        SimpleDateFormat outGoingFormat = new SimpleDateFormat(toFormat, Locale.US);
        String newFormat = outGoingFormat.format(date);

        return newFormat;
    }

    /**
     * Returns the current calendar year.
     */
    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Returns the year a date's Monday-start week belongs to. Week numbering follows the default
     * locale's minimal days in the first week. For example, 2024-12-30 is in week 1 while its
     * month is December, so the result is 2025 and its header id is 12025. Week 52 or 53 dated in
     * January returns the year before.
     */
    private int getWeekYearOfDay(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        try {
            cal.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int year = cal.get(Calendar.YEAR);
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        if (week == 1 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) {
            return year + 1;
        }
        if (week >= 52 && cal.get(Calendar.MONTH) == Calendar.JANUARY) {
            return year - 1;
        }
        return year;
    }

    private boolean isThisWeek(String date) {
        String today = new SimpleDateFormat(comingDatePattern, Locale.US).format(Calendar.getInstance().getTime());
        // Both the week number and the week-year must match, so the same week number in another
        // year is not counted as this week.
        return getWeekOfDay(date) == getWeekOfDay(today) && getWeekYearOfDay(date) == getWeekYearOfDay(today);
    }


    /**
     * True only when date equals the "yyyy-MM-dd" part of the stored app book date, after
     * DashboardActivity converts it. A parse failure returns false.
     */
    private boolean isCreatedDate(String date) {
        SharePreferenceManager<Result> sharePreferenceManager = new SharePreferenceManager<Result>(mContext);
        Result mResult = sharePreferenceManager.getUserLoginData(Result.class);
        try {
            SimpleDateFormat objSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date createdDate = objSdf.parse(DashboardActivity.convertAppBookDate(mResult.getAppBookDate()));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String createdDatePattern = dateFormat.format(createdDate);
            if (date.equalsIgnoreCase(createdDatePattern)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

}
