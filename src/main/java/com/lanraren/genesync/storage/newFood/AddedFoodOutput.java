/*
 * Gson maps the reply into a flag, a message and one AddedFoodResultObject. The getter getmResult
 * keeps the field's m prefix.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getDnaMaintFoodsNew: the day's logged foods with their summaries under "result".
 */
public class AddedFoodOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is one object, not a list, and null if the reply omits the key.
     */
    @SerializedName("result")
    @Expose
    private AddedFoodResultObject mResult;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AddedFoodResultObject getmResult() {
        return mResult;
    }
}
