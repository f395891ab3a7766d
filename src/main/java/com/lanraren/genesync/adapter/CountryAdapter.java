/*
 * Backs a country Spinner with a list of Country objects, inflating a con_spinner_row for each
 * position and showing the country's name. getItem returns the Country at a position and getItemId
 * returns the position itself, so a selection handler can use either to find the chosen country.
 * Rows are built through the Activity's inflater, so the context passed in must be an Activity.
 */
package com.lanraren.genesync.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.patient.profile.Country;

import java.util.List;

/**
 * Class to add the data of the available countries to a Spinner
 * Methods filling the countriesList as data into the respective views
 */
public class CountryAdapter extends BaseAdapter {

    /**
     * Cast to Activity in getView, so an application context fails there with a
     * ClassCastException.
     */
    Context context;
    List<Country> objects;

    /**
     * CountryAdapter Constructor
     * @param context - Context of the calling class
     * @param objects List of countries to be filled into the Spinner
     */
    public CountryAdapter(Context context, List<Country> objects) {
        this.context = context;
        this.objects = objects;
    }

    /**
     * @return the size of the objects List
     */
    @Override
    public int getCount() {
        return objects.size();
    }

    /**
     * Gets the item of {@link Country} and the specific position
     * @param position int corresponding to the position in the list object
     * @return the object at the corresponding position
     */
    @Override
    public Object getItem(int position) {
        // Returns the Country object itself; callers must cast it from Object.
        return objects.get(position);
    }
    /**
     * @param position int - position in the list
     * @return position
     */
    @Override
    public long getItemId(int position) {
        // Ids equal positions and carry no meaning beyond the current list order.
        return position;
    }

    /**
     * {@inheritDoc} Gets the item of {@link Country} and the specific position
     * Inflate the view from the corresponding views
     * Sets the name of the corresponding indexed country to the view
     * @param position {@link Integer} to specify the position of the list
     * @param convertView {@link View}-old view, not reused
     * @param parent {@link ViewGroup}-container the new view is inflated for
     * @return {@link View} corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The item is read first, so a position past the end throws before any view is built.
        Country country = objects.get(position);

        // Inflate your custom layout
        final View inflatedView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.con_spinner_row, parent, false);
        // Find and populate your views
        ((TextView) inflatedView.findViewById(R.id.text1)).setText(country.getName());

        return inflatedView;
    }
}
