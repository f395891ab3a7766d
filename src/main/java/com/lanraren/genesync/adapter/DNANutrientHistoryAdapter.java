/*
 * Lists one day's DNA nutrient report entries, one row per ReportDayObj. Each row shows the
 * nutrient's name, its target servings, a status text colored by its value, a background chosen by
 * its tendency, and an icon showing whether the target was reached. Rows are recycled by the
 * ListView: a ViewHolder stored in the view's tag keeps the looked-up child views, so rebinding
 * skips findViewById. The adapter reads the caller's list directly and never modifies it.
 */
package com.lanraren.genesync.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.ReportDayObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class to get the history of the DNA Nutrition of the users
 * Methods filling the nutrient report entries as data into the views
 */

public class DNANutrientHistoryAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater mInflater;
    List<ReportDayObj> mList;
    List<NutrientList> mListNutrient = new ArrayList<>();
    /**
     * Input pattern that changeDate expects for report dates.
     */
    private String comingDatePattern = "yyyy-MM-dd";

    public DNANutrientHistoryAdapter(List<ReportDayObj> results,Context context) {
        this.mList=results;
        this.context=context;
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

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // child views are cached in a ViewHolder. Otherwise the cached holder is taken back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.sgl_dna_report_history, parent, false);

            holder.text = convertView.findViewById(R.id.txt_food_name);
            holder.txt_serving = convertView.findViewById(R.id.txt_serving);
            holder.mImgStatus=convertView.findViewById(R.id.img_status);
            holder.mTxtStatusText=convertView.findViewById(R.id.txt_target_satus);
            holder.mLytMain=convertView.findViewById(R.id.lyt_main);
            holder.mDefaultBackground = holder.mLytMain.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(mList.get(position).getName());
        holder.txt_serving.setText("Target: " + mList.get(position).getServings());
        holder.mTxtStatusText.setText(mList.get(position).getStatusText());
        // The status text is compared, ignoring case, against three known values, each with its
        // own color. Any other text leaves the text color unchanged.
        if(mList.get(position).getStatusText().equalsIgnoreCase("In Limit"))
        {
            holder.mTxtStatusText.setTextColor(context.getResources().getColor(R.color.dna_status_in_limit));
        }
        else if(mList.get(position).getStatusText().equalsIgnoreCase("Under Target"))
        {
            holder.mTxtStatusText.setTextColor(context.getResources().getColor(R.color.dna_status_under_target));
        }
        else if(mList.get(position).getStatusText().equalsIgnoreCase("Over Target"))
        {
            holder.mTxtStatusText.setTextColor(context.getResources().getColor(R.color.dna_status_over_target));
        }
        // Tendency selects the row background in the same way, and a value outside the three
        // restores the row's inflated background.
        if(mList.get(position).getTendency().equalsIgnoreCase("BELOW AVERAGE"))
        {
            holder.mLytMain.setBackground(context.getResources().getDrawable(R.drawable.drawable_dna_reports_orange));
        }
        else if(mList.get(position).getTendency().equalsIgnoreCase("LOW"))
        {
            holder.mLytMain.setBackground(context.getResources().getDrawable(R.drawable.drawable_dna_reports_red));
        }
        else if(mList.get(position).getTendency().equalsIgnoreCase("NORMAL"))
        {
            holder.mLytMain.setBackground(context.getResources().getDrawable(R.drawable.drawable_dna_reports_green));
        }
        else
        {
            holder.mLytMain.setBackground(holder.mDefaultBackground);
        }
        // Status 1 means the target is complete. Every other value, including 0, shows the
        // not-complete icon.
        if (mList.get(position).getStatus() ==1) {
            holder.mImgStatus.setImageResource(R.drawable.ic_dna_target_complete);
        } else {
            holder.mImgStatus.setImageResource(R.drawable.ic_dna_target_not_complete);
        }
        return convertView;
    }

    /**
     * Parses a date in comingDatePattern and returns it as a two-digit day and an abbreviated
     * month name, using the default locale. Input in any other shape throws ParseException to the
     * caller.
     */
    private String changeDate(String date) throws ParseException {
        Date date1 = new SimpleDateFormat(comingDatePattern).parse(date);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
        String time = sdf.format(date1);
        return time;
    }

    /**
     * Cached child views for one row, filled once for each inflated view.
     */
    class ViewHolder {
        TextView text,txt_serving,mTxtStatusText;
        CheckBox mChkBox;
        ImageView mImgStatus;
        RelativeLayout mLytMain;
        Drawable mDefaultBackground;
    }
}
