/*
 * Holds the grace-period reply. Gson fills the success flag, the message and a single
 * GetGraceResult object. The public setters let code build or change a reply by hand.
 */
package com.lanraren.genesync.storage.gracePeriod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of patients/gracePeriodDetails.
 */
public class GetGraceOutput {

    /**
     * This is false both when the server sends false and when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is one object, not a list, and null if the reply omits it.
     */
    @SerializedName("result")
    @Expose
    private GetGraceResult result;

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

    public GetGraceResult getResult() {
        return result;
    }

    public void setResult(GetGraceResult result) {
        this.result = result;
    }
}
