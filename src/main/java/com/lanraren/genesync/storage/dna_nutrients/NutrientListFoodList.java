/*
 * Maps one food entry of a nutrient response: id, category names and ids, name, score, scaling and
 * tendency. Every field carries @Expose, so Gson still reads and writes it when it is set to skip
 * fields without that annotation.
 */
package com.lanraren.genesync.storage.dna_nutrients;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NutrientListFoodList {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("food_categories")
    @Expose
    private String food_categories;
    /**
     * The category ids arrive as one string, not a list, and splitting them is left to callers.
     */
    @SerializedName("food_category_ids")
    @Expose
    private String food_category_ids;
    @SerializedName("food_name")
    @Expose
    private String food_name;
    /**
     * The score is an int, so an absent key leaves 0. A value such as 3.5 cannot be stored as text
     * here and makes Gson's parse fail.
     */
    @SerializedName("food_score")
    @Expose
    private int food_score;
    /**
     * Here scaling is text, unlike the int scaling of NutrientSortedResult.
     */
    @SerializedName("scaling")
    @Expose
    private String scaling;
    @SerializedName("tendency")
    @Expose
    private String tendency;

    public String getTendency() {
        return tendency;
    }

    public void setTendency(String tendency) {
        this.tendency = tendency;
    }

    public String getScaling() {
        return scaling;
    }

    public void setScaling(String scaling) {
        this.scaling = scaling;
    }

    public String getFood_category_ids() {
        return food_category_ids;
    }

    public void setFood_category_ids(String food_category_ids) {
        this.food_category_ids = food_category_ids;
    }

    public String getFood_categories() {
        return food_categories;
    }

    public void setFood_categories(String food_categories) {
        this.food_categories = food_categories;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public int getFood_score() {
        return food_score;
    }

    public void setFood_score(int food_score) {
        this.food_score = food_score;
    }
}
