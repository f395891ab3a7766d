/*
 * Feeds a spinner from Proteinslist entries; each row is food_spinner_row with the entry's name in
 * text1, and positions index directly into the list passed to the constructor.
 */
package com.lanraren.genesync.adapter.food;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.food.newfood.list.Proteinslist;

import java.util.List;

public class ProteinAdapter extends ArrayAdapter<Proteinslist> {

    List<Proteinslist> list;
    Context context;

    /**
     * getView casts this context to Activity for its layout inflater, so an Activity must be
     * passed.
     */
    public ProteinAdapter(Context context, List<Proteinslist> objects) {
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
    public Proteinslist getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows the position rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Proteinslist e = list.get(position);
        convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.food_spinner_row, parent, false);
        TextView tv = (TextView) convertView.findViewById(R.id.text1);
        // Dropdown rows are not built here but by ArrayAdapter's default getDropDownView, which
        // puts each item's toString() into text1.
        tv.setText(e.getName());

        return convertView;
    }

}
