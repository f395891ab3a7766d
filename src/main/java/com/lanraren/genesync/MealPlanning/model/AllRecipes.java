/*
 * One Gson model serves both search replies: a recipe search fills results and leaves products
 * null, a product search does the reverse, so callers check the list that fits their request.
 * Result and ProductResult each pair the parsed fields with local protein, fat and carb shares and
 * a tag, filled in through their setters afterwards, and both reach their amounts through the same
 * Nutrition and Nutrient classes. The getters return the parsed lists as they are.
 */
package com.lanraren.genesync.MealPlanning.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Spoonacular search reply: "results" for recipes/complexSearch, "products" for
 * food/products/search.
 */
public class AllRecipes {
    /**
     * Null, not empty, when the reply has no "results" key.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results;

    /**
     * Null for a recipe search, whose reply has no "products" key.
     */
    @SerializedName("products")
    @Expose
    private List<ProductResult> products;

    public List<Result> getResults() {
        return results;
    }

    public List<ProductResult> getProducts() {
        return products;
    }

    /**
     * One recipe (complexSearch with addRecipeInformation / addRecipeNutrition).
     */
    public static class Result {
        /**
         * Boxed, so null if the reply omits the id.
         */
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * A single image URL here, unlike ProductResult's list.
         */
        @SerializedName("image")
        @Expose
        private String image;

        /**
         * HTML.
         */
        @SerializedName("summary")
        @Expose
        private String summary;

        /**
         * Whole minutes; null when the reply omits it.
         */
        @SerializedName("readyInMinutes")
        @Expose
        private Integer readyInMinutes;

        /**
         * Null when the reply has no nutrition object, so check it before reading nutrients.
         */
        @SerializedName("nutrition")
        @Expose
        private Nutrition nutrition;

        /**
         * Local values set after parsing: protein/fat/carb share of the day's totals with this
         * item added, and the tag (with its sort rank) derived from them.
         */
        private float pfc_protien;
        private float pfc_fats;
        private float pfc_carbs;
        private String tag;
        /**
         * Boxed, so it stays null until setTagInt runs; unboxing it earlier, e.g. in a sort,
         * throws NullPointerException.
         */
        private Integer tagInt;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getSummary() {
            return summary;
        }

        public Integer getReadyInMinutes() {
            return readyInMinutes;
        }

        public Nutrition getNutrition() {
            return nutrition;
        }

        public float getPfc_protien() {
            return pfc_protien;
        }

        public void setPfc_protien(float pfc_protien) {
            this.pfc_protien = pfc_protien;
        }

        public float getPfc_fats() {
            return pfc_fats;
        }

        public void setPfc_fats(float pfc_fats) {
            this.pfc_fats = pfc_fats;
        }

        public float getPfc_carbs() {
            return pfc_carbs;
        }

        public void setPfc_carbs(float pfc_carbs) {
            this.pfc_carbs = pfc_carbs;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public Integer getTagInt() {
            return tagInt;
        }

        public void setTagInt(Integer tagInt) {
            this.tagInt = tagInt;
        }
    }

    /**
     * One grocery product.
     */
    public static class ProductResult {
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Image URLs ("images").
         */
        @SerializedName("images")
        @Expose
        private List<String> image;

        @SerializedName("nutrition")
        @Expose
        private Nutrition nutrition;

        /**
         * Local values set after parsing: protein/fat/carb share of the day's totals with this
         * item added, and the tag (with its sort rank) derived from them.
         */
        private float pfc_protien;
        /**
         * The same local values as Result, declared again because the two classes share no parent
         * type.
         */
        private float pfc_fats;
        private float pfc_carbs;
        private String tag;
        /**
         * Null until setTagInt runs, as in Result.
         */
        private Integer tagInt;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * May be null or empty, so check before taking an entry.
         */
        public List<String> getImage() {
            return image;
        }

        public Nutrition getNutrition() {
            return nutrition;
        }

        public float getPfc_protien() {
            return pfc_protien;
        }

        public void setPfc_protien(float pfc_protien) {
            this.pfc_protien = pfc_protien;
        }

        public float getPfc_fats() {
            return pfc_fats;
        }

        public void setPfc_fats(float pfc_fats) {
            this.pfc_fats = pfc_fats;
        }

        public float getPfc_carbs() {
            return pfc_carbs;
        }

        public void setPfc_carbs(float pfc_carbs) {
            this.pfc_carbs = pfc_carbs;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public Integer getTagInt() {
            return tagInt;
        }

        public void setTagInt(Integer tagInt) {
            this.tagInt = tagInt;
        }
    }

    /**
     * The "nutrition" object; only its nutrient list is read.
     */
    public static class Nutrition {
        /**
         * Entries have no key of their own, so a single nutrient is found by scanning for its
         * name, e.g. "Protein".
         */
        @SerializedName("nutrients")
        @Expose
        private List<Nutrient> nutrients;

        public List<Nutrient> getNutrients() {
            return nutrients;
        }
    }

    /**
     * One nutrient, e.g. {"name": "Protein", "amount": 20.5, "unit": "g"}.
     */
    public static class Nutrient {
        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Boxed Double, null if absent; unit gives its scale, e.g. grams for "g".
         */
        @SerializedName("amount")
        @Expose
        private Double amount;

        @SerializedName("unit")
        @Expose
        private String unit;

        public String getName() {
            return name;
        }

        public Double getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }
    }
}
