/*
 * Shows a platform time picker in 12-hour mode inside a fragment, preset to the current time. The
 * chosen time goes to whichever listener was passed to a showPicker overload. The plain listener
 * gets an "h:mm AM/PM" string. The other gets a TimeStore holding the 24-hour, 12-hour and
 * formatted values. If both listeners were set on one instance, both are called.
 */
package com.elnebex.lib.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elnebex.lib.listeners.TImePIckModified;
import com.elnebex.lib.listeners.TimePIckInterface;
import com.elnebex.lib.storage.TimeStore;

import java.util.Calendar;

public class TimePickerCustomDialog extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    final String TAG = "TimePickerCustomDialog";
    private TimePIckInterface timePIckInterface = null;
    private TImePIckModified tImePIckModified = null;
    /**
     * Last picked hour of day (0-23) and minute, overwritten on every selection.
     */
    private int pHour;
    private int pMinute;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default time in the picker
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), this, hour, minute, false);
        return timePickerDialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hours, int minutes) {
        pHour = hours;
        pMinute = minutes;
        if (timePIckInterface != null) {
            timePIckInterface.onTimed(updateTime(hours, minutes));
        }

        if (tImePIckModified != null) {
            tImePIckModified.onTimed(getCompleteTime(hours, minutes));
        }
    }

    private TimeStore getCompleteTime(int hourOfDay, int minute) {
        TimeStore timeStore = new TimeStore();
        String completeAmPm = updateTime(hourOfDay, minute);
        timeStore.setCompleteAMPM(completeAmPm);
        timeStore.setHours24(hourOfDay);
        timeStore.setMinute(minute);
        // The picker has no seconds, so seconds are always 0.
        timeStore.setSeconds(0);
        // The 12-hour value is read back from the text before the colon. Hour 0 formats as "12:05
        // AM", which gives 12, and hour 15 gives 3.
        int hours = Integer.parseInt(completeAmPm.split(":")[0]);
        timeStore.setHours(hours);
        return timeStore;
    }

    // Formats a 24-hour time as "h:mm AM/PM"
    private String updateTime(int hours, int mins) {

        String setTime = "";
        String timeSet = "";
        // Hours 13-23 become 1-11 PM, 0 becomes 12 AM, 12 stays 12 PM, and 1-11 stay AM.
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12)
            timeSet = "PM";
        else
            timeSet = "AM";

        String minutes = "";
        // Minutes are zero-padded to two digits but hours are not, so hour 9 and minute 7 give
        // "9:07 AM".
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        setTime = hours + ":" + minutes + " " + timeSet;
        return setTime;
    }

    public void showPicker(FragmentManager manger, String tag, TimePIckInterface timePIckInterface) {
        this.timePIckInterface = timePIckInterface;
        show(manger, tag);
    }

    public void showPicker(FragmentManager manger, String tag, TImePIckModified tImePIckModified) {
        this.tImePIckModified = tImePIckModified;
        show(manger, tag);
    }
}
