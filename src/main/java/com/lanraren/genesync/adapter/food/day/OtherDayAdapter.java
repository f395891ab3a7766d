/*
 * Shows custom food entries through DayFoodAdapter, which inflates the rows and calls these two
 * hooks for each item.
 */
package com.lanraren.genesync.adapter.food.day;

import android.content.Context;

import com.lanraren.genesync.storage.food.newfood.list.dailylist.Otherfoodlist;

import java.util.List;

/**
 * Other (custom) food entries logged for one day and meal.
 */
public class OtherDayAdapter extends DayFoodAdapter<Otherfoodlist> {

    public OtherDayAdapter(Context context, List<Otherfoodlist> list) {
        super(context, list);
    }

    @Override
    String dishName(Otherfoodlist item) {
        return item.getDishName();
    }

    @Override
    String serving(Otherfoodlist item) {
        // Same format as the other day adapters: the quantity, a space, then the unit text.
        return item.getQuantity() + " " + item.getUnitId();
    }
}
