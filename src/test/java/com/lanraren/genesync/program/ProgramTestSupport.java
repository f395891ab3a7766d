package com.lanraren.genesync.program;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.braintreepayments.cardform.view.CardForm;
import com.google.gson.Gson;
import com.google.android.material.navigation.NavigationView;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Locale;

import backend.ProgramBackend;

/** A trial patient logged in through the login screen, and the program package bought from the drawer. */
abstract class ProgramTestSupport extends AppTestSupport {

    protected String patientId;

    @After
    public void takeNoPayments() {
        ProgramBackend.takePayments(false);
    }

    /** A patient who registered (and began the 7-day trial) the given days ago, on the dashboard. */
    protected DashboardActivity loginTrialPatient(String name, int daysAgo) throws IOException {
        patientId = (String) registerPatient(name, name.toLowerCase() + System.nanoTime() + "@mail.test", "secret1").get("patient_id");
        ProgramBackend.daysGoBy(backend, patientId, daysAgo);
        return logIn();
    }

    /** Logs the patient in through the login screen: the dashboard. */
    protected DashboardActivity logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RuntimeEnvironment.getApplication().getSharedPreferences("one_time_slider", Context.MODE_PRIVATE)
                .edit().putBoolean("isSlider", true).commit();
        LoginActivity login = (LoginActivity) launch();
        type(login, R.id.username_edittext_login, patientId);
        type(login, R.id.password_edittext_login, "secret1");
        click(login, R.id.login_button);
        waitFor("the dashboard to open", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, DashboardActivity.class);
    }

    /** Drawer "book appointment" during the trial: the package dialog. */
    protected static Dialog openPackages(DashboardActivity dashboard) {
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_book_appointment, 0);
        waitFor("the package dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lyt_pkg_1) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the first package, confirms and fills the card form; answers the card dialog. */
    protected static Dialog cardFormForFirstPackage(Dialog packages) {
        packages.findViewById(R.id.lyt_pkg_1).performClick();
        packages.findViewById(R.id.btn_submit_pkg).performClick();
        yes();
        waitFor("the card form", () -> ShadowDialog.getLatestDialog().findViewById(R.id.card_form) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        CardForm form = card.findViewById(R.id.card_form);
        form.getCardEditText().setText("4111111111111111");
        form.getExpirationDateEditText().setText("12/39");
        form.getCvvEditText().setText("123");
        return card;
    }

    /** A trial patient of the given days who bought the first package: the legacy home, loaded. */
    protected HomeFragmentNew openLegacyHome(String name, int daysAgo) throws IOException {
        return buyLegacyHome(loginTrialPatient(name, daysAgo));
    }

    /** Buys the first package with card payments taken: the legacy home opens and loads. */
    protected static HomeFragmentNew buyLegacyHome(DashboardActivity dashboard) {
        ProgramBackend.takePayments(true);
        cardFormForFirstPackage(openPackages(dashboard)).findViewById(R.id.procees_btn).performClick();
        waitForHome(dashboard);
        ProgramBackend.takePayments(false);
        return home(dashboard);
    }

    /** Waits for the legacy home to show what new_dashboard answered. */
    protected static void waitForHome(DashboardActivity dashboard) {
        waitFor("the legacy home", () -> home(dashboard) != null && home(dashboard).getView() != null
                && home(dashboard).getView().findViewById(R.id.physique_standard_button).getTag() != null);
    }

    protected static void waitForMessage(String message) {
        waitFor("the message " + message, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }

    /** Presses the positive button of the alert dialog shown last. */
    protected static void yes() {
        waitFor("a question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the main looper", () -> true);
    }

    /** The list's row at the position, as the list shows it. */
    protected static View row(StickyListHeadersListView list, int position) {
        ListView wrapped = list.getWrappedList();
        return wrapped.getAdapter().getView(position, null, wrapped);
    }

    protected static String rowText(StickyListHeadersListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    protected static void tapRow(StickyListHeadersListView list, int position) {
        ListView wrapped = list.getWrappedList();
        wrapped.performItemClick(row(list, position), position, wrapped.getAdapter().getItemId(position));
    }

    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plus);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Posts to the stand-in as the app would, e.g. a weight logged on another screen. */
    protected static Map<String, Object> send(String path, String... keysAndValues) throws IOException {
        Map<String, String> body = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) body.put(keysAndValues[i], keysAndValues[i + 1]);
        return post(path, new Gson().toJson(body));
    }

    /** Whether the activity started one of the given class since the last look. */
    protected static boolean started(android.app.Activity from, Class<?> cls) {
        boolean found = false;
        for (android.content.Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            found |= i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    static long requests(String path) {
        return logged(path + " ");
    }

    protected static HomeFragmentNew home(DashboardActivity dashboard) {
        dashboard.getSupportFragmentManager().executePendingTransactions();
        Object f = dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return f instanceof HomeFragmentNew ? (HomeFragmentNew) f : null;
    }

    protected static Result storedLogin() {
        Result r = new SharePreferenceManager<Result>(RuntimeEnvironment.getApplication()).getUserLoginData(Result.class);
        assertNotNull(r);
        return r;
    }
}
