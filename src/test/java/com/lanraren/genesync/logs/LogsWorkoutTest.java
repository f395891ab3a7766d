/*
 * Robolectric tests of workout logging: the summary screen's day rows, the add dialog from its +
 * menu and the day's log screen that a row opens. Each test logs in a patient, builds the summary
 * without extras and waits for today's row. Dialogs are taken from ShadowDialog as the latest one
 * shown. The log screen is built from the intent the summary started. Assertions read the
 * summary's minutes and each log entry's intensity, muscle group and sets, as the screens reload
 * after each save or delete.
 */
package com.lanraren.genesync.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.workout.AddWorkoutActivity;
import com.lanraren.genesync.app.workout.WorkoutLogActivity;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.workout.WorkoutLogResult;
import com.lanraren.genesync.storage.workout.WorkoutOutputResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class LogsWorkoutTest extends LogsTest {

    /** The dashboard's exercise card opens the summary with no extras; a workout is added from its + menu. */
    @Test
    public void summaryAddsACardioWorkoutForToday() throws Exception {
        loginPatient("Walter");
        // Built with no intent, matching the exercise card that opens the summary without extras;
        // today's single row starts at 0 minutes.
        AddWorkoutActivity summary = Robolectric.buildActivity(AddWorkoutActivity.class).setup().get();
        StickyListHeadersListView list = summary.findViewById(R.id.list_workout);
        waitFor("today's row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("0", ((WorkoutOutputResult) list.getAdapter().getItem(0)).getMinutes());

        menu(summary, R.id.action_add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_workout_time)).setText("30");
        ((Spinner) dialog.findViewById(R.id.spnr_intensity)).setSelection(2);
        dialog.findViewById(R.id.btn_update).performClick();

        // The wait covers both the dialog closing and the summary reloading with 30 minutes, with
        // today's row still the only one.
        waitFor("the new minutes", () -> !dialog.isShowing() && list.getAdapter().getCount() == 1
                && "30".equals(((WorkoutOutputResult) list.getAdapter().getItem(0)).getMinutes()));
        clickItem(list.getWrappedList(), 0);
        // Tapping the day starts its log screen; the test builds it from that started intent.
        WorkoutLogActivity log = Robolectric.buildActivity(WorkoutLogActivity.class, started(summary, WorkoutLogActivity.class)).setup().get();
        ListView entries = log.findViewById(R.id.listview);
        waitFor("the day's entry", () -> entries.getAdapter() != null && entries.getAdapter().getCount() == 1);
        WorkoutLogResult entry = (WorkoutLogResult) entries.getAdapter().getItem(0);
        assertEquals("High", entry.getIntensity());
        assertEquals(day(0), entry.getDaily_date());
    }

    /** Strength is toggled and the dialog cancelled; the next dialog starts as a time workout again. */
    @Test
    public void aReopenedDialogLogsATimeWorkout() throws Exception {
        loginPatient("Wyatt");
        AddWorkoutActivity summary = Robolectric.buildActivity(AddWorkoutActivity.class).setup().get();
        StickyListHeadersListView list = summary.findViewById(R.id.list_workout);
        waitFor("today's row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        menu(summary, R.id.action_add);
        Dialog strength = ShadowDialog.getLatestDialog();
        ((ToggleButton) strength.findViewById(R.id.switch_workout)).setChecked(true);
        waitFor("the muscle groups", () -> strength.findViewById(R.id.lytmuscleGroup).getVisibility() == View.VISIBLE);
        strength.findViewById(R.id.btn_cancel).performClick();

        // The next + press gives a new latest dialog; saving it with minutes alone logs 25, so it
        // started as a time workout.
        menu(summary, R.id.action_add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_workout_time)).setText("25");
        dialog.findViewById(R.id.btn_update).performClick();
        waitFor("the new minutes", () -> !dialog.isShowing() && list.getAdapter().getCount() == 1
                && "25".equals(((WorkoutOutputResult) list.getAdapter().getItem(0)).getMinutes()));
    }

    /** One day's log: a strength entry is added, edited, then deleted until the day is empty. */
    @Test
    public void dayLogAddsEditsAndDeletesEntries() throws Exception {
        Result patient = loginPatient("Wanda");
        // Seeds one entry through the API: type 1, 20 minutes, Low, dated today, with an empty id.
        post("api/patients/maint_addexcercise", "{\"id\":\"\",\"exercise_type\":\"1\",\"daily_date\":\"" + day(0)
                + "\",\"patient_id\":\"" + patient.getPatientId() + "\",\"minutes\":\"20\",\"intensity\":\"Low\"}");
        AddWorkoutActivity summary = Robolectric.buildActivity(AddWorkoutActivity.class).setup().get();
        StickyListHeadersListView days = summary.findViewById(R.id.list_workout);
        waitFor("today's row", () -> days.getAdapter() != null && days.getAdapter().getCount() == 1);
        clickItem(days.getWrappedList(), 0);
        WorkoutLogActivity log = Robolectric.buildActivity(WorkoutLogActivity.class, started(summary, WorkoutLogActivity.class)).setup().get();
        ListView entries = log.findViewById(R.id.listview);
        waitFor("the day's entry", () -> entries.getAdapter() != null && entries.getAdapter().getCount() == 1);

        // edit: the cardio entry becomes 45 minutes
        clickItem(entries, 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog opens filled with the stored 20 minutes.
        assertEquals("20", ((EditText) edit.findViewById(R.id.edt_workout_time)).getText().toString());
        ((EditText) edit.findViewById(R.id.edt_workout_time)).setText("45");
        edit.findViewById(R.id.btn_update).performClick();
        waitFor("the edited entry", () -> !edit.isShowing() && entries.getAdapter().getCount() == 1
                && "45".equals(((WorkoutLogResult) entries.getAdapter().getItem(0)).getMinutes()));

        // add a strength entry: 3 sets of 12 for the second muscle group
        menu(log, R.id.action_add);
        Dialog add = ShadowDialog.getLatestDialog();
        ((ToggleButton) add.findViewById(R.id.switch_workout)).setChecked(true);
        assertEquals(View.VISIBLE, add.findViewById(R.id.lytmuscleGroup).getVisibility());
        ((Spinner) add.findViewById(R.id.spnr_muscleGroup)).setSelection(1);
        ((android.widget.SeekBar) add.findViewById(R.id.seekbarSets)).setProgress(3);
        ((android.widget.SeekBar) add.findViewById(R.id.seekbarReps)).setProgress(12);
        add.findViewById(R.id.btn_update).performClick();
        waitFor("two entries", () -> entries.getAdapter().getCount() == 2);
        // The new strength entry comes after the edited one, at index 1.
        WorkoutLogResult strength = (WorkoutLogResult) entries.getAdapter().getItem(1);
        assertEquals("Back", strength.getMuscleGroupGame());
        assertEquals("3", strength.getSets());

        // delete both
        for (int left = 1; left >= 0; left--) {
            longClickItem(entries, 0);
            confirm();
            int expected = left;
            // After the last delete the list itself is hidden, so the wait checks the no-data text
            // instead of the count.
            waitFor("deleted", () -> expected == 0 ? log.findViewById(R.id.txt_no_data_found).getVisibility() == View.VISIBLE
                    : entries.getAdapter().getCount() == expected);
        }
        assertEquals(View.GONE, entries.getVisibility());
        assertTrue(((TextView) log.findViewById(R.id.txt_no_data_found)).getText().length() > 0);
    }
}
