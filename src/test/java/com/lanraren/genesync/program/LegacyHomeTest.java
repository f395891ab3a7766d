/*
 * Tests the legacy home fragment for a trial patient. The first test sets a weight, water, drops
 * and salt entry through the backend, then checks the weight chart, the avatars and the day tiles,
 * and starts the program by confirming the kit. The second lets 40 days pass, so coming back to
 * the home leads to the exit survey and a logout, then logs in again for the ended-program alert.
 * The third gives a trial patient nine days in and buys the first package from the dialog the home
 * shows.
 */
package com.lanraren.genesync.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.FeedbackActivity;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import backend.ProgramBackend;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

@RunWith(RobolectricTestRunner.class)
public class LegacyHomeTest extends ProgramTestSupport {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theLegacyHomeShowsTheWeekOfWeightsTheAvatarsAndTheDayTiles() throws Exception {
        DashboardActivity dashboard = loginTrialPatient("Hana", 3);
        // Yesterday's weight becomes the last point of the week chart and the weight in today's
        // label.
        send("api/patients/maint_adddailyweight", "patient_id", patientId, "visit_id", "1", "daily_date", day(-1), "weight", "68");
        send("api/patients/maint_addwater", "patient_id", patientId, "visit_id", "1", "daily_date", day(0), "time", "09:00:00", "water_qty", "40");
        // Two of the four drop flags are "1", and the tile reads 50.00 %; the single salt entry
        // reads 100.00 %.
        send("api/patients/adddailydrops", "patient_id", patientId, "visit_id", "1", "daily_date", day(0),
                "boostenergy", "1", "detox", "1", "weightmgt", "0", "weightmgttongue", "0");
        send("api/patients/adddailysalt", "patient_id", patientId, "visit_id", "1", "daily_date", day(0), "salt", "1");

        View home = buyLegacyHome(dashboard).getView();
        List<PointValue> week = ((LineChartView) home.findViewById(R.id.chart)).getLineChartData().getLines().get(0).getValues();
        assertEquals(7, week.size());
        // The seven points run from 70 at the first to yesterday's 68 at the last.
        assertEquals(70f, week.get(0).getY(), 0.01);
        assertEquals(68f, week.get(6).getY(), 0.01);
        // The last day label is the first letter of today's weekday name in US English.
        assertEquals(new SimpleDateFormat("E", Locale.US).format(new java.util.Date()).substring(0, 1), text(home, R.id.day7));
        assertTrue(text(home, R.id.weight_loss_chart_label).startsWith("Today's Weight : 68.0 lbs."));
        assertTrue(text(home, R.id.goal_lable_01).startsWith("2.0 lbs."));
        assertTrue(text(home, R.id.rem_days_lable_02).startsWith("34 Days"));
        // The water progress view's text is read from its field by reflection; the 40 water_qty
        // shows as "40 %".
        assertEquals("40 %", ReflectionHelpers.getField(home.findViewById(R.id.water_intake_progress), "text"));
        assertEquals("50.00 %", text(home, R.id.textView_drops_percent));
        assertEquals("100.00 %", text(home, R.id.textView_salt_percent));
        assertEquals("Start Program", text(home, R.id.btn_start_program));
        // Before the program starts, the days-left label is hidden and the start button shows
        // instead.
        assertEquals(View.GONE, home.findViewById(R.id.rem_days_lable_02).getVisibility());
        // no avatar of her own yet: the drawn ones, the goal slim and today's one step from the start
        assertEquals(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size4,
                shadowOf(((ImageView) home.findViewById(R.id.goal_avatar)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size2,
                shadowOf(((ImageView) home.findViewById(R.id.today_weight_avatar)).getDrawable()).getCreatedFromResId());

        // the kit has come: the program starts and the home shows the days left instead
        home.findViewById(R.id.btn_start_program).performClick();
        // The kit question comes first; the two yes taps answer it and the prompt that follows.
        waitForMessage("Have you recieved Salt, Drop kit?");
        yes();
        yes();
        waitFor("the started program", () -> home.findViewById(R.id.btn_start_program).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rem_days_lable_02).getVisibility());
        // Starting the program stores today as the login's book date.
        assertEquals(day(0), storedLogin().getAppBookDate());
    }

    @Test
    public void anEndedProgramAsksForTheExitSurveyThenLogsOut() throws Exception {
        HomeFragmentNew home = openLegacyHome("Erin", 3);
        DashboardActivity dashboard = (DashboardActivity) home.getActivity();
        // Forty days pass on the backend; the home finds this out only when it loads again after
        // back.
        ProgramBackend.daysGoBy(backend, patientId, 40);
        // back on the home after another screen: it loads again and finds the program ended
        home.getView().findViewById(R.id.linearLayout_health_report).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        dashboard.onBackPressed();
        waitForMessage(dashboard.getString(R.string.str_completion_program));
        yes();
        // Answering yes finishes the dashboard as the survey opens.
        assertTrue(dashboard.isFinishing());
        FeedbackActivity survey = follow(dashboard, FeedbackActivity.class);

        ((CheckBox) survey.findViewById(R.id.chk_blood_pressure)).setChecked(true);
        type(survey, R.id.edt_feedback_message, "Lost 4 lbs");
        click(survey, R.id.btn_submit_feedback);
        waitFor("the thanks", () -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
        follow(survey, LoginActivity.class);
        // After the survey the stored login is gone.
        assertFalse(new SharePreferenceManager<Result>(RuntimeEnvironment.getApplication()).isUserLogin());

        // the survey given, the legacy home only says the program has ended
        DashboardActivity again = logIn();
        // Puts a new legacy home into the dashboard so it loads for the patient whose survey is
        // done.
        again.replaceFragment(new HomeFragmentNew());
        waitForMessage("Your program has ended.");
        yes();
        follow(again, LoginActivity.class);
        assertFalse(new SharePreferenceManager<Result>(RuntimeEnvironment.getApplication()).isUserLogin());
    }

    @Test
    public void anEndedTrialOnTheLegacyHomeOffersThePackagesAgain() throws Exception {
        DashboardActivity dashboard = loginTrialPatient("Tom", 9);
        dashboard.replaceFragment(new HomeFragmentNew());
        // The test backend is set to accept the card payment before the form is sent.
        ProgramBackend.takePayments(true);
        cardFormForFirstPackage(waitForPackages()).findViewById(R.id.procees_btn).performClick();
        waitForHome(dashboard);
        assertTrue(ShadowToast.showedToast("Package purchased successfully"));
        // The purchase moves the stored expiry to 30 days from today.
        assertEquals(day(30), storedLogin().getAppExpiryDate());
    }

    /**
     * Waits until the latest dialog has the first package's layout and returns that dialog.
     */
    static android.app.Dialog waitForPackages() {
        waitFor("the package dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lyt_pkg_1) != null);
        return ShadowDialog.getLatestDialog();
    }
}
