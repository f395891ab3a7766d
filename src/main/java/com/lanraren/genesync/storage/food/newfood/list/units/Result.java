package com.lanraren.genesync.storage.food.newfood.list.units;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One serving unit. toString gives the unit text; the food screens show it and send it as unit_id.
 */
public class Result {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
