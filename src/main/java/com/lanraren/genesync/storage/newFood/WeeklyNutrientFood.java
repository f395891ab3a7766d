/*
 * Reads a weekly response made of a status flag, a message and one list of DayWiseNutrientFood per
 * weekday. The lists are keyed by capitalized day names from "Monday" to "Friday". Only those five
 * day keys are mapped; Gson skips any other keys in the object. Each list is null when its day is
 * missing and empty when its day holds [].
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyNutrientFood {
    /**
     * status is boxed, so it can be null after parsing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("Monday")
    @Expose
    private List<DayWiseNutrientFood> mondayFoodList;

    @SerializedName("Tuesday")
    @Expose
    private List<DayWiseNutrientFood> tuesdayFoodList;

    @SerializedName("Wednesday")
    @Expose
    private List<DayWiseNutrientFood> wednesdayFoodList;

    /**
     * The field and its accessors are spelled "thrusday", but the annotation binds them to the
     * JSON key "Thursday". Renaming the field does not change the JSON mapping.
     */
    @SerializedName("Thursday")
    @Expose
    private List<DayWiseNutrientFood> thrusdayFoodList;

    @SerializedName("Friday")
    @Expose
    private List<DayWiseNutrientFood> fridayFoodList;

    /**
     * isStatus returns a boxed Boolean. Unboxing it when the key was absent throws
     * NullPointerException.
     */
    public Boolean isStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DayWiseNutrientFood> getMondayFoodList() {
        return mondayFoodList;
    }

    public void setMondayFoodList(List<DayWiseNutrientFood> mondayFoodList) {
        this.mondayFoodList = mondayFoodList;
    }

    public List<DayWiseNutrientFood> getTuesdayFoodList() {
        return tuesdayFoodList;
    }

    public void setTuesdayFoodList(List<DayWiseNutrientFood> tuesdayFoodList) {
        this.tuesdayFoodList = tuesdayFoodList;
    }

    public List<DayWiseNutrientFood> getWednesdayFoodList() {
        return wednesdayFoodList;
    }

    public void setWednesdayFoodList(List<DayWiseNutrientFood> wednesdayFoodList) {
        this.wednesdayFoodList = wednesdayFoodList;
    }

    public List<DayWiseNutrientFood> getThrusdayFoodList() {
        return thrusdayFoodList;
    }

    public void setThrusdayFoodList(List<DayWiseNutrientFood> thrusdayFoodList) {
        this.thrusdayFoodList = thrusdayFoodList;
    }

    public List<DayWiseNutrientFood> getFridayFoodList() {
        return fridayFoodList;
    }

    public void setFridayFoodList(List<DayWiseNutrientFood> fridayFoodList) {
        this.fridayFoodList = fridayFoodList;
    }
}
