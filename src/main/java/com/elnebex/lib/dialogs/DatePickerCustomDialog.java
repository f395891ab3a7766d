/*
 * Shows a platform date picker dialog inside a fragment, preset to today's date, and passes the
 * chosen date as a year-month-day string to a listener. The listener is stored by showPicker just
 * before the dialog is shown. If no listener was set, a picked date is simply dropped.
 */
package com.elnebex.lib.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elnebex.lib.listeners.DatePickInterface;

import java.util.Calendar;

public class DatePickerCustomDialog extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    final String TAG = "DatePickerCustomDialog";
    DatePickInterface datePickInterface = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dPDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        return dPDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (datePickInterface != null) {
            // Calendar months count from 0, hence the +1. Parts are not zero-padded, so month 2
            // and day 5 end in "-3-5".
            datePickInterface.onDated(year + "-" + (month + 1) + "-" + day);
        }
    }

    public void showPicker(FragmentManager manager, String tag, DatePickInterface datePickInterface) {
        this.datePickInterface = datePickInterface;
        show(manager, tag);
    }

}
