package com.lanraren.genesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanraren.genesync.common.MyWeigh;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the app's tests and the start share: the backend stand-in on the address the app's settings
 * name, started once; what a device does that Robolectric does not (sounds play, the outside avatar
 * host, global searchables, results handed back, web pages that finish loading); waiting for the
 * network and the main looper; following the app from screen to screen.
 */
@Config(shadows = ShadowGlobalSearch.class)
public abstract class AppTestSupport {

    protected static BackendServer backend;
    private static final Map<WebView, String> loadedPages = new WeakHashMap<>();

    @Before
    public void startBackend() throws Exception {
        // butterknife re-enables clicks with a post that a finished test drops; clicks start enabled
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        synchronized (AppTestSupport.class) {
            if (backend == null) {
                backend = new BackendServer().start(BackendServer.DEFAULT_PORT);
            }
        }
        OutsideHosts.install(backend);
        // the device plays the app's raw sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Hands a finished screen's result to the screen that started it for a result, as the system does. */
    protected static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The intent as the started screen gets it: marshalled as between processes, so the screens hold copies of the extras, not shared objects. */
    protected static Intent parcelled(Intent intent, Class<?> started) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(started.getClassLoader());
        return copy;
    }

    /** The one-time code the stand-in sent the patient last (to its log: no SMS or mail host here), as the patient reads it. */
    protected static String codeSentTo(String patientId) {
        List<String> log = backend.log();
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).startsWith("one-time code for " + patientId + ": ")) {
                    return log.get(i).substring(log.get(i).lastIndexOf(' ') + 1);
                }
            }
        }
        throw new AssertionError("no code sent to " + patientId);
    }

    /** How many lines of the stand-in's log hold the text, read under the log's lock (its threads append to it). */
    protected static long logged(String part) {
        synchronized (backend.log()) {
            return backend.log().stream().filter(line -> line.contains(part)).count();
        }
    }

    /** Reports each web view's page loaded, as a device's web view does once the page is in. */
    protected static void pagesLoad(View root) {
        for (View v : all(root)) {
            if (!(v instanceof WebView)) continue;
            WebView web = (WebView) v;
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && !url.equals(loadedPages.put(web, url)) && shadowOf(web).getWebViewClient() != null) {
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
            }
        }
    }

    protected static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the requests a screen just sent come back, and their replies be handled. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the activity the given one started last, as the system would, and checks its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Launches the manifest's launcher and follows it to the screen it opens. */
    protected static Activity launch() {
        MyWeigh launcher = Robolectric.buildActivity(MyWeigh.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher opened nothing", next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
    }

    /** Creates a patient as a clinic would, by posting to the backend; answers the patient. */
    protected static Map<String, Object> registerPatient(String firstName, String email, String password) throws IOException {
        return registerPatient(firstName, email, password, "70", null);
    }

    /**
     * The same in the given program (app_type): "70" is maintenance; the others show quick add and the day log.
     * A joining date (yyyy-MM-dd, else today) is the one the clinic's records hold.
     */
    protected static Map<String, Object> registerPatient(String firstName, String email, String password, String appType, String joined) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("app_type", appType);
        body.put("first_name", firstName);
        body.put("last_name", "Tester");
        body.put("gender", "Female");
        body.put("current_weight", "70");
        body.put("target_weight", "66");
        body.put("email", email);
        body.put("password", password);
        if (joined != null) body.put("created_date", joined);
        Map<String, Object> answer = post("api/patients/registerMaintPatient", new Gson().toJson(body));
        @SuppressWarnings("unchecked")
        Map<String, Object> result = (Map<String, Object>) answer.get("result");
        return result;
    }

    protected static Map<String, Object> post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        }
    }
}
