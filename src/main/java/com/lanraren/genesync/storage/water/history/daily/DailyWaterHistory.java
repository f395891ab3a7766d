/*
 * Wraps one day's water reply as a success flag, a message, the day's entries as daily Result
 * objects and the goal.
 */
package com.lanraren.genesync.storage.water.history.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of maint_getwaterbydate: the day's entries and the daily goal in ounces.
 */
public class DailyWaterHistory {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private List<Result> result;

    /**
     * An int, so Gson leaves it 0 when the key is absent; guard against that before dividing the
     * day's total by the goal.
     */
    @SerializedName("watergoal")
    @Expose
    private int watergoal;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    public int getWatergoal() {
        return watergoal;
    }
}
