/*
 * Per-day checklist parsed by Gson: a date string plus one boolean per tracked item. There are no
 * setters, so these values come only from the JSON.
 */
package com.lanraren.genesync.storage.overdue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What was logged on one day; false means still to do.
 */
public class Result {
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    /**
     * A key missing from the JSON leaves its boolean at false, which reads exactly like an item
     * that was not logged.
     */
    @SerializedName("water")
    @Expose
    private boolean water;

    @SerializedName("weight")
    @Expose
    private boolean weight;

    @SerializedName("food")
    @Expose
    private boolean food;

    @SerializedName("drops")
    @Expose
    private boolean drops;

    @SerializedName("salt")
    @Expose
    private boolean salt;

    public String getDailyDate() {
        return dailyDate;
    }

    public boolean isWater() {
        return water;
    }

    public boolean isWeight() {
        return weight;
    }

    public boolean isFood() {
        return food;
    }

    public boolean isDrops() {
        return drops;
    }

    public boolean isSalt() {
        return salt;
    }
}
