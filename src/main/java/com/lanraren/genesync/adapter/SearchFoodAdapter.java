/*
 * Lists common food search results, one row per item, with the food name and a serving line of
 * quantity and unit. Recycled rows reuse the holder stored in their tag, so view lookup runs only
 * when a row is first inflated.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.newFood.SearchCommonFoodResult;

import java.util.List;

public class SearchFoodAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The caller's list, read directly by every position-based method.
     */
    List<SearchCommonFoodResult> mList;
    Context context;

    public SearchFoodAdapter(List<SearchCommonFoodResult> mList, Context context) {
        this.mList = mList;
        this.context = context;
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
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup parent) {

        final ViewHolder item;
        // Only a fresh row is inflated; the holder keeps its text views for later binds.
        if (itemView == null) {
            item = new ViewHolder();
            itemView = mInflater.inflate(R.layout.sgl_item_new_food_list, parent, false);
            item.text = (TextView) itemView.findViewById(R.id.txt_food_name);
            item.txt_serving = (TextView) itemView.findViewById(R.id.txt_serving);

            // Associate the holder with the view for later lookup
            itemView.setTag(item);

        } else {
            item = (ViewHolder) itemView.getTag();
        }

        item.text.setText(mList.get(i).getFood_name());
        // Quantity and unit are joined with one space, for example 1 and "slice" give "1 slice".
        item.txt_serving.setText(mList.get(i).getServing_qty() + " " + mList.get(i).getServing_unit());


        return itemView;


    }

    class ViewHolder {
        TextView text;
        TextView txt_serving;
        CheckBox mChkBox;

    }
}
