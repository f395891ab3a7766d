package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a Nutritionix "full_nutrients" array: the USDA attribute id and the amount for the
 * food's serving (e.g. 203 protein, 204 fat, 205 carbohydrate, in grams).
 */
public class FullNutrient {
    @SerializedName("attr_id")
    @Expose
    private int attrId;

    @SerializedName("value")
    @Expose
    private double value;

    public int getAttrId() {
        return attrId;
    }

    public double getValue() {
        return value;
    }
}
