/*
 * Wraps a single-day weight reply as a success flag, a message and one weight Result from this
 * package.
 */
package com.lanraren.genesync.storage.weight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the daily weight calls: the day's weight under "result".
 */
public class WeightSingleDayOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A single object that is null when the reply has no result key.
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
