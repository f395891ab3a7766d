/*
 * Shows a recipe's directions as a numbered list in a RecyclerView, one row per string in the
 * given list. The constructor keeps a reference to the caller's list rather than copying it, so
 * getItemCount and onBindViewHolder read whatever it holds at that moment, and the caller must
 * notify the adapter after changing it. Each row inflates item_food_recipe_direction, and its
 * holder looks up the step-number and text views once.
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

public class RecipeDirectionsAdapter extends RecyclerView.Adapter<RecipeDirectionsAdapter.RecyclerViewHolder> {


    private ArrayList<String> directionsArrayList;
    private Context mcontext;


    public RecipeDirectionsAdapter(ArrayList<String> directionsArrayList,
                                Context mcontext) {
        this.directionsArrayList=directionsArrayList;
        this.mcontext=mcontext;
    }

    @NonNull
    @Override
    public RecipeDirectionsAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_recipe_direction, parent, false);
        RecipeDirectionsAdapter.RecyclerViewHolder viewHolder = new RecipeDirectionsAdapter.RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeDirectionsAdapter.RecyclerViewHolder holder, int position) {
        String  directions = directionsArrayList.get(position);

             // Steps are numbered from one, so position 0 shows "Step 1 :" and position 4 shows
             // "Step 5 :"; the number comes from the row position, not from the direction text.
             holder.txtDirectionNo.setText("Step " + (position + 1) + " :");
            holder.txtDirection.setText(directions);



    }

    @Override
    public int getItemCount() {
        return directionsArrayList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDirectionNo, txtDirection;
        public RecyclerViewHolder(View view) {
            super(view);
            // Both views are found once, when the row is created, so binding a recycled row only
            // sets text.
            txtDirectionNo = (TextView) view.findViewById(R.id.txt_stepsNo);
            txtDirection = (TextView) view.findViewById(R.id.txt_steps);


        }
    }
}
