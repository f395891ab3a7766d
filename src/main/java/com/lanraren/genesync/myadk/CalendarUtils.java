package com.lanraren.genesync.myadk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates with fixed US-locale patterns. The day-shift methods move one shared Calendar
 * forward or back.
 */
@SuppressWarnings("unused")
public class CalendarUtils {

    public static final String DATE_FORMAT_1_DEFAULT = "yyyy-MM-dd";
    public static final String DATE_FORMAT_2 = "MMMM d, yyyy";
    public static final String DATE_FORMAT_3 = "EEE, MMM d";
    public static final String DATE_FORMAT_4 = "dd MMMM yyyy";
    public static final String FORMAT_02_06_1992 = "dd-MM-yyyy";
    public static final String DATE_TIME_FORMAT_1 = "yyyy/MM/dd HH:mm:ss";
    public static final String DATE_TIME_FORMAT_2 = "EEE, MMM d, yyyy";
    public static final String DATE_TIME_FORMAT_3 = "yyyy-MM-dd HH:mm";
    public static final String TIME_FORMAT_1 = "HH:mm:ss";

    private static final String TAG = "CalendarUtils";

    private final String dateTimeFormat;
    private final Calendar cal;

    /**
     * The builder's Calendar is kept as is, not copied. Setting Monday here and shifting days
     * later both change the caller's instance.
     */
    private CalendarUtils(CalendarBuilder builder) {
        this.cal = builder.calendar;
        this.dateTimeFormat = builder.format;

        this.cal.setFirstDayOfWeek(Calendar.MONDAY);
    }

    public static class CalendarBuilder {

        /**
         * Used by the no-argument methods unless dateTimeFormat() is called.
         */
        private String format = DATE_FORMAT_1_DEFAULT;
        private final Calendar calendar;

        public CalendarBuilder(Calendar calendar) {
            this.calendar = calendar;
        }

        public CalendarBuilder dateTimeFormat(String format) {
            this.format = format;
            return this;
        }

        public CalendarUtils build() {
            CalendarUtils calendar = new CalendarUtils(this);
            validateCalendarUtils(calendar);
            return calendar;
        }

        private void validateCalendarUtils(CalendarUtils calendarUtils) {
            // no checks performed
        }
    }

    /**
     * Retrieves the current date of calendar
     * @param format date format
     * @return current date
     */
    public String getCurrentDate(String format) {
        // This reads a fresh Calendar, so getNextDay/getPreviousDay shifts never show here, unlike
        // getCurrentTime.
        Date date = Calendar.getInstance().getTime();
        // Locale.US keeps month and day names in English whatever the device locale.
        SimpleDateFormat mdformat = new SimpleDateFormat(format, Locale.US);
        return mdformat.format(date);
    }

    /**
     * Retrieves the current time of calendar
     * @param format date format
     * @return current time
     */
    public String getCurrentTime(String format) {
        // Formats the stored calendar, so after one getNextDay this is tomorrow, not now.
        SimpleDateFormat mdformat = new SimpleDateFormat(format, Locale.US);
        return mdformat.format(cal.getTime());
    }

    /**
     * Retrieves the current date of calendar
     * @return current date
     */
    public String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat mDateFormat = new SimpleDateFormat(this.dateTimeFormat, Locale.US);
        return mDateFormat.format(date);
    }

    /**
     * Retrieves the current time of calendar
     * @return current time
     */
    public String getCurrentTime() {
        SimpleDateFormat mDateFormat = new SimpleDateFormat(this.dateTimeFormat, Locale.US);
        return mDateFormat.format(cal.getTime());
    }

    /**
     * Retrieves the next day of calendar
     * @param format date format
     * @return next day
     */
    public String getNextDay(String format) {
        // Each call moves the shared calendar again. From the 10th, two calls return the 11th,
        // then the 12th.
        cal.add(Calendar.DATE, 1);
        SimpleDateFormat mDateFormat = new SimpleDateFormat(format, Locale.US);
        return mDateFormat.format(cal.getTime());
    }

    /**
     * Retrieves the previous day of calendar
     * @param format date format
     * @return previous day
     */
    public String getPreviousDay(String format) {
        // Moves the shared calendar back, undoing one getNextDay step.
        cal.add(Calendar.DATE, -1);
        SimpleDateFormat mDateFormat = new SimpleDateFormat(format, Locale.US);
        return mDateFormat.format(cal.getTime());
    }

    /**
     * Retrieves the next day of calendar
     * @return next day
     */
    public String getNextDay() {
        cal.add(Calendar.DATE, 1);
        SimpleDateFormat mDateFormat = new SimpleDateFormat(this.dateTimeFormat, Locale.US);
        return mDateFormat.format(cal.getTime());
    }

    /**
     * Retrieves the previous day of calendar
     * @return previous day
     */
    public String getPreviousDay() {
        cal.add(Calendar.DATE, -1);
        SimpleDateFormat mDateFormat = new SimpleDateFormat(this.dateTimeFormat, Locale.US);
        return mDateFormat.format(cal.getTime());
    }

    /**
     * Retrieves the date time format string
     * @param format date format
     * @return date time format string
     */
    public String getDateTimeFormat(String format) {
        // The argument is ignored; this always returns the builder's format.
        return this.dateTimeFormat;
    }

}
