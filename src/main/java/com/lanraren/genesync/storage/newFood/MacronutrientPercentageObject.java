/*
 * Reads only the "food_summary" object of a response, as a PercentageObject holding the three
 * macronutrient percentages.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

public class MacronutrientPercentageObject {

    @SerializedName("food_summary")
    private PercentageObject percentageObject;

    public PercentageObject getPercentageObject() {
        return percentageObject;
    }
}
