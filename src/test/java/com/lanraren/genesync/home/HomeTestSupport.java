package com.lanraren.genesync.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.LoginActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Map;

/** A patient the stand-in holds, logged in through the login screen, on the dashboard. */
abstract class HomeTestSupport extends AppTestSupport {

    static final String PASSWORD = "secret1";

    protected Map<String, Object> patient;

    /**
     * ButterKnife lets one tap through until its main-thread runnable re-arms it; a test that ended
     * before that runnable ran would leave every later tap ignored. Also routes the outside image
     * host to the stand-in (see OutsideHosts) before anything asks it for a picture.
     */
    @Before
    public void rearmButterKnifeTaps() throws Exception {
        OutsideHosts.install(backend);
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    protected static void tap(Activity activity, int id) {
        click(activity, id);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected String patientId() {
        return (String) patient.get("patient_id");
    }

    protected void registerNewPatient(String name) throws IOException {
        patient = registerPatient(name, name.toLowerCase() + System.nanoTime() + "@mail.test", PASSWORD);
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

    /**
     * Like waitFor, but lets the main thread's clock run too: Picasso hands its images to the main
     * thread in batches, a moment after they arrive.
     */
    protected static void waitWithClock(String what, java.util.function.BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Lets the requests a screen just sent come back before the test leaves it. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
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
    protected static android.app.Dialog dialogSaying(String words) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.view.View message = shown.get(i).findViewById(android.R.id.message);
            if (message instanceof TextView && ((TextView) message).getText().toString().contains(words)) return shown.get(i);
        }
        return null;
    }

    /** Presses a button of an AlertDialog (androidx or platform). */
    protected static void press(android.app.Dialog dialog, int which) {
        android.view.View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static String date(int plusDays) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_YEAR, plusDays);
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(c.getTime());
    }

    /** The body of a page or answer the stand-in serves at the path. */
    protected static String fetch(String path, String form) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    protected Map<String, Object> clinic(String path, Object... pairs) throws IOException {
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("patient_id", patientId());
        for (int i = 0; i < pairs.length; i += 2) body.put((String) pairs[i], pairs[i + 1]);
        return post(path, new Gson().toJson(body));
    }
}
