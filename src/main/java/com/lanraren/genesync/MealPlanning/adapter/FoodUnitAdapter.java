/*
 * Backs a spinner-style list of unit strings, one text row per entry, and uses the list position
 * as both the item and its id.
 */
package com.lanraren.genesync.MealPlanning.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;

import java.util.List;

public class FoodUnitAdapter extends BaseAdapter {

    Context c;
    List<String> objects;

    public FoodUnitAdapter(Context context, List<String> objects) {
        this.c = context;
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String obj = objects.get(position);
        View row = ((Activity) c).getLayoutInflater().inflate(R.layout.sgl_new_spinner_item, parent, false);
        TextView txt = row.findViewById(R.id.text1);
        txt.setText(obj);
        return row;
    }
}
