/*
 * Shows one row per water log entry: the entry time, the share of the daily goal that entry's
 * amount makes up, and a styled "Water - amount oz." label. Row views are inflated once and
 * recycled, with the ViewHolder constructor attaching itself as the view's tag so both new and
 * reused rows read their holder the same way.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.water.history.daily.Result;

import java.text.DecimalFormat;
import java.util.List;

public class WaterLogSwipeAdapter extends BaseAdapter {
    private Context context;
    List<Result> list;
    private com.lanraren.genesync.storage.water.history.Result selectedDay;
    /**
     * Daily goal in the same unit as each entry's amount; the divisor for every row's percentage.
     */
    private int waterGoal;

    public WaterLogSwipeAdapter(Context context, List<Result> list,
                                com.lanraren.genesync.storage.water.history.Result selectedDay, int waterGoal) {
        super();
        this.list = list;
        this.context = context;
        this.selectedDay = selectedDay;
        this.waterGoal = waterGoal;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Stays 0 when the amount cannot be parsed, so such a row shows "0% of your daily goal".
        float percent = 0;
        if (view == null) {
            // Inflated without a parent, so the row's layout parameters come from the list when it
            // is attached.
            view = View.inflate(context, R.layout.water_log_list_row, null);
            // The constructor stores the holder as the view's tag, which the line below reads
            // back.
            holder = new ViewHolder(view);
        }
        try {
            // Percentage of the goal: an amount of "16" with a goal of 64 gives 25.0. A goal of 0
            // does not throw, because float division gives Infinity.
            percent = 100.0f * (Float.parseFloat(list.get(position).getWaterQty()) / waterGoal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder = (ViewHolder) view.getTag();
        holder.time.setText(list.get(position).getTime());
        // "##.#" keeps at most one decimal place and drops a trailing zero: 25.0 prints "25" and
        // 12.5 prints "12.5".
        holder.goalPercent.setText(new DecimalFormat("##.#").format(percent) + "% of your daily goal");
        settingIntakeWaterLabel(holder.intakeWater, list.get(position).getWaterQty());
        return view;
    }

    private void settingIntakeWaterLabel(TextView intakeWater, String water) {
        SpannableString lblWater = new SpannableString(
                "Water - ");
        SpannableString amount = new SpannableString(water);
        SpannableString lbl = new SpannableString(" oz.");
        // Offsets 0 to 8 cover exactly the eight characters of "Water - ".
        lblWater.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lblWater.setSpan(new RelativeSizeSpan(1), 0, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        amount.setSpan(new ForegroundColorSpan(Color.BLACK), 0, water.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the amount is enlarged, to 1.5 times the text size.
        amount.setSpan(new RelativeSizeSpan(1.5f), 0, water.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lbl.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lbl.setSpan(new RelativeSizeSpan(1), 0, 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextUtils.concat keeps each piece's spans in the joined text.
        CharSequence fianl = TextUtils.concat(lblWater, amount, " oz.");
        intakeWater.setText(fianl);

    }

    /**
     * Holds the row's views so they are looked up once per inflated row.
     */
    class ViewHolder {
        public ViewHolder(View view) {
            iv_right_arrow = (ImageView) view
                    .findViewById(R.id.img_right_arrow);
            time = (TextView) view.findViewById(R.id.time);
            goalPercent = (TextView) view.findViewById(R.id.daily_goal_percent);
            intakeWater = (TextView) view.findViewById(R.id.intake_water);
            view.setTag(this);
        }

        TextView time;
        TextView goalPercent;
        TextView intakeWater;
        ImageView iv_right_arrow;

    }
}
