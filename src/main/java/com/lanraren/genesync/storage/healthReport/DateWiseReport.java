/*
 * Holds the health report reply. Gson fills the success flag, the message and one
 * DateWiseReportResult. The public setters let code build or change a reply by hand.
 */
package com.lanraren.genesync.storage.healthReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of patients/gethealthreport.
 */
public class DateWiseReport {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is a single object, not a list, and null when the reply has no "result".
     */
    @SerializedName("result")
    @Expose
    private DateWiseReportResult result;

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

    public DateWiseReportResult getResult() {
        return result;
    }

    public void setResult(DateWiseReportResult result) {
        this.result = result;
    }
}
