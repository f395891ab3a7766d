/*
 * Gson maps the reply's flag, message and a total score. The score sits at the top level of the
 * reply, not under a result key.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getNutrientFoodScore: the nutrient score over a date range.
 */
public class NutrientFoodScore {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is kept as text: a JSON number becomes a String, and a missing key leaves null.
     */
    @SerializedName("total_nutrient_score")
    @Expose
    private String totalNutrientScore;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalNutrientScore() {
        return totalNutrientScore;
    }
}
