/*
 * Shows fruit entries through DayFoodAdapter by supplying the dish name and the serving text.
 */
package com.lanraren.genesync.adapter.food.day;

import android.content.Context;

import com.lanraren.genesync.storage.food.newfood.list.dailylist.Fruitslist;

import java.util.List;

/**
 * Fruit entries logged for one day and meal.
 */
public class FruitDayAdapter extends DayFoodAdapter<Fruitslist> {

    public FruitDayAdapter(Context context, List<Fruitslist> list) {
        super(context, list);
    }

    @Override
    String dishName(Fruitslist item) {
        return item.getDishName();
    }

    @Override
    String serving(Fruitslist item) {
        // Joins quantity and unit with one space, so quantity 2 and unit "cup" give "2 cup".
        return item.getQuantity() + " " + item.getUnitId();
    }
}
