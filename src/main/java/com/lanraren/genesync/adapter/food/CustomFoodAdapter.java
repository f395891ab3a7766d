/*
 * Supplies spinner rows for a list of Otherfoodlist entries, each row being food_spinner_row with
 * the entry's dish name in text1. The same list backs the ArrayAdapter count and the direct
 * lookups in getItem and getView.
 */
package com.lanraren.genesync.adapter.food;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist;

import java.util.List;

public class CustomFoodAdapter extends ArrayAdapter<Otherfoodlist> {
    List<Otherfoodlist> list;
    Context context;
    /**
     * The context must be an Activity, because getView casts it to obtain a layout inflater.
     */
    public CustomFoodAdapter(Context context, List<Otherfoodlist> objects) {
        super(context, R.layout.food_spinner_row, R.id.text1, objects);
        this.list = objects;
        this.context = context;
    }

    // The last entry of the list is not shown.
    @Override
    public int getCount() {
        int count = super.getCount();
        return count > 0 ? count - 1 : count;
    }

    @Override
    public Otherfoodlist getItem(int position) {
        // Reads the backing list directly, so a position is the same index as in objects.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Otherfoodlist e = list.get(position);
        convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.food_spinner_row, parent, false);
        TextView tv = (TextView) convertView.findViewById(R.id.text1);
        tv.setText(e.getDishName());

        return convertView;
    }

}
