/*
 * Lists nutrient categories with a checkbox each, and writes the checkbox state straight back into
 * each NutrientSortedResult's flag. Each row shows the category name, its food categories rendered
 * from HTML, and its food score next to a rating label. Rows are recycled through a ViewHolder
 * kept in the view's tag. Because the checked state lives in the data items rather than in the
 * views, a recycled checkbox always shows the flag of the item it is currently bound to.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to get the list of the DNA Nutrition of the users
 * Methods filling the nutrient categories as data into the views
 */
public class DNANutrientListAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater mInflater;
    List<NutrientSortedResult> mList;
    List<NutrientList> mListNutrient = new ArrayList<>();

    public DNANutrientListAdapter(List<NutrientSortedResult> mList, Context context, List<NutrientList> mListNutrient) {
        this.mList=mList;
        this.context=context;
        mInflater = LayoutInflater.from(context);
        this.mListNutrient=mListNutrient;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.sgl_shopping_list, parent, false);
            holder.text = convertView.findViewById(R.id.txt_food_name);
            holder.txt_serving = convertView.findViewById(R.id.txt_serving);
            holder.mChkBox=convertView.findViewById(R.id.chk_box);
            holder.txt_scaling=convertView.findViewById(R.id.txt_scaling);
            holder.mLytScaling=convertView.findViewById(R.id.lyt_scale);
            holder.txt_scalingText=convertView.findViewById(R.id.txt_scaling_text);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Visibility is set on every bind, so a recycled row always shows its checkbox.
        holder.mChkBox.setVisibility(View.VISIBLE);
        // The position goes into the checkbox tag before setChecked is called. A listener left
        // over from the row's previous binding may fire during setChecked, but it then writes to
        // the current item the value that item already has.
        holder.mChkBox.setTag(position);
        holder.text.setText(mList.get(position).getCat_name());
        // Food categories are HTML and are rendered as styled text rather than shown raw.
        holder.txt_serving.setText(Html.fromHtml(mList.get(position).getFood_categories()));
        if(mList.get(position).isFlag())
        {
            holder.mChkBox.setChecked(true);
        }
        else {
            holder.mChkBox.setChecked(false);
        }
        // A new listener replaces the old one on every bind. It reads the position from the tag at
        // click time, so it always updates the item the row currently shows.
        holder.mChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int pos = (int) buttonView.getTag();
                if(isChecked)
                {
                    mList.get(pos).setFlag(true);
                }
                else
                {
                    mList.get(pos).setFlag(false);
                }
            }
        });

        // The score layout is made visible on every bind, and the score text gets a trailing space
        // before the rating label set below.
        holder.mLytScaling.setVisibility(View.VISIBLE);
        holder.txt_scaling.setText(mList.get(position).getFood_score() + " ");
        holder.txt_scalingText.setText(context.getResources().getString(R.string.genesync_rating));
        return convertView;
    }

    class ViewHolder {
        TextView text,txt_serving,txt_scaling,txt_scalingText;
        CheckBox mChkBox;
        LinearLayout mLytScaling;
    }
}
