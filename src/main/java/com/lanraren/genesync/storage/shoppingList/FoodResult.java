/*
 * Holds one food of a sub-category list, plus a check mark that the screen toggles in memory.
 */
package com.lanraren.genesync.storage.shoppingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One food of a sub-category.
 */
public class FoodResult {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("food_name")
    @Expose
    private String food_name;

    @SerializedName("serving")
    @Expose
    private String serving;

    /**
     * Serving and intake quantity stay strings as sent, so parse them before any calculation.
     */
    @SerializedName("intake_quantity")
    @Expose
    private String intake_quantity;

    /**
     * Local tick; not part of the JSON.
     */
    private boolean is_checked;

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

    public boolean isIs_checked() {
        return is_checked;
    }

    /**
     * The check mark starts false on each new object and is kept only in memory, so it resets
     * whenever the list is fetched again.
     */
    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }
}
