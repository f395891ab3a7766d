package com.lanraren.genesync.MealPlanning.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getfoodplannerdata: whether the DNA report is ready and whether the planner has foods.
 */
public class FoodPlannerStatus {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("dna_flag")
    @Expose
    private boolean dna_flag;

    @SerializedName("food_flag")
    @Expose
    private boolean food_flag;

    public boolean isStatus() {
        return status;
    }

    public boolean isDna_flag() {
        return dna_flag;
    }

    public boolean isFood_flag() {
        return food_flag;
    }
}
