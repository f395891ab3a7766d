/*
 * Maps one entry of Result's sevendaysweights array: Gson keeps daily_date as the string sent and
 * parses weight into a float, which stays 0 when the key is absent.
 */
package com.lanraren.genesync.storage.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sevendaysweight {

    @SerializedName("daily_date")
    @Expose
    private String dailyDate;
    @SerializedName("weight")
    @Expose
    private float weight;

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

}
