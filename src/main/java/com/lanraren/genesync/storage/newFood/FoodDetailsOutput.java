/*
 * Takes the "foods" array of a food lookup response as a list of FoodDetailsResult; the list is
 * null if the key is absent.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoodDetailsOutput {

    @SerializedName("foods")

    private List<FoodDetailsResult> mList;

    public List<FoodDetailsResult> getmList() {
        return mList;
    }

    public void setmList(List<FoodDetailsResult> mList) {
        this.mList = mList;
    }
}
