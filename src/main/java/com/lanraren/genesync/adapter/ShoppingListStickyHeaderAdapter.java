/*
 * Shows shopping list items under sticky headers, one header per category title. Each row has a
 * purchase checkbox: its state comes from the item's purchase flag, and toggling it sends the new
 * flag to the server through updateFlag. A single progress dialog is shown while a request runs
 * and dismissed on every outcome; server errors and failures appear as short toasts. Only the
 * two-argument constructor sets the list, inflater, context and dialog that the view and update
 * methods use.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.shoppingList.AddShoppingListOutput;
import com.lanraren.genesync.storage.shoppingList.Result;
import com.elnebex.lib.dialogs.Messages;

import dmax.dialog.SpotsDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ShoppingListStickyHeaderAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Obtained once per adapter instance when the field is initialised.
     */
    Api webService = ServiceGenerator.getApi();
    Context mContext;
    private LayoutInflater mInflater;
    private List<Result> list;
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * One dialog is shared by all updates from this adapter.
     */
    SpotsDialog spotsDialog;

    /**
     * Leaves every field except webService unset.
     */
    public ShoppingListStickyHeaderAdapter() {

    }

    public ShoppingListStickyHeaderAdapter(Context context, List<Result> planerItems) {
        mInflater = LayoutInflater.from(context);
        this.list = planerItems;
        this.mContext = context;
        sharePreferenceManager = new SharePreferenceManager<>(context);
        spotsDialog = new SpotsDialog(context, "Please Wait...");
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        final HeaderViewHolder item;
        if (view == null) {
            item = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.sticky_list_header, viewGroup, false);
            item.text = (TextView) view.findViewById(R.id.text1);
            // Associate the holder with the view for later lookup
            view.setTag(item);
        } else {
            item = (HeaderViewHolder) view.getTag();
        }

        // Bind the data efficiently with the holder.
        item.text.setText(list.get(position).getCategory_title());
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Header id is derived from the whole category title, so each category gets its own header.
        return list.get(position).getCategory_title().hashCode();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {

        final ViewHolder item;
        if (itemView == null) {
            item = new ViewHolder();
            itemView = mInflater.inflate(R.layout.sgl_shopping_list, parent, false);
            item.text = (TextView) itemView.findViewById(R.id.txt_food_name);
            item.txt_serving = (TextView) itemView.findViewById(R.id.txt_serving);
            item.mChkbox = (CheckBox) itemView.findViewById(R.id.chk_box);

            // Associate the holder with the view for later lookup
            itemView.setTag(item);

        } else {
            item = (ViewHolder) itemView.getTag();
        }

        item.text.setText(list.get(position).getFood_name());
        // Serving text with intake in parentheses, for example "1 cup" and 2 give "1 cup ( 2 )".
        item.txt_serving.setText(list.get(position).getServing() + " ( " + list.get(position).getIntake_quantity() + " )");
        // 0 - false and 1 - true; a recycled row's listener is dropped first, so showing the state
        // does not send it again for the row's previous position
        item.mChkbox.setOnCheckedChangeListener(null);
        // Only "1", in any case, checks the box; every other value clears it.
        if (list.get(position).getPurchase_flag().equalsIgnoreCase("1")) {
            item.mChkbox.setChecked(true);

        } else {
            item.mChkbox.setChecked(false);
        }

        // The listener is replaced on every bind so a recycled view reports the current position.
        item.mChkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is captured when the row is bound, which is why the listener is
                // replaced each time.
                updateFlag(isChecked, position);
            }
        });


        return itemView;


    }

    class ViewHolder {
        TextView text;
        TextView txt_serving;
        CheckBox mChkbox;
    }

    class HeaderViewHolder {
        TextView text;
    }

    private void updateFlag(boolean isChecked, int position) {
        // Both fields are sent as multipart/form-data parts, with the checked state mapped to "1"
        // or "0".
        RequestBody patient_food_id = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(position).getPatient_food_id());
        RequestBody update_value = RequestBody.create(MediaType.parse("multipart/form-data"), isChecked ? "1" : "0");
        Call<AddShoppingListOutput> call = webService.updateFood(patient_food_id, update_value);
        // Shown before the asynchronous call; the dialog is dismissed in whichever callback runs.
        spotsDialog.show();
        call.enqueue(new Callback<AddShoppingListOutput>() {
            @Override
            public void onResponse(Call<AddShoppingListOutput> call, Response<AddShoppingListOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        new ShoppingListStickyHeaderAdapter().notifyDataSetChanged();
                    } else {
                        new ShoppingListStickyHeaderAdapter().notifyDataSetChanged();
                    }
                } else {
                    // A non-2xx response is turned into an APIError by ErrorUtils and its message
                    // is shown as a toast.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(mContext, " " + error.message());
                }
                // hide dialog
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<AddShoppingListOutput> call, Throwable t) {
                // Network or conversion failures show a generic retry message.
                Messages.showToastShortDuration(mContext, "Error occurred ,Try Again!");
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });

    }
}
