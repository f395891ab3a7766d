/*
 * Holds protein, fat and carb percentages as strings, read from "total_poteins_percentage",
 * "total_fats_percentage" and "total_carbs_percentage". There are no setters, so only Gson fills
 * them, and an absent key leaves null.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

public class PercentageObject {
    @SerializedName("total_poteins_percentage")
    private String total_poteins_percentage;
    @SerializedName("total_fats_percentage")
    private String total_fats_percentage;
    @SerializedName("total_carbs_percentage")
    private String total_carbs_percentage;

    public String getTotal_poteins_percentage() {
        return total_poteins_percentage;
    }

    public String getTotal_fats_percentage() {
        return total_fats_percentage;
    }

    public String getTotal_carbs_percentage() {
        return total_carbs_percentage;
    }


}
