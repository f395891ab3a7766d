/*
 * Holds the success flag and message that Gson reads from the add reply. Nothing else from the
 * reply is kept, and the fields have no setters.
 */
package com.lanraren.genesync.storage.food;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addownfood.
 */
public class AddFoodOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
