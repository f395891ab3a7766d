/*
 * Maps one id/name pair from the master protein list. setName changes the text that toString
 * returns, since both use the same field.
 */
package com.lanraren.genesync.storage.food.newfood.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Master-list protein; toString gives the name the spinner shows.
 */
public class Proteinslist {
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

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // This returns null if the name key was absent.
        return name;
    }
}
