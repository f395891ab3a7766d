/*
 * Gson maps the weekly reply into a flag, a message and a single MacronutrientPercentageObject.
 * There are no setters.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getWeeklyMacroNutrient: the week's macro percentages under "result".
 */
public class MacronutrientPercentageOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is null when "result" is missing, so check it before reading the percentages.
     */
    @SerializedName("result")
    @Expose
    private MacronutrientPercentageObject mResult;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MacronutrientPercentageObject getmResult() {
        return mResult;
    }
}
