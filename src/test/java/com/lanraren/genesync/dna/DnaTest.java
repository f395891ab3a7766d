package com.lanraren.genesync.dna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.LoginOutput;
import com.lanraren.genesync.storage.patient.Result;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

/** What the DNA screens' tests share: a patient whose DNA report the clinic has made ready, logged in. */
public abstract class DnaTest extends AppTestSupport {

    /** The tendencies the clinic posts; the nutrients not named are normal. */
    static final Map<String, String> TENDENCIES = Map.of("Vitamin D", "LOW", "Iron", "LOW",
            "Omega-3", "BELOW AVERAGE", "Calcium", "BELOW AVERAGE");

    /** Registers a patient, has the clinic post the genetic result, and stores the login as LoginActivity does. */
    protected static Result dnaPatient(String name) throws IOException {
        Map<String, Object> patient = registerPatient(name, name.toLowerCase() + System.nanoTime() + "@example.com", "secret1");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("patient_id", patient.get("patient_id"));
        report.put("nutrients", TENDENCIES);
        report.put("protein_low", "20");
        report.put("protein_upper", "30");
        report.put("fat_low", "25");
        report.put("fat_upper", "35");
        report.put("carb_low", "40");
        report.put("carb_upper", "50");
        report.put("proteinDescription", "Lean protein suits you.");
        report.put("fatDescription", "Keep saturated fat low.");
        report.put("calorieDescription", "Favour complex carbohydrates.");
        post("api/doctors/saveGeneticReport", new Gson().toJson(report));
        return login((String) patient.get("patient_id"));
    }

    /** Logs in at the backend and stores the answer as a successful LoginActivity login does. */
    protected static Result login(String patientId) throws IOException {
        Map<String, Object> answer = post("api/patients/new_login",
                "{\"patient_id\":\"" + patientId + "\",\"password\":\"secret1\",\"device_id\":\"t\"}");
        Gson gson = new Gson();
        Result result = gson.fromJson(gson.toJson(answer), LoginOutput.class).getResult();
        Application app = RuntimeEnvironment.getApplication();
        new SharePreferenceManager<Result>(app).saveUserLoginData(result);
        Utils.setAppUrl(app, result.isAppurl().replace("api/", ""));
        Utils.setXAppId(app, result.getAppid());
        Utils.setXAppKey(app, result.getAppkey());
        return result;
    }

    /** The app's start for a stored login: the login screen goes straight on to the dashboard. */
    protected static DashboardActivity dashboard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return follow(login, DashboardActivity.class);
    }

    /** Picks a drawer item, which must be shown, and follows the screen it opens. */
    protected static <T extends Activity> T drawer(DashboardActivity dashboard, int item, Class<T> expected) {
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        assertTrue("drawer item shown", nav.getMenu().findItem(item).isVisible());
        nav.getMenu().performIdentifierAction(item, 0);
        return follow(dashboard, expected);
    }

    /** Waits for the activity to start another one, then starts that as the system would. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        waitFor(expected.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** Favourites and planned foods, posted as the app posts them. */
    protected static void favourites(Result patient, String... foodIds) throws IOException {
        StringBuilder list = new StringBuilder();
        for (String id : foodIds) list.append(list.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\"}");
        post("api/patients/addFoodToFavourite", "{\"patient_id\":\"" + patient.getPatientId() + "\",\"foodList\":[" + list + "]}");
    }

    protected static void plan(Result patient, LocalDate date, String meal, String... foodIds) throws IOException {
        StringBuilder list = new StringBuilder();
        for (String id : foodIds) {
            list.append(list.length() == 0 ? "" : ",").append("{\"food_id\":\"").append(id)
                    .append("\",\"scaling\":1,\"tendency\":\"3\",\"selected_tendency\":\"3\"}");
        }
        post("api/patients/saveFoodToPlannerbydate", "{\"patient_id\":\"" + patient.getPatientId() + "\",\"date\":\"" + date
                + "\",\"day\":\"" + date.getDayOfWeek() + "\",\"food_time\":\"" + meal + "\",\"foodList\":[" + list + "]}");
    }

    /** The row of the list showing the named food, as the adapter builds it. */
    protected static View row(ListView list, String food) {
        for (int k = 0; k < list.getAdapter().getCount(); k++) {
            View row = list.getAdapter().getView(k, null, list);
            if (((TextView) row.findViewById(R.id.txt_food_name)).getText().toString().equals(food)) return row;
        }
        throw new AssertionError("no row " + food);
    }

    /** Ticks the food's check box. */
    protected static void tick(ListView list, String food) {
        row(list, food).findViewById(R.id.chk_box).performClick();
    }

    protected static boolean ticked(ListView list, String food) {
        return ((CheckBox) row(list, food).findViewById(R.id.chk_box)).isChecked();
    }

    /** The food names a list or a recycler view shows, as its rows bind them. */
    protected static List<String> names(View list) {
        List<String> out = new ArrayList<>();
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
            for (int k = 0; adapter != null && k < adapter.getItemCount(); k++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) list, adapter.getItemViewType(k));
                adapter.bindViewHolder(holder, k);
                out.add(((TextView) holder.itemView.findViewById(R.id.txt_food_name)).getText().toString());
            }
        } else {
            ListAdapter adapter = ((ListView) list).getAdapter();
            for (int k = 0; adapter != null && k < adapter.getCount(); k++) {
                View row = adapter.getView(k, null, (ListView) list);
                out.add(((TextView) row.findViewById(R.id.txt_food_name)).getText().toString());
            }
        }
        return out;
    }

    /** The view under root tagged with the given object (the week calendar tags each day with its date). */
    protected static View tagged(View root, Object tag) {
        if (tag.equals(root.getTag())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tagged(((ViewGroup) root).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses the positive button of the dialog shown last. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps a row of a list as the user would. */
    protected static void tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
