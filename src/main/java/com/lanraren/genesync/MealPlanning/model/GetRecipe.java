/*
 * Models the recipe information reply as Gson fills it: title, ready time, an HTML summary, image,
 * nutrients, ingredient lines and blocks of steps. The preparation text sits two levels deep, so a
 * full step list is built by walking each AnalyzedInstruction's steps in order. Any list or nested
 * object can be null when its key is absent.
 */
package com.lanraren.genesync.MealPlanning.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Spoonacular recipes/{id}/information reply (includeNutrition=true).
 */
public class GetRecipe {
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Integer, so a recipe without a ready time gives null, not 0; unboxing it into an int would
     * throw NullPointerException.
     */
    @SerializedName("readyInMinutes")
    @Expose
    private Integer readyInMinutes;

    /**
     * HTML.
     */
    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("nutrition")
    @Expose
    private Nutrition nutrition;

    /**
     * One entry per ingredient; only the "original" line is mapped from each.
     */
    @SerializedName("extendedIngredients")
    @Expose
    private List<ExtendedIngredient> extendedIngredients;

    @SerializedName("analyzedInstructions")
    @Expose
    private List<AnalyzedInstruction> analyzedInstructions;

    public String getTitle() {
        return title;
    }

    public Integer getReadyInMinutes() {
        return readyInMinutes;
    }

    /**
     * Returns the raw HTML, so a plain setText shows the tags as literal text unless the caller
     * converts them first.
     */
    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public Nutrition getNutrition() {
        return nutrition;
    }

    public List<ExtendedIngredient> getExtendedIngredients() {
        return extendedIngredients;
    }

    public List<AnalyzedInstruction> getAnalyzedInstructions() {
        return analyzedInstructions;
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
         * Gives 0.0 when the key is absent, the same value as a real zero.
         */
        public double getPercentOfDailyNeeds() {
            return percentOfDailyNeeds;
        }
    }

    /**
     * One ingredient; "original" is its full line, e.g. "2 cups flour".
     */
    public static class ExtendedIngredient {
        @SerializedName("original")
        @Expose
        private String original;

        public String getOriginal() {
            return original;
        }
    }

    /**
     * One block of preparation steps.
     */
    public static class AnalyzedInstruction {
        /**
         * Kept in reply order, which Gson keeps when it fills a List.
         */
        @SerializedName("steps")
        @Expose
        private List<Step> steps;

        public List<Step> getSteps() {
            return steps;
        }
    }

    /**
     * One preparation step.
     */
    public static class Step {
        /**
         * Plain text of one step; Step holds no number, so any display index has to come from its
         * list position.
         */
        @SerializedName("step")
        @Expose
        private String step;

        public String getStep() {
            return step;
        }
    }
}
