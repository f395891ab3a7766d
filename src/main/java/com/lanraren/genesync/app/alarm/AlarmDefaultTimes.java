/*
 * A mutable value object holding an hour, minute and second of day plus a repeat interval, with
 * getters, setters and a toString for logging.
 */
package com.lanraren.genesync.app.alarm;

public class AlarmDefaultTimes {
    private static final String TAG = "AlarmDefaultTimes";

    /**
     * Neither the constructors nor the setters range-check these three values, so an hour of 25 is
     * stored unchanged.
     */
    int hoursOfDay;
    int minutesOfDay;
    int secondsOfDay;
    long interval;
    public AlarmDefaultTimes(int hoursOfDay, int minutesOfDay, int secondsOfDay, long interval) {
        this.hoursOfDay = hoursOfDay;
        this.minutesOfDay = minutesOfDay;
        this.secondsOfDay = secondsOfDay;
        this.interval = interval;
    }
    /**
     * Sets interval to -1, which is how an instance built without an interval differs from one
     * built by the four-argument constructor.
     */
    public AlarmDefaultTimes(int hoursOfDay, int minutesOfDay, int secondsOfDay) {
        this.hoursOfDay = hoursOfDay;
        this.minutesOfDay = minutesOfDay;
        this.secondsOfDay = secondsOfDay;
        this.interval = -1;
    }

    public int getHoursOfDay() {
        return hoursOfDay;
    }

    public void setHoursOfDay(int hoursOfDay) {
        this.hoursOfDay = hoursOfDay;
    }

    public int getMinutesOfDay() {
        return minutesOfDay;
    }

    public void setMinutesOfDay(int minutesOfDay) {
        this.minutesOfDay = minutesOfDay;
    }

    public int getSecondsOfDay() {
        return secondsOfDay;
    }

    public void setSecondsOfDay(int secondsOfDay) {
        this.secondsOfDay = secondsOfDay;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "AlarmDefaultTimes{" +
                "hoursOfDay=" + hoursOfDay +
                ", minutesOfDay=" + minutesOfDay +
                ", secondsOfDay=" + secondsOfDay +
                ", interval=" + interval +
                '}';
    }
}
