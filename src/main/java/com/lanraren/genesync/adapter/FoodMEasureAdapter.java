/*
 * Gives a spinner or list one text row per FoodMeasures entry, showing that entry's measure
 * string.
 */
package com.lanraren.genesync.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.newFood.FoodMeasures;

import java.util.List;

public class FoodMEasureAdapter extends BaseAdapter {
    Context c;
    List<FoodMeasures> objects;

    /**
     * The context must be an Activity, because getView casts it to one to get its layout inflater.
     */
    public FoodMEasureAdapter(Context context, List<FoodMeasures> objects) {
        this.c = context;
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int i) {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FoodMeasures item = objects.get(i);
        LayoutInflater inflater = ((Activity) c).getLayoutInflater();
        // A new row is inflated on each call. Passing viewGroup with false supplies layout
        // parameters without attaching the row to the parent.
        View row = inflater.inflate(R.layout.sgl_new_spinner_item, viewGroup, false);
        TextView textView = (TextView) row.findViewById(R.id.text1);
        textView.setText(item.getMeasure());

        return row;
    }
}
