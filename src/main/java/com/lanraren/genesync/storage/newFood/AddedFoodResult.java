package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One logged food of a day (or of a favourite meal).
 */
public class AddedFoodResult {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("food_name")
    @Expose
    private String food_name;

    @SerializedName("serving")
    @Expose
    private String serving;

    @SerializedName("intake_quantity")
    @Expose
    private String intake_quantity;

    /**
     * Meal: "1" breakfast, "2" lunch, "3" dinner (as sent in food_time on save).
     */
    @SerializedName("food_time")
    @Expose
    private String food_time;

    public String getId() {
        return id;
    }

    public String getFood_name() {
        return food_name;
    }

    public String getServing() {
        return serving;
    }

    public String getIntake_quantity() {
        return intake_quantity;
    }

    public String getFood_time() {
        return food_time;
    }
}
