/*
 * Backs a sticky-header list of daily history results, where consecutive rows that fall in the
 * same Monday-based week number are grouped into one section. The constructor builds the section
 * start positions and labels once, from the list as given. getHeaderId, getHeaderView and the
 * SectionIndexer methods all read the same week grouping. Each row shows "Today" or a short
 * weekday date, plus a check or cross icon. The icon comes from whichever Result field the formula
 * string names.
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
import com.lanraren.genesync.storage.drops.history.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class DropStickyBaseAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private static final String TAG = "StickyBaseAdapter";
    private final Context mContext;
    private List<Result> list;
    private LayoutInflater mInflater;
    /**
     * Holds the list position where each run of same-week rows begins. It stays null when the list
     * was empty at construction.
     */
    private int[] mSectionIndices;
    private String comingDatePattern = "yyyy-MM-dd";
    private String formula = "";
    /**
     * Holds the daily date string of each section's first row, parallel to mSectionIndices.
     */
    private String[] mSectionLetters;

    public DropStickyBaseAdapter(Context context, List<Result> list, String formula) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.formula = formula;
        // Sections are computed only for a non-empty list. An empty one leaves both arrays null,
        // which the SectionIndexer methods treat as zero sections. Later changes to the list are
        // not reflected in the arrays.
        if (list.size() > 0) {
            mSectionIndices = getSectionIndices();
            mSectionLetters = getSectionLetters();
        }
    }

    /**
     * Records position 0, then every position whose week number differs from the row before it.
     * For example, week numbers 10, 10, 9, 9, 9, 8 give sections [0, 2, 5]. A week number that
     * returns after a gap starts a new section. Week numbers ignore the year.
     */
    private int[] getSectionIndices() {
        int i = getWeekOfDay(list.get(0).getDailyDate());
        int j = 1;
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        sectionIndices.add(0);
        while (j < list.size()) {
            if (i == getWeekOfDay(list.get(j).getDailyDate())) {
                i = getWeekOfDay(list.get(j).getDailyDate());
            } else {
                sectionIndices.add(j);
                i = getWeekOfDay(list.get(j).getDailyDate());

            }
            j++;
        }
        int[] sections = new int[sectionIndices.size()];
        for (int k = 0; k < sectionIndices.size(); k++) {
            sections[k] = sectionIndices.get(k);
        }
        return sections;
    }

    /**
     * Must run after mSectionIndices is set, since it reads one date per section start.
     */
    private String[] getSectionLetters() {
        if (mSectionIndices == null) {
            return null;
        }
        String[] letters = new String[mSectionIndices.length];
        for (int i = 0; i < mSectionIndices.length; i++) {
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
            convertView = mInflater.inflate(R.layout.salt_sticky_list_item_layout, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.date_textview);
            holder.markImg = (ImageView) convertView.findViewById(R.id.mark_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The exact match against today's yyyy-MM-dd string means only rows dated on the current
        // device day read "Today". All other rows show an abbreviated weekday followed by MM/dd.
        if (isToday(list.get(position).getDailyDate())) {
            holder.text.setText("Today");
        } else {
            holder.text.setText(parseDateTo(list.get(position).getDailyDate(), comingDatePattern, "EEE MM/dd"));
        }
        // Sets the icon on every bind, so recycled rows do not keep an earlier row's mark for the
        // four known formulas.
        setCheckBoxValue(holder.markImg, list.get(position));
        return convertView;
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

        // Every header in the first row's week reads "This Week".
        if (getHeaderId(position) == getHeaderId(0)) {
            holder.text.setText("This Week");
        } else {
            // Other weeks read from the date returned by getWeekLastDay to this row's own date,
            // both as full month name and day.
            String weekRange = parseDateTo(getWeekLastDay(list.get(position).getDailyDate()), "MMMM dd") + " - " + parseDateTo(list.get(position).getDailyDate(), comingDatePattern, "MMMM dd");
            holder.text.setText(weekRange);
        }

        return convertView;
    }

    /**
     * Concatenates the row's week number with the device's current four-digit year, then parses
     * the digits as a long. For example, week 7 gives "7" followed by the year. The year is the
     * current one, not the row's, so equal week numbers from different years share an id.
     */
    @Override
    public long getHeaderId(int position) {
        StringBuilder positionString = new StringBuilder();
        positionString.append(getWeekOfDay(list.get(position).getDailyDate()));
        positionString.append(getCurrentYear());
        Log.d(TAG, " Header ID :" + positionString.toString());
        return Long.valueOf(positionString.toString());
    }

    /**
     * Clamps an out-of-range section to the first or last one before looking up its start
     * position.
     */
    @Override
    public int getPositionForSection(int section) {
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

    /**
     * Returns the last section whose start is at or before the position. For example, with
     * sections [0, 2, 5], position 3 stops at index 2 because 3 < 5, and returns 1. Position 6
     * passes every start and returns 2.
     */
    @Override
    public int getSectionForPosition(int position) {
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return 0;
        }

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
     * A string comparison, so stored dates must use exactly zero-padded yyyy-MM-dd to ever match
     * today.
     */
    private boolean isToday(String checkDate) {
        String todayDate = new SimpleDateFormat(comingDatePattern, Locale.US).format(Calendar.getInstance().getTime());
        if (checkDate.equalsIgnoreCase(todayDate))
            return true;
        else
            return false;
    }

    class ViewHolder {
        TextView text;
        ImageView markImg;
    }

    class HeaderViewHolder {
        TextView text;
    }

    /**
     * Uses Monday as the first day of the week, so WEEK_OF_YEAR here groups rows from Monday
     * through Sunday. The minimal days in the first week still come from the default locale.
     */
    private int getWeekOfDay(String stringDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(comingDatePattern, Locale.US);
        Date date = null;
        try {
            date = sdf.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
        return weekNumber;
    }

    /**
     * Steps back one day at a time from the given date until it reaches Monday, and returns that
     * Monday. If the walk lands on the date of the list's final row first, that date is returned
     * early. For example, a Thursday steps back three days to Monday. If the final row is that
     * week's Tuesday, Tuesday is returned after two steps. A date that is already Monday is
     * returned unchanged.
     */
    private Date getWeekLastDay(String stringDate) {
        Log.d(TAG, "Date :" + stringDate);
        SimpleDateFormat sdf = new SimpleDateFormat(comingDatePattern, Locale.US);
        int day = 0;
        Date date = null;
        try {
            date = sdf.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        Date lastDayDate = null;
        try {
            lastDayDate = sdf.parse(list.get(list.size() - 1).getDailyDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            day++;
            calendar.add(Calendar.DATE, -1);
            // Both dates come from the same parser at midnight, and adding days keeps midnight, so
            // an exact compareTo can match.
            if (calendar.getTime().compareTo(lastDayDate) == 0) {
                return lastDayDate;
            }
        }
        Log.d("Week day count :", " " + day);
        Log.d("Last Date :", calendar.getTime().toString());
        return calendar.getTime();
    }

    /**
     * Reparses a date string from one pattern into another using US month and day names. It
     * returns null after printing the stack trace when the input does not match comingPattern.
     */
    public String parseDateTo(String strDate, String comingPattern, String requiredPattern) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(comingPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(requiredPattern, Locale.US);
        String outputDateStr = null;
        try {
            outputDateStr = outputFormat.format(inputFormat.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    public String parseDateTo(Date date, String pattern) {
        SimpleDateFormat outputFormat = new SimpleDateFormat(pattern, Locale.US);
        return outputFormat.format(date);
    }

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The formula picks which Result field decides the icon. A check mark needs the field to be
     * something other than the text "null" and to parse to exactly 1. Any other integer shows a
     * cross. Text that is neither "null" nor an integer makes parseInt throw
     * NumberFormatException. A formula outside the four cases leaves the image as it was.
     */
    private void setCheckBoxValue(ImageView markImg, Result result) {
        switch (formula) {
            case "boostenergy":
                if (!result.getBoostenergy().equalsIgnoreCase("null")&&!result.getBoostenergy().equalsIgnoreCase("null") && Integer.parseInt(result.getBoostenergy()) == 1) {
                    markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_mark));
                } else {
                    markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_cross_icon));
                }
                break;
            case "detox":
                if (!result.getDetox().equalsIgnoreCase("null")&&!result.getDetox().equalsIgnoreCase("null") && Integer.parseInt(result.getDetox()) == 1) {
                    markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_mark));
                } else {
                    markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_cross_icon));
                }
                break;
            case "weightmgt":
                if (!result.getWeightmgt().equalsIgnoreCase("null")&&!result.getWeightmgt().equalsIgnoreCase("null") && Integer.parseInt(result.getWeightmgt()) == 1) {
                    markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_mark));
                } else {
                    markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_cross_icon));
                }
                break;
            case "weightmgttongue":
                if (!result.getWeightmgttongue().equalsIgnoreCase("null") && !result.getWeightmgttongue().equalsIgnoreCase("null") &&Integer.parseInt(result.getWeightmgttongue()) == 1) {
                    markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_mark));
                } else {
                    markImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_cross_icon));
                }
                break;
        }
    }
}
