package com.lanraren.genesync.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** A patient the stand-in holds, logged in through the login screen, on the dashboard. */
abstract class HomeTestSupport extends AppTestSupport {

    static final String PASSWORD = "secret1";

    protected Map<String, Object> patient;

    protected String patientId() {
        return (String) patient.get("patient_id");
    }

    protected void registerNewPatient(String name) throws IOException {
        patient = registerPatient(name, name.toLowerCase(Locale.US) + System.nanoTime() + "@mail.test", PASSWORD);
    }

    /** Starts the app (the intro was seen on an earlier run) and logs in as the patient. */
    protected DashboardActivity logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RuntimeEnvironment.getApplication().getSharedPreferences("one_time_slider", Context.MODE_PRIVATE)
                .edit().putBoolean("isSlider", true).commit();
        LoginActivity login = (LoginActivity) launch();
        type(login, R.id.username_edittext_login, patientId());
        type(login, R.id.password_edittext_login, PASSWORD);
        click(login, R.id.login_button);
        waitFor("the dashboard to open", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, DashboardActivity.class);
    }

    protected DashboardActivity loginNewPatient(String name) throws IOException {
        registerNewPatient(name);
        return logIn();
    }

    /** Posts to the stand-in for this patient: the clinic's side, or a log another screen keeps. */
    protected Map<String, Object> postFor(String path, Object... pairs) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("patient_id", patientId());
        for (int i = 0; i < pairs.length; i += 2) body.put((String) pairs[i], pairs[i + 1]);
        return post(path, new Gson().toJson(body));
    }

    /** The body of a page or answer the stand-in serves at the path (a form is posted). */
    protected static String fetch(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    protected static void tap(Activity activity, int id) {
        click(activity, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like waitFor, but lets the main thread's clock run too: Picasso hands its images to the main
     * thread in batches, a moment after they arrive.
     */
    protected static void waitWithClock(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the maintenance home has shown the day's points from maint_new_dashboard. */
    protected static void waitForHome(DashboardActivity dashboard) {
        waitFor("the home to load", () -> text(dashboard, R.id.positive_points).length() > 0);
    }

    protected static Fragment shownFragment(DashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last shown dialog whose text holds the given words. */
    protected static Dialog dialogSaying(String words) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View message = shown.get(i).findViewById(android.R.id.message);
            if (message instanceof TextView && ((TextView) message).getText().toString().contains(words)) return shown.get(i);
        }
        return null;
    }

    /** Presses a button of an AlertDialog (androidx or platform). */
    protected static void press(Dialog dialog, int which) {
        View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String date(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }
}
