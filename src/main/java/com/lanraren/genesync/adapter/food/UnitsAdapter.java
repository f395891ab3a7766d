package com.lanraren.genesync.adapter.food;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.food.newfood.list.units.Result;

import java.util.List;

/**
 * Unit spinner adapter for the serving sheets. Each row shows the unit's toString() in
 * food_spinner_row, and getSelectedItem().toString() on the spinner gives the same unit text that
 * the screens show and send as unit_id. The list is held by reference, so units loaded later
 * appear on the next notify or when the sheet builds a new adapter.
 */
public class UnitsAdapter extends ArrayAdapter<Result> {

    public UnitsAdapter(Context context, List<Result> objects) {
        super(context, R.layout.food_spinner_row, R.id.text1, objects);
    }
}
