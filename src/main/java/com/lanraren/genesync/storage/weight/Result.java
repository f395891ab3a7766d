/*
 * Holds the weight and photo URL of one day as read-only strings for the single-day weight reply.
 */
package com.lanraren.genesync.storage.weight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Weight of one day with its photo URL.
 */
public class Result {
    @SerializedName("weight")
    @Expose
    private String weight;

    @SerializedName("weight_img")
    @Expose
    private String weightImg;

    public String getWeight() {
        return weight;
    }

    public String getWeightImg() {
        return weightImg;
    }
}
