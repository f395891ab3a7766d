/*
 * Exercises the profile screen reached from the dashboard's footer photo. The screen shows the
 * patient's stored details and saves edits to name, phone, state, city, photo and password back to
 * the server and the local login. It refuses a malformed or already-used email, and reloads the
 * cities when the country changes. openProfile waits for the city spinner to fill; cityName and
 * editText read the city spinner and a dialog's input.
 */
package com.lanraren.genesync.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.profile.ProfileActivity;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends HomeTestSupport {

    private ProfileActivity openProfile(DashboardActivity dashboard) {
        tap(dashboard, R.id.footer_patient_pic);
        ProfileActivity profile = follow(dashboard, ProfileActivity.class);
        // Later steps pick spinner positions, so they must wait until the cities have loaded.
        waitFor("the cities", () -> ((Spinner) profile.findViewById(R.id.city)).getAdapter().getCount() > 0);
        return profile;
    }

    @Test
    public void profileShowsAndSavesThePatientsDetails() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Pia");
        ProfileActivity profile = openProfile(dashboard);
        assertEquals("Pia Tester", text(profile, R.id.name));
        assertEquals("Patient ID: " + patientId(), text(profile, R.id.header_center));
        assertEquals(patient.get("email"), text(profile, R.id.email));

        type(profile, R.id.name, "Pia Updated");
        type(profile, R.id.phone, "5551234");
        ((Spinner) profile.findViewById(R.id.state)).setSelection(1);
        waitFor("New York's cities", () -> "Buffalo".equals(cityName(profile, 1)));
        ((Spinner) profile.findViewById(R.id.city)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // a photo from the camera
        tap(profile, R.id.profile_pic);
        android.widget.ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first choice in the photo dialog is the camera, which must start
        // ACTION_IMAGE_CAPTURE for a result.
        choices.performItemClick(null, 0, 0);
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Answers the camera request with an 8-by-8 bitmap under the data extra, the way a camera
        // returns a thumbnail.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The new password is handled separately: after the profile save, a dialog asks for the
        // current password.
        type(profile, R.id.password, "newsecret");
        tap(profile, R.id.btn_start_program);
        waitFor("the save", () -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        String stored = fetch("api/patients/getprofile/" + patientId(), null);
        assertTrue(stored.contains("\"full_name\":\"Pia Updated\"") && stored.contains("\"mobile\":\"5551234\""));
        // The picked state and city are stored by their ids, and the city also by name.
        assertTrue(stored.contains("\"state_id\":\"2\"") && stored.contains("\"city_id\":\"4\"") && stored.contains("\"city\":\"Buffalo\""));
        Result login = new SharePreferenceManager<Result>(profile).getUserLoginData(Result.class);
        assertEquals("Pia Updated", login.getFullName());
        // The uploaded photo's path, kept in the local login, includes the patient's id.
        assertTrue(login.getProfileImg().startsWith("images/profile_" + patientId()));

        // the new password needs the current one
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // editText finds the dialog's field by walking its view tree.
        editText(ask.getWindow().getDecorView()).setText(PASSWORD);
        press(ask, DialogInterface.BUTTON_POSITIVE);
        waitFor("the password change", () -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with newsecret now succeeds.
        assertTrue(fetch("api/patients/new_login", "patient_id=" + patientId() + "&password=newsecret&device_id=x").contains("\"status\":true"));

        // back on the dashboard the footer shows the new name and photo
        DashboardActivity back = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A dashboard built anew shows the updated name, followed by the patient id in parentheses
        // on a new line.
        assertEquals("Pia Updated\n(" + patientId() + ")", text(back, R.id.footer_patient_name));
        // The footer's photo counts as shown once the backend has served the stored image path.
        waitFor("the photo", () -> backend.log().contains("GET /" + login.getProfileImg() + " -> 200"));
    }

    @Test
    public void profileRefusesAnInvalidOrTakenEmail() throws Exception {
        registerNewPatient("Quinn");
        String other = (String) patient.get("email");
        DashboardActivity dashboard = loginNewPatient("Rae");
        ProfileActivity profile = openProfile(dashboard);
        type(profile, R.id.phone, "5550000");
        type(profile, R.id.email, "not-an-email");
        tap(profile, R.id.btn_start_program);
        // The malformed address is refused at once, as an error on the field.
        assertEquals("Please enter valid email.", ((EditText) profile.findViewById(R.id.email)).getError().toString());
        type(profile, R.id.email, other);
        tap(profile, R.id.btn_start_program);
        // Quinn's address belongs to another patient, so the server refuses it and the stored
        // email stays Rae's own.
        waitFor("the refusal", () -> "This email is used by another patient.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fetch("api/patients/getprofile/" + patientId(), null).contains("\"email\":\"" + patient.get("email") + "\""));
    }

    @Test
    public void anotherCountryShowsItsFirstStatesCities() throws Exception {
        // as on a device, a spinner reports a selection only when its position changes
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            DashboardActivity dashboard = loginNewPatient("Uma");
            ProfileActivity profile = openProfile(dashboard);
            // The first country starts on California's cities. Picking the second country must
            // then load its first state's cities, with Toronto first.
            waitFor("California's cities", () -> "Los Angeles".equals(cityName(profile, 0)));
            ((Spinner) profile.findViewById(R.id.country)).setSelection(1);
            waitFor("Ontario's cities", () -> "Toronto".equals(cityName(profile, 0)));
        } finally {
            // Cleared in finally so that the real spinner behaviour does not carry into other
            // tests run in the same JVM.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * Searches depth-first and returns the first EditText in the tree, or null when there is none.
     */
    private static EditText editText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String cityName(ProfileActivity profile, int position) {
        Spinner city = profile.findViewById(R.id.city);
        // Returns null while the list is too short, which the waits above treat as not yet loaded.
        if (city.getAdapter().getCount() <= position) return null;
        Object item = city.getAdapter().getItem(position);
        // Once loaded, the items are city Result objects; anything else is compared by its string
        // form.
        return item instanceof com.lanraren.genesync.storage.patient.cities.Result
                ? ((com.lanraren.genesync.storage.patient.cities.Result) item).getName() : String.valueOf(item);
    }
}
