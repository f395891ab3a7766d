/*
 * Models the product information reply as Gson fills it: title, description, image, a serving
 * size, a nutrient list and the ingredient names. The nested types follow the JSON nesting, so
 * reading one nutrient means calling getNutrition(), then getNutrients(), then taking a list
 * element, and any step can give null when its key is missing.
 */
package com.lanraren.genesync.MealPlanning.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Spoonacular food/products/{id} reply.
 */
public class GetProduct {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Null when the reply has no "servings" object, and then the size cannot be read.
     */
    @SerializedName("servings")
    @Expose
    private Servings servings;

    @SerializedName("nutrition")
    @Expose
    private Nutrition nutrition;

    @SerializedName("ingredients")
    @Expose
    private List<Ingredient> ingredients;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public Servings getServings() {
        return servings;
    }

    public Nutrition getNutrition() {
        return nutrition;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    /**
     * Size of one serving, e.g. 2.0 "oz".
     */
    public static class Servings {
        /**
         * Primitive, so a missing "size" reads as 0.0, and a caller dividing by it must handle
         * that case.
         */
        @SerializedName("size")
        @Expose
        private double size;

        @SerializedName("unit")
        @Expose
        private String unit;

        public double getSize() {
            return size;
        }

        public String getUnit() {
            return unit;
        }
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
         * Defaults to 0.0 when absent; pair it with unit, since the number carries no scale by
         * itself.
         */
        @SerializedName("amount")
        @Expose
        public double amount;

        @SerializedName("unit")
        @Expose
        public String unit;

        /**
         * Percent of the daily need covered by this amount.
         */
        @SerializedName("percentOfDailyNeeds")
        @Expose
        private double percentOfDailyNeeds;

        /**
         * Returns 0.0 when the reply omits the percentage, which cannot be told apart from a real
         * zero.
         */
        public double getPercentOfDailyNeeds() {
            return percentOfDailyNeeds;
        }
    }

    /**
     * One ingredient of the product.
     */
    public static class Ingredient {
        /**
         * Only the name of each ingredient is mapped; Gson skips any other keys in the entry.
         */
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
