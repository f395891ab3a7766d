/*
 * Spinner adapter that shows one state name per entry. Each getView call inflates a new row
 * instead of reusing the passed view, and the layout inflater comes from casting the context to
 * Activity.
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
import com.lanraren.genesync.storage.patient.states.Result;

import java.util.List;

public class StateAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference; the adapter reads positions directly from this list.
     */
    List<Result> objects;

    public StateAdapter(Context context, List<Result> objects) {
        super();
        this.context = context;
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

        Result station = objects.get(i);

        // Casting to Activity means the constructor must receive an Activity, or this line throws
        // ClassCastException.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View row = inflater.inflate(R.layout.common_spinner, viewGroup, false);

        TextView stateTxt = (TextView) row.findViewById(R.id.text1);
        // Only the name is shown; the position doubles as the item ID.
        stateTxt.setText(station.getName());

        return row;
    }
}
