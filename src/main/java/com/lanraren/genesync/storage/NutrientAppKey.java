/*
 * Parses a reply holding a status and a list of id/key pairs. Gson's generic list handling turns
 * each array element into a NutrientAppKeyData.
 */
package com.lanraren.genesync.storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of patients/getkeys: {status, data: [{appid, appkey}]}.
 */
public class NutrientAppKey {

    /**
     * Boxed Boolean, so it stays null when the key is missing, and unboxing that null in a
     * condition throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<NutrientAppKeyData> data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<NutrientAppKeyData> getData() {
        return data;
    }

    public void setData(List<NutrientAppKeyData> data) {
        this.data = data;
    }
}
