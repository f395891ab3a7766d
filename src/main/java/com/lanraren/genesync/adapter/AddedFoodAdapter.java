/*
 * Shows food entries that have been added, one row each, with the food name and a serving line
 * that adds the intake quantity in parentheses. Rows reuse their views through a ViewHolder stored
 * in the view's tag.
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
import com.lanraren.genesync.storage.newFood.AddedFoodResult;

import java.util.List;

public class AddedFoodAdapter extends BaseAdapter {

    List<AddedFoodResult> mList;
    Context context;
    private LayoutInflater mInflater;

    public AddedFoodAdapter(List<AddedFoodResult> mList, Context context) {
        this.mList = mList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The item layout is inflated, and its two text views looked up, only when no recycled
        // view is supplied.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.sgl_item_added_food, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.txt_food_name);
            holder.txt_serving = (TextView) convertView.findViewById(R.id.txt_serving);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        holder.text.setText(mList.get(position).getFood_name());
        // Built by string concatenation: a serving of "1 cup" with an intake quantity of 2 shows
        // as "1 cup ( 2 )", and a null field prints as "null".
        holder.txt_serving.setText(mList.get(position).getServing() + " ( " + mList.get(position).getIntake_quantity() + " )");
        // Forced visible on every bind, so whatever visibility the layout gives this field never
        // takes effect.
        holder.txt_serving.setVisibility(View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        TextView text;
        CheckBox mChkBox;
        TextView txt_serving;

    }
}
