/*
 * Models the single-ingredient information reply as Gson fills it: name, amount, unit, image file
 * name, unit choices and a nutrition block holding a list of nutrients, and the getters hand back
 * the parsed values unchanged.
 */
package com.lanraren.genesync.MealPlanning.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Spoonacular food/ingredients/{id}/information reply for the asked amount and unit.
 */
public class CommonFoodDetails {
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A primitive double, so an absent "amount" key reads as 0.0 rather than null.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * File name on the Spoonacular ingredient CDN.
     */
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Unit names from the reply; null when the key is absent.
     */
    @SerializedName("possibleUnits")
    @Expose
    private List<String> possibleUnits;

    /**
     * Null when the reply omits "nutrition"; check it before calling getNutrients.
     */
    @SerializedName("nutrition")
    @Expose
    private Nutrition nutrition;

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getImage() {
        return image;
    }

    public List<String> getPossibleUnits() {
        return possibleUnits;
    }

    public Nutrition getNutrition() {
        return nutrition;
    }

    /**
     * The "nutrition" object; only its nutrient list is read.
     */
    public static class Nutrition {
        @SerializedName("nutrients")
        @Expose
        private List<Nutrient> nutrients;

        public List<Nutrient> getNutrients() {
            return nutrients;
        }
    }

    /**
     * One nutrient; callers read the fields directly.
     */
    public static class Nutrient {
        @SerializedName("name")
        @Expose
        public String name;

        /**
         * Read together with unit, since the number alone has no scale; it defaults to 0.0 when
         * the key is missing.
         */
        @SerializedName("amount")
        @Expose
        public double amount;

        @SerializedName("unit")
        @Expose
        public String unit;
    }
}
