/*
 * Shows nutrient-sorted food items read-only in the sgl_item_all_added_food layout: the name,
 * HTML-rendered category text, the score and the rating label from resources. Each row is inflated
 * once and recycled through a ViewHolder kept in the view's tag. Unlike the other nutrient list
 * adapters, this one's constructor takes no flag argument.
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

public class AllFifteenNutrientAdapter extends BaseAdapter {

    List<NutrientSortedResult> mList;
    Context context;
    String flag;
    private LayoutInflater mInflater;

    public AllFifteenNutrientAdapter(List<NutrientSortedResult> mList, Context context) {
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
        // View lookups happen only on first inflation; a recycled view returns its holder from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.sgl_item_all_added_food, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.txt_food_name);
            holder.mTxtNutrientTendency = (TextView) convertView.findViewById(R.id.txt_tendency);
            holder.mLytScale = (LinearLayout) convertView.findViewById(R.id.lyt_scale);
            holder.txt_scaling = (TextView) convertView.findViewById(R.id.txt_scaling);
            holder.txt_scalingText = (TextView) convertView.findViewById(R.id.txt_scaling_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.text.setText(mList.get(position).getFood_name());
        // Html.fromHtml renders any markup in the category string as styled text.
        holder.mTxtNutrientTendency.setText(Html.fromHtml(mList.get(position).getFood_categories()));
        // The score is shown with a trailing space after it.
        holder.txt_scaling.setText(mList.get(position).getFood_score() + " ");
        // Label text comes from the genesync_rating string resource.
        holder.txt_scalingText.setText(context.getResources().getString(R.string.genesync_rating));

        return convertView;
    }

    class ViewHolder {
        TextView text ,txt_scaling,txt_scalingText;
        CheckBox mChkBox;
        TextView mTxtNutrientTendency;
        TextView mTxtNutrient;
        LinearLayout mLytScale;

    }
}
