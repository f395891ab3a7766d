/*
 * Supplies ebook suggestions to an autocomplete view by keeping two lists: a fixed copy of the
 * books taken at construction, and the subset currently shown. The filter builds a new subset from
 * the copy on a background thread, then swaps it into the shown list on the UI thread. getCount,
 * getItem and therefore the row views all read the shown list, not the list held by the base
 * adapter. A query matches any book whose name contains it anywhere, ignoring case.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanraren.genesync.storage.library.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoCompleteSearchViewBooks extends ArrayAdapter and implements Filterable
 * Class for getting auto-suggested List<Result> of ebooks
 */
public class AutoCompleteSearchViewBooks extends ArrayAdapter<Result> implements Filterable {
    /**
     * This list is replaced, not changed in place, each time results are published. The caller's
     * list object is therefore shown only until the first filter run.
     */
    private List<Result> fullList; // currently shown data set
    /**
     * Copied in the constructor, so books the caller adds to its own list afterwards never appear
     * in suggestions.
     */
    private List<Result> mOriginalValues; // original data set
    private ArrayFilter mFilter;

    /**
     * AutoCompleteSearchViewBooks Constructor
     * @param context {@link Context} of the calling activity
     * @param resource id of the layout file
     * @param textViewResourceId id of the tv which is to be selected
     * @param fullList full list of the Results to be filtered as tv for AutoComplete Suggestions
     */
    public AutoCompleteSearchViewBooks(Context context, int resource, int textViewResourceId, List<Result> fullList) {
        super(context, resource, textViewResourceId, fullList);
        this.fullList = fullList;
        mOriginalValues = new ArrayList<>(fullList);
    }

    /**
     * Returns the total number of items in the data set.
     * @return int size
     */
    public int getCount() {
        return fullList.size();
    }

    /**
     * Returns the item of the specific position the data set.
     * @param position position of the required Object in the data set
     * @return Result at the position of the data set list
     */
    public Result getItem(int position) {
        return fullList.get(position);
    }

    /**
     * Get a {@link View} that displays the data at the specified position in the data set.
     * @param position The position of the item within the adapter's data set of the item whose view
     *        we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view
     *        is non-null and of an appropriate type before using. If it is not possible to convert
     *        this view to display the correct data, this method can create a new view.
     * @param parent The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base implementation builds each row through getItem, which is overridden here, so
        // rows follow the filtered list.
        return super.getView(position, convertView, parent);
    }

    /**
     * @return a filter that can perform filtering on the data set.
     */
    public Filter getFilter() {
        // Created once and reused, so every query goes through the same filter instance and its
        // lock.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    /**
     * <p>A non-public class which filters the data set for a specific name.</p>
     * Gets the list of the available Books and adds to the mOriginalValues<br>based on the query and selects according to the query<br>if query is empty, gets the whole list back.
     */
    private class ArrayFilter extends Filter{
        private final Object lock = new Object();
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            if (mOriginalValues == null) {
                synchronized (lock) {
                    // Rebuilds the copy from the shown list if it is null.
                    mOriginalValues = new ArrayList<>(fullList);
                }
            }
            // A null or empty query returns a fresh copy of every book, so clearing the text
            // restores the full list.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<Result> list = new ArrayList<>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Both the query and the book names are lower-cased with the default locale, and
                // matching is by substring rather than by the start of the name. For example,
                // "Gen" becomes "gen" and matches a book named "The Gene Book".
                String prefixString = prefix.toString().toLowerCase();
                List<Result> values = mOriginalValues;
                final int count = values.size();
                ArrayList<Result> newValues = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    Result item = values.get(i);
                    if (item.getEbookName().toLowerCase().contains(prefixString)) {
                        newValues.add(item);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                // Adopts the new list as the shown one; a null result falls back to an empty list.
                fullList = (ArrayList<Result>) results.values;
            } else {
                fullList = new ArrayList<>();
            }
            // A non-empty result reports the data as changed, while zero matches reports the data
            // set as invalidated.
            if (results.count > 0)
                notifyDataSetChanged();
            else
                notifyDataSetInvalidated();
        }
    }
}
