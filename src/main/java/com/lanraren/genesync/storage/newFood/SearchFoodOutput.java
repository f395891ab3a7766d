/*
 * Top-level search response that splits the JSON "branded" and "common" arrays into two typed
 * lists of hits.
 */
package com.lanraren.genesync.storage.newFood;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFoodOutput {
    @SerializedName("branded")
    List<SearchBrandedFoodResult> mBrandedList;
    @SerializedName("common")
    List<SearchCommonFoodResult> mCommonList;

    public List<SearchCommonFoodResult> getmCommonList() {
        return mCommonList;
    }

    public void setmCommonList(List<SearchCommonFoodResult> mCommonList) {
        this.mCommonList = mCommonList;
    }

    public List<SearchBrandedFoodResult> getmBrandedList() {
        return mBrandedList;
    }

    public void setmBrandedList(List<SearchBrandedFoodResult> mBrandedList) {
        this.mBrandedList = mBrandedList;
    }
}
