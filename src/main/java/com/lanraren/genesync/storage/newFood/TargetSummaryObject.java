/*
 * Holds a macronutrient target range: a lower and an upper bound for protein, fat and carbs, each
 * given both as a percentage and in grams. Every JSON key matches its field name exactly. All
 * twelve values are Strings, so callers must parse them before doing arithmetic. Parsing a null or
 * non-numeric value fails.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

public class TargetSummaryObject {

    /**
     * Gson's String handling also accepts a JSON number here and stores its text, so 25.5 arrives
     * as "25.5".
     */
    @SerializedName("percentageLowerProtein")
    private String percentageLowerProtein;
    @SerializedName("percentageUpperProtein")
    private String percentageUpperProtein;
    @SerializedName("percentageLowerFat")
    private String percentageLowerFat;
    @SerializedName("percentageUpperFat")
    private String percentageUpperFat;
    @SerializedName("percentageLowerCarb")
    private String percentageLowerCarb;
    @SerializedName("percentageUpperCarb")
    private String percentageUpperCarb;
    /**
     * The gram bounds pair with the percentage bounds above. Nothing in this class checks that a
     * lower value is not greater than its upper value.
     */
    @SerializedName("gramsLowerProtein")
    private String gramsLowerProtein;
    @SerializedName("gramsUpperProtein")
    private String gramsUpperProtein;
    @SerializedName("gramsLowerFat")
    private String gramsLowerFat;
    @SerializedName("gramsUpperFat")
    private String gramsUpperFat;
    @SerializedName("gramsLowerCarb")
    private String gramsLowerCarb;
    @SerializedName("gramsUpperCarb")
    private String gramsUpperCarb;

    public String getPercentageLowerProtein() {
        return percentageLowerProtein;
    }

    public void setPercentageLowerProtein(String percentageLowerProtein) {
        this.percentageLowerProtein = percentageLowerProtein;
    }

    public String getPercentageUpperProtein() {
        return percentageUpperProtein;
    }

    public void setPercentageUpperProtein(String percentageUpperProtein) {
        this.percentageUpperProtein = percentageUpperProtein;
    }

    public String getPercentageLowerFat() {
        return percentageLowerFat;
    }

    public void setPercentageLowerFat(String percentageLowerFat) {
        this.percentageLowerFat = percentageLowerFat;
    }

    public String getPercentageUpperFat() {
        return percentageUpperFat;
    }

    public void setPercentageUpperFat(String percentageUpperFat) {
        this.percentageUpperFat = percentageUpperFat;
    }

    public String getPercentageLowerCarb() {
        return percentageLowerCarb;
    }

    public void setPercentageLowerCarb(String percentageLowerCarb) {
        this.percentageLowerCarb = percentageLowerCarb;
    }

    public String getPercentageUpperCarb() {
        return percentageUpperCarb;
    }

    public void setPercentageUpperCarb(String percentageUpperCarb) {
        this.percentageUpperCarb = percentageUpperCarb;
    }

    public String getGramsLowerProtein() {
        return gramsLowerProtein;
    }

    public void setGramsLowerProtein(String gramsLowerProtein) {
        this.gramsLowerProtein = gramsLowerProtein;
    }

    public String getGramsUpperProtein() {
        return gramsUpperProtein;
    }

    public void setGramsUpperProtein(String gramsUpperProtein) {
        this.gramsUpperProtein = gramsUpperProtein;
    }

    public String getGramsLowerFat() {
        return gramsLowerFat;
    }

    public void setGramsLowerFat(String gramsLowerFat) {
        this.gramsLowerFat = gramsLowerFat;
    }

    public String getGramsUpperFat() {
        return gramsUpperFat;
    }

    public void setGramsUpperFat(String gramsUpperFat) {
        this.gramsUpperFat = gramsUpperFat;
    }

    public String getGramsLowerCarb() {
        return gramsLowerCarb;
    }

    public void setGramsLowerCarb(String gramsLowerCarb) {
        this.gramsLowerCarb = gramsLowerCarb;
    }

    public String getGramsUpperCarb() {
        return gramsUpperCarb;
    }

    public void setGramsUpperCarb(String gramsUpperCarb) {
        this.gramsUpperCarb = gramsUpperCarb;
    }
}
