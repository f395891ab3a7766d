/*
 * Holds one nutrient entry with id, name and tendency strings that Gson fills from the matching
 * JSON keys. The accessors only pass values through.
 */
package com.lanraren.genesync.storage.dna_nutrients;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One DNA nutrient with the patient's tendency for it ("LOW", "BELOW AVERAGE" or "NORMAL").
 */
public class NutrientList {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Tendency is free text, so matching it needs exact case: "low".equals("LOW") is false.
     */
    @SerializedName("tendency")
    @Expose
    private String tendency;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTendency() {
        return tendency;
    }

    public void setTendency(String tendency) {
        this.tendency = tendency;
    }
}
