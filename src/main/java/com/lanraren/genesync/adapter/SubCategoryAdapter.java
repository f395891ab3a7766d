/*
 * Builds each spinner row by inflating a new sgl_new_spinner_item view and putting the entry's
 * title in its text1 view. The passed view is never reused, and the Activity's layout inflater is
 * taken by casting the stored context.
 */
package com.lanraren.genesync.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.shoppingList.SubCategorResult;

import java.util.List;

/**
 * Spinner adapter for shopping list sub categories.
 */
public class SubCategoryAdapter extends BaseAdapter {

    Context context;
    /**
     * The caller's list, read by position without copying.
     */
    List<SubCategorResult> objects;

    public SubCategoryAdapter(Context context, List<SubCategorResult> objects) {
        super();
        this.context = context;
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int i) {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        SubCategorResult station = objects.get(i);

        // Requires an Activity context; any other Context type makes this cast throw
        // ClassCastException.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View row = inflater.inflate(R.layout.sgl_new_spinner_item, viewGroup, false);

        TextView stateTxt = (TextView) row.findViewById(R.id.text1);
        // Only the title is bound; item IDs are just positions.
        stateTxt.setText(station.getTitle());

        return row;
    }
}
