/*
 * Holds one sorted food line: category id, name and key, food id and name, several tendency and
 * scaling values, a flag, day and time text, and a score. It has no serializer annotations and no
 * logic. Each getter returns what its setter last stored, and fields never set stay null, false or
 * 0. Because it is Serializable, it can be written through Java object serialization.
 */
package com.lanraren.genesync.storage.dna_nutrients;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class. Adding,
 * removing or retyping a field changes that value, and copies serialized earlier then fail to
 * load.
 */
public class NutrientSortedResult implements Serializable {
    private String cat_id;
    private String cat_name;
    private String cat_key;
    /**
     * tendency, allTendency and selected_tendency are separate fields. No code here links them, so
     * setting one leaves the others unchanged.
     */
    private String tendency;
    private String food_name;
    private String food_id;
    private String sub_cat_food_name;
    /**
     * scaling is an int while strScaling holds text. The two are independent, so a caller that
     * reads both must set both itself.
     */
    private int scaling;
    private String food_categories;
    /**
     * The flag stays false until setFlag is called; the class gives it no further meaning.
     */
    private boolean flag;
    private String foods;
    private String day;
    private String allTendency;
    private String strScaling;
    private String id;
    private String foodLimitGenderWise;
    /**
     * Two fields share this declaration, and both start null.
     */
    private String food_time,selected_tendency;
    private int food_score;

    public String getFoodLimitGenderWise() {
        return foodLimitGenderWise;
    }

    public void setFoodLimitGenderWise(String foodLimitGenderWise) {
        this.foodLimitGenderWise = foodLimitGenderWise;
    }

    public String getSelected_tendency() {
        return selected_tendency;
    }

    public void setSelected_tendency(String selected_tendency) {
        this.selected_tendency = selected_tendency;
    }

    public String getFood_time() {
        return food_time;
    }

    public void setFood_time(String food_time) {
        this.food_time = food_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStrScaling() {
        return strScaling;
    }

    public void setStrScaling(String strScaling) {
        this.strScaling = strScaling;
    }

    public String getAllTendency() {
        return allTendency;
    }

    public void setAllTendency(String allTendency) {
        this.allTendency = allTendency;
    }

    public String getTendency() {
        return tendency;
    }

    public void setTendency(String tendency) {
        this.tendency = tendency;
    }

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public String getFood_id() {
        return food_id;
    }

    public void setFood_id(String food_id) {
        this.food_id = food_id;
    }

    public int getScaling() {
        return scaling;
    }

    public void setScaling(int scaling) {
        this.scaling = scaling;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getFood_categories() {
        return food_categories;
    }

    public void setFood_categories(String food_categories) {
        this.food_categories = food_categories;
    }

    public String getSub_cat_food_name() {
        return sub_cat_food_name;
    }

    public void setSub_cat_food_name(String sub_cat_food_name) {
        this.sub_cat_food_name = sub_cat_food_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_key() {
        return cat_key;
    }

    public void setCat_key(String cat_key) {
        this.cat_key = cat_key;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getFoods() {
        return foods;
    }

    public void setFoods(String foods) {
        this.foods = foods;
    }

    public int getFood_score() {
        return food_score;
    }

    public void setFood_score(int food_score) {
        this.food_score = food_score;
    }


}
