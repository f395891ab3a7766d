/*
 * Fills a Spinner with plain name strings from an array, inflating a common_spinner row for each
 * position and setting its text to the name at that index. getItem returns null and every id is 0,
 * so a selection handler must use the selected position to index the same array. displayTimeZone
 * turns a TimeZone's raw offset into a "(GMT h:mm)" label followed by the zone ID.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Class to add the data of the countryNames to a Spinner
 * Methods filling the countryNames as data into the respective views
 */
public class CustomTimeZoneAdapter extends BaseAdapter {
    Context context;
    String[] countryNames;
    LayoutInflater inflter;

    /**
     * CustomTimeZoneAdapter Constructor
     * @param context {@link Context} - Current application context
     * @param countryNames {@link String[]}  - String array of the names of the countries
     */
    public CustomTimeZoneAdapter(Context context, String[] countryNames) {
        this.context = context;
        this.countryNames = countryNames;
        // The inflater is taken once from the given context and reused by every getView call.
        inflter = (LayoutInflater.from(context));
    }

    /**
     * @return the size of the countryNames
     */
    @Override
    public int getCount() {
        return countryNames.length;
    }

    /**
     * @param i int to specify the position. Not taking into account
     * @return null
     */
    @Override
    public Object getItem(int i) {
        // Selections carry no object, so the position is the only way back to the chosen name.
        return null;
    }

    /**
     * @param i int to specify the position. Not taking into account
     * @return 0
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * {@inheritDoc} Inflate the view from the corresponding views
     * Sets the name of the corresponding indexed country to the view
     * @param position {@link Integer} to specify the position of the list
     * @param convertView {@link View}-old view, not reused
     * @param parent {@link ViewGroup}-container is not used
     * @return {@link View} corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row without a parent, whether or not a convertView is offered.
        View v = inflter.inflate(R.layout.common_spinner, null);
        TextView names = v.findViewById(R.id.text1);
        names.setText(countryNames[position]);
        return v;
    }

    private String displayTimeZone(TimeZone tz) {

        // Hours are truncated toward zero, and the leftover minutes are made positive. For
        // example, 19800000 ms gives 5 hours and 330 - 300 = 30 minutes, printed as "(GMT +5:30)".
        // By contrast, -12600000 ms gives -3 hours and |-210 + 180| = 30 minutes, printed as "(GMT
        // -3:30)".
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours);
        minutes = Math.abs(minutes);

        String result;
        // Positive hours need an explicit plus sign. Negative hours already print their minus
        // through %d, and zero hours print with no sign.
        if (hours > 0) {
            result = String.format("(GMT +%d:%02d) %s", hours, minutes, tz.getID());
        } else {
            result = String.format("(GMT %d:%02d) %s", hours, minutes, tz.getID());
        }

        return result;

    }

}
