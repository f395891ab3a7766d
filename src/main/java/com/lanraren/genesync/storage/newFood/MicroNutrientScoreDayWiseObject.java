package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Micronutrient score of one day; the list screen also builds these by hand for days without a
 * score.
 */
public class MicroNutrientScoreDayWiseObject {
    /**
     * yyyy-MM-dd
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("micronutrient_score")
    @Expose
    private String micronutrient_score;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMicronutrient_score() {
        return micronutrient_score;
    }

    public void setMicronutrient_score(String micronutrient_score) {
        this.micronutrient_score = micronutrient_score;
    }
}
