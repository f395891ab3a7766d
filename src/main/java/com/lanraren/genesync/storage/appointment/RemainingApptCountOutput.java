/*
 * Parses a status, a message and a result value from a JSON reply, with the result arriving as a
 * string rather than a number.
 */
package com.lanraren.genesync.storage.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of patients/getApptRemainingCount: result is the number of appointments left.
 */
public class RemainingApptCountOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Numeric use needs parsing: Integer.parseInt("3") gives 3, but a missing key leaves null, and
     * parseInt(null) throws NumberFormatException.
     */
    @SerializedName("result")
    @Expose
    private String result;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
