package com.lanraren.genesync.adapter.food.day;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;

import java.util.List;

/**
 * Food entries of one kind logged for one day and meal: dish name and "quantity unit".
 * The list is held by reference: AddQuickFoodActivity refills it for the chosen meal and calls
 * notifyDataSetChanged; row taps and long presses are handled by the activity's list listeners.
 */
abstract class DayFoodAdapter<T> extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<T> list;

    DayFoodAdapter(Context context, List<T> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    /** The entry's dish name. */
    abstract String dishName(T item);

    /** The entry's serving: quantity and the unit text chosen in the serving sheet, e.g. "2 cup". */
    abstract String serving(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Drops the row after the server has deleted the entry.
     */
    public void deleteItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView foodName;
        TextView serving;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.fat_loading_row, parent, false);
            holder.foodName = (TextView) convertView.findViewById(R.id.food_name_textview);
            holder.serving = (TextView) convertView.findViewById(R.id.food_serving);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = list.get(position);
        holder.foodName.setText(dishName(item));
        holder.serving.setText(serving(item));
        return convertView;
    }
}
