/*
 * Describes one food item from the "foods" array: names, serving size, the main macronutrient
 * totals, a full nutrient list, alternative measures and a photo, all read by Gson from the keys
 * in the annotations. Numeric fields are primitive floats, so a key the JSON lacks reads as 0. The
 * list, string and photo fields stay null instead. tag and tagInt carry no annotation; Gson would
 * match them by field name if such keys appear, and otherwise they hold whatever setTag and
 * setTagInt put there.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoodDetailsResult {

    public FoodDetailsResult() {
    }

    @SerializedName("food_name")
    private String food_name;
    @SerializedName("brand_name")
    private String brand_name;
    @SerializedName("serving_unit")
    private String serving_unit;
    @SerializedName("serving_qty")
    private float serving_qty;
    @SerializedName("serving_weight_grams")
    private float serving_weight_grams;
    @SerializedName("nf_total_fat")
    private float nf_total_fat;
    @SerializedName("nf_total_carbohydrate")
    private float nf_total_carbohydrate;
    @SerializedName("nf_protein")
    private float nf_protein;
    @SerializedName("nix_item_id")
    private String nix_item_id;
    @SerializedName("full_nutrients")
    private List<FullNutrient> fullNutrients;
    @SerializedName("nf_calories")
    private float nf_calories;
    /**
     * Each entry is another way to measure this food, with its own quantity, gram weight and
     * measure name; see FoodMeasures.
     */
    @SerializedName("alt_measures")
    private List<FoodMeasures> mListMeasures;
    @Expose
    @SerializedName("photo")
    private Photo photo;

    /**
     * tag is a String and tagInt a boxed Integer, so both start null, and a null tagInt tells
     * callers that no number was set.
     */
    private String tag;
    private Integer tagInt;

    public String  getTag() {
        return tag;
    }

    public void setTag(String  tag) {
        this.tag = tag;
    }



    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public Integer getTagInt() {
        return tagInt;
    }

    public void setTagInt(Integer tagInt) {
        this.tagInt = tagInt;
    }

    public Photo getPhoto() {
        return photo;
    }

    public List<FoodMeasures> getmListMeasures() {
        return mListMeasures;
    }

    public void setmListMeasures(List<FoodMeasures> mListMeasures) {
        this.mListMeasures = mListMeasures;
    }

    // Getters and setters

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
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

    public float getServing_weight_grams() {
        return serving_weight_grams;
    }

    public void setServing_weight_grams(float serving_weight_grams) {
        this.serving_weight_grams = serving_weight_grams;
    }

    public float getNf_total_fat() {
        return nf_total_fat;
    }

    public void setNf_total_fat(float nf_total_fat) {
        this.nf_total_fat = nf_total_fat;
    }

    public float getNf_total_carbohydrate() {
        return nf_total_carbohydrate;
    }

    public void setNf_total_carbohydrate(float nf_total_carbohydrate) {
        this.nf_total_carbohydrate = nf_total_carbohydrate;
    }

    public float getNf_protein() {
        return nf_protein;
    }

    public void setNf_protein(float nf_protein) {
        this.nf_protein = nf_protein;
    }

    public String getNix_item_id() {
        return nix_item_id;
    }

    public void setNix_item_id(String nix_item_id) {
        this.nix_item_id = nix_item_id;
    }

    public List<FullNutrient> getFullNutrients() {
        return fullNutrients;
    }

    public void setFullNutrients(List<FullNutrient> fullNutrients) {
        this.fullNutrients = fullNutrients;
    }

    public float getNf_calories() {
        return nf_calories;
    }

    public void setNf_calories(float nf_calories) {
        this.nf_calories = nf_calories;
    }


    /**
     * A non-static nested class, so each instance belongs to an enclosing FoodDetailsResult. It
     * has getters only, and its three values come from the "thumb", "highres" and
     * "is_user_uploaded" keys of the "photo" object.
     */
    public class Photo {

        @SerializedName("thumb")
        @Expose
        private String thumb;
        @SerializedName("highres")
        @Expose
        private String highres;
        /**
         * A boxed Boolean, so getUserUploaded returns null when the key is absent; callers must
         * check for null before unboxing.
         */
        @SerializedName("is_user_uploaded")
        @Expose
        private Boolean isUserUploaded;

        public String getThumb() {
            return thumb;
        }

        public String getHighres() {
            return highres;
        }

        public Boolean getUserUploaded() {
            return isUserUploaded;
        }

}
}
