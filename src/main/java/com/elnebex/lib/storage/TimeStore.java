/*
 * A plain mutable holder for one picked time, filled through its setters and read back through its
 * getters, with toString listing every field. No setter derives or checks another value, so
 * whoever fills it must keep hours24, hours and completeAMPM in step, e.g. 13:07 as hours24 13,
 * hours 1, minute 7 and "1:07 PM".
 */
package com.elnebex.lib.storage;

/**
 * A picked time: the "h:mm AM" text, the 24-hour and 12-hour hour, minute and seconds.
 */
public class TimeStore {

    private String completeAMPM;
    private int hours24;
    private int hours;
    private int minute;
    private int seconds;

    public String getCompleteAMPM() {
        return completeAMPM;
    }

    public void setCompleteAMPM(String completeAMPM) {
        this.completeAMPM = completeAMPM;
    }

    public int getHours24() {
        return hours24;
    }

    public void setHours24(int hours24) {
        this.hours24 = hours24;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public String toString() {
        // Only the text field is quoted, so a null completeAMPM prints as completeAMPM='null'.
        return "TimeStore{" +
                "completeAMPM='" + completeAMPM + '\'' +
                ", hours24=" + hours24 +
                ", hours=" + hours +
                ", minute=" + minute +
                ", seconds=" + seconds +
                '}';
    }
}
