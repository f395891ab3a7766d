/*
 * Holds one row of a nutrient score list, read by Gson from "name", "dv_percent", "score",
 * "tendency", "fda_flag" and "score1". Every numeric field is a boxed Double or Integer, so a key
 * missing from the JSON leaves null. Callers must check for null before unboxing into a primitive.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FoodNutrientlist {

    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Double keeps decimals such as 12.5, while score, fda_flag and score1 take whole numbers
     * only; Gson fails on a fractional value such as 12.5 in an Integer field.
     */
    @Expose
    @SerializedName("dv_percent")
    private Double dvPercent;
    @Expose
    @SerializedName("score")
    private Integer score;
    @Expose
    @SerializedName("tendency")
    private String tendency;
    @Expose
    @SerializedName("fda_flag")
    private Integer fda_flag;
    @Expose
    @SerializedName("score1")
    private Integer score1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getDvPercent() {
        return dvPercent;
    }

    public void setDvPercent(Double dvPercent) {
        this.dvPercent = dvPercent;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getTendency() {
        return tendency;
    }

    public void setTendency(String tendency) {
        this.tendency = tendency;
    }

    public Integer getFda_flag() {
        return fda_flag;
    }

    public void setFda_flag(Integer fda_flag) {
        this.fda_flag = fda_flag;
    }

    public Integer getScore1() {
        return score1;
    }

    public void setScore1(Integer score1) {
        this.score1 = score1;
    }



}
