/*
 * Holds one logged workout as Gson reads it. Which fields carry data depends on exercise_type, and
 * all values stay strings.
 */
package com.lanraren.genesync.storage.workout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One workout of a day: cardio (exercise_type "1", minutes and intensity) or strength ("2", muscle
 * group, sets and reps).
 */
public class WorkoutLogResult {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("daily_date")
    @Expose
    private String daily_date;

    @SerializedName("exercise_type")
    @Expose
    private String exercise_type;

    /**
     * Minutes and intensity describe cardio rows, while muscle group, sets and reps describe
     * strength rows, so read the set that matches exercise_type.
     */
    @SerializedName("minutes")
    @Expose
    private String minutes;

    @SerializedName("intensity")
    @Expose
    private String intensity;

    /**
     * Name of the muscle group; null for cardio.
     */
    @SerializedName("muscle_group_name")
    @Expose
    private String muscleGroupName;

    @SerializedName("sets")
    @Expose
    private String sets;

    @SerializedName("reps")
    @Expose
    private String reps;

    public String getId() {
        return id;
    }

    public String getDaily_date() {
        return daily_date;
    }

    /**
     * The type is text, so compare it with "1".equals(type) for cardio rather than as an int.
     */
    public String getExercise_type() {
        return exercise_type;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getIntensity() {
        return intensity;
    }

    /**
     * getMuscleGroupGame is the only reader of muscleGroupName, so check exercise_type or null
     * before showing it.
     */
    public String getMuscleGroupGame() {
        return muscleGroupName;
    }

    public String getSets() {
        return sets;
    }

    public String getReps() {
        return reps;
    }
}
