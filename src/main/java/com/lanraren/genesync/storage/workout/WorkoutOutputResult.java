/*
 * Holds one day's workout minutes as strings; the setters also let callers build a row by hand.
 */
package com.lanraren.genesync.storage.workout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Workout minutes of one day.
 */
public class WorkoutOutputResult {
    @SerializedName("daily_date")
    @Expose
    private String daily_date;

    @SerializedName("minutes")
    @Expose
    private String minutes;

    public String getDaily_date() {
        return daily_date;
    }

    public void setDaily_date(String daily_date) {
        this.daily_date = daily_date;
    }

    /**
     * Minutes is text, so parse it before summing, and expect null if the key was missing.
     */
    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }
}
