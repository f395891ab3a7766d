/*
 * Holds only the success flag and message of a shopping-list call that returns no data; status is
 * false when its key is missing.
 */
package com.lanraren.genesync.storage.shoppingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain {status, message} reply.
 */
public class ResetShoppingListOutput {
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
