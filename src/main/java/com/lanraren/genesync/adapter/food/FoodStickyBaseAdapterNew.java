/*
 * Shows dated micronutrient-score entries as a sticky-header list grouped by calendar week, and
 * opens that day's food log when a row is tapped. Every date string is expected as yyyy-MM-dd;
 * getWeekOfDay turns it into a Monday-based week number that drives both the section tables built
 * once in the constructor and the header ids computed per row. getHeaderView labels the group
 * holding row 0 "This Week" and others with a short date range, while displayFoodScreen packs the
 * row's date into a FoodHistory and picks the screen from the stored user's app type.
 */
package com.lanraren.genesync.adapter.food;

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
import com.lanraren.genesync.app.food.DayFoodLogHistory;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.newFood.MicroNutrientScoreDayWiseObject;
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

public class FoodStickyBaseAdapterNew extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private static final String TAG = "StickyBaseAdapter";
    private final Context mContext;
    /**
     * Start position of each week run; stays null when the list was empty at construction, and
     * only the constructor fills it.
     */
    private int[] mSectionIndices;
    /**
     * Date string of the first row of each section, aligned index by index with mSectionIndices
     * and returned by getSections.
     */
    private String[] mSectionLetters;
    private LayoutInflater mInflater;
    /**
     * Reads the logged-in user's stored data; displayFoodScreen uses it for the created date and
     * the app type.
     */
    SharePreferenceManager<com.lanraren.genesync.storage.patient.Result> sharePreferenceManager;

    /**
     * Format of every date string in the list; the parsers, isToday and the row label all use it
     * with Locale.US.
     */
    private String comingDatePattern = "yyyy-MM-dd";

    private List<MicroNutrientScoreDayWiseObject> list;

    public FoodStickyBaseAdapterNew(Context context, List<MicroNutrientScoreDayWiseObject> list) {
        sharePreferenceManager = new SharePreferenceManager<>(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        // Both tables need at least one row, since getSectionIndices reads list.get(0);
        // getSectionLetters must run second because it reads mSectionIndices.
        if (list.size() > 0) {
            mSectionIndices = getSectionIndices();
            mSectionLetters = getSectionLetters();
        }
    }

    /**
     * Collects the start position of each run of consecutive same-week dates. For weeks 10,10,9
     * the result is [0,2].
     */
    private int[] getSectionIndices() {
        ArrayList section_First_Week_number = new ArrayList();

        int previsiousWeek = getWeekOfDay(list.get(0).getDate());
        section_First_Week_number.add(0);

        for (int i = 1; i < list.size(); i++) {

            // Only adjacent rows are compared, so a week number that appears again after a
            // different week starts a new section.
            if (previsiousWeek == getWeekOfDay(list.get(i).getDate())) {

                previsiousWeek = getWeekOfDay(list.get(i).getDate());

            } else {

                section_First_Week_number.add(i);
                previsiousWeek = getWeekOfDay(list.get(i).getDate());

            }
        }

        int[] sectionArrayList = new int[section_First_Week_number.size()];

        for (int k = 0; k < section_First_Week_number.size(); k++) {
            sectionArrayList[k] = (int) section_First_Week_number.get(k);
        }

        return sectionArrayList;
    }

    /**
     * With section starts [0,2] the result is the date strings of rows 0 and 2; it is null when
     * there are no sections.
     */
    private String[] getSectionLetters() {

        if (mSectionIndices == null || mSectionIndices.length == 0)
            return null;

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


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A recycled row already carries its ViewHolder as tag, so only new rows are inflated and
        // searched for their views.
        if (convertView == null) {

            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.food_sticky_list_item_layout, parent, false);
            holder.text = (TextView) view.findViewById(R.id.date_textview);
            holder.compLayout = (PercentRelativeLayout)view.findViewById(R.id.comp_layout);
            holder.textMicroNutrientScore = (TextView) view.findViewById(R.id.txt_microNutrientScore);

            view.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }


           // Today's entry is labelled "Today"; any other date becomes a short weekday name
           // followed by month/day.
           if (isToday(list.get(position).getDate())) {
                holder.text.setText("Today");
            } else {

                holder.text.setText(parseDateTo(list.get(position).getDate(), comingDatePattern, "EEE MM/dd"));
            }

        // A score of exactly "0" shows a dash in place of the number.
        if(list.get(position).getMicronutrient_score().equals("0")){
            holder.textMicroNutrientScore.setText("Score:  -");
        }else {
            holder.textMicroNutrientScore.setText("Score:"+" "+list.get(position).getMicronutrient_score());
        }




            // This runs for every row, so the score view stays hidden whatever text was set above.
            holder.textMicroNutrientScore.setVisibility(View.GONE);

        holder.compLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag "1" becomes the flag of the FoodHistory handed to the next screen.
                displayFoodScreen("1",position);
            }
        });


        return view;
    }


    /**
     * Opens the food log for the tapped row; the bundle carries a FoodHistory with the row's date
     * and the given flag under the key "selected_day".
     */
    private void displayFoodScreen(String check_data, int position) {
        CalendarUtils calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();

        try {
            // Parses the stored user's created date; if this or the current-date parse throws
            // ParseException, the catch below prints it and no screen is opened.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getCreatedDate());

            Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            TimeUtils.getDateWithoutTimestamp(date);
            TimeUtils.getDateWithoutTimestamp(currentDate);

            Bundle bundle = new Bundle();
            FoodHistory selectedDay = new FoodHistory();
            selectedDay.setDate(list.get(position).getDate());
            selectedDay.setFlag(check_data);
            bundle.putParcelable("selected_day", selectedDay);
            // App type 70 logs food by search (NewFoodHistoryActivity); the other programs log
            // quick foods (as Overdue does), whose day DayFoodLogHistory shows.
            ComponentUtils.startAnotherActivity(mContext, sharePreferenceManager.getUserLoginData(Result.class).getAppType().equalsIgnoreCase("70")
                    ? NewFoodHistoryActivity.class : DayFoodLogHistory.class, bundle);


        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    class ViewHolder {

        PercentRelativeLayout compLayout;
        TextView text, textMicroNutrientScore;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        View view;
        if (convertView == null) {

            holder = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.sticky_list_header, parent, false);
            holder.text = (TextView) view.findViewById(R.id.text1);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
            view = convertView;
        }

        // Every header in the first row's week is labelled "This Week".
        if (getHeaderId(position) == getHeaderId(0)) {

            holder.text.setText("This Week");
        } else {

            StringBuilder dateString = new StringBuilder();
            // The range starts at getWeekLastDay of the row's date and ends at the row's own date,
            // both as "MMM dd", so a Thursday row runs from its week's Monday unless the list's
            // last date falls in between.
            dateString.append(parseDateTo(getWeekLastDay(list.get(position).getDate()), "MMM dd") + " - " + parseDateTo(list.get(position).getDate(), comingDatePattern, "MMM dd"));
            holder.text.setText(dateString);
        }
        return view;
    }

    /**
     * The id is the week number's digits followed by the current year's digits, parsed as a long,
     * so all rows of one week share an id; the year is the current one, not the row's.
     */
    @Override
    public long getHeaderId(int position) {

        StringBuilder dateString = new StringBuilder();
        dateString.append(getWeekOfDay(list.get(position).getDate())).append(getCurrentYear());
        Log.d(TAG, " Header ID :" + dateString.toString());
        return Long.valueOf(dateString.toString());
    }

    @Override
    public int getPositionForSection(int section) {

        if (mSectionIndices == null || mSectionIndices.length == 0)
            return 0;

        // Out-of-range sections are clamped: with starts [0,2], section 5 maps to position 2 and
        // section -1 to position 0.
        if (section >= mSectionIndices.length) {
            section = mSectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }


        return mSectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) {

        if (mSectionIndices == null || mSectionIndices.length == 0)
            return 0;


        // Returns the section before the first start greater than position: with starts [0,2],
        // position 1 gives 0, position 3 falls through to 1, and a negative position gives -1.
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

    class HeaderViewHolder {

        TextView text;
    }

    private boolean isToday(String date) {

        String todayDate = new SimpleDateFormat(comingDatePattern, Locale.US).format(Calendar.getInstance().getTime());
        if (date.equalsIgnoreCase(todayDate)) {

            return true;
        }


        return false;
    }

    /**
     * Week of year for a yyyy-MM-dd string; both the section tables and the header ids group rows
     * by this number.
     */
    private int getWeekOfDay(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date fetchedDate = null;
        try {
            fetchedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        // Monday is set as the first day before the date is applied, so a Sunday belongs to the
        // week that began the Monday before.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(fetchedDate);

        return cal.get(Calendar.WEEK_OF_YEAR);
    }


    // Walks back to the Monday of the given date's week, stopping early at the last date in the list.
    private Date getWeekLastDay(String date) {


        Log.d(TAG, "Date :" + date);
        SimpleDateFormat sdf = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date fetchedDate = null;
        try {
            fetchedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(fetchedDate);
        int counter = 0;

        Date lastDate = null;
        try {
            // The list's final entry is the only date at which the walk below can stop before
            // reaching Monday.
            lastDate = sdf.parse(list.get(list.size() - 1).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A date that is already Monday is returned unchanged; otherwise each step goes one day
        // back, e.g. a Thursday takes three steps, and the start date itself is never compared
        // with lastDate.
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {

            counter++;
            cal.add(Calendar.DATE, -1);

            int clickedDate = cal.getTime().compareTo(lastDate);
            if (clickedDate == 0) {

                return lastDate;
            }

        }

        Log.d("Week day count :", " " + counter);
        Log.d("Last Date :", cal.getTime().toString());

        return cal.getTime();
    }

    /**
     * Returns null when dateString does not match inputDatePatter, since the ParseException is
     * only printed.
     */
    public String parseDateTo(String dateString, String inputDatePatter, String outputDatePattern) {

        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputDatePatter, Locale.US);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputDatePattern, Locale.US);
        Date date = null;
        String str = null;

        try {
            date = inputDateFormat.parse(dateString);
            str = outputDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    public String parseDateTo(Date date, String outputDatePattern) {

        SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputDatePattern, Locale.US);
        String str = null;

        str = outputDateFormat.format(date);

        return str;
    }

    private int getCurrentYear() {

        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        return mYear;
    }

    /**
     * True when date equals the day part of the stored user's app book date, whose
     * DashboardActivity.convertAppBookDate result must parse as yyyy-MM-dd HH:mm:ss; a parse
     * failure yields false.
     */
    private boolean isCreatedDate(String date) {

        SharePreferenceManager<Result> loader = new SharePreferenceManager<>(mContext);
        Result result = loader.getUserLoginData(Result.class);
        Date appBookDate;
        try {

            appBookDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(result.getAppBookDate()));

            String appId = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(appBookDate);
            if (date.equalsIgnoreCase(appId)) {

                return true;
            }

        } catch (ParseException e) {

            e.printStackTrace();
        }


        return false;
    }

}
