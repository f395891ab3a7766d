/*
 * Holds whole-day macronutrient totals and their percentage shares as strings, read by Gson from
 * the "food_summary" object and open to change through setters. Field names and JSON keys mostly
 * match, with "total_poteins" as the key for the protein total.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

public class FoodSummaryObject {

    @SerializedName("total_carbs")
    private String total_carbs;

    @SerializedName("total_fats")
    private String total_fats;

    @SerializedName("total_poteins")
    private String total_poteins;

    /**
     * All six values are strings, so a numeric JSON value is kept as text; for example, 42.5
     * becomes "42.5".
     */
    @SerializedName("total_carbs_percentage")
    private String total_carbs_percentage;
    @SerializedName("total_fats_percentage")
    private String total_fats_percentage;
    /**
     * The Java field is total_poteins_percentage but the JSON key is "total_protein_percentage".
     * Renaming the field changes nothing, while changing the annotation changes which key is read.
     */
    @SerializedName("total_protein_percentage")
    private String total_poteins_percentage;

    public String getTotal_fats_percentage() {
        return total_fats_percentage;
    }

    public void setTotal_fats_percentage(String total_fats_percentage) {
        this.total_fats_percentage = total_fats_percentage;
    }

    public String getTotal_poteins_percentage() {
        return total_poteins_percentage;
    }

    public void setTotal_poteins_percentage(String total_poteins_percentage) {
        this.total_poteins_percentage = total_poteins_percentage;
    }

    public String getTotal_carbs_percentage() {
        return total_carbs_percentage;
    }

    public void setTotal_carbs_percentage(String total_carbs_percentage) {
        this.total_carbs_percentage = total_carbs_percentage;
    }

    public String getTotal_fats() {
        return total_fats;
    }

    public void setTotal_fats(String total_fats) {
        this.total_fats = total_fats;
    }

    public String getTotal_poteins() {
        return total_poteins;
    }

    public void setTotal_poteins(String total_poteins) {
        this.total_poteins = total_poteins;
    }

    public String getTotal_carbs() {
        return total_carbs;
    }

    public void setTotal_carbs(String total_carbs) {
        this.total_carbs = total_carbs;
    }
}
