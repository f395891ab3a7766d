/*
 * Parses a reply with a status flag, a message and one result object decoded into
 * DocConvResultOutput from this package.
 */
package com.lanraren.genesync.storage.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of patients/conversation.
 */
public class DocConvOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply omits result or sends null, so guard it before reading anything nested
     * in it.
     */
    @SerializedName("result")
    @Expose
    private DocConvResultOutput result;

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

    public DocConvResultOutput getResult() {
        return result;
    }

    public void setResult(DocConvResultOutput result) {
        this.result = result;
    }
}
