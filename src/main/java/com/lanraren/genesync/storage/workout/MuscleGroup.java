/*
 * Wraps the muscle-group reply as a success flag, a message and the groups, which come under the
 * muscleGroup key rather than result.
 */
package com.lanraren.genesync.storage.workout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getmuscleGroup; the groups come in id order (id = position + 1).
 */
public class MuscleGroup {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("muscleGroup")
    @Expose
    private List<Group> muscleGroup;

    /**
     * The getter is getStatus, not isStatus as in the other reply classes.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Group> getMuscleGroup() {
        return muscleGroup;
    }

    /**
     * One muscle group.
     */
    public static class Group {
        /**
         * Id and name stay strings as sent. The class is static, so Gson can create it with no
         * outer MuscleGroup.
         */
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
