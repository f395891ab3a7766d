/*
 * Gson maps the reply's keys onto these fields through @SerializedName, and both classes offer
 * only getters, so an instance stays as parsed. Every figure arrives as a string and must be
 * parsed by the caller before any arithmetic; a key missing from the reply leaves its field null.
 */
package com.lanraren.genesync.MealPlanning.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getnutrientvalues: the day's targets (integer strings) and what is left of them (max*,
 * negative once exceeded).
 */
public class AllNutrientsValues {
    /**
     * Boxed, so it is null rather than false when the key is absent; Boolean.TRUE.equals avoids
     * unboxing a null.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply carries no result object, so check it before reading any figure.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Targets and remaining amounts; calories in kcal, the rest in grams.
     */
    public static class Result {
        @SerializedName("targetcalorie")
        @Expose
        private String targetcalorie;

        @SerializedName("targetprotein")
        @Expose
        private String targetprotein;

        @SerializedName("targetfat")
        @Expose
        private String targetfat;

        @SerializedName("targetcarb")
        @Expose
        private String targetcarb;

        /**
         * Remaining kcal as a signed integer string, e.g. "-150" once the target is passed by 150.
         */
        @SerializedName("maxcalorie")
        @Expose
        private String maxcalorie;

        @SerializedName("maxprotein")
        @Expose
        private String maxprotein;

        @SerializedName("maxfat")
        @Expose
        private String maxfat;

        @SerializedName("maxcarbs")
        @Expose
        private String maxcarbs;

        public String getTargetcalorie() {
            return targetcalorie;
        }

        public String getTargetprotein() {
            return targetprotein;
        }

        public String getTargetfat() {
            return targetfat;
        }

        public String getTargetcarb() {
            return targetcarb;
        }

        public String getMaxcalorie() {
            return maxcalorie;
        }

        public String getMaxprotein() {
            return maxprotein;
        }

        public String getMaxfat() {
            return maxfat;
        }

        public String getMaxcarbs() {
            return maxcarbs;
        }
    }
}
