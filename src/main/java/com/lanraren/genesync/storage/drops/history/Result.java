/*
 * Holds one day of drop entries, with one String per formula column. Gson fills the fields from
 * JSON, and the setters let code build or change a row by hand. The id can be set, but this class
 * has no getter for it.
 */
package com.lanraren.genesync.storage.drops.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Drops of one day; the history reply fills only the asked formula ("1"/"0").
 */
public class Result {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * This keeps the raw date text; nothing here parses it.
     */
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    /**
     * Formula fields missing from the reply stay null, so readers must handle null as well as "1"
     * and "0".
     */
    @SerializedName("boostenergy")
    @Expose
    private String boostenergy;

    @SerializedName("detox")
    @Expose
    private String detox;

    @SerializedName("weightmgt")
    @Expose
    private String weightmgt;

    @SerializedName("weightmgttongue")
    @Expose
    private String weightmgttongue;

    public void setId(String id) {
        this.id = id;
    }

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public String getBoostenergy() {
        return boostenergy;
    }

    public void setBoostenergy(String boostenergy) {
        this.boostenergy = boostenergy;
    }

    public String getDetox() {
        return detox;
    }

    public void setDetox(String detox) {
        this.detox = detox;
    }

    public String getWeightmgt() {
        return weightmgt;
    }

    public void setWeightmgt(String weightmgt) {
        this.weightmgt = weightmgt;
    }

    public String getWeightmgttongue() {
        return weightmgttongue;
    }

    public void setWeightmgttongue(String weightmgttongue) {
        this.weightmgttongue = weightmgttongue;
    }
}
