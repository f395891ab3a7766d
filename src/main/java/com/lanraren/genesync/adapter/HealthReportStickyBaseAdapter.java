/*
 * Shows one date row per health-report entry under the week headers that WeekStickyAdapter builds
 * from dateOf, and reuses recycled rows through a ViewHolder tag.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.healthReport.ListResult;

import java.util.List;

/**
 * One row per report day, by week; a tap on a row is handled by HealthReportFragment's item click.
 */
public class HealthReportStickyBaseAdapter extends WeekStickyAdapter<ListResult> {

    public HealthReportStickyBaseAdapter(Context context, List<ListResult> list) {
        super(context, list);
    }

    /**
     * The base class parses this as yyyy-MM-dd to build week headers and ids, so getDate must keep
     * that pattern.
     */
    @Override
    String dateOf(ListResult item) {
        return item.getDate();
    }

    class ViewHolder {
        TextView date;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle; otherwise the holder is taken from
        // its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.overdue_sticky_list_item_layout, parent, false);
            holder.date = (TextView) convertView.findViewById(R.id.date_textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.date.setText(dayLabel(list.get(position).getDate()));
        return convertView;
    }
}
