/*
 * Shows common-food search results as tappable cards and opens the add-food screen for the tapped
 * food. The constructor keeps the caller's result list and the meal context: date, foodTime,
 * tendancy, scaling and foodPlannerFoodId. onCreateViewHolder inflates a card. onBindViewHolder
 * fills it with a name and a thumbnail and attaches a click listener that passes the stored meal
 * context, unchanged, into the Bundle for AddRecipesActivity. The list is held by reference, so
 * the caller must notify the adapter after changing it.
 */
package com.lanraren.genesync.MealPlanning.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanraren.genesync.MealPlanning.AddRecipesActivity;
import com.lanraren.genesync.MealPlanning.model.CommonFood;
import com.lanraren.genesync.R;
import com.elnebex.lib.utility.ComponentUtils;

import java.util.List;

public class CommonFoodAdapter extends RecyclerView.Adapter<CommonFoodAdapter.RecyclerViewHolder> {

    /**
     * Backing list read directly by getItemCount and onBindViewHolder, so it must be non-null
     * before the RecyclerView first asks for a count.
     */
    private List<CommonFood.Result> CommonFoodArrayList;
    private Context mcontext;
    private String date;

    private String foodTime;
    private String tendancy;
    private int scaling;
    private String foodPlannerFoodId;

    /**
     * None of the five meal-context values is displayed; each is only copied into the Bundle built
     * on every tap.
     */
    public CommonFoodAdapter(List<CommonFood.Result> commonFoodArrayList, Context context, String date, String foodTime, String tendancy, int scaling, String foodPlannerFoodId) {
        this.CommonFoodArrayList = commonFoodArrayList;
        this.mcontext = context;

        this.date = date;
        this.foodTime = foodTime;
        this.tendancy = tendancy;
        this.scaling = scaling;
        this.foodPlannerFoodId = foodPlannerFoodId;

    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comman_food, parent, false);
        return new RecyclerViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final CommonFood.Result commonFood = CommonFoodArrayList.get(position);

        // A result may carry a name or a title. The name wins when it is non-null, so a result
        // with both shows its name and one with only a title shows the title.
        if(commonFood.getName()!= null){
            holder.txtFoodName.setText(commonFood.getName());
        }else {
            holder.txtFoodName.setText(commonFood.getTitle());
        }

        // getImage() is treated as a file name and appended to a fixed 100x100 ingredient path,
        // e.g. apple.jpg becomes that path followed by apple.jpg.
        String imageUrl = "https://spoonacular.com/cdn/ingredients_100x100/" + commonFood.getImage();
        // gray_shade is shown while loading and on failure, so a recycled card is repainted at
        // once instead of keeping the previous food's picture.
        RequestBuilder<Drawable> builder = Glide.with(mcontext)
                .load(imageUrl)
                .placeholder(R.color.gray_shade)

                .error(R.color.gray_shade);
        builder.into(holder.imgFoodImage);

        holder.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Bundle is built on each tap from this row's food. All four flags are
                // false, marking a new, non-recipe entry not reached through a barcode or product
                // lookup. The first possible unit becomes the default, so each result needs at
                // least one unit.
                Bundle bundle = new Bundle();
                bundle.putString("foodId", String.valueOf(commonFood.getId()));
                bundle.putString("possibleUnit", commonFood.getPossibleUnits().get(0));
                bundle.putBoolean("isRecipes",false);
                bundle.putString("date",date);
                bundle.putString("foodTime",foodTime);
                bundle.putString("tendancy",tendancy);
                bundle.putInt("scaling",scaling);
                bundle.putString("foodPlannerFoodId",foodPlannerFoodId);
                bundle.putBoolean("isForUpdate", false);
                bundle.putBoolean("isFromBarcode",false);
                bundle.putBoolean("isFromProduct",false);
                // The Bundle keys are string literals, so renaming one here changes what the
                // started activity receives under that name.
                ComponentUtils.startAnotherActivity(mcontext, AddRecipesActivity.class, bundle);
            }
        });
    }


    @Override
    public int getItemCount() {
        return CommonFoodArrayList.size();
    }

    /**
     * Finds the image, name and card views once per inflated row, so binding only has to set their
     * content.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgFoodImage;
        private TextView txtFoodName;
        private CardView mainLyt;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            imgFoodImage = itemView.findViewById(R.id.img_food);
            txtFoodName = itemView.findViewById(R.id.txt_FoodName);
            mainLyt = itemView.findViewById(R.id.mainLyt);

        }
    }
}
