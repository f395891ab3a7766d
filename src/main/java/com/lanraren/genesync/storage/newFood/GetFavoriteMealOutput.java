package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One favourite meal with the foods it holds.
 */
public class GetFavoriteMealOutput {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("mealname")
    @Expose
    private String mealname;

    /**
     * "GENESYNC COMFORT", "GENESYNC MAINTENANCE", "GENESYNC EFFICIENT" or "GENESYNC PERFECT".
     */
    @SerializedName("category")
    @Expose
    private String category;

    /**
     * 1 = saved on an active training day, 2 = regular day.
     */
    @SerializedName("activetraining")
    @Expose
    private int activetraining;

    @SerializedName("fooddata")
    @Expose
    private List<AddedFoodResult> fooddata;

    public String getId() {
        return id;
    }

    public String getMealname() {
        return mealname;
    }

    public String getCategory() {
        return category;
    }

    public int getActivetraining() {
        return activetraining;
    }

    public List<AddedFoodResult> getFooddata() {
        return fooddata;
    }
}
