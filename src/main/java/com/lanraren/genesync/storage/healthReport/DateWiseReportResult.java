/*
 * Holds one day's body measurements as Gson reads them. Every value stays raw JSON text, so units
 * and number format are whatever the server sends. Weight and height have setters; the six
 * body-composition values are read-only.
 */
package com.lanraren.genesync.storage.healthReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body values of one day.
 */
public class DateWiseReportResult {

    /**
     * These are Strings, not numbers, so empty text or nulls reach callers unparsed. Any
     * arithmetic must parse the values and handle parse failures.
     */
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("height")
    @Expose
    private String height;
    /**
     * The field names keep the JSON's snake case, and so do the getters, for example
     * getFat_free_mass.
     */
    @SerializedName("fat_free_mass")
    @Expose
    private String fat_free_mass;
    @SerializedName("body_fat_percent")
    @Expose
    private String body_fat_percent;
    @SerializedName("body_fat_mass")
    @Expose
    private String body_fat_mass;
    @SerializedName("body_water_percent")
    @Expose
    private String body_water_percent;
    @SerializedName("muscle_mass")
    @Expose
    private String muscle_mass;
    @SerializedName("bone_mass")
    @Expose
    private String bone_mass;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getFat_free_mass() {
        return fat_free_mass;
    }

    public String getBody_fat_percent() {
        return body_fat_percent;
    }

    public String getBody_fat_mass() {
        return body_fat_mass;
    }

    public String getBody_water_percent() {
        return body_water_percent;
    }

    public String getMuscle_mass() {
        return muscle_mass;
    }

    public String getBone_mass() {
        return bone_mass;
    }
}
