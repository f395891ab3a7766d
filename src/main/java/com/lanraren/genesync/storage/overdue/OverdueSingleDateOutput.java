/*
 * Wraps the one-date overdue reply: status and message plus a single overdue.Result with that
 * day's logging flags, all filled by Gson from the @SerializedName keys.
 */
package com.lanraren.genesync.storage.overdue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of maint_getoverduehistory for one date.
 */
public class OverdueSingleDateOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply carries no result object.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }
}
