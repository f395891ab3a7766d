/*
 * Gson maps the reply into a flag, a message and the "data" array of per-day scores. The list key
 * here is data, not result.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getdailymicronutrientscore: one score per logged day, newest first.
 */
public class MicroNutrientScoreDayWise {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<MicroNutrientScoreDayWiseObject> data;

    /**
     * This is named getStatus, not isStatus as in the other reply holders; a missing key reads as
     * false.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MicroNutrientScoreDayWiseObject> getData() {
        return data;
    }
}
