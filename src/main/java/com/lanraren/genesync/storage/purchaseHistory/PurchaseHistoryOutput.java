/*
 * Maps two history replies into one shape: status, message and two lists of PurchaseHistoryResult,
 * one under result and one under data. Gson fills whichever of these keys the reply contains.
 */
package com.lanraren.genesync.storage.purchaseHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the package history (rows in result) and of the subscription history (rows in data).
 */
public class PurchaseHistoryOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A reply that sends only one of the two keys leaves the other list null, so read the list
     * that matches the request and check it for null.
     */
    @SerializedName("result")
    @Expose
    private List<PurchaseHistoryResult> result;
    @SerializedName("data")
    @Expose
    private List<PurchaseHistoryResult> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PurchaseHistoryResult> getResult() {
        return result;
    }

    public void setResult(List<PurchaseHistoryResult> result) {
        this.result = result;
    }

    /**
     * Returns the data list, which stays null on replies that fill only result.
     */
    public List<PurchaseHistoryResult> getData() {
        return data;
    }

    public void setData(List<PurchaseHistoryResult> data) {
        this.data = data;
    }
}
