/*
 * RecyclerView adapter showing nutrient-sorted food items in the sgl_item_all_added_food layout,
 * each with its name, HTML-rendered category text, a fixed rating label and the score. A long
 * press opens a confirmation dialog for deleting the item. The delete callback,
 * positionInterface.onClickPosition with the bound position, runs only after the user confirms and
 * NetworkUtils reports a connection. Deleting the item from the list is left to whoever implements
 * PositionInterface.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.PositionInterface;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.NetworkUtils;

import java.util.ArrayList;

public class AllFoodByDateAdapter extends RecyclerView.Adapter<AllFoodByDateAdapter.MyViewHolder> {

    PositionInterface positionInterface;
    private Context context;
    private ArrayList<NutrientSortedResult> list;

    public AllFoodByDateAdapter(Context context, ArrayList<NutrientSortedResult> list, PositionInterface onClickPosition) {

        this.list = list;
        this.context = context;
        positionInterface = onClickPosition;
    }

    @Override
    public AllFoodByDateAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the stored one; every row uses the same
        // view type.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sgl_item_all_added_food, parent, false);

        return new AllFoodByDateAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AllFoodByDateAdapter.MyViewHolder holder, final int position) {

        holder.txt_food_name.setText(list.get(position).getFood_name());

        holder.txt_tendency.setText(Html.fromHtml(list.get(position).getFood_categories()));

        // A literal string here, where the BaseAdapter versions read R.string.genesync_rating.
        holder.txt_scaling_text.setText("GeneSYNC Ratings");
        // The score is shown with a trailing space after it.
        holder.txt_scaling.setText(list.get(position).getFood_score() + " ");

        // long press asks for confirmation before deleting the item
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                Messages.getConfirmDialog(context, "Delete", context.getResources().getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean positiveButton) {
                        // Only the positive button goes on to the network check; "No" does
                        // nothing.
                        if (positiveButton) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(context)) {
                            // Uses the position captured when this row was bound, not one looked
                            // up at the time of the click.
                            positionInterface.onClickPosition(position);
                            }
                        }
                    }
                }, context.getResources().getDrawable(R.drawable.ic_info));

                // Returning false reports the long click as not consumed.
                return false;
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mChkBox;
        LinearLayout mLytScale;
        TextView txt_food_name, txt_tendency, txt_scaling_text, txt_scaling;

        /**
         * The four text views are looked up once per holder, so binding only sets their text.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            txt_food_name = (TextView) itemView.findViewById(R.id.txt_food_name);
            txt_tendency = (TextView) itemView.findViewById(R.id.txt_tendency);
            txt_scaling_text = (TextView) itemView.findViewById(R.id.txt_scaling_text);
            txt_scaling = (TextView) itemView.findViewById(R.id.txt_scaling);
        }
    }


}
