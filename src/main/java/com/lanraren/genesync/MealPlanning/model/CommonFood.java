/*
 * Models the ingredient search reply as Gson fills it: a results list whose entries carry id,
 * name, title, image file name and unit names, and every getter returns the parsed reference
 * unchanged.
 */
package com.lanraren.genesync.MealPlanning.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Spoonacular food/ingredients/search reply (metaInformation=true).
 */
public class CommonFood {
    /**
     * Null when the reply has no "results" key, so callers check it before looping.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    /**
     * One ingredient; image is a file name on the Spoonacular ingredient CDN.
     */
    public static class Result {
        /**
         * Integer rather than int, so an absent id stays null instead of reading as 0.
         */
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("possibleUnits")
        @Expose
        private List<String> possibleUnits;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public List<String> getPossibleUnits() {
            return possibleUnits;
        }
    }
}
