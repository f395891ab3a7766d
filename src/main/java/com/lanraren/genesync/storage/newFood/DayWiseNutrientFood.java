/*
 * Read-only holder that Gson fills with a food's name, serving and intake quantity, all kept as
 * raw JSON text.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One planned food of a weekday in the weekly nutrient food list.
 */
public class DayWiseNutrientFood {
    @SerializedName("food_name")
    @Expose
    private String foodName;

    @SerializedName("serving")
    @Expose
    private String serving;

    /**
     * This is a String, so the quantity is not parsed here; a JSON number is also accepted and
     * turned into text.
     */
    @SerializedName("intake_quantity")
    @Expose
    private String intake_quantity;

    public String getFoodName() {
        return foodName;
    }

    public String getServing() {
        return serving;
    }

    public String getIntake_quantity() {
        return intake_quantity;
    }
}
