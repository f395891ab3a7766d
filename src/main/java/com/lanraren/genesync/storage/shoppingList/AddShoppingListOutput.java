/*
 * Carries only the success flag and message sent back after a food's purchase flag changes; status
 * reads false if its key is absent.
 */
package com.lanraren.genesync.storage.shoppingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of updateFoodPurchaseFlag.
 */
public class AddShoppingListOutput {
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
