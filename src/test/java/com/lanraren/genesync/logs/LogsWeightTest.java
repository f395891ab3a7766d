/*
 * Robolectric tests of the weight log: the chart fragment opened from the home's weight card and
 * the add screen it starts, both for a new weight and for updating a day's row. The dashboard is
 * driven through an ActivityController. It is paused while the add screen is in front and resumed
 * after that screen finishes, so the tests can wait for the fragment's reloaded label, chart and
 * rows. Server state is checked through history, which reads the patient's weight history from the
 * API. Two further cases cover a history reply that arrives after back was pressed and weights
 * refused by the form.
 */
package com.lanraren.genesync.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanraren.genesync.NewScopeMerging.HomeMaintainanceFragment;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.weight.AddQuickWeight;
import com.lanraren.genesync.app.weight.AddWeightFragment;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.view.LineChartView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class LogsWeightTest extends LogsTest {

    /** The home's weight card shows the chart; its + menu adds today's weight with a camera photo. */
    @Test
    public void weightChartAddsTodaysWeightWithAPhoto() throws Exception {
        Result patient = loginPatient("Vera");
        ActivityController<DashboardActivity> controller = dashboard();
        AddWeightFragment weight = openFromHome(controller.get(), R.id.weight_cardView, AddWeightFragment.class);
        StickyListHeadersListView list = weight.getView().findViewById(R.id.list);
        // The label sits in the list header and is fetched before the history loads; the same view
        // is updated later, so it can be polled after the save.
        TextView label = listHeader(list).findViewById(R.id.weight_loss_chart_label);
        waitFor("today's row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // With nothing logged, today's row reads 0 lbs.; the matched text has two spaces after the
        // colon.
        assertTrue(label.getText().toString().startsWith("Today's Weight :  0 lbs."));

        menu(controller.get(), R.id.action_add);
        Intent open = started(controller.get(), AddQuickWeight.class);
        // Started from the menu, the add screen gets no extras at all.
        assertEquals(null, open.getExtras());
        controller.pause();
        AddQuickWeight add = Robolectric.buildActivity(AddQuickWeight.class, open).setup().get();
        waitFor("today's form", () -> "Today".contentEquals(((TextView) add.findViewById(R.id.date)).getText()));
        ((EditText) add.findViewById(R.id.edit_weight)).setText("150.5");
        add.findViewById(R.id.upload_photo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        menu(add, R.id.action_save_);
        waitFor("saved", add::isFinishing);

        controller.resume();
        // After resume, the label, the chart's first line and the server's newest row all carry
        // 150.5 lbs., and the stored photo name ends in .jpg.
        waitFor("today's weight", () -> label.getText().toString().startsWith("Today's Weight :  150.5 lbs."));
        LineChartView chart = listHeader(list).findViewById(R.id.chart);
        assertTrue(chart.getLineChartData().getLines().get(0).getValues().stream().anyMatch(p -> p.getY() == 150.5f));
        Map<String, Object> row = history(patient).get(0);
        assertEquals(day(0), row.get("daily_date"));
        assertTrue(((String) row.get("weight_img")).endsWith(".jpg"));
    }

    /** A day's row opens that day's weight to update; the stored weight is shown and replaced. */
    @Test
    public void weightRowUpdatesTheDaysWeight() throws Exception {
        Result patient = loginPatient("Ugo");
        // Seeds 160 lbs. for today straight through the API, so the row has a stored weight to
        // update.
        post("api/patients/maint_adddailyweight", "{\"patient_id\":\"" + patient.getPatientId()
                + "\",\"visit_id\":\"1\",\"weight\":\"160\",\"daily_date\":\"" + day(0) + "\"}");
        ActivityController<DashboardActivity> controller = dashboard();
        AddWeightFragment weight = openFromHome(controller.get(), R.id.weight_cardView, AddWeightFragment.class);
        StickyListHeadersListView list = weight.getView().findViewById(R.id.list);
        waitFor("today's row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        // The wrapped list counts the header view first, so the day's only row is at position 1.
        clickItem(list.getWrappedList(), 1);
        controller.pause();
        // The row tap starts the same add screen, this time titled for an update; its field is
        // filled asynchronously with the stored 160.
        AddQuickWeight update = Robolectric.buildActivity(AddQuickWeight.class, started(controller.get(), AddQuickWeight.class)).setup().get();
        EditText field = update.findViewById(R.id.edit_weight);
        waitFor("the stored weight", () -> "160".contentEquals(field.getText()));
        assertEquals("Update Weight", update.getSupportActionBar().getTitle());
        field.setText("158");
        menu(update, R.id.action_save_);
        waitFor("saved", update::isFinishing);
        controller.resume();
        waitFor("the new weight", () -> list.getAdapter().getCount() == 1 && "158".equals(((com.lanraren.genesync.storage.weight.history.Result) list.getAdapter().getItem(0)).getWeight()));
        // The update replaces the day's weight rather than adding one, so the history still has a
        // single row.
        assertEquals(1, history(patient).size());
    }

    /** Going back before the weight history arrives: the late reply is dropped and the home stays. */
    @Test
    public void backBeforeTheHistoryArrives() throws Exception {
        Result patient = loginPatient("Lia");
        DashboardActivity dashboard = dashboard().get();
        // Counts the server's log lines for the history call before the tap, so the wait below can
        // tell when this tap's reply has been served.
        long asked = logged("maint_getweighthistory/" + patient.getPatientId());
        dashboard.findViewById(R.id.weight_cardView).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        // Back is pressed at once, before the reply; settle lets the late reply run, and the home
        // fragment must still be in the container afterwards.
        dashboard.onBackPressed();
        waitFor("the history's reply", () -> logged("maint_getweighthistory/" + patient.getPatientId()) > asked);
        settle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeMaintainanceFragment);
    }

    /** A weight outside 1 < lbs < 999 is refused on the screen and nothing is saved. */
    @Test
    public void impossibleWeightIsRefused() throws Exception {
        Result patient = loginPatient("Ivo");
        AddQuickWeight add = Robolectric.buildActivity(AddQuickWeight.class,
                new Intent(RuntimeEnvironment.getApplication(), AddQuickWeight.class)).setup().get();
        waitFor("today's form", () -> "Today".contentEquals(((TextView) add.findViewById(R.id.date)).getText()));
        // Both "1" and "0." are tried, but lastToast only sees the toast of the final pass, the
        // one for "0.".
        for (String weight : new String[]{"1", "0."}) {
            ((EditText) add.findViewById(R.id.edit_weight)).setText(weight);
            menu(add, R.id.action_save_);
        }
        assertEquals(add.getString(R.string.str_weight_be_valid), lastToast());
        ((EditText) add.findViewById(R.id.edit_weight)).setText("1");
        menu(add, R.id.action_save_);
        assertEquals(add.getString(R.string.str_add_proper_weigth), lastToast());
        assertTrue(!add.isFinishing());
        assertTrue(history(patient).isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> history(Result patient) throws Exception {
        // Reads the patient's weight history from the API and casts its "result" field, unchecked,
        // to a list of row maps.
        return (List<Map<String, Object>>) get("api/patients/maint_getweighthistory/" + patient.getPatientId()).get("result");
    }
}
