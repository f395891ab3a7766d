/*
 * Parses a reply with a status flag, a message and a single result object decoded into DNSResult
 * from this same package.
 */
package com.lanraren.genesync.storage.dnaReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of patients/getGeneticFoodReport.
 */
public class DNAOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no result, so test it before calling anything on it.
     */
    @SerializedName("result")
    @Expose
    private DNSResult result;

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

    public DNSResult getResult() {
        return result;
    }

    public void setResult(DNSResult result) {
        this.result = result;
    }
}
