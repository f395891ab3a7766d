/*
 * Robolectric tests for the fat-loading day screen, opened with no extras as the legacy home opens
 * it. The helper waits for the food units and the day's foods to load before any test runs. Foods
 * are added through the screen's entry sheet of name, serving number and unit. The tests check the
 * list row, the date stored at the backend and deletion by long press. A missing name or a zero
 * serving is refused at once.
 */
package com.lanraren.genesync.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.food.FatLoadingDayActivity;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FatLoadingTest extends FoodTestSupport {

    /** The fat-loading day as the legacy home and the overdue list open it on the book date: no extras. */
    static FatLoadingDayActivity open() {
        // Request counts taken before the screen is built let the waits below detect the screen's
        // own two loads.
        long units = requests("getallfoodunits");
        long days = requests("getfatloading");
        FatLoadingDayActivity day = Robolectric.buildActivity(FatLoadingDayActivity.class).setup().get();
        waitForAnswer("the units", "getallfoodunits", units);
        waitForAnswer("the day", "getfatloading", days);
        return day;
    }

    static void add(FatLoadingDayActivity day, String name, int number, int unit) {
        // a sheet closing slides out first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opens the entry sheet; idling lets it appear before its fields are filled.
        click(day, R.id.add);
        idle();
        ((EditText) day.findViewById(R.id.food_name_edittext)).setText(name);
        ((Spinner) day.findViewById(R.id.serving_spinner_numbers)).setSelection(number, false);
        ((Spinner) day.findViewById(R.id.serving_spinner_units)).setSelection(unit, false);
        // Delivers the spinner selections to their listeners before Done reads them.
        idle();
        click(day, R.id.done);
    }

    @Test
    public void addAndDeleteFatLoadingFoods() throws Exception {
        // The patient is registered in program "60", not the default "70".
        Result patient = loginPatient("Fay", "60");
        FatLoadingDayActivity day = open();
        RecyclerView list = day.findViewById(R.id.recycler_view);
        // A new patient's fat-loading day starts empty.
        assertEquals(0, list.getAdapter().getItemCount());

        // Number position 2 and unit position 1 read as "2 cup" in the saved row.
        add(day, "Avocado", 2, 1);
        waitFor("the food added", () -> toastShown("Food added to your fat loading day"));
        waitFor("the reload", () -> list.getAdapter().getItemCount() == 1);
        idle();
        // Idling lays out the list, so the row's view exists.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Avocado", ((TextView) row.findViewById(R.id.food_name_textview)).getText().toString());
        assertEquals("2 cup", ((TextView) row.findViewById(R.id.food_serving)).getText().toString());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> stored = (List<Map<String, Object>>) get("api/patients/getfatloading/" + patient.getPatientId()).get("result");
        // The food is stored on the patient's book date, since the screen was opened with no date.
        assertEquals(patient.getAppBookDate(), stored.get(0).get("daily_date"));

        // A long press on the row asks for deletion; the confirmation is then accepted.
        row.findViewById(R.id.comp_layout).performLongClick();
        confirm();
        waitFor("the food deleted", () -> toastShown("Food deleted"));
        waitFor("the reload", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFoodWithoutNameOrServingIsRefused() throws Exception {
        loginPatient("Finn", "60");
        FatLoadingDayActivity day = open();
        // Each refusal toast is checked right after Done, without waiting, since it is shown
        // before any request.
        add(day, "", 2, 1);
        assertTrue(toastShown(day.getString(R.string.str_enter_valid_food_name)));
        add(day, "Butter", 0, 1);
        assertTrue(toastShown(day.getString(R.string.str_serving_size_should_not_empty)));
        idle();
        // Neither refused food reached the list.
        assertEquals(0, ((RecyclerView) day.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
