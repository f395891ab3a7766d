/*
 * Wraps the sub-category reply as a success flag, a message and a list of SubCategorResult
 * entries.
 */
package com.lanraren.genesync.storage.shoppingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of foodSubCategories.
 */
public class SubCategoryOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the result key is absent, just as status is false when its key is absent, so check
     * both before building a list.
     */
    @SerializedName("result")
    @Expose
    private List<SubCategorResult> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategorResult> getResult() {
        return result;
    }
}
