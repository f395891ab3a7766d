/*
 * Carries breakfast shares of protein, fats and carbs plus a meal flag. They are read-only once
 * Gson fills them from the breakfast-suffixed keys.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

public class FoodSummaryBreakfastObject {

    /**
     * Percentages arrive as String, so Gson keeps a numeric JSON value as text, and callers must
     * parse it before doing arithmetic.
     */
    @SerializedName("total_protein_percentage_breakfast")
    private String total_protein_percentage_breakfast;

    @SerializedName("total_fats_percentage_breakfast")
    private String total_fats_percentage_breakfast;

    @SerializedName("total_carbs_percentage_breakfast")
    private String total_carbs_percentage_breakfast;



    @SerializedName("meal_flag")
    private String meal_flag;


    public String getTotal_protein_percentage_breakfast() {
        return total_protein_percentage_breakfast;
    }



    public String getTotal_fats_percentage_breakfast() {
        return total_fats_percentage_breakfast;
    }


    public String getTotal_carbs_percentage_breakfast() {
        return total_carbs_percentage_breakfast;
    }



    public String getMeal_flag() {
        return meal_flag;
    }

}
