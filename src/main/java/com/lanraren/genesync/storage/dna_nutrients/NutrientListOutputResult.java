/*
 * Pairs a list of nutrients with a list of foods, read by Gson from the keys "nutrientList" and
 * "foodList".
 */
package com.lanraren.genesync.storage.dna_nutrients;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NutrientListOutputResult {

    @SerializedName("nutrientList")
    @Expose
    private List<NutrientList> nutrientList = new ArrayList<>();

    @SerializedName("foodList")
    @Expose
    private List<NutrientListFoodList> foodList = new ArrayList<>();

    public List<NutrientList> getNutrientList() {
        return nutrientList;
    }

    public void setNutrientList(List<NutrientList> nutrientList) {
        this.nutrientList = nutrientList;
    }

    public List<NutrientListFoodList> getFoodList() {
        return foodList;
    }

    public void setFoodList(List<NutrientListFoodList> foodList) {
        this.foodList = foodList;
    }

}
