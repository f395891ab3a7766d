/*
 * Carries lunch shares of protein, fats and carbs plus a meal flag, read from the lunch-suffixed
 * keys and exposed through getters only.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

public class FoodSummaryLunchObject {

    /**
     * Each value is a String holding a percentage. An absent key leaves null, so code that parses
     * it needs a null check first.
     */
    @SerializedName("total_protein_percentage_lunch")
    private String total_protein_percentage_lunch;

    @SerializedName("total_fats_percentage_lunch")
    private String total_fats_percentage_lunch;

    @SerializedName("total_carbs_percentage_lunch")
    private String total_carbs_percentage_lunch;

    @SerializedName("meal_flag")
    private String meal_flag;


    public String getTotal_protein_percentage_lunch() {
        return total_protein_percentage_lunch;
    }



    public String getTotal_fats_percentage_lunch() {
        return total_fats_percentage_lunch;
    }



    public String getTotal_carbs_percentage_lunch() {
        return total_carbs_percentage_lunch;
    }



    public String getMeal_flag() {
        return meal_flag;
    }

}
