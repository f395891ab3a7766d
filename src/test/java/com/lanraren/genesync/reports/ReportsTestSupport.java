package com.lanraren.genesync.reports;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.network.WebServices;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import backend.ReportsClinic;
import butterknife.internal.DebouncingOnClickListener;

/** A patient the stand-in holds, logged in as LoginActivity leaves it, and the screens it opens. */
abstract class ReportsTestSupport extends AppTestSupport {

    protected String patientId;

    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        // butterknife lets clicks through again by a post to the main looper, which Robolectric
        // drops when a test ends; a test that ended right after a click would block the next ones
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void unpaid() {
        ReportsClinic.takePayments(false);
    }

    /** How many requests for the path the stand-in has answered so far. */
    protected static long requests(String path) {
        return logged(path + " ");
    }

    /** Registers a patient as a clinic does; answers its id. */
    protected String register(String name) throws IOException {
        Map<String, Object> patient = registerPatient(name, name.toLowerCase() + System.nanoTime() + "@mail.test", "secret1");
        patientId = (String) patient.get("patient_id");
        return patientId;
    }

    /** Registers a patient and stores the login the way LoginActivity does on success. */
    protected String login(String name) throws IOException {
        register(name);
        return login();
    }

    /** Stores the registered patient's login the way LoginActivity does on success. */
    protected String login() throws IOException {
        Map<String, Object> answer = post("api/patients/new_login",
                "{\"patient_id\":\"" + patientId + "\",\"password\":\"secret1\",\"device_id\":\"device\"}");
        Gson gson = new Gson();
        Result result = gson.fromJson(gson.toJson(answer.get("result")), Result.class);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as the launcher does
        new SharePreferenceManager<Result>(app).saveUserLoginData(result);
        WebServices.PRIMARY_URL = result.isAppurl().replace("api/", "");
        Utils.setAppUrl(app, result.isAppurl().replace("api/", ""));
        Utils.setXAppId(app, result.getAppid());
        Utils.setXAppKey(app, result.getAppkey());
        return patientId;
    }

    protected static Map<String, Object> get(String path) throws IOException {
        try (InputStream in = new URL(backend.baseUrl() + path).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        }
    }

    /** Opens the dashboard, as the login leads to it, and picks the drawer item. */
    protected static DashboardActivity pickInDrawer(int item) {
        DashboardActivity dashboard = open(DashboardActivity.class);
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        dashboard.onNavigationItemSelected(drawer.getMenu().findItem(item));
        return dashboard;
    }

    /** The screen the drawer item opens from the dashboard. */
    protected static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        return follow(pickInDrawer(item), screen);
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the alert dialog shown last. */
    protected static void answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no alert dialog is showing", dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        waitFor("the toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
