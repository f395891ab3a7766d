/*
 * Feeds a StickyListHeaders list of nutrient-sorted foods, one row per food, grouped under headers
 * by each entry's tendency string. getHeaderId turns the tendency into a number, and the list
 * starts a new header whenever that number changes between neighbouring rows. getHeaderView turns
 * the same string into a label. The list should therefore be ordered by tendency, or one label
 * appears more than once. Rows and headers both reuse recycled views through view holders kept in
 * their tags.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.shoppingList.Result;

import dmax.dialog.SpotsDialog;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class NutrientListStickyHeaderAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private LayoutInflater mInflater;
    private List<NutrientSortedResult> list;
    SpotsDialog spotsDialog;
    Api webService;
    Context mContext;
    SharePreferenceManager<Result> sharePreferenceManager;

    /**
     * This form only obtains the API client, and inflater, list and context stay null, so the list
     * methods throw if such an instance is used as an adapter.
     */
    public NutrientListStickyHeaderAdapter() {
        this.webService = ServiceGenerator.getApi();
    }

    public NutrientListStickyHeaderAdapter(Context context, List<NutrientSortedResult> mList) {
        this.webService = ServiceGenerator.getApi();
        mInflater = LayoutInflater.from(context);
        this.list = mList;
        mContext = context;
        sharePreferenceManager = new SharePreferenceManager<>(context);
        // The dialog is created with its message here but is not shown by this class.
        spotsDialog = new SpotsDialog(context, "Please Wait...");
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A null convertView means there is no recycled header, so one is inflated and its holder
        // is stored in the tag. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.sticky_list_header,
                    parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // Tendency "1" maps to Normal, "2" to Below Average, and any other value, including "3" or
        // an empty string, to Low Average. A null tendency throws.
        if (list.get(position).getTendency().equalsIgnoreCase("1")) {
            holder.text.setText("Normal");
        } else if (list.get(position).getTendency().equalsIgnoreCase("2")) {
            holder.text.setText("Below Average");
        } else {
            holder.text.setText("Low Average");
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The tendency must be a decimal number string. "2" gives header id 2, while "" or "abc"
        // makes parseLong throw NumberFormatException.
        return Long.parseLong(list.get(position).getTendency());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.sgl_shopping_list,
                    viewGroup, false);
            holder.text = (TextView) convertView.findViewById(R.id.txt_food_name);
            holder.txt_serving = (TextView) convertView.findViewById(R.id.txt_serving);
            holder.mChkbox = (CheckBox) convertView.findViewById(R.id.chk_box);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The checkbox in the shared shopping-list row layout is hidden on every bind, so no
        // recycled row shows it.
        holder.mChkbox.setVisibility(View.GONE);
        holder.text.setText((list.get(position).getFood_name()));
        // The view named for servings receives the food's categories string.
        holder.txt_serving.setText(list.get(position).getFood_categories());

        return convertView;
    }

    class HeaderViewHolder {
        TextView text;
    }

    class ViewHolder {
        TextView text;
        TextView txt_serving;
        CheckBox mChkbox;
    }
}
