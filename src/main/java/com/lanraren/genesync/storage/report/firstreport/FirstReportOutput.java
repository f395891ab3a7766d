/*
 * Wraps the first-report reply as a success flag, a message and one Result object from this
 * package rather than a list.
 */
package com.lanraren.genesync.storage.report.firstreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of patients/getfirstcsv: the first body-composition report.
 */
public class FirstReportOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A single object that is null when the reply carries no result, so check it together with
     * isStatus before use.
     */
    @SerializedName("result")
    @Expose
    private Result result;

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

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
