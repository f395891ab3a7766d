package com.lanraren.genesync.storage.food.newfood.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Own (custom) food of the patient; toString gives the dish name the spinner shows.
 */
public class Otherfoodlist {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("dish_name")
    @Expose
    private String dishName;

    public String getId() {
        return id;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    @Override
    public String toString() {
        return dishName;
    }
}
