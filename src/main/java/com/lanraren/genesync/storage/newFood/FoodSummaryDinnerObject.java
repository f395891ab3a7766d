/*
 * Carries dinner shares of protein, fats and carbs plus a meal flag. There are no setters, so only
 * Gson sets them, from the dinner-suffixed keys.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

public class FoodSummaryDinnerObject {

    @SerializedName("total_protein_percentage_dinner")
    private String total_protein_percentage_dinner;

    @SerializedName("total_fats_percentage_dinner")
    private String total_fats_percentage_dinner;

    @SerializedName("total_carbs_percentage_dinner")
    private String total_carbs_percentage_dinner;


    /**
     * Shares the plain key "meal_flag" with the breakfast and lunch objects; each meal object
     * reads it from its own nested JSON object.
     */
    @SerializedName("meal_flag")
    private String meal_flag;



    public String getTotal_protein_percentage_dinner() {
        return total_protein_percentage_dinner;
    }



    public String getTotal_fats_percentage_dinner() {
        return total_fats_percentage_dinner;
    }



    public String getTotal_carbs_percentage_dinner() {
        return total_carbs_percentage_dinner;
    }



    public String getMeal_flag() {
        return meal_flag;
    }

}
