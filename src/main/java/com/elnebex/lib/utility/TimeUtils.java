package com.elnebex.lib.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TIME_FORMAT = "HH:mm:ss";

    /**
     * @return now as {date "yyyy-MM-dd", time "HH:mm:ss"}
     */
    public static String[] getCurrentTime() {
        Date now = Calendar.getInstance().getTime();
        return new String[]{
                new SimpleDateFormat(DATE_FORMAT, Locale.US).format(now),
                new SimpleDateFormat(TIME_FORMAT, Locale.US).format(now)
        };
    }

    /**
     * @return the same day at 00:00:00.000
     */
    public static Date getDateWithoutTimestamp(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Formats a 24-hour time as "h:mm AM/PM": 0:05 gives "12:05 AM", 13:07 gives "1:07 PM".
     */
    public static String convertTime(int hourOfDay, int minute) {
        String amPm;
        int hours = hourOfDay;
        if (hours > 12) {
            hours -= 12;
            amPm = "PM";
        } else if (hours == 0) {
            hours = 12;
            amPm = "AM";
        } else if (hours == 12) {
            amPm = "PM";
        } else {
            amPm = "AM";
        }
        return hours + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)) + " " + amPm;
    }

    /**
     * Spells out a duration in milliseconds, e.g. 5_400_000 gives "1 Hours 30 Minutes"; parts
     * that are zero are left out, and a duration under a minute gives "0 Minutes".
     */
    public static String getDurationBreakdown(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append(" Days ");
        }
        if (hours > 0) {
            sb.append(hours).append(" Hours ");
        }
        if (minutes > 0 || sb.length() == 0) {
            sb.append(minutes).append(" Minutes");
        }
        return sb.toString().trim();
    }

    /**
     * Tells whether now lies in the range from..to (inclusive), all "HH:mm:ss". A range whose end
     * is before its start runs over midnight, e.g. 22:00:00 to 07:00:00 holds 23:30:00 and 06:00:00.
     */
    public static boolean isTimeBetweenTwoTime(String from, String to, String now) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.US);
        Date start = format.parse(from);
        Date end = format.parse(to);
        Date current = format.parse(now);
        if (!end.before(start)) {
            return !current.before(start) && !current.after(end);
        }
        return !current.before(start) || !current.after(end);
    }
}
