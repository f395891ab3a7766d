/*
 * Gson maps the reply into a flag, a message and the "result" array. Each array entry becomes a
 * GetFavoriteMealOutput with its foods.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of favoriteMealListing: the patient's saved favourite meals.
 */
public class GetFavoriteMealData {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is null when the reply has no "result" key; an empty array gives an empty list.
     */
    @SerializedName("result")
    @Expose
    private List<GetFavoriteMealOutput> getFavoriteMealOutputList;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GetFavoriteMealOutput> getGetFavoriteMealOutputList() {
        return getFavoriteMealOutputList;
    }
}
