/*
 * Gson fills the three fields from the keys named in @SerializedName. There are no setters, so the
 * values stay as parsed.
 */
package com.lanraren.genesync.storage.dna_nutrients;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getFifteenNutrientsNew: nutrient tendencies and foods.
 */
public class NutrientListOutput {
    /**
     * An absent key leaves this false, which looks the same as an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private NutrientListOutputResult result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * This is a single nested object, not a list, and it is null when the reply has no "result"
     * key.
     */
    public NutrientListOutputResult getResult() {
        return result;
    }
}
