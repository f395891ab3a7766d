/*
 * init reads the styled attributes, builds the names row and a WeekPager, then places the pager on
 * its centre page. WeekAdapter builds week pages as the pager asks for them and records them in
 * pages by position. This lets updateUi rebind every live week after a tap or reset. A page's
 * dates depend only on its position: weekStart moves firstDayOfCurrentWeek by position minus
 * centerPage weeks. Each day cell carries its date as a tag, which the click handler reads back as
 * the new selection.
 */
package com.lanraren.genesync.custom.weekcalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.weekcalendar.listener.OnDateClickListener;
import com.lanraren.genesync.custom.weekcalendar.listener.OnWeekChangeListener;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import java.util.Locale;

/**
 * A one-week strip of dates (Monday to Sunday) under an optional row of day names. Swiping moves
 * a week back or forward, up to numOfPages / 2 weeks either side of the current week. Tapping a
 * date selects it and reports it to the {@link OnDateClickListener}; a change of week is reported
 * to the {@link OnWeekChangeListener} with the week's Monday. Today is marked, the selected date
 * is drawn on a filled circle.
 */
public class WeekCalendar extends LinearLayout {
    private OnDateClickListener onDateClickListener;
    private OnWeekChangeListener onWeekChangeListener;

    private int daysTextColor;
    private float daysTextSize;
    private int daysBackgroundColor;
    private int weekTextColor;
    private float weekTextSize;
    private int weekBackgroundColor;
    private int selectedBgColor;
    private int todaysDateBgColor;
    private int todaysDateTextColor;
    private int dayNameLength;
    private boolean hideNames;
    /**
     * Clamped to at least 1 below. The default is 100 when the attribute is absent.
     */
    private int numOfPages;

    /**
     * Position of the current week. With 100 pages it is 50, so positions 0..99 cover 50 weeks
     * back to 49 weeks ahead.
     */
    private int centerPage;
    /**
     * Previous selected position, compared in onPageSelected to tell the direction of a swipe.
     */
    private int lastPosition;
    /** Monday (start of day) of the week shown on the centre page. */
    private DateTime firstDayOfCurrentWeek;
    /**
     * Held at midnight, like the cell dates built from firstDayOfCurrentWeek, so isEqual in
     * bindWeek can match them.
     */
    private DateTime selectedDate;

    private LinearLayout namesRow;
    private WeekPager pager;
    /**
     * Weeks the pager currently holds, keyed by position. instantiateItem adds them and
     * destroyItem removes them.
     */
    private final SparseArray<LinearLayout> pages = new SparseArray<>();

