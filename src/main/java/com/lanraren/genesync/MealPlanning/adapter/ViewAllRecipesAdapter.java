/*
 * Binds recipe results into cards that show the title, ready time, calories and macro amounts, PFC
 * percentage labels, a daily rating line, an HTML summary and an image, and opens
 * AddRecipesActivity when a card is tapped. isHorizontalList chooses between two row layouts, and
 * one holder class reads both. The shorter constructor stores the list and the values passed on
 * tap; the longer one also stores consumed, total and meal-time macro figures, which otherwise
 * stay 0. onBindViewHolder reads each position's item from the list, which is held by reference.
 */
package com.lanraren.genesync.MealPlanning.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class ViewAllRecipesAdapter extends RecyclerView.Adapter<ViewAllRecipesAdapter.RecyclerViewHolder> {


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
    private ArrayList<AllRecipes.Result> AllRecipesArrayList;
    private Context mcontext;
    private boolean isHorizontalList;
    private String date, foodTime, tendancy, foodPlannerFoodId;

    public ViewAllRecipesAdapter(ArrayList<AllRecipes.Result> AllRecipesArrayList, Context mcontext, boolean isHorizontalList,
                                 String date, String foodTime, String tendancy, int scaling, String foodPlannerFoodId) {
        this.AllRecipesArrayList = AllRecipesArrayList;
        this.mcontext = mcontext;
        this.isHorizontalList = isHorizontalList;
        this.date = date;
        this.foodTime = foodTime;
        this.tendancy = tendancy;
        this.scaling = scaling;
        this.foodPlannerFoodId = foodPlannerFoodId;
    }

    /**
     * The parameters come in protein, carbs, fats order, while the assignments go by name, so
     * callers must pass values in parameter order, not field order.
     */
    public ViewAllRecipesAdapter(ArrayList<AllRecipes.Result> AllRecipesArrayList, Context mcontext, boolean isHorizontalList,
                                 String date, String foodTime, String tendancy, int scaling, String foodPlannerFoodId, float mConsumedProtein,
                                 float mConsumedCarbs, float mConsumedFats, float mTotalProtein, float mTotalCarbs, float mTotalFats,
                                 float mMealTimeProtein, float mMealTimeCarbs, float mMealTimeFats, float mConsumedProteinPercent, float mConsumedCarbsPercent, float mConsumedFatsPercent) {
        this.AllRecipesArrayList = AllRecipesArrayList;
        this.mcontext = mcontext;
        this.isHorizontalList = isHorizontalList;
        this.date = date;
        this.foodTime = foodTime;
        this.tendancy = tendancy;
        this.scaling = scaling;
        this.foodPlannerFoodId = foodPlannerFoodId;
        this.mConsumedProtein = mConsumedProtein;
        this.mConsumedFats = mConsumedFats;
        this.mConsumedCarbs = mConsumedCarbs;
        this.mConsumedProteinPercent = mConsumedProteinPercent;
        this.mConsumedFatsPercent = mConsumedFatsPercent;
        this.mConsumedCarbsPercent = mConsumedCarbsPercent;
        this.mTotalProtein = mTotalProtein;
        this.mTotalFats = mTotalFats;
        this.mTotalCarbs = mTotalCarbs;
        this.mMealTimeProtein = mMealTimeProtein;
        this.mMealTimeFats = mMealTimeFats;
        this.mMealTimeCarbs = mMealTimeCarbs;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // Both layouts must define every id the holder looks up, because onBindViewHolder sets
        // text or an image on all of them without null checks.
        if (isHorizontalList) {
            view =
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recipe_horizontal, viewGroup, false);
        } else {
            view =
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recipe, viewGroup, false);
        }
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int i) {
        final AllRecipes.Result allrecipe = AllRecipesArrayList.get(i);
        holder.txtRecipeName.setText(allrecipe.getTitle());
        // The ready time gets " Mins" appended, so 45 shows as "45 Mins".
        holder.txtRecipeTime.setText(allrecipe.getReadyInMinutes() + " Mins");

        String pattern = "###.#";

        // "###.#" gives at most one decimal and no trailing zero: 512.37 becomes "512.4" and 20.0
        // becomes "20".
        DecimalFormat decimalFormat = new DecimalFormat(pattern);

        // Nutrients are matched by name, ignoring case. Any field whose nutrient is absent is
        // left blank.
        holder.txtCalories.setText("");
        holder.txtProtein.setText("");
        holder.txtFats.setText("");
        holder.txtCarbs.setText("");
        holder.txt_total_p.setText("");
        holder.txt_total_f.setText("");
        holder.txt_total_c.setText("");
        // A matched macro nutrient fills two views: its amount joined to its unit with no space
        // between (512.37 and "kcal" give "512.4kcal"), and the P, F or C label taken from the
        // recipe's pfc percentage. Calories gets only the amount and has no percentage label. A
        // repeated name overwrites the earlier values.
        for (int index = 0; index < allrecipe.getNutrition().getNutrients().size(); index++) {
            AllRecipes.Nutrient nutrient = allrecipe.getNutrition().getNutrients().get(index);
            if (nutrient.getName().equalsIgnoreCase("Calories")) {
                holder.txtCalories.setText(decimalFormat.format(nutrient.getAmount()) + nutrient.getUnit());
            } else if (nutrient.getName().equalsIgnoreCase("Protein")) {
                // A getPfc_protien value of 23.46 shows "P: 23.5%", and the font tag colours only
                // the value and "%".
                holder.txt_total_p.setText(Html.fromHtml("P: <font color='#ff0000'>" + decimalFormat.format(allrecipe.getPfc_protien())
                        + "%</font>"));
                holder.txtProtein.setText(decimalFormat.format(nutrient.getAmount()) + nutrient.getUnit());
            } else if (nutrient.getName().equalsIgnoreCase("Fat")) {
                holder.txt_total_f.setText(Html.fromHtml("F: <font color='#ff0000'>"
                        + decimalFormat.format(allrecipe.getPfc_fats()) + "%" +
                        "</font>"));
                holder.txtFats.setText(decimalFormat.format(nutrient.getAmount()) + nutrient.getUnit());
            } else if (nutrient.getName().equalsIgnoreCase("Carbohydrates")) {
                nutrient.getAmount().floatValue();
                holder.txt_total_c.setText(Html.fromHtml("C: <font color='#ff0000'>" + decimalFormat.format(allrecipe.getPfc_carbs()) + "%</font>"));
                holder.txtCarbs.setText(decimalFormat.format(nutrient.getAmount()) + nutrient.getUnit());
            }
        }


        // Matching ignores case, against the tags the screens set ("Consumed", "EFFICIENT", ...).
        // Any unknown tag falls back to MAINTENANCE.
        if (allrecipe.getTag().equalsIgnoreCase("Consumed")) {
            // Shows plain "Consumed", without the rating prefix the other tags get.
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

        // Glide shows gray_shade while the image loads and if it fails; here the URL is a single
        // string, where the product list takes the first entry of a list.
        Glide.with(mcontext).load(allrecipe.getImage()).placeholder(R.color.gray_shade).error(R.color.gray_shade).into(holder.imgRecipe);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // for 24 api and more
            holder.txtRecipeSummary.setText(Html.fromHtml(allrecipe.getSummary(), Html.FROM_HTML_MODE_COMPACT));
        } else {// or for older api
            holder.txtRecipeSummary.setText(Html.fromHtml(allrecipe.getSummary()));
        }

        // The listener is replaced on every bind and captures this position's item, so a recycled
        // card opens what it currently shows.
        holder.mainLyt.setOnClickListener(v -> {
            Bundle b = new Bundle();
            // The flags mark a recipe entry, with isRecipes true and isFromProduct false; update
            // and barcode are off, and the other values go through unchanged.
            b.putString("recipeId", String.valueOf(allrecipe.getId()));
            b.putBoolean("isRecipes", true);
            b.putString("date", date);
            b.putString("foodTime", foodTime);
            b.putString("tendancy", tendancy);
            b.putInt("scaling", scaling);
            b.putString("foodPlannerFoodId", foodPlannerFoodId);
            b.putBoolean("isForUpdate", false);
            b.putBoolean("isFromBarcode", false);
            b.putBoolean("isFromProduct", false);
            ComponentUtils.startAnotherActivity(mcontext, AddRecipesActivity.class, b);

        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, which is held by reference.
        return AllRecipesArrayList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgRecipe, img_analysis_report;
        private TextView txtRecipeName, txtRecipeSummary, txtRecipeTime, txtCalories, txtProtein, txtCarbs, txtFats,
                txt_total_p, txt_total_c, txt_total_f, txt_analysis_result;
        private CardView mainLyt;

        public RecyclerViewHolder(View view) {
            super(view);
            // Each view is found once per inflated row, so later binds only set content.
            imgRecipe = (ImageView) view.findViewById(R.id.img_recipe);

            txtRecipeName = (TextView) view.findViewById(R.id.txt_recipeName);
            txtRecipeSummary = (TextView) view.findViewById(R.id.txt_recipeSummary);
            txtRecipeTime = (TextView) view.findViewById(R.id.txt_recipeTime);
            txtCalories = (TextView) view.findViewById(R.id.txt_cal);
            txtProtein = (TextView) view.findViewById(R.id.txt_protien);
            txtCarbs = (TextView) view.findViewById(R.id.txt_carbs);
            txtFats = (TextView) view.findViewById(R.id.txt_fats);
            mainLyt = (CardView) view.findViewById(R.id.mainLyt);


            txt_total_p = (TextView) view.findViewById(R.id.txt_total_p);
            txt_total_c = (TextView) view.findViewById(R.id.txt_total_c);
            txt_total_f = (TextView) view.findViewById(R.id.txt_total_f);
            txt_analysis_result = view.findViewById(R.id.txt_analysis_result);
        }
    }
}
