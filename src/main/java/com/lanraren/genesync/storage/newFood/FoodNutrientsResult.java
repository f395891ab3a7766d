/*
 * Wraps a nutrient scoring response: a status, a message, a total score and the list of
 * FoodNutrientlist rows. All of them are read-only once Gson fills them.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoodNutrientsResult {


    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("total_score")
    @Expose
    private Integer totalScore;
    @SerializedName("nutrientlist")
    @Expose
    private List<FoodNutrientlist> nutrientlist = null;


    /**
     * Returns a boxed Boolean, so the result is null when "status" is absent, and unboxing it then
     * throws.
     */
    public Boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }




    public Integer getTotalScore() {
        return totalScore;
    }




    public List<FoodNutrientlist> getFoodNutrientlist() {
        return nutrientlist;
    }

}
