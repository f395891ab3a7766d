/*
 * Lists a recipe's ingredients in a RecyclerView, one row per string, each shown as it is in a
 * single text view inflated from item_food_recipes. The list is held by reference, so the row
 * count and contents follow whatever the caller's list holds when the rows are bound.
 */
package com.lanraren.genesync.MealPlanning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;

import java.util.ArrayList;

public class RecipeIngredientsAdapter extends RecyclerView.Adapter<RecipeIngredientsAdapter.RecyclerViewHolder> {


    private ArrayList<String> ingredientArrayList;
    private Context mcontext;


    public RecipeIngredientsAdapter(ArrayList<String> ingredientArrayList,
                                    Context mcontext) {
        this.ingredientArrayList = ingredientArrayList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_food_recipes, viewGroup, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The string goes into the view with no formatting, so an empty string gives a blank row
        // rather than no row.
        String ingredients = ingredientArrayList.get(position);
        holder.txtIngredient.setText(ingredients);
    }

    @Override
    public int getItemCount() {
        return ingredientArrayList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView txtIngredient;


        public RecyclerViewHolder(View view) {
            super(view);
            // Looked up once per inflated row; recycled rows reuse this reference.
            txtIngredient = (TextView) view.findViewById(R.id.txt_ingredient);

        }
    }
}
