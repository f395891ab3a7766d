/*
 * Lists common-food search results as cards showing a thumbnail, a name, P/F/C percentage lines
 * and a daily rating, and reports taps back to the caller. The caller passes in the list and a
 * PositionInterface. onBindViewHolder takes the entry at the bound position and fills the
 * item_comman_food card. A tap forwards that position through positionInterface and does not start
 * a screen itself. A percentage line is filled only when the entry lists the matching nutrient id.
 */
package com.lanraren.genesync.MealPlanning.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.PositionInterface;
import com.lanraren.genesync.storage.newFood.FullNutrient;
import com.lanraren.genesync.storage.newFood.SearchCommonFoodResult;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class NutriCommonFoodAdapter extends RecyclerView.Adapter<NutriCommonFoodAdapter.RecyclerViewHolder> {

    float mConsumedProtein = 0;
    float mConsumedFats = 0;
    float mConsumedCarbs = 0;


    float mConsumedProteinPercent = 0;
    float mConsumedFatsPercent = 0;
    float mConsumedCarbsPercent = 0;

    float mTotalProtein = 0;
    float mTotalFats = 0;
    float mTotalCarbs = 0;

    float mMealTimeProtein = 0;
    float mMealTimeFats = 0;
    float mMealTimeCarbs = 0;


    private ArrayList<SearchCommonFoodResult> AllRecipesArrayList;
    private Context mcontext;
    private boolean isHorizontalList;

    private String date;

    private String foodTime;
    private String tendancy;
    private int scaling;
    private String foodPlannerFoodId;
    /**
     * Called with the tapped card's adapter position; it must be set before any card can be
     * tapped.
     */
    PositionInterface positionInterface;

    /**
     * The list reference is stored, not copied, so the caller must notify the adapter after
     * editing it.
     */
    public NutriCommonFoodAdapter(ArrayList<SearchCommonFoodResult> myRecipeArrayList, Context context, PositionInterface positionInterface) {
        this.AllRecipesArrayList = myRecipeArrayList;
        this.mcontext = context;
        this.positionInterface = positionInterface;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same card that CommonFoodAdapter uses, though here its rating and
        // percentage views are also filled.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comman_food, parent, false);
        return new RecyclerViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final SearchCommonFoodResult searchCommonFoodResult = AllRecipesArrayList.get(position);
        // These views are made VISIBLE on each bind instead of relying on the layout's own
        // visibility for them.
        holder.txt_analysis_result.setVisibility(View.VISIBLE);
        holder.mLytPff.setVisibility(View.VISIBLE);
        holder.txtFoodName.setText(searchCommonFoodResult.getFood_name());

        // getPhoto() must not be null. The thumb URL goes to Glide unchanged, and gray_shade fills
        // the image while loading or after a failure.
        String imageUrl = searchCommonFoodResult.getPhoto().getThumb();
        RequestBuilder<Drawable> builder = Glide.with(mcontext)
                .load(imageUrl)
                .placeholder(R.color.gray_shade)
                .error(R.color.gray_shade);
        builder.into(holder.imgFoodImage);


        holder.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position leaves the adapter; the caller resolves it against its own
                // list.
                positionInterface.onClickPosition(position);

            }
        });


        // With ###.#, at most one decimal is kept and a trailing zero is dropped, e.g. 7.25 prints
        // 7.2 and 15.0 prints 15.
        DecimalFormat df = new DecimalFormat("###.#");


        // Blanked before the loop because holders are reused. An entry missing the carbohydrate id
        // would otherwise show the previous row's C line.
        holder.txt_total_p.setText("");
        holder.txt_total_f.setText("");
        holder.txt_total_c.setText("");
        // Nutrient ids: 203 = protein, 204 = fat, 205 = carbohydrate
        for (int i = 0; i < searchCommonFoodResult.getFullNutrients().size(); i++) {
            // A matching id only switches a label on. The value shown is the result's pfc figure
            // with a % sign, not the nutrient's own amount, and a duplicate id writes the same
            // text again.
            FullNutrient mFullNutrientsResult = searchCommonFoodResult.getFullNutrients().get(i);
            if (mFullNutrientsResult.getAttrId() == 203) {
                holder.txt_total_p.setText(Html.fromHtml("P: <font color='#ff0000'>" + df.format(searchCommonFoodResult.getPfc_protien()) + "%</font>"));
            } else if (mFullNutrientsResult.getAttrId() == 204) {
                holder.txt_total_f.setText(Html.fromHtml("F: <font color='#ff0000'>" + df.format(searchCommonFoodResult.getPfc_fats()) + "%</font>"));
            } else if (mFullNutrientsResult.getAttrId() == 205) {
                holder.txt_total_c.setText(Html.fromHtml("C: <font color='#ff0000'>" + df.format(searchCommonFoodResult.getPfc_carbs()) + "%</font>"));
            }
        }

        // Matching ignores case. Consumed shows plain text, while EFFICIENT, MAINTENANCE and
        // COMFORT get the rating prefix with a colored word. Any other tag shows the MAINTENANCE
        // line, as the last branch does.
        if(searchCommonFoodResult.getTag().equalsIgnoreCase("Consumed")){
            holder.txt_analysis_result.setText("Consumed");
        }else  if(searchCommonFoodResult.getTag().equalsIgnoreCase("EFFICIENT")){
            holder.txt_analysis_result.setText(Html.fromHtml("Daily Rating Result: <font color='#7dc422'>EFFICIENT</font>"));
        }
        else  if(searchCommonFoodResult.getTag().equalsIgnoreCase("MAINTENANCE")){
            holder.txt_analysis_result.setText(Html.fromHtml("Daily Rating Result: <font color='#5797ea'>MAINTENANCE</font>"));
        }
        else  if(searchCommonFoodResult.getTag().equalsIgnoreCase("COMFORT")){
            holder.txt_analysis_result.setText(Html.fromHtml("Daily Rating Result: <font color='#f68639'>COMFORT</font>"));
        }
        else{
            holder.txt_analysis_result.setText(Html.fromHtml("Daily Rating Result: <font color='#5797ea'>MAINTENANCE</font>"));
        }

    }



    @Override
    public int getItemCount() {
        return AllRecipesArrayList.size();
    }

    /**
     * Resolves each card view once when the row is inflated. mLytPff is the LinearLayout with id
     * lytPfc that binding makes visible.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgFoodImage;
        private TextView txtFoodName;
        private CardView mainLyt;
        private TextView txt_total_p;
        private TextView txt_total_c;
        private TextView txt_total_f;
        private TextView txt_analysis_result;
        LinearLayout mLytPff;


        private TextView txtRecipeName;
        private TextView txtRecipeTime;
        private TextView txtRecipeSummary;
        private ImageView imgRecipe;
        private TextView txtCalories;
        private TextView txtProtein;
        private TextView txtFats;
        private TextView txtCarbs;
        private ImageView img_analysis_report;



        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            mLytPff = itemView.findViewById(R.id.lytPfc);
            imgFoodImage = itemView.findViewById(R.id.img_food);
            txtFoodName = itemView.findViewById(R.id.txt_FoodName);
            mainLyt = itemView.findViewById(R.id.mainLyt);

            txt_total_p = itemView.findViewById(R.id.txt_total_p);
            txt_total_c = itemView.findViewById(R.id.txt_total_c);
            txt_total_f = itemView.findViewById(R.id.txt_total_f);
            txt_analysis_result = itemView.findViewById(R.id.txt_analysis_result);


        }
    }
}
