/*
 * Groups the four lists of one master-list reply entry. Proteins, vegetables and fruits are
 * id/name pairs, and the patient's own foods are id/dish-name pairs. Each getter returns the list
 * Gson built, as is.
 */
package com.lanraren.genesync.storage.food.newfood.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Master food lists to pick from.
 */
public class Result {
    @SerializedName("proteinslist")
    @Expose
    private List<Proteinslist> proteinslist;

    @SerializedName("vegetableslist")
    @Expose
    private List<Vegetableslist> vegetableslist;

    @SerializedName("fruitslist")
    @Expose
    private List<Fruitslist> fruitslist;

    /**
     * Each list is null when its key is missing, so one absent category does not affect the
     * others.
     */
    @SerializedName("otherfoodlist")
    @Expose
    private List<Otherfoodlist> otherfoodlist;

    public List<Proteinslist> getProteinslist() {
        return proteinslist;
    }

    public List<Vegetableslist> getVegetableslist() {
        return vegetableslist;
    }

    public List<Fruitslist> getFruitslist() {
        return fruitslist;
    }

    public List<Otherfoodlist> getOtherfoodlist() {
        return otherfoodlist;
    }
}
