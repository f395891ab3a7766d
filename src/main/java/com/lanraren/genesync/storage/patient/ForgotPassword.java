/*
 * Two-field reply holder filled by Gson. A missing status key leaves status at false, so such a
 * reply reads like a failed step.
 */
package com.lanraren.genesync.storage.patient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the forgot/change password steps: {status, message}.
 */
public class ForgotPassword {

    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * Null when the reply omits message.
     */
    @SerializedName("message")
    @Expose
    private String message;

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
}
