/*
 * Adapts a list of sorted nutrient results to a ListView, showing only each item's food name and
 * reusing recycled rows.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;

import java.util.List;

/**
 * Lists food names in sgl_item_new_food_list rows. The list is held by reference, so changes
 * made by the caller show after notifyDataSetChanged.
 */
public class NewFoodListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    /**
     * Shared with the caller, not copied, so getCount and getView read it live.
     */
    private final List<NutrientSortedResult> mList;

    public NewFoodListAdapter(List<NutrientSortedResult> mList, Context context) {
        this.mList = mList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup parent) {
        TextView foodName;
        if (itemView == null) {
            itemView = mInflater.inflate(R.layout.sgl_item_new_food_list, parent, false);
            foodName = (TextView) itemView.findViewById(R.id.txt_food_name);
            // The tag holds the TextView itself rather than a holder object, since the row shows
            // only one field.
            itemView.setTag(foodName);
        } else {
            foodName = (TextView) itemView.getTag();
        }
        foodName.setText(mList.get(i).getFood_name());
        return itemView;
    }
}
