/*
 * Reads a scoring response carrying a status flag, a message, a total nutrient score, total
 * calories and a meal flag. Every field is marked @Expose, so the class works with both default
 * and expose-only Gson. Only meal_flag has a setter, so the other four values come from
 * deserialization alone.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalMicoNutrientScore {
    /**
     * status is a boxed Boolean and is null when the key is absent. Writing if (getStatus()) then
     * throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The score and calories arrive as Strings and must be parsed before any numeric use.
     */
    @SerializedName("total_nutrient_score")
    @Expose
    private String total_nutrient_score;

    @SerializedName("total_calories")
    @Expose
    private String total_calories;


    @SerializedName("meal_flag")
    @Expose
    private String meal_flag;

    public String getMeal_flag() {
        return meal_flag;
    }

    public void setMeal_flag(String meal_flag) {
        this.meal_flag = meal_flag;
    }



    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal_nutrient_score() {
        return total_nutrient_score;
    }

    public String getTotal_calories() {
        return total_calories;
    }
}
