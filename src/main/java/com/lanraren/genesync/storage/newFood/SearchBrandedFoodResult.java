/*
 * Holds one branded food hit from a search response, filled by Gson from JSON keys that match each
 * @SerializedName value. The fields pfc_protien, pfc_carbs, pfc_fats, tag and tagInt have no
 * annotation, so Gson maps them by their exact Java names, typo included. These fields are
 * otherwise only set through their setters. If the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation, only photo is read or written, because it is the only
 * field marked @Expose.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBrandedFoodResult {


    @SerializedName("brand_name_item_name")
    private String brand_name_item_name;
    @SerializedName("food_name")
    private String food_name;
    @SerializedName("nix_brand_id")
    private String nix_brand_id;
    @SerializedName("serving_unit")
    private String serving_unit;
    /**
     * serving_qty and nf_calories are primitive floats, so a missing or null key leaves 0. A
     * caller cannot tell "absent" from a real zero.
     */
    @SerializedName("serving_qty")
    private float serving_qty;
    @SerializedName("nf_calories")
    private float nf_calories;
    @SerializedName("nix_item_id")
    private String nix_item_id;
    /**
     * Uses the nested Photo type from FoodDetailsResult, so this search hit and the details result
     * share one shape for the photo object.
     */
    @Expose
    @SerializedName("photo")
    private FoodDetailsResult.Photo photo;
    /**
     * The Java name differs from the JSON key, so only the annotation links this field to
     * "full_nutrients". The list stays null when the key is absent, and is empty when the key
     * holds [].
     */
    @SerializedName("full_nutrients")
    private List<FullNutrient> fullNutrients;

    /**
     * The three pfc values start at 0 and take data only from setters or from JSON keys spelled
     * exactly like these field names.
     */
    private float pfc_protien;
    private float pfc_carbs;
    private float pfc_fats;
    private String tag;
    /**
     * tagInt is a boxed Integer and stays null until set. Unboxing it in arithmetic or a
     * comparison before a setter runs throws NullPointerException.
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

    public String getNix_brand_id() {
        return nix_brand_id;
    }

    public void setNix_brand_id(String nix_brand_id) {
        this.nix_brand_id = nix_brand_id;
    }

    public String getBrand_name_item_name() {
        return brand_name_item_name;
    }

    public void setBrand_name_item_name(String brand_name_item_name) {
        this.brand_name_item_name = brand_name_item_name;
    }

    public float getServing_qty() {
        return serving_qty;
    }

    public void setServing_qty(float serving_qty) {
        this.serving_qty = serving_qty;
    }

    public float getNf_calories() {
        return nf_calories;
    }

    public void setNf_calories(float nf_calories) {
        this.nf_calories = nf_calories;
    }

    public String getNix_item_id() {
        return nix_item_id;
    }

    public void setNix_item_id(String nix_item_id) {
        this.nix_item_id = nix_item_id;
    }
}
