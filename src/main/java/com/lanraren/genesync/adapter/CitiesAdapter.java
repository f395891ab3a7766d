/*
 * Backs a city Spinner with a list of city Results, showing each city's name in a newly inflated
 * spinner_row. Item ids are simply positions, and getItem returns the Result itself, so a
 * selection handler can cast it back to read the chosen city. The context is cast to Activity to
 * get its inflater, so the adapter must be built with an Activity rather than an application
 * context.
 */
package com.lanraren.genesync.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.patient.cities.Result;

import java.util.List;

/**
 * Class to add the data of the available cities to a Spinner
 * Methods filling the cities as data into the respective views
 */
public class CitiesAdapter extends BaseAdapter {

    Context context;
    List<Result> objects;

    /**
     * CitiesAdapter Constructor
     * @param context  {@link Context} of the calling class
     * @param objects list of cities
     */
    public CitiesAdapter(Context context, List<Result> objects) {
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
     * Gets the item of {@link Result} and the specific position
     * @param position int corresponding to the position in the list object
     * @return the object at the corresponding position
     */
    @Override
    public Object getItem(int position) {
        // Returns the Result at this position; callers must cast it from Object.
        return objects.get(position);
    }

    /**
     * @param position int - position in the list
     * @return position
     */
    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list order changes.
        return position;
    }

    /**
     * {@inheritDoc}Inflate the view from the corresponding views
     * Sets the name of the corresponding indexed Result to the View
     * @param position {@link Integer} to specify the position of the list
     * @param convertView {@link View}-old view, not reused
     * @param parent {@link ViewGroup}-container the new view is inflated for
     * @return {@link View} corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The item is read first, so a position outside the list throws IndexOutOfBoundsException
        // before any view is built.
        Result result = objects.get(position);

        // Inflate your custom layout
        final View inflatedView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.spinner_row, parent, false);
        // Find and populate your views
        ((TextView) inflatedView.findViewById(R.id.text1)).setText(result.getName());

        return inflatedView;
    }
}
