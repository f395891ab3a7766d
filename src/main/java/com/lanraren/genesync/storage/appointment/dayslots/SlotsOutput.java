/*
 * Parses a reply whose result object becomes a SlotsResult, which in turn holds the list of Slot
 * entries. The path runs from reply to result to slots to each slot.
 */
package com.lanraren.genesync.storage.appointment.dayslots;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of patients/getFollowupSlots_New.
 */
public class SlotsOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent, in which case getResult().getSlots() throws
     * NullPointerException.
     */
    @SerializedName("result")
    @Expose
    private SlotsResult result;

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

    public SlotsResult getResult() {
        return result;
    }

    public void setResult(SlotsResult result) {
        this.result = result;
    }
}
