/*
 * Wraps one day's workout-log reply as a success flag, a message and a list of WorkoutLogResult
 * entries.
 */
package com.lanraren.genesync.storage.workout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of maint_exerciseHistoryByDate: the day's workouts.
 */
public class WorkoutLogOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the result key is absent, so check it before listing the day's workouts.
     */
    @SerializedName("result")
    @Expose
    private List<WorkoutLogResult> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<WorkoutLogResult> getResult() {
        return result;
    }
}
