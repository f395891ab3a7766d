/*
 * Displays nutrient-sorted food items read-only, each row showing the name, HTML-rendered category
 * text as the tendency line, the score and a rating label taken from string resources. Views are
 * inflated once and then recycled through a ViewHolder stored in the tag. Of the constructor's
 * arguments, only the list and the context are read while binding.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;

import java.util.List;

public class AddedFoodPlanAdapter extends BaseAdapter {

    List<NutrientSortedResult> mList;
    Context context;
    String flag;
    private LayoutInflater mInflater;

    public AddedFoodPlanAdapter(List<NutrientSortedResult> mList, Context context, String flag) {
        this.mList = mList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.flag = flag;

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
        // Inflates sgl_item_added_food_plan and looks up its views only for a fresh view; a
        // recycled view returns its holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.sgl_item_added_food_plan, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.txt_food_name);
            holder.txt_scaling = (TextView) convertView.findViewById(R.id.txt_scaling);
            holder.mTxtNutrientTendency = (TextView) convertView.findViewById(R.id.txt_tendency);
            holder.mLytScale = (LinearLayout) convertView.findViewById(R.id.lyt_scale);
            holder.txt_scalingText = (TextView) convertView.findViewById(R.id.txt_scaling_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        holder.text.setText(mList.get(position).getFood_name());
        // Set visible on every bind, so the tendency line shows whatever visibility the layout
        // gives it.
        holder.mTxtNutrientTendency.setVisibility(View.VISIBLE);
        // Html.fromHtml renders any markup in the category string instead of showing the tags as
        // text.
        holder.mTxtNutrientTendency.setText(Html.fromHtml(mList.get(position).getFood_categories()));
        // The score is shown with a trailing space after it.
        holder.txt_scaling.setText(mList.get(position).getFood_score() + " ");
        // The label is read from string resources on each bind rather than being stored once.
        holder.txt_scalingText.setText(context.getResources().getString(R.string.genesync_rating));


        return convertView;
    }

    class ViewHolder {
        TextView text, txt_scaling, txt_scalingText;
        CheckBox mChkBox;
        TextView mTxtNutrientTendency;
        TextView mTxtNutrient;
        LinearLayout mLytScale;
    }
}
