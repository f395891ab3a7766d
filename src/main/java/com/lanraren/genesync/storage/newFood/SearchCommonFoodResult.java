/*
 * Holds one common food hit from a search response, mapped by Gson in the same way as the branded
 * result but without brand, item id or calorie fields. photo is the only @Expose field, so an
 * expose-only Gson instance would skip every other field. The unannotated pfc and tag fields map
 * by their exact Java names or are set afterwards by callers.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchCommonFoodResult {

    @SerializedName("food_name")
    private String food_name;
    @SerializedName("serving_unit")
    private String serving_unit;
    /**
     * serving_qty is a primitive float, so a missing key reads as 0 rather than null.
     */
    @SerializedName("serving_qty")
    private float serving_qty;
    @SerializedName("full_nutrients")
    private List<FullNutrient> fullNutrients;
    @Expose
    @SerializedName("photo")
    private FoodDetailsResult.Photo photo;
    /**
     * These pfc fields and tag have no JSON annotation. They default to 0 or null until a setter
     * fills them.
     */
    private float pfc_protien;
    private float pfc_carbs;
    private float pfc_fats;
    private String tag;
    /**
     * tagInt is boxed and starts as null. Check for null before unboxing it.
     */
    private Integer tagInt;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getTagInt() {
        return tagInt;
    }

    public void setTagInt(Integer tagInt) {
        this.tagInt = tagInt;
    }

    public float getPfc_protien() {
        return pfc_protien;
    }

    public void setPfc_protien(float pfc_protien) {
        this.pfc_protien = pfc_protien;
    }

    public float getPfc_carbs() {
        return pfc_carbs;
    }

    public void setPfc_carbs(float pfc_carbs) {
        this.pfc_carbs = pfc_carbs;
    }

    public float getPfc_fats() {
        return pfc_fats;
    }

    public void setPfc_fats(float pfc_fats) {
        this.pfc_fats = pfc_fats;
    }

    public List<FullNutrient> getFullNutrients() {
        return fullNutrients;
    }

    public void setFullNutrients(List<FullNutrient> fullNutrients) {
        this.fullNutrients = fullNutrients;
    }

    public FoodDetailsResult.Photo getPhoto() {
        return photo;
    }

    public void setPhoto(FoodDetailsResult.Photo photo) {
        this.photo = photo;
    }

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public String getServing_unit() {
        return serving_unit;
    }

    public void setServing_unit(String serving_unit) {
        this.serving_unit = serving_unit;
    }

    public float getServing_qty() {
        return serving_qty;
    }

    public void setServing_qty(float serving_qty) {
        this.serving_qty = serving_qty;
    }
}
