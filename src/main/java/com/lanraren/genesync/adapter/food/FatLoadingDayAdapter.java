/*
 * Binds a list of fat-loading Result entries into RecyclerView rows showing the dish name and a
 * "quantity unit" serving line. Each row's comp_layout forwards long presses to a CustomListener
 * with that entry's id, so the owner must register one through setLongClickLister before any row
 * is long-pressed.
 */
package com.lanraren.genesync.adapter.food;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.food.fatloading.Result;

import java.util.List;

public class FatLoadingDayAdapter extends RecyclerView.Adapter<FatLoadingDayAdapter.RecyclerViewHolders> {
    private Context context;
    private List<Result> itemList;
    CustomListener customListener;

    public FatLoadingDayAdapter(Context context, List<Result> itemList) {
        this.itemList = itemList;
        this.context = context;
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fat_loading_row, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
        holder.foodName.setText(itemList.get(position).getDishName());
        // Serving text is the quantity, a space, then the unit id; quantity 2 and unit id 5 give
        // "2 5". The same string is stored as the view's tag.
        holder.serving.setText(itemList.get(position).getQuantity()+ " " + itemList.get(position).getUnitId());
        holder.serving.setTag(itemList.get(position).getQuantity()+ " " + itemList.get(position).getUnitId());


        holder.comLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reports the id of the entry at the position captured when this row was bound;
                // returning false leaves the long press unconsumed.
                customListener.onLongClick(itemList.get(position).getId());
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Holds the three views found in fat_loading_row once per inflated row, so binding does not
     * search the layout again.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public TextView foodName;
        public TextView serving;
        PercentRelativeLayout comLayout;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            foodName = (TextView)itemView.findViewById(R.id.food_name_textview);
            serving = (TextView)itemView.findViewById(R.id.food_serving);
            comLayout = (PercentRelativeLayout)itemView.findViewById(R.id.comp_layout);


        }
    }
    /**
     * Receives the id of the long-pressed entry.
     */
    public interface CustomListener{
        void onLongClick(String id);
    }
    public void setLongClickLister(CustomListener customListener){
        this.customListener = customListener;
    }

}
