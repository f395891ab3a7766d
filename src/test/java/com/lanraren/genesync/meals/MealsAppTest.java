package com.lanraren.genesync.meals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.LoginOutput;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the meal-planning and shopping-list tests share: a logged-in patient and the dashboard. */
public abstract class MealsAppTest extends AppTestSupport {

    protected static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    protected String patientId;

    /**
     * The wait dialog (SpotsDialog) animates for as long as it shows, and some screens leave it
     * showing behind a prompt. Frames that move the clock on by themselves would then keep the
     * main looper busy for ever; here frames come as the clock moves on, as on a device.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Lets the main looper run 20 ms of the app's time at a go until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Creates a patient with the given target weight (lbs) as a clinic would, and stores its login
     * as LoginActivity does on success; the intro slider counts as seen.
     */
    protected void logIn(String targetWeight) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("app_type", "70");
        body.put("first_name", "Meal");
        body.put("last_name", "Tester");
        body.put("gender", "Female");
        body.put("current_weight", targetWeight);
        body.put("target_weight", targetWeight);
        body.put("email", "meal" + System.nanoTime() + "@example.com");
        body.put("password", "secret1");
        Gson gson = new Gson();
        @SuppressWarnings("unchecked")
        Map<String, Object> patient = (Map<String, Object>) post("api/patients/registerMaintPatient", gson.toJson(body)).get("result");
        patientId = (String) patient.get("patient_id");
        Map<String, Object> answer = post("api/patients/new_login",
                "{\"patient_id\":\"" + patientId + "\",\"password\":\"secret1\",\"device_id\":\"test\"}");
        Result result = gson.fromJson(gson.toJson(answer), LoginOutput.class).getResult();
        Application app = RuntimeEnvironment.getApplication();
        new SharePreferenceManager<Result>(app).saveUserLoginData(result);
        Utils.setAppUrl(app, result.isAppurl().replace("api/", ""));
        Utils.setXAppId(app, result.getAppid());
        Utils.setXAppKey(app, result.getAppkey());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        app.getSharedPreferences("one_time_slider", Context.MODE_PRIVATE).edit().putBoolean("isSlider", true).commit();
    }

    /** The app from its start: the launcher, the login screen with the stored login, the dashboard. */
    protected static DashboardActivity dashboard() {
        return follow(launch(), DashboardActivity.class);
    }

    /** The clinic makes the patient's DNA report ready. */
    protected void dnaReportReady() throws IOException {
        post("api/doctors/saveGeneticReport", "{\"patient_id\":\"" + patientId + "\",\"nutrients\":{\"Iron\":\"LOW\","
                + "\"Calcium\":\"BELOW AVERAGE\"},\"protein_low\":\"20\",\"protein_upper\":\"30\",\"fat_low\":\"20\","
                + "\"fat_upper\":\"30\",\"carb_low\":\"40\",\"carb_upper\":\"50\"}");
    }

    /** Plans catalogue foods (DnaEndpoints.FOODS ids) for one meal of today. */
    protected void plan(String foodTime, String... foodIds) throws IOException {
        StringBuilder foods = new StringBuilder();
        for (String id : foodIds) {
            if (foods.length() > 0) foods.append(',');
            foods.append("{\"food_id\":\"").append(id).append("\",\"scaling\":\"1\",\"tendency\":\"1\",\"selected_tendency\":\"1\"}");
        }
        post("api/patients/saveFoodToPlannerbydate", "{\"patient_id\":\"" + patientId + "\",\"date\":\"" + TODAY
                + "\",\"food_time\":\"" + foodTime + "\",\"foodList\":[" + foods + "]}");
    }

    protected static Map<String, Object> get(String path) throws IOException {
        try (InputStream in = new URL(backend.baseUrl() + path).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    protected static String lastToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the alert of the screen with the given text and taps its positive button. */
    protected static void confirm(Activity screen, String message) {
        waitFor("the alert \"" + message + "\"", () -> alertWith(screen, message) != null);
        View ok = ((AlertDialog) alertWith(screen, message)).getButton(AlertDialog.BUTTON_POSITIVE);
        assertNotNull(ok);
        ok.performClick();
        // the dialog hands the click to its listener through the main looper, after the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The screen's alert on show whose message holds the given text, or null. */
    protected static Dialog alertWith(Activity screen, String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && ownedBy(dialog.getContext(), screen)) {
                TextView text = dialog.findViewById(android.R.id.message);
                if (text != null && text.getText().toString().contains(message)) return dialog;
            }
        }
        return null;
    }

    private static boolean ownedBy(Context context, Activity screen) {
        while (context instanceof ContextWrapper && context != screen) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == screen;
    }
}
