/*
 * Maps a daily-food response: the list under "daily_foods" plus one whole-day summary and three
 * per-meal summaries, each under its own key and in its own class. Only the day list and the
 * whole-day summary have setters. The breakfast, lunch and dinner summaries are filled by Gson
 * alone.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddedFoodResultObject {

    /**
     * Stays null when the JSON has no "daily_foods" key, since no initializer supplies a list.
     */
    @SerializedName("daily_foods")
    private List<AddedFoodResult> mResult;

    @SerializedName("food_summary")
    private FoodSummaryObject foodSummaryObject;

    @SerializedName("food_summary_breakfast")
    private FoodSummaryBreakfastObject foodSummaryBreakfastObject;

    @SerializedName("food_summary_lunch")
    private FoodSummaryLunchObject foodSummaryLunchObject;

    @SerializedName("food_summary_dinner")
    private FoodSummaryDinnerObject foodSummaryDinnerObject;

    public FoodSummaryObject getFoodSummaryObject() {
        return foodSummaryObject;
    }

    public void setFoodSummaryObject(FoodSummaryObject foodSummaryObject) {
        this.foodSummaryObject = foodSummaryObject;
    }

    public List<AddedFoodResult> getmResult() {
        return mResult;
    }

    public void setmResult(List<AddedFoodResult> mResult) {
        this.mResult = mResult;
    }

    public FoodSummaryBreakfastObject getFoodSummaryBreakfastObject() {
        return foodSummaryBreakfastObject;
    }

    public FoodSummaryLunchObject getFoodSummaryLunchObject() {
        return foodSummaryLunchObject;
    }

    public FoodSummaryDinnerObject getFoodSummaryDinnerObject() {
        return foodSummaryDinnerObject;
    }
}
