/*
 * Gson fills only a success flag and a message text. The reply carries no result payload here, and
 * the class has no setters.
 */
package com.lanraren.genesync.storage.drops.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of updatedailydrop.
 */
public class DropUpdateOutput {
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
