/*
 * Wraps the workout-history reply as a success flag, a message and a list of per-day minute totals
 * as WorkoutOutputResult.
 */
package com.lanraren.genesync.storage.workout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of maint_getexercisehistory: minutes per day, newest first.
 */
public class WorkoutOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the result key is absent, so check it before reading each day's minutes.
     */
    @SerializedName("result")
    @Expose
    private List<WorkoutOutputResult> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<WorkoutOutputResult> getResult() {
        return result;
    }
}
