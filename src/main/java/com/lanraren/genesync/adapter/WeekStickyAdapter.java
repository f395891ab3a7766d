package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Day rows (yyyy-MM-dd), newest first, under one sticky header per Monday-first week. The list is
 * held by reference: its screen refills it and calls notifyDataSetChanged. Subclasses draw the rows.
 */
abstract class WeekStickyAdapter<T> extends BaseAdapter implements StickyListHeadersAdapter {

    final LayoutInflater mInflater;
    final List<T> list;
    private final String comingDatePattern = "yyyy-MM-dd";

    WeekStickyAdapter(Context context, List<T> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    /** The row's day, yyyy-MM-dd. */
    abstract String dateOf(T item);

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

    /** "Today", or the day as "EEE MM/dd". */
    String dayLabel(String date) {
        return isToday(date) ? "Today" : parseDateTo(date, comingDatePattern, "EEE MM/dd");
    }

    class HeaderViewHolder {
        TextView text;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.sticky_list_header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        Date weekStart = getWeekStart(dateOf(list.get(position)));
        if (weekStart.equals(getWeekStart(new SimpleDateFormat(comingDatePattern, Locale.US).format(new Date())))) {
            holder.text.setText("This Week");
        } else {
            // Monday to Sunday of the row's week; the oldest week starts at the first listed day.
            Calendar end = Calendar.getInstance();
            end.setTime(weekStart);
            end.add(Calendar.DATE, 6);
            Date first = parseDate(dateOf(list.get(list.size() - 1)));
            Date start = first != null && first.after(weekStart) ? first : weekStart;
            holder.text.setText(parseDateTo(start, "MMMM dd") + " - " + parseDateTo(end.getTime(), "MMMM dd"));
        }
        return convertView;
    }

    /**
     * The Monday of the row's week as yyyyMMdd, so each week gets its own id across years.
     */
    @Override
    public long getHeaderId(int position) {
        return Long.parseLong(parseDateTo(getWeekStart(dateOf(list.get(position))), "yyyyMMdd"));
    }

    private boolean isToday(String date) {
        String today = new SimpleDateFormat(comingDatePattern, Locale.US).format(Calendar.getInstance().getTime());
        return today.equalsIgnoreCase(date);
    }

    /**
     * Midnight of the Monday on or before the given yyyy-MM-dd date.
     */
    private Date getWeekStart(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date));
        int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, -daysSinceMonday);
        return calendar.getTime();
    }

    private Date parseDate(String date) {
        try {
            return new SimpleDateFormat(comingDatePattern, Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the input does not parse with inputPattern.
     */
    public String parseDateTo(String strInputDate, String inputPattern, String outputPattern) {
        try {
            Date date = new SimpleDateFormat(inputPattern, Locale.US).parse(strInputDate);
            return new SimpleDateFormat(outputPattern, Locale.US).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String parseDateTo(Date date, String outputPattern) {
        return new SimpleDateFormat(outputPattern, Locale.US).format(date);
    }
}
