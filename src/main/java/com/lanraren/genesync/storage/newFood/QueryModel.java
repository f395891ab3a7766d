package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the Nutritionix natural/nutrients request: {"query": text}.
 */
public class QueryModel {
    @SerializedName("query")
    @Expose
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }
}
