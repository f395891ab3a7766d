/*
 * Read-only view of one food row. Every value, the quantity included, stays raw JSON text, so any
 * numeric use needs parsing.
 */
package com.lanraren.genesync.storage.food.fatloading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fat-loading day food.
 */
public class Result {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("dish_name")
    @Expose
    private String dishName;

    /**
     * This is a String, so a value such as "1.5" arrives unchanged. Gson also accepts a JSON
     * number here and turns it into text.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    /**
     * Unit text as sent on add (the units spinner's text).
     */
    @SerializedName("unit_id")
    @Expose
    private String unitId;

    public String getId() {
        return id;
    }

    public String getDishName() {
        return dishName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnitId() {
        return unitId;
    }
}
