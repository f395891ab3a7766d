/*
 * Holds one appid/appkey pair read from an element of the data array in NutrientAppKey. Both
 * values are plain strings, set by Gson or by the setters.
 */
package com.lanraren.genesync.storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Nutritionix credential pair of NutrientAppKey.
 */
public class NutrientAppKeyData {

    @SerializedName("appid")
    @Expose
    private String appid;
    @SerializedName("appkey")
    @Expose
    private String appkey;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }
}
