/*
 * Exercises the login screen and holds helpers that the other login and registration tests reuse:
 * opening the login screen directly, typing credentials, granting the two runtime permissions and
 * checking which activity was started next. The tests cover the permission request made before any
 * login call, a login that lands on the dashboard and sets the app URL, and a relaunch that goes
 * straight to the dashboard once a login is stored. They also cover a login with the storage write
 * permission denied, and refusals for a wrong password or an empty id.
 */
package com.lanraren.genesync.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /** The launcher on a later run (the slider already seen): the login screen. */
    static LoginActivity loginScreen() {
        // Marks the one-time slider as seen so the launcher opens LoginActivity and the cast below
        // holds; commit, unlike apply, finishes the write before launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("one_time_slider", 0).edit().putBoolean("isSlider", true).commit();
        return (LoginActivity) launch();
    }

    /**
     * Only fills the two fields and clicks; callers wait for the outcome themselves.
     */
    static void logIn(LoginActivity login, String patientId, String password) {
        type(login, R.id.username_edittext_login, patientId);
        type(login, R.id.password_edittext_login, password);
        click(login, R.id.login_button);
    }

    static void grantPermissions() {
        // Grants on the application's shadow, so a screen that is already open sees the grant too;
        // the first test grants after opening and then clicks again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Whether the activity last started (from the given one) is of the class; the dashboard's own tests open it. */
    static boolean opens(Activity from, Class<? extends Activity> cls) {
        // Peeking leaves the intent in the started list, so waitFor can poll this repeatedly and
        // later checks still see it. A null intent, or one without a component, counts as not
        // opened.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName());
    }

    static long loginRequests() {
        // The first test compares this count before and after a click to tell whether a login
        // request went out.
        return logged("/api/patients/new_login");
    }

    @Test
    public void asksForPermissionsThenLogsInAndAStoredLoginGoesStraightToTheDashboard() throws Exception {
        Map<String, Object> patient = registerPatient("Lena", "lena" + System.nanoTime() + "@mail.test", "secret1");
        String id = (String) patient.get("patient_id");
        LoginActivity login = loginScreen();
        // The permission request fires as soon as the login screen opens, with READ_PHONE_STATE
        // first.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);

        long logins = loginRequests();
        logIn(login, id, "secret1");
        // A request that is not expected cannot be awaited, so the test sleeps and lets the main
        // looper run before comparing counts; the waitFor with an already-true condition serves
        // only for that looper pass.
        Thread.sleep(300);
        waitFor("the main looper", () -> true);
        assertEquals("no login before the permissions are granted", logins, loginRequests());

        grantPermissions();
        // Only the button is clicked again, because the typed id and password are still in the
        // fields.
        click(login, R.id.login_button);
        waitFor("the dashboard", () -> opens(login, DashboardActivity.class));
        assertTrue(login.isFinishing());
        // After a successful login Utils reports the backend's base URL as the app URL.
        assertEquals(backend.baseUrl(), Utils.getAppUrl());

        // A second launch, with the login now stored, starts the dashboard at once without any
        // typing.
        assertTrue(opens(loginScreen(), DashboardActivity.class));
    }

    @Test
    public void withoutTheStorageWritePermissionTheLoginStillGoesThrough() throws Exception {
        Map<String, Object> patient = registerPatient("Nia", "nia" + System.nanoTime() + "@mail.test", "secret1");
        // from Android 13 on the platform always denies the storage write permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With READ_PHONE_STATE granted and the write permission denied, the login must still
        // reach the dashboard.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = loginScreen();
        logIn(login, (String) patient.get("patient_id"), "secret1");
        waitFor("the dashboard", () -> opens(login, DashboardActivity.class));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        Map<String, Object> patient = registerPatient("Mark", "mark" + System.nanoTime() + "@mail.test", "secret1");
        grantPermissions();
        LoginActivity login = loginScreen();
        logIn(login, (String) patient.get("patient_id"), "wrong");
        waitFor("the refusal", () -> login.getString(R.string.str_pwd_not_match).equals(ShadowToast.getTextOfLatestToast()));
        // The refused password is cleared from its field, and no activity is started.
        assertEquals("", ((TextView) login.findViewById(R.id.password_edittext_login)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());

        // An empty id is refused on the spot, and its toast is set before logIn returns, so no
        // waitFor is needed.
        logIn(login, "", "secret1");
        assertEquals(login.getString(R.string.str_enter_valid_details), ShadowToast.getTextOfLatestToast());
    }
}
