/*
 * Holds one food sub-category: its own id, the id of the category it belongs to and its title, all
 * strings as sent.
 */
package com.lanraren.genesync.storage.shoppingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One food sub-category.
 */
public class SubCategorResult {
    /**
     * This id, not food_category_id, names the sub-category itself.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("food_category_id")
    @Expose
    private String food_category_id;

    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getFood_category_id() {
        return food_category_id;
    }

    public String getTitle() {
        return title;
    }
}
