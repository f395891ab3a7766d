/*
 * Shows one row per day with its date label and body water percentage, grouped under week headers
 * that WeekStickyAdapter builds from getDailyDate, and reuses recycled rows through a ViewHolder
 * tag.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.hydration.Result;

import java.util.List;

/**
 * Day-by-day hydration (body water %) rows, by week, for HydrationFragment.
 */
public class HydrationStickyBaseAdapter extends WeekStickyAdapter<Result> {

    public HydrationStickyBaseAdapter(Context context, List<Result> list) {
        super(context, list);
    }

    /**
     * Must be yyyy-MM-dd, because the base class parses it with that pattern to place the row in
     * its week.
     */
    @Override
    String dateOf(Result item) {
        return item.getDailyDate();
    }

    class ViewHolder {
        TextView date;
        TextView hydration;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // No recycled row yet, so the layout is inflated once and both TextViews are cached in the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.hydration_sticky_list_item_layout, parent, false);
            holder.date = (TextView) convertView.findViewById(R.id.date_textview);
            holder.hydration = (TextView) convertView.findViewById(R.id.hydration_textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Result result = list.get(position);
        // dayLabel gives "Today" for the current date, and otherwise the EEE MM/dd form: a short
        // weekday name, then month and day.
        holder.date.setText(dayLabel(result.getDailyDate()));
        // Days without a record were padded with "0" by the fragment.
        holder.hydration.setText(result.getBodyWaterPercent() + " %");
        return convertView;
    }
}
