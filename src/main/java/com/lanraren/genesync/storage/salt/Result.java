/*
 * Holds one day of salt history as Gson maps it, with the record id, the date and the taken flag
 * all as strings.
 */
package com.lanraren.genesync.storage.salt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Salt tick of one day.
 */
public class Result {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    /**
     * "1" = taken, "0" = not taken.
     */
    @SerializedName("salt")
    @Expose
    private String salt;

    /**
     * The id has only a setter, so callers can fill it when building a row but cannot read it back
     * through this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }
}
