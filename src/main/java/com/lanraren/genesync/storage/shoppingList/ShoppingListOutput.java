/*
 * Wraps the shopping-list reply as a success flag, a message and a list of this package's Result
 * foods.
 */
package com.lanraren.genesync.storage.shoppingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of patientFoodList: the patient's shopping list.
 */
public class ShoppingListOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null rather than empty when the reply omits result, so check before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }
}
