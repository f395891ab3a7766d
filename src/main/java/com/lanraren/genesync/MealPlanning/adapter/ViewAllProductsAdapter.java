/*
 * Binds a list of product results into food cards that show a name, the first image, protein, fat
 * and carb percentage labels and a daily rating line, and opens AddRecipesActivity when a card is
 * tapped. The constructor stores the list by reference, together with date, foodTime, tendancy,
 * scaling and foodPlannerFoodId. These values are not shown on the card; they are passed unchanged
 * in the Bundle of every tap. onCreateViewHolder inflates item_comman_food, whose holder finds the
 * views once, and onBindViewHolder fills them for each position.
 */
package com.lanraren.genesync.MealPlanning.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanraren.genesync.MealPlanning.AddRecipesActivity;
import com.lanraren.genesync.MealPlanning.model.AllRecipes;
import com.lanraren.genesync.R;
import com.elnebex.lib.utility.ComponentUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ViewAllProductsAdapter extends RecyclerView.Adapter<ViewAllProductsAdapter.RecyclerViewHolder> {


    float mConsumedProtein = 0f;
    float mConsumedFats = 0f;
    float mConsumedCarbs = 0f;
    float mConsumedProteinPercent = 0f;
    float mConsumedFatsPercent = 0f;
    float mConsumedCarbsPercent = 0f;
    float mTotalProtein = 0f;
    float mTotalFats = 0f;
    float mTotalCarbs = 0f;
    float mMealTimeProtein = 0f;
    float mMealTimeFats = 0f;
    float mMealTimeCarbs = 0f;
    private int scaling;
    private ArrayList<AllRecipes.ProductResult> AllRecipesArrayList;
    private Context mcontext;
    private boolean isHorizontalList;
    /**
     * These values are copied into each click Bundle, and this adapter reads them nowhere else.
     */
    private String date, foodTime, tendancy, foodPlannerFoodId;

    public ViewAllProductsAdapter(ArrayList<AllRecipes.ProductResult> AllRecipesArrayList,
                                  Context mcontext, boolean isHorizontalList, String date,
                                  String foodTime, String tendancy, int scaling, String foodPlannerFoodId) {
        this.AllRecipesArrayList = AllRecipesArrayList;
        this.mcontext = mcontext;
        this.isHorizontalList = isHorizontalList;
        this.date = date;
        this.foodTime = foodTime;
        this.tendancy = tendancy;
        this.scaling = scaling;
        this.foodPlannerFoodId = foodPlannerFoodId;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comman_food, viewGroup, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int i) {
        final AllRecipes.ProductResult allrecipe = AllRecipesArrayList.get(i);
        // Both views are set visible on every bind, so each recycled card shows them whatever
        // visibility the layout gives them.
        holder.txt_analysis_result.setVisibility(View.VISIBLE);
        holder.mLytPff.setVisibility(View.VISIBLE);
        holder.txtFoodName.setText(allrecipe.getTitle());
        // Only the first image URL is used; Glide shows the gray_shade colour while loading and
        // when loading fails.
        String imageUrl = allrecipe.getImage().get(0);
        Glide.with(mcontext).load(imageUrl).placeholder(R.color.gray_shade).error(R.color.gray_shade).into(holder.imgFoodImage);

        // "###.#" keeps at most one decimal and drops a trailing zero: 23.46 becomes "23.5", 12.0
        // becomes "12", and 1234.5 keeps all its integer digits.
        String pattern = "###.#";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);

        // The P, F and C labels come from the recipe's pfc values, not from the nutrient amounts.
        // A label is set only when a nutrient with that name is present; the labels are cleared
        // first, so a missing nutrient leaves its label empty.
        holder.txt_total_p.setText("");
        holder.txt_total_f.setText("");
        holder.txt_total_c.setText("");
        // If a nutrient name appears twice, the later entry overwrites the label set by the
        // earlier one.
        for (int index = 0; index < allrecipe.getNutrition().getNutrients().size(); index++) {
            AllRecipes.Nutrient nutrient = allrecipe.getNutrition().getNutrients().get(index);
            if (nutrient.getName().equalsIgnoreCase("Protein")) {
                // Html.fromHtml turns the font tag into styled text, so only the number and "%"
                // are coloured; a pfc protein value of 23.46 shows "P: 23.5%".
                holder.txt_total_p.setText(Html.fromHtml("P: <font color='#ff0000'>" + decimalFormat.format(allrecipe.getPfc_protien()) + "%" +
                        "</font>"));
            } else if (nutrient.getName().equalsIgnoreCase("Fat")) {
                holder.txt_total_f.setText(Html.fromHtml("F: <font color='#ff0000'>" + decimalFormat.format(allrecipe.getPfc_fats()) + "%" +
                        "</font>"));
            } else if (nutrient.getName().equalsIgnoreCase("Carbohydrates")) {
                nutrient.getAmount().floatValue();
                holder.txt_total_c.setText(Html.fromHtml("C: <font color='#ff0000'>" + decimalFormat.format(allrecipe.getPfc_carbs()) + "%</font>"));
            }

        }

        // Tag matching ignores case; the tags are those the screens set ("Consumed", "EFFICIENT",
        // ...). Any unknown tag falls back to MAINTENANCE.
        if (allrecipe.getTag().equalsIgnoreCase("Consumed")) {
            // Consumed is shown as plain text, without the "Daily Rating Result:" prefix that the
            // rating tags get.
            holder.txt_analysis_result.setText("Consumed");
        } else if (allrecipe.getTag().equalsIgnoreCase("EFFICIENT")) {
            holder.txt_analysis_result.setText(Html.fromHtml("Daily Rating Result: <font color='#7dc422'>EFFICIENT</font>"));
        } else if (allrecipe.getTag().equalsIgnoreCase("MAINTENANCE")) {
            holder.txt_analysis_result.setText(Html.fromHtml("Daily Rating Result: <font color='#5797ea'>MAINTENANCE</font>"));
        } else if (allrecipe.getTag().equalsIgnoreCase("COMFORT")) {
            holder.txt_analysis_result.setText(Html.fromHtml("Daily Rating Result: <font color='#f68639'>COMFORT</font>"));
        } else {
            holder.txt_analysis_result.setText(Html.fromHtml("Daily Rating Result: <font color='#5797ea'>MAINTENANCE</font>"));
        }


        // The listener is replaced on every bind and captures this position's item, so a recycled
        // card opens the item it now shows.
        holder.mainLyt.setOnClickListener(v -> {
            Bundle b = new Bundle();
            // The id goes over as a string. The flags mark a product entry, with isRecipes false
            // and isFromProduct true, the reverse of what ViewAllRecipesAdapter sends; update and
            // barcode are both off.
            b.putString("recipeId", String.valueOf(allrecipe.getId()));
            b.putBoolean("isRecipes", false);
            b.putString("date", date);
            b.putString("foodTime", foodTime);
            b.putString("tendancy", tendancy);
            b.putInt("scaling", scaling);
            b.putString("foodPlannerFoodId", foodPlannerFoodId);
            b.putBoolean("isForUpdate", false);
            b.putBoolean("isFromBarcode", false);
            b.putBoolean("isFromProduct", true);
            ComponentUtils.startAnotherActivity(mcontext, AddRecipesActivity.class, b);
        });

    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count follows the caller's list.
        return AllRecipesArrayList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgRecipe;
        private TextView txtRecipeName, txtRecipeSummary, txtRecipeTime, txtCalories, txtProtein, txtCarbs, txtFats, txt_analysis_result,
                txt_total_p, txt_total_c, txt_total_f;
        private ImageView img_analysis_report;
        private CardView mainLyt;
        private ImageView imgFoodImage;
        private TextView txtFoodName;
        LinearLayout mLytPff;

        public RecyclerViewHolder(View view) {
            super(view);

            // Only the views that onBindViewHolder uses are looked up here; the layout must
            // contain each of these ids, because binding writes to all of them.
            mLytPff= view.findViewById(R.id.lytPfc);
            imgFoodImage = (ImageView) view.findViewById(R.id.img_food);
            txtFoodName = (TextView) view.findViewById(R.id.txt_FoodName);
            mainLyt = (CardView) view.findViewById(R.id.mainLyt);
            txt_total_p = (TextView) view.findViewById(R.id.txt_total_p);
            txt_total_c = (TextView) view.findViewById(R.id.txt_total_c);
            txt_total_f = (TextView) view.findViewById(R.id.txt_total_f);
            txt_analysis_result = view.findViewById(R.id.txt_analysis_result);

        }
    }
}
