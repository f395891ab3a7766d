package com.lanraren.genesync.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.NewScopeMerging.HomeMaintainanceFragment;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.LoginOutput;
import com.lanraren.genesync.storage.patient.Result;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.LogsClinic;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** What the log screens' tests share: a logged-in patient, days, menus, lists and dialogs. */
public abstract class LogsTest extends AppTestSupport {

    /** Registers a patient, logs in at the backend and stores the answer as a successful login does. */
    protected static Result loginPatient(String name) throws IOException {
        return loginPatient(name, 0);
    }

    /** The same, for a patient whose maintenance began the given days ago. */
    protected static Result loginPatient(String name, int maintenanceDaysAgo) throws IOException {
        Map<String, Object> patient = registerPatient(name, name.toLowerCase() + System.nanoTime() + "@example.com", "secret1");
        LogsClinic.maintenanceBegan(backend, (String) patient.get("patient_id"), maintenanceDaysAgo);
        Map<String, Object> answer = post("api/patients/new_login",
                "{\"patient_id\":\"" + patient.get("patient_id") + "\",\"password\":\"secret1\",\"device_id\":\"t\"}");
        Gson gson = new Gson();
        Result result = gson.fromJson(gson.toJson(answer), LoginOutput.class).getResult();
        Application app = RuntimeEnvironment.getApplication();
        new SharePreferenceManager<Result>(app).saveUserLoginData(result);
        Utils.setAppUrl(app, result.isAppurl().replace("api/", ""));
        Utils.setXAppId(app, result.getAppid());
        Utils.setXAppKey(app, result.getAppkey());
        return result;
    }

    /** A day relative to today, as the app and the backend write it. */
    protected static String day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Answers a GET to the backend, as a map. */
    protected static Map<String, Object> get(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        }
    }

    /** The intent the activity started last, checked for its class, as the started activity receives it. */
    protected static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return parcelled(next, expected);
    }

    /** Logs water for a patient's day at the backend, as the app does. */
    protected static void logWater(Result patient, String day, String oz) throws IOException {
        post("api/patients/maint_addwater", "{\"patient_id\":\"" + patient.getPatientId() + "\",\"visit_id\":\"1\",\"daily_date\":\""
                + day + "\",\"time\":\"08:00 AM\",\"water_qty\":\"" + oz + "\"}");
    }

    /** The water entries the backend holds for a patient's day. */
    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> waterOn(Result patient, String day) throws IOException {
        return (List<Map<String, Object>>) post("api/patients/maint_getwaterbydate", "{\"patient_id\":\""
                + patient.getPatientId() + "\",\"daily_date\":\"" + day + "\"}").get("result");
    }

    /** The logged-in patient's dashboard, as the login opens it, once its home has loaded. */
    protected static ActivityController<DashboardActivity> dashboard() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        waitFor("the home", () -> controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeMaintainanceFragment);
        return controller;
    }

    /** Taps a home card (or the quick-add menu's button) and answers the fragment it shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T openFromHome(DashboardActivity dashboard, int card, Class<T> expected) {
        View view = dashboard.findViewById(card);
        assertNotNull("no card " + dashboard.getResources().getResourceEntryName(card), view);
        view.performClick();
        waitFor(expected.getSimpleName(), () -> expected.isInstance(dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container)));
        return (T) dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The list's header view (the first one added), built by its adapter. */
    protected static View listHeader(StickyListHeadersListView list) {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getWrappedList().getAdapter();
        return adapter.getView(0, null, list.getWrappedList());
    }

    /** A row as the list's adapter builds it. */
    protected static View row(StickyListHeadersListView list, int position) {
        return list.getAdapter().getView(position, null, list.getWrappedList());
    }

    protected static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
    }

    protected static void clickItem(ListView list, int position) {
        list.performItemClick(null, position, position);
    }

    protected static void longClickItem(ListView list, int position) {
        AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
        assertNotNull(listener);
        listener.onItemLongClick(list, null, position, position);
    }

    /** Answers the confirm dialog showing now with its positive button. */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

}
