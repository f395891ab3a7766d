/*
 * Shows a plain list of foods, one row each, with the food name on one line and the serving size
 * followed by the intake quantity in parentheses.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.newFood.DayWiseNutrientFood;

import java.util.List;

public class WeeklyNutrientFoodListAdapter extends BaseAdapter {

    /**
     * Used directly as the data source, so changes made by the caller appear after
     * notifyDataSetChanged.
     */
    List<DayWiseNutrientFood> mList;
    Context context;
    private LayoutInflater mInflater;

    public WeeklyNutrientFoodListAdapter(List<DayWiseNutrientFood> mList, Context context) {
        this.mList = mList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Reuses the added-food row layout, and views are looked up once here and cached in
            // the tag.
            convertView = mInflater.inflate(R.layout.sgl_item_added_food, parent, false);

            holder.text = (TextView) convertView.findViewById(R.id.txt_food_name);
            holder.txt_serving = (TextView) convertView.findViewById(R.id.txt_serving);
            holder.img_right = (ImageView) convertView.findViewById(R.id.img_right);
            holder.lytMain = (LinearLayout) convertView.findViewById(R.id.lyt_main);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text.setText(mList.get(position).getFoodName());
        // Given serving "1 cup" and intake 2, the line reads "1 cup ( 2 )".
        holder.txt_serving.setText(mList.get(position).getServing() + " ( " + mList.get(position).getIntake_quantity() + " )");
        // The serving line is forced visible, the right-hand image hidden and the background set
        // to light white on every bind, so these rows never show the layout's other states.
        holder.txt_serving.setVisibility(View.VISIBLE);
        holder.img_right.setVisibility(View.GONE);
        holder.lytMain.setBackgroundColor(context.getResources().getColor(R.color.light_white));
        return convertView;
    }

    class ViewHolder {
        TextView text, txt_serving;
        ImageView img_right;
        LinearLayout lytMain;
    }
}
