/*
 * Holds one shopping-list food as Gson reads it: name, serving, quantity, the bought flag, the
 * patient's food id and the category title, all strings.
 */
package com.lanraren.genesync.storage.shoppingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One food on the patient's shopping list.
 */
public class Result {
    @SerializedName("food_name")
    @Expose
    private String food_name;

    @SerializedName("serving")
    @Expose
    private String serving;

    @SerializedName("intake_quantity")
    @Expose
    private String intake_quantity;

    /**
     * "1" = bought, "0" = not yet.
     */
    @SerializedName("purchase_flag")
    @Expose
    private String purchase_flag;

    @SerializedName("patient_food_id")
    @Expose
    private String patient_food_id;

    @SerializedName("category_title")
    @Expose
    private String category_title;

    /**
     * There are no setters, so every value comes from the reply; a changed purchase flag shows up
     * only in a fresh reply.
     */
    public String getFood_name() {
        return food_name;
    }

    public String getServing() {
        return serving;
    }

    public String getIntake_quantity() {
        return intake_quantity;
    }

    /**
     * The flag is text, so test it with "1".equals(...) rather than ==; a null flag, from a
     * missing key, matches neither value.
     */
    public String getPurchase_flag() {
        return purchase_flag;
    }

    public String getPatient_food_id() {
        return patient_food_id;
    }

    public String getCategory_title() {
        return category_title;
    }
}
