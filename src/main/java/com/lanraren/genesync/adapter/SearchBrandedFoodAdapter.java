/*
 * Shows branded food search results as rows of food name and a serving line made from quantity and
 * unit. Row views are recycled: a new row caches its text views in a holder stored in the view's
 * tag, and a reused row reads that holder back.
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
import com.lanraren.genesync.storage.newFood.SearchBrandedFoodResult;

import java.util.List;

public class SearchBrandedFoodAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held by reference; changes to it appear only after the adapter is notified.
     */
    List<SearchBrandedFoodResult> mList;
    Context context;

    public SearchBrandedFoodAdapter(List<SearchBrandedFoodResult> mList, Context context) {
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
        // Inflation and view lookups happen only for new rows.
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
        // Joins quantity and unit with a space, so a quantity of 2 and unit "cup" read "2 cup".
        item.txt_serving.setText(mList.get(i).getServing_qty() + " " + mList.get(i).getServing_unit());


        return itemView;


    }

    class ViewHolder {
        TextView text;
        TextView txt_serving;
        CheckBox mChkBox;

    }
}
