/*
 * Supplies the dish name and serving text of vegetable entries to DayFoodAdapter, which draws each
 * row.
 */
package com.lanraren.genesync.adapter.food.day;

import android.content.Context;

import com.lanraren.genesync.storage.food.newfood.list.dailylist.Vegetableslist;

import java.util.List;

/**
 * Vegetable entries logged for one day and meal.
 */
public class VegetablesDayAdapter extends DayFoodAdapter<Vegetableslist> {

    public VegetablesDayAdapter(Context context, List<Vegetableslist> list) {
        super(context, list);
    }

    @Override
    String dishName(Vegetableslist item) {
        return item.getDishName();
    }

    @Override
    String serving(Vegetableslist item) {
        // The serving text is the quantity, one space, then the unit, so 1 and "bowl" give "1
        // bowl".
        return item.getQuantity() + " " + item.getUnitId();
    }
}
