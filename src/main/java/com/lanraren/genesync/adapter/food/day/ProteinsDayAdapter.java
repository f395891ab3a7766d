/*
 * Supplies the dish name and serving text of protein entries to DayFoodAdapter's shared row
 * layout.
 */
package com.lanraren.genesync.adapter.food.day;

import android.content.Context;

import com.lanraren.genesync.storage.food.newfood.list.dailylist.Proteinslist;

import java.util.List;

/**
 * Protein entries logged for one day and meal.
 */
public class ProteinsDayAdapter extends DayFoodAdapter<Proteinslist> {

    public ProteinsDayAdapter(Context context, List<Proteinslist> list) {
        super(context, list);
    }

    @Override
    String dishName(Proteinslist item) {
        return item.getDishName();
    }

    @Override
    String serving(Proteinslist item) {
        // String concatenation builds the text, so quantity 3 and unit "oz" give "3 oz".
        return item.getQuantity() + " " + item.getUnitId();
    }
}
