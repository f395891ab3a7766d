/*
 * Lists nutrient-sorted food entries, each row showing a name, HTML-rendered category text, a
 * score with a rating label and a checkbox. The checkbox is hidden when flag is "from_dashboard"
 * and is checked according to the entry's isFlag value. Toggling it asks positionInterface.onCheck
 * about the row first. A true answer forces the box off; otherwise onClickPosition receives the
 * position and the new checked state.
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
import com.lanraren.genesync.custom.PositionInterface;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;

import java.util.List;

public class AddedDNANutrientListAdapter extends BaseAdapter {


    Context context;
    /**
     * Only ever compared, ignoring case, with "from_dashboard" to decide whether rows get a
     * checkbox.
     */
    String flag;
    PositionInterface positionInterface;
    List<NutrientSortedResult> mList;
    private LayoutInflater mInflater;

    public AddedDNANutrientListAdapter(List<NutrientSortedResult> mList, Context context, String flag, PositionInterface positionInterface) {
        this.mList = mList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.flag = flag;
        this.positionInterface = positionInterface;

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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.sgl_shopping_list, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.txt_food_name);
            holder.txt_serving = (TextView) convertView.findViewById(R.id.txt_serving);
            holder.mChkBox = (CheckBox) convertView.findViewById(R.id.chk_box);
            holder.txt_scaling = (TextView) convertView.findViewById(R.id.txt_scaling);
            holder.mLytScaling = (LinearLayout) convertView.findViewById(R.id.lyt_scale);
            holder.txt_scalingText = (TextView) convertView.findViewById(R.id.txt_scaling_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The scale layout is set visible on every bind, so a recycled row never keeps another
        // visibility.
        holder.mLytScaling.setVisibility(View.VISIBLE);
        // The listener reads the row from this tag rather than capturing position, so it uses
        // whichever row the recycled view was last bound to.
        holder.mChkBox.setTag(position);
        holder.mChkBox.setOnCheckedChangeListener(null);
        if (flag.equalsIgnoreCase("from_dashboard")) {
            holder.mChkBox.setVisibility(View.GONE);
        } else {
            holder.mChkBox.setVisibility(View.VISIBLE);
        }
        holder.text.setText(mList.get(position).getFood_name());
        holder.txt_serving.setText(Html.fromHtml(mList.get(position).getFood_categories()));
        if (mList.get(position).isFlag()) {
            holder.mChkBox.setChecked(true);
        } else {
            holder.mChkBox.setChecked(false);

        }
        holder.mChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                int getPosition = (Integer) button.getTag();
                // A true result from onCheck vetoes the change; if the box had just been checked,
                // unchecking it fires this listener again with checked false.
                if (positionInterface.onCheck(getPosition)) {
                    holder.mChkBox.setChecked(false);
                } else {
                    // Parsing the string form of the int just gives back the same position.
                    positionInterface.onClickPosition(Integer.parseInt("" + getPosition), checked);
                }
            }
        });
        // The score is shown with a trailing space after it.
        holder.txt_scaling.setText(mList.get(position).getFood_score() + " ");
        holder.txt_scalingText.setText(context.getResources().getString(R.string.genesync_rating));

        return convertView;
    }

    class ViewHolder {
        TextView text;
        TextView txt_serving;
        TextView txt_scaling;
        TextView txt_scalingText;
        CheckBox mChkBox;
        LinearLayout mLytScaling;
    }
}
