/*
 * Holds a DNA report response as plain strings read by Gson: a PDF file name, three free-text
 * descriptions, and low and upper bounds for protein, fat and carbohydrate. Nothing here parses or
 * checks these values. Each bound is kept as the exact text that came in the JSON, and a key that
 * is missing leaves its field null.
 */
package com.lanraren.genesync.storage.dnaReport;

import com.google.gson.annotations.SerializedName;

public class DNSResult {
    /**
     * The JSON key "pdfFileName" is bound to the field url, so getUrl and setUrl read and write
     * that file name. Renaming the field keeps the mapping only because the annotation fixes the
     * key.
     */
    @SerializedName("pdfFileName")
    private String url;

    @SerializedName("proteinDescription")
    private String proteinDescription;
    @SerializedName("fatDescription")
    private String fatDescription;
    @SerializedName("calorieDescription")
    private String calorieDescription;

    /**
     * The bounds are strings, so callers must parse them before comparing. As text, "10" sorts
     * before "9" because '1' comes before '9'.
     */
    @SerializedName("protein_low")
    private String protein_low;
    @SerializedName("protein_upper")
    private String protein_upper;
    @SerializedName("fat_low")
    private String fat_low;
    @SerializedName("fat_upper")
    private String fat_upper;
    @SerializedName("carb_low")
    private String carb_low;
    @SerializedName("carb_upper")
    private String carb_upper;

    public String getProteinDescription() {
        return proteinDescription;
    }

    public void setProteinDescription(String proteinDescription) {
        this.proteinDescription = proteinDescription;
    }

    public String getFatDescription() {
        return fatDescription;
    }

    public void setFatDescription(String fatDescription) {
        this.fatDescription = fatDescription;
    }

    public String getCalorieDescription() {
        return calorieDescription;
    }

    public void setCalorieDescription(String calorieDescription) {
        this.calorieDescription = calorieDescription;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getProtein_low() {
        return protein_low;
    }

    public void setProtein_low(String protein_low) {
        this.protein_low = protein_low;
    }

    public String getProtein_upper() {
        return protein_upper;
    }

    public void setProtein_upper(String protein_upper) {
        this.protein_upper = protein_upper;
    }

    public String getFat_low() {
        return fat_low;
    }

    public void setFat_low(String fat_low) {
        this.fat_low = fat_low;
    }

    public String getFat_upper() {
        return fat_upper;
    }

    public void setFat_upper(String fat_upper) {
        this.fat_upper = fat_upper;
    }

    public String getCarb_low() {
        return carb_low;
    }

    public void setCarb_low(String carb_low) {
        this.carb_low = carb_low;
    }

    public String getCarb_upper() {
        return carb_upper;
    }

    public void setCarb_upper(String carb_upper) {
        this.carb_upper = carb_upper;
    }
}
