/*
 * Holds one add-to-shopping-list request for Gson: a patient id, food category and subcategory
 * ids, and the food items as strings. Each field is read and written under the JSON key named in
 * its @SerializedName.
 */
package com.lanraren.genesync.NewScopeMerging.shoppingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToShoppingModel {
    @SerializedName("patient_id")
    @Expose
    private String patient_id;
    @SerializedName("food_category_id")
    @Expose
    private String food_category_id;
    @SerializedName("food_subcategory_id")
    @Expose
    private String food_subcategory_id;
    /**
     * This key is camelCase, unlike the snake_case keys above, and must match the JSON key
     * exactly.
     */
    @SerializedName("foodList")
    @Expose
    private List<String> foodList;

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getFood_category_id() {
        return food_category_id;
    }

    public void setFood_category_id(String food_category_id) {
        this.food_category_id = food_category_id;
    }

    public String getFood_subcategory_id() {
        return food_subcategory_id;
    }

    public void setFood_subcategory_id(String food_subcategory_id) {
        this.food_subcategory_id = food_subcategory_id;
    }

    public List<String> getFoodList() {
        return foodList;
    }

    public void setFoodList(List<String> foodList) {
        this.foodList = foodList;
    }
}