    public WeekCalendar(Context context) {
        super(context);
        init(null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WeekCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        // With attrs null, as for a view built in code, every value below falls back to its
        // default.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WeekCalendar);
        try {
            daysTextColor = a.getColor(R.styleable.WeekCalendar_daysTextColor, Color.BLACK);
            daysTextSize = a.getDimension(R.styleable.WeekCalendar_daysTextSize, sp(14));
            daysBackgroundColor = a.getColor(R.styleable.WeekCalendar_daysBackgroundColor, Color.TRANSPARENT);
            weekTextColor = a.getColor(R.styleable.WeekCalendar_weekTextColor, Color.GRAY);
            weekTextSize = a.getDimension(R.styleable.WeekCalendar_weekTextSize, sp(12));
            weekBackgroundColor = a.getColor(R.styleable.WeekCalendar_weekBackgroundColor, Color.TRANSPARENT);
            selectedBgColor = a.getColor(R.styleable.WeekCalendar_selectedBgColor, primary);
            todaysDateBgColor = a.getColor(R.styleable.WeekCalendar_todaysDateBgColor, Color.LTGRAY);
            todaysDateTextColor = a.getColor(R.styleable.WeekCalendar_todaysDateTextColor, primary);
            dayNameLength = a.getInt(R.styleable.WeekCalendar_dayNameLength, 3);
            hideNames = a.getBoolean(R.styleable.WeekCalendar_hideNames, false);
            numOfPages = a.getInt(R.styleable.WeekCalendar_numOfPages, 100);
        } finally {
            a.recycle();
        }
        // Keeps the adapter from being empty. With 1 page, centerPage is 0 and there is nothing to
        // swipe to.
        if (numOfPages < 1) numOfPages = 1;
        centerPage = numOfPages / 2;

        namesRow = new LinearLayout(getContext());
        namesRow.setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            int pad = (int) dp(4);
            name.setPadding(0, pad, 0, pad);
            namesRow.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(namesRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pager = new WeekPager(getContext());
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        selectedDate = today();
        // Joda weeks run Monday to Sunday, so a Sunday maps back six days to the Monday before it.
        firstDayOfCurrentWeek = selectedDate.withDayOfWeek(DateTimeConstants.MONDAY);
        pager.setAdapter(new WeekAdapter());
        // The adapter is set first so the centre page can be built. lastPosition matches it, so
        // the first swipe's direction is right.
        pager.setCurrentItem(centerPage, false);
        lastPosition = centerPage;
        // Added after the initial jump, so that jump is not reported as a week change.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moving from 50 to 51 reports forward with the Monday one week after
                // firstDayOfCurrentWeek.
                boolean forward = position > lastPosition;
                lastPosition = position;
                if (onWeekChangeListener != null) {
                    onWeekChangeListener.onWeekChange(weekStart(position), forward);
                }
            }
        });
        updateUi();
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener onWeekChangeListener) {
        this.onWeekChangeListener = onWeekChangeListener;
    }

    /** Selects today again and goes back to the current week. */
    public void reset() {
        selectedDate = today();
        firstDayOfCurrentWeek = selectedDate.withDayOfWeek(DateTimeConstants.MONDAY);
        // Dates are reset before the jump so pages built by it already use the new week. If the
        // pager was elsewhere, onPageSelected fires and the week listener hears of the return.
        pager.setCurrentItem(centerPage, false);
        // Rebinds pages that stayed alive, since firstDayOfCurrentWeek may now be a later Monday.
        updateUi();
    }

    /** Redraws the day names and every built week with the current colours, today and selection. */
    public void updateUi() {
        namesRow.setVisibility(hideNames ? GONE : VISIBLE);
        namesRow.setBackgroundColor(weekBackgroundColor);
        for (int i = 0; i < 7; i++) {
            TextView name = (TextView) namesRow.getChildAt(i);
            // Names come from the centre week's dates, Monday first, in the device locale.
            String text = firstDayOfCurrentWeek.plusDays(i).dayOfWeek().getAsShortText(Locale.getDefault());
            // The name is cut to dayNameLength characters but never below one. A length of 1 gives
            // one letter, zero or less still gives one, and a length past the name gives it whole.
            name.setText(text.substring(0, Math.max(1, Math.min(dayNameLength, text.length()))));
            name.setTextColor(weekTextColor);
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, weekTextSize);
        }
        // Only built weeks are rebound. Others are bound when the adapter creates them.
        for (int i = 0; i < pages.size(); i++) {
            bindWeek(pages.valueAt(i), pages.keyAt(i));
        }
    }

    private DateTime weekStart(int position) {
        // Position 52 with centre 50 gives the Monday two weeks after the current one.
        return firstDayOfCurrentWeek.plusWeeks(position - centerPage);
    }

    private static DateTime today() {
        return DateTime.now().withTimeAtStartOfDay();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private LinearLayout createWeek() {
        LinearLayout week = new LinearLayout(getContext());
        week.setOrientation(HORIZONTAL);
        int size = (int) dp(36);
        int pad = (int) dp(4);
        for (int i = 0; i < 7; i++) {
            FrameLayout cell = new FrameLayout(getContext());
            cell.setPadding(0, pad, 0, pad);
            TextView day = new TextView(getContext());
            day.setGravity(Gravity.CENTER);
            // Reads the date from the tag, so the same listener serves whichever week this cell is
            // bound to.
            day.setOnClickListener(v -> {
                selectedDate = (DateTime) v.getTag();
                updateUi();
                if (onDateClickListener != null) {
                    onDateClickListener.onDateClick(selectedDate);
                }
            });
            // A fixed 36dp square makes the oval background set in bindWeek a circle.
            cell.addView(day, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            week.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return week;
    }

    private void bindWeek(LinearLayout week, int position) {
        // Read once per bind so all seven cells compare against the same day.
        DateTime today = today();
        DateTime start = weekStart(position);
        week.setBackgroundColor(daysBackgroundColor);
        for (int i = 0; i < 7; i++) {
            DateTime date = start.plusDays(i);
            TextView day = (TextView) ((ViewGroup) week.getChildAt(i)).getChildAt(0);
            day.setTag(date);
            day.setText(String.valueOf(date.getDayOfMonth()));
            day.setTextSize(TypedValue.COMPLEX_UNIT_PX, daysTextSize);
            // The selection takes priority over today: a selected today gets the selected colour
            // and white text.
            if (date.isEqual(selectedDate)) {
                day.setBackground(circle(selectedBgColor));
                day.setTextColor(Color.WHITE);
            } else if (date.isEqual(today)) {
                day.setBackground(circle(todaysDateBgColor));
                day.setTextColor(todaysDateTextColor);
            } else {
                // Cleared explicitly because a cell rebound from a selected or today date would
                // otherwise keep its old circle.
                day.setBackground(null);
                day.setTextColor(daysTextColor);
            }
        }
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private class WeekAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return numOfPages;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout week = createWeek();
            bindWeek(week, position);
            container.addView(week);
            // Recorded so updateUi can rebind this page while it exists.
            pages.put(position, week);
            return week;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Dropped so updateUi no longer touches a page the pager has discarded.
            pages.remove(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /** A ViewPager whose wrap_content height is that of its tallest page. */
    private static class WeekPager extends ViewPager {
        WeekPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // An exact height is used as given. Otherwise the height is taken from the pages.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                // Lets ViewPager build its pages first, then measures them for the height.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Pages get the pager's inner width exactly and unlimited height, so each reports
                // its natural height.
                int childWidthSpec = MeasureSpec.makeMeasureSpec(
                        getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // Only pages already built count. Pages 44 px tall with padding 8 + 8 give 60.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
