/*
 * Gives one alternative measure for a food: a quantity, its gram weight and a measure name, from
 * the keys "qty", "serving_weight" and "measure".
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

public class FoodMeasures  {

    public FoodMeasures() {
    }

    /**
     * qty is a String, so Gson keeps a JSON number here as its text; for example, 1.5 arrives as
     * "1.5".
     */
    @SerializedName("qty")
    private String qty;
    @SerializedName("serving_weight")
    private float serving_weight;
    @SerializedName("measure")
    private String measure;

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public float getServing_weight() {
        return serving_weight;
    }

    public void setServing_weight(float serving_weight) {
        this.serving_weight = serving_weight;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }
}
