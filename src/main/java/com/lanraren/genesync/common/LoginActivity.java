/*
 * Drives the sign-in screen. On creation it prepares stored preferences, checks permissions and
 * jumps straight to the dashboard when a login is already saved. A login tap checks the network,
 * both fields and the permissions, then fetches a messaging token and posts the credentials. On
 * success it saves the returned account and server settings, seeds a default avatar, logs
 * analytics and opens the dashboard. The forgot-password dialog walks a three-page flipper (send
 * an OTP for an ID, verify the OTP, set a new password), with the fields patientId, actionButton,
 * progressBarOtp, middleText and viewFlipper carrying state between its click handler and the
 * asynchronous callbacks. A nested background task reads the store listing for a newer major
 * version and, if one is found, offers an update that first logs out through logoutOnline, which
 * clears the saved login, flags, alarms, and the avatar and celebration preferences.
 */
package com.lanraren.genesync.common;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.profile.Avatar;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.network.WebServices;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.ForgotPassword;
import com.lanraren.genesync.storage.patient.LoginOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.KeyBoardUtils;
import com.lanraren.genesync.myadk.KeyboardVisibilityListener;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanraren.genesync.app.reminder.ReminderFragment;

/**
 * The views below are injected by ButterKnife.bind in onCreate and stay null until then; the
 * forgot-password fields are instead looked up anew each time the dialog opens.
 */
public class LoginActivity extends AppCompatActivity {

    private final static String TAG = "LoginActivity";
    @BindView(R.id.login_button)
    AppCompatButton loginButton;
    @BindView(R.id.forgot_password)
    TextView forgotPassword;
    @BindView(R.id.txt_signup)
    TextView mTxtSignup;
    @BindView(R.id.password_edittext_login)
    EditText passwordEdittextLogin;
    @BindView(R.id.username_edittext_login)
    EditText usernameEdittextLogin;
    /**
     * Loaded from assets in onCreate; showForgotPassDialog also applies it, so it relies on
     * onCreate having run first.
     */
    Typeface typeface;
    /**
     * Created at the start of onCreate, before autoLogin reads the saved login; typed to Result
     * because the login data stored and read through it is a Result.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Shared busy indicator for the login and logout requests; each of their callbacks dismisses
     * it only if it is still showing.
     */
    SpotsDialog spotsDialog;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * forgot pass*/
    TextView middleText;
    /**
     * Made visible when each forgot-password request starts and hidden again in both of its
     * callbacks.
     */
    ProgressBar progressBarOtp;
    /**
     * Built when the field is initialised, before onCreate, and reused for every request on this
     * screen.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Assigned from the dialog layout each time showForgotPassDialog runs, so they refer to the
     * most recently opened dialog.
     */
    AppCompatEditText editTextPatientId = null, editTextOtp, editTextConfirmPass, editTextNewPass;
    /**
     * The dialog button disabled while a forgot-password request runs; the callbacks re-enable
     * whichever button it points to at that moment.
     */
    AppCompatButton actionButton;
    /**
     * Set when an OTP is sent and read by the verify and save steps; it is not cleared when the
     * dialog closes, so a value from an earlier dialog remains until the next send.
     */
    String patientId = null;
    /**
     * Holds the three dialog pages: 0 for the ID, 1 for the OTP, 2 for the new password.
     */
    ViewFlipper viewFlipper = null;

    /**
     * Restored in onCreate and given default features after a successful login.
     */
    Avatar avatar;
    public static  final  int CAMERA_PERMISSION_CODE = 8977;
    /**
     * Request code passed with both permission requests in checkPermissionPhoneState.
     */
    private static final int PHONE_STATE_PERMISSION_CODE = 8976;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the preference manager must exist before autoLogin checks the stored
        // login, and the permission check may already show a dialog or a system prompt. finish()
        // in autoLogin does not end this method, so the layout below is still set up.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sharePreferenceManager = new SharePreferenceManager<>(this);
        checkPermissionPhoneState();
        autoLogin();
        avatar = new Avatar(this).restoreAvatarState();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout; it also wires forgotPass to its @OnClick id.
        ButterKnife.bind(this);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/roboto_thin.ttf");
        passwordEdittextLogin.setTypeface(typeface);
        usernameEdittextLogin.setTypeface(typeface);
        spotsDialog = new SpotsDialog(this,"Please Wait...");
        // OR-ing the flag keeps the view's existing paint flags and adds only the underline.
        forgotPassword.setPaintFlags(forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // From API 19 the status bar is made translucent so the layout can draw behind it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login only starts when the network check returns true; otherwise nothing else
                // happens on this tap.
                if (NetworkUtils.isNetworkAvailableToastIfNot(LoginActivity.this)) {
                    loginOnline();
                }
            }
        });

        mTxtSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ComponentUtils.startAnotherActivity(LoginActivity.this, RegistrationActivity.class);
            }
        });

        // Both touch listeners make their field focusable again on touch and return false, so the
        // EditText still handles the touch itself and places the cursor.
        passwordEdittextLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                passwordEdittextLogin.setFocusable(true);
                passwordEdittextLogin.setFocusableInTouchMode(true);
                return false;
            }
        });
        usernameEdittextLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                usernameEdittextLogin.setFocusable(true);
                usernameEdittextLogin.setFocusableInTouchMode(true);
                return false;
            }
        });

        // Reset on every creation of this screen.
        sharePreferenceManager.saveIsNotification(false);
        String htmlString = "";
        // Android N (API 24) added the flags overload of fromHtml; older versions use the
        // one-argument form. Both render the same markup with the highlighted part coloured.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlString = this.getResources().getString(R.string.str_signup_here);
            mTxtSignup.setText(Html.fromHtml("Not Registered? <font color='#07ADCA'>Start your 7 days free trial</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            htmlString = this.getResources().getString(R.string.str_signup_here);
            mTxtSignup.setText(Html.fromHtml("Not Registered? <font color='#07ADCA'>Start your 7 days free trial</font>"));
        }
    }

    /**
     * Reads the installed versionName and hands it to ForceUpdateAsync, which compares it with the
     * store listing off the main thread.
     */
    public void forceUpdate(){
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String currentVersion = packageInfo.versionName;
        new ForceUpdateAsync(currentVersion,LoginActivity.this).execute();
    }

    /**
     * An inner, non-static class, so its update dialog can reach the activity's preference manager
     * and logoutOnline; context is the activity passed in by forceUpdate.
     */
    public class ForceUpdateAsync extends AsyncTask<String, String, String> {

        private String latestVersion;
        private String currentVersion;
        private Context context;

        public ForceUpdateAsync(String currentVersion, Context context) {
            this.currentVersion = currentVersion;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {

            // A blocking network read with a 30000 ms timeout, which is why it runs in
            // doInBackground. latestVersion ends up as the text of the last sibling of the last
            // element whose own text contains "Current Version"; it stays null when no such
            // element exists or an IOException is caught.
            try {

                //It retrieves the latest version by scraping the content of current version from play store at runtime
                Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=com.loredigital.newenglandfatloss" + "&hl=en").timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com")
                        .get();
                if (doc != null) {
                    Elements versionElements = doc.getElementsContainingOwnText("Current Version");
                    for (Element versionElement : versionElements) {
                        if (versionElement.siblingElements() != null) {
                            Elements versionElement1 = versionElement.siblingElements();
                            for (Element ver : versionElement1) {
                                latestVersion = ver.text();
                            }
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return latestVersion;
        }

        @Override
        protected void onPostExecute(String jsonObject) {
            super.onPostExecute(jsonObject);
            // Compares only the part before the first dot. For example, installed "2.10" against
            // store "3.0" gives 2 < 3, so the dialog shows, while "2.1" against "2.9" gives 2 = 2,
            // so nothing happens. Text that is not a number before the first dot is
            // ignored.
            if ((latestVersion != null)) {
                try {
                    // Converting to float compares the parts as numbers, so "10" counts as newer
                    // than "9", which a plain text comparison would order the other way. With no
                    // dot, split returns the whole string as element 0.
                    float latest = Float.valueOf(latestVersion.split("\\.")[0]);
                    float current = Float.valueOf(currentVersion.split("\\.")[0]);
                    if (current < latest) {
                        showForceUpdateDialog();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The dialog cannot be closed with back or an outside tap, so the only way out is the
         * update button. That button starts an asynchronous logout for a saved user and opens the
         * app's store page without waiting for the logout to finish.
         */
        public void showForceUpdateDialog() {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
            alertDialogBuilder.setTitle(context.getString(R.string.youAreNotUpdatedTitle));
            alertDialogBuilder
                    .setMessage(context.getString(R.string.youAreNotUpdatedMessage) + " " + latestVersion + context.getString(R.string.youAreNotUpdatedMessage1))
                    .setCancelable(false)
                    .setPositiveButton(R.string.update,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if (sharePreferenceManager.isUserLogin()){
                                        logoutOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                                    }
                                    // The market: scheme targets the store app on the device,
                                    // using this app's own package name.
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                                    dialog.cancel();
                                }
                            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }

    }

    /**
     * Posts the logout for the given ID. Local data is cleared only when the response is
     * successful and its status is true; on a false status or an error response a toast is shown
     * and everything stays stored. The busy dialog is dismissed on every path.
     */
    private void logoutOnline(String patientId) {
        Call<CommonOutput> call = webService.logout(patientId);
        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Deletes the current messaging registration token so pushes sent to it no
                        // longer reach this install; a fresh token is issued by the next getToken
                        // call at login.
                        FirebaseMessaging.getInstance().deleteToken();
                        // Clearing the saved login means autoLogin no longer skips this screen.
                        // The alarm, celebration and avatar resets that follow each catch their
                        // own exceptions, so one failing does not stop the rest.
                        sharePreferenceManager.clearUserLoginData();
                        sharePreferenceManager.saveIsDnaFlag(false);
                        sharePreferenceManager.saveFoodPlannerFlag(false);
                        sharePreferenceManager.saveIsDnaReportReady(false);
                        resetAllAlarms();
                        resetConfities();
                        resetAvatar();
                    } else {
                        Messages.showToastShortDuration(LoginActivity.this, response.body().getMessage());
                    }
                } else {
                    // A non-2xx response has its error body parsed into an APIError whose message
                    // is shown.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(LoginActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(LoginActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Both fields must be non-empty. The request is sent only once the phone-state permission
     * (and, before Android 13, the storage one) is granted; otherwise this call asks for them and
     * returns, and the user must tap login again.
     */
    private void loginOnline() {
        // Either field empty stops here with a toast; no permission check or request follows.
        if (ComponentUtils.getInputStringFromView(usernameEdittextLogin).equals("") ||
                ComponentUtils.getInputStringFromView(passwordEdittextLogin).equals("")) {
            Messages.showToastShortDuration(LoginActivity.this, getString(R.string.str_enter_valid_details));
        } else {
            if (checkPermissionPhoneState()) {
                // The token arrives asynchronously, so the login request is built inside the
                // completion listener. If fetching it fails, only a warning is logged: no request
                // is sent and the busy dialog is not shown.
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                if (!task.isSuccessful()) {
                                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                    return;
                                }
                                // Get new FCM registration token
                                String token = task.getResult();
                                // A missing or empty token is replaced by a fixed placeholder so
                                // the login still goes out.
                                if (token == null || token.equalsIgnoreCase("")) {
                                    token = "tokenNotGeneratFed";
                                }
                                // The fields are read again here, so the credentials sent are
                                // whatever the fields hold when the token arrives.
                                Call<LoginOutput> call = webService.login(ComponentUtils.getInputStringFromView(usernameEdittextLogin),
                                        ComponentUtils.getInputStringFromView(passwordEdittextLogin), token);
                                spotsDialog.show();
                                call.enqueue(new Callback<LoginOutput>() {
                                    @Override
                                    public void onResponse(Call<LoginOutput> call, Response<LoginOutput> response) {
                                        if (response.isSuccessful()) {
                                            if (response.body().isStatus()) {
                                                // Saved before anything else, so the account is
                                                // stored even if a later step in this block throws.
                                                sharePreferenceManager.saveUserLoginData(response.body().getResult());
                                                try {
                                                    // Every "api/" in the returned app URL is removed,
                                                    // so a base ending in "/api/" becomes one ending in
                                                    // "/". The value is set on the static field for this
                                                    // process and persisted through Utils, together with
                                                    // the app ID and key.
                                                    WebServices.PRIMARY_URL = response.body().getResult().isAppurl().replace("api/", "");
                                                    Utils.setAppUrl(LoginActivity.this,response.body().getResult().isAppurl().replace("api/", ""));
                                                    Utils.setXAppId(LoginActivity.this,response.body().getResult().getAppid());
                                                    Utils.setXAppKey(LoginActivity.this,response.body().getResult().getAppkey());
                                                    // The installed version name is stored; a
                                                    // NameNotFoundException is only printed, and the
                                                    // values saved above stay in place.
                                                    String version = LoginActivity.this.getPackageManager().getPackageInfo(LoginActivity.this.getPackageName(), 0).versionName;
                                                    sharePreferenceManager.saveVersionName(version);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    e.printStackTrace();
                                                }

                                                // These four features are set for every user, while
                                                // the clothes follow the gender. A gender other than
                                                // male or female leaves gender and clothes as they
                                                // were restored in onCreate.
                                                avatar.setSkin("skinfair");
                                                avatar.setEyes("eyeblue");
                                                avatar.setHair("hairblonde");
                                                avatar.setGlass("noglass");

                                                if (response.body().getResult().getGender().equalsIgnoreCase("male")) {
                                                    avatar.setGender("male");
                                                    avatar.setShirt("shirt1");
                                                    avatar.setPant("pant1");
                                                } else if (response.body().getResult().getGender().equalsIgnoreCase("female")) {
                                                    avatar.setGender("female");
                                                    avatar.setDress("dress1");
                                                }

                                                // Persists the features just set, so later restores
                                                // of the avatar see them.
                                                avatar.saveCurrentAvatarState();

                                                // Logs one SELECT_CONTENT event carrying the patient
                                                // ID and full name, turns collection on and ties
                                                // later events to the patient ID. The session
                                                // timeout argument is in milliseconds, so 500 means
                                                // half a second.
                                                Bundle bundle = new Bundle();
                                                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, response.body().getResult().getPatientId());
                                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, response.body().getResult().getFullName());
                                                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                                                firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                                                firebaseAnalytics.setSessionTimeoutDuration(500);
                                                firebaseAnalytics.setUserId(response.body().getResult().getPatientId());

                                                // Finishing removes this screen from the back stack,
                                                // so back from the dashboard does not return here.
                                                ComponentUtils.startAnotherActivity(LoginActivity.this, DashboardActivity.class);
                                                LoginActivity.this.finish();
                                            } else {
                                                // A message equal, ignoring case, to the
                                                // password-mismatch string also clears the password
                                                // field so it can be re-entered; any other message
                                                // is only shown.
                                                if (response.body().getMessage().equalsIgnoreCase(getString(R.string.str_pwd_not_match))) {
                                                    passwordEdittextLogin.setText("");
                                                }
                                                Messages.showToastShortDuration(LoginActivity.this, response.body().getMessage());
                                            }
                                        } else {
                                            APIError error = ErrorUtils.parseError(response);
                                            Messages.showToastShortDuration(LoginActivity.this, " " + error.message());
                                        }
                                        if (spotsDialog.isShowing()) {
                                            spotsDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<LoginOutput> call, Throwable t) {
                                        // On a transport failure, such as no connection or a
                                        // timeout, the spinner is dismissed before the toast
                                        // appears.
                                        if (spotsDialog.isShowing()) {
                                            spotsDialog.dismiss();
                                        }
                                        Messages.showToastShortDuration(LoginActivity.this, getString(R.string.str_unable_login));
                                    }
                                });
                            }
                        });
            }
        }
    }

    /**
     * The null check matters because this runs from onCreate; with a stored login it opens the
     * dashboard and finishes this screen.
     */
    private void autoLogin() {
        if (sharePreferenceManager != null && sharePreferenceManager.isUserLogin()) {
            ComponentUtils.startAnotherActivity(LoginActivity.this, DashboardActivity.class);
            finish();
        }
    }

    /**
     * forgot pass method start*/
    @OnClick(R.id.forgot_password)
    public void forgotPass() {
        // Bound to the forgot-password view by ButterKnife when onCreate calls bind.
        showForgotPassDialog(); }

    /**
     * Builds a fresh dialog on every call, then looks up its views into the shared fields that the
     * click handler and request callbacks use. The new dialog starts on page 0, but patientId
     * keeps any value from an earlier send.
     */
    private void showForgotPassDialog() {
        ViewHolder viewHolder = new ViewHolder(R.layout.forgot_pass_dialog);
        // Pinned to the top with a top margin of 70 and wraps its content. It is not expanded, has
        // a transparent overlay, and can be closed with back or an outside tap.
        DialogPlus dialog = DialogPlus.newDialog(this).setContentHolder(viewHolder).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setMargin(0, 70, 0, 0)
                .setGravity(Gravity.TOP)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // One listener receives clicks from the clickable views in the content and
                        // dispatches on their IDs.
                        switch (view.getId()) {
                            case R.id.save:
                                if (NetworkUtils.isNetworkAvailableToastIfNot(LoginActivity.this)) {
                                    // Both new-password fields must be non-empty. The match check
                                    // after this is case-sensitive, so "Abc" and "abc" are
                                    // rejected as different.
                                    if (ComponentUtils.getInputStringFromView(editTextNewPass).equalsIgnoreCase("") || ComponentUtils.getInputStringFromView(editTextConfirmPass).equalsIgnoreCase("")) {
                                        Messages.showToastShortDuration(LoginActivity.this, getString(R.string.str_enter_valid_pwd));
                                    } else {
                                        if (ComponentUtils.getInputStringFromView(editTextNewPass).equals(ComponentUtils.getInputStringFromView(editTextConfirmPass))) {
                                            // patientId is null until an OTP has been sent in this
                                            // activity; in that case the save is only logged and
                                            // nothing is sent.
                                            if (patientId != null) {
                                                // The step's action button is disabled while a
                                                // request runs; each callback enables it again, on
                                                // success and on failure.
                                                actionButton = (AppCompatButton) view;
                                                actionButton.setEnabled(false);
                                                onlineChangePass(patientId, ComponentUtils.getInputStringFromView(editTextNewPass), dialog);
                                            }else {
                                                Log.d(TAG, "Patient ID not available");
                                            }
                                        } else {
                                            Messages.showToastShortDuration(LoginActivity.this, getString(R.string.str_both_pwd_not_match));
                                        }
                                    }
                                }
                                break;
                            // The send button is the one actionButton was set to when the dialog
                            // was built, so it is disabled here without reassignment. patientId is
                            // stored before the request so the verify and save steps can reuse it.
                            case R.id.send_otp_button:
                                if (NetworkUtils.isNetworkAvailableToastIfNot(LoginActivity.this)) {
                                    if (!ComponentUtils.getInputStringFromView(editTextPatientId).equalsIgnoreCase("")) {
                                        KeyBoardUtils.closeKeyBoard(LoginActivity.this,editTextPatientId);
                                        patientId = ComponentUtils.getInputStringFromView(editTextPatientId);
                                        actionButton.setEnabled(false);
                                        onlineSendOtp(patientId);
                                    } else {
                                        Messages.showToastShortDuration(LoginActivity.this, getString(R.string.str_enter_valid_username));
                                    }
                                }
                                break;

                            case R.id.verify_otp_button:
                                if (NetworkUtils.isNetworkAvailableToastIfNot(LoginActivity.this)) {
                                    // The OTP must be non-empty and an ID must already have been
                                    // sent; otherwise the invalid-OTP toast is shown.
                                    if (!ComponentUtils.getInputStringFromView(editTextOtp).equalsIgnoreCase("") && patientId != null) {
                                        KeyBoardUtils.closeKeyBoard(LoginActivity.this,editTextOtp);
                                        actionButton = (AppCompatButton) view;
                                        actionButton.setEnabled(false);
                                        onlineVerifyOtp(ComponentUtils.getInputStringFromView(editTextOtp), patientId);
                                    } else {
                                        Messages.showToastShortDuration(LoginActivity.this, getString(R.string.str_enter_valid_otp));
                                    }
                                }
                                break;
                            case R.id.cancel:
                                // Closes the keyboard for the fields on the page currently shown,
                                // then dismisses the dialog; any other page index skips the
                                // keyboard call.
                                switch (viewFlipper.getDisplayedChild()) {
                                    case 0:
                                        KeyBoardUtils.closeKeyBoard(LoginActivity.this,editTextPatientId);
                                        break;
                                    case 1:
                                        KeyBoardUtils.closeKeyBoard(LoginActivity.this,editTextOtp);
                                        break;
                                    case 2:
                                        KeyBoardUtils.closeKeyBoard(LoginActivity.this,editTextNewPass);
                                        KeyBoardUtils.closeKeyBoard(LoginActivity.this,editTextConfirmPass);
                                        break;
                                }
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                })
                .setExpanded(false)
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                    }
                })
                .setOverlayBackgroundResource(android.R.color.transparent)
                .create();

        // Views are looked up after create() and before show(), so the fields are set before any
        // click can reach the listener above.
        middleText = (TextView) dialog.findViewById(R.id.middle_text);
        viewFlipper = (ViewFlipper) dialog.findViewById(R.id.viewFlipper);
        editTextPatientId = (AppCompatEditText) dialog.findViewById(R.id.edittext_patient_id);
        editTextOtp = (AppCompatEditText) dialog.findViewById(R.id.edittext_otp);
        editTextConfirmPass = (AppCompatEditText) dialog.findViewById(R.id.edittext_confirm_pass);
        editTextNewPass = (AppCompatEditText) dialog.findViewById(R.id.edittext_new_pass);
        progressBarOtp = (ProgressBar) dialog.findViewById(R.id.progressbar);
        // The send-OTP button is stored first; the verify and save steps point actionButton at their own button.
        actionButton = (AppCompatButton) dialog.findViewById(R.id.send_otp_button);
        // MULTIPLY with opaque black tints the spinner drawable black.
        progressBarOtp.getIndeterminateDrawable().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.MULTIPLY);
        editTextConfirmPass.setTypeface(typeface);
        editTextNewPass.setTypeface(typeface);
        dialog.show();

    }

    /**
     * On a true status the dialog moves to page 1 and gets a new title; on a false status or an
     * error response it stays on page 0 with a toast. The action button is re-enabled and the
     * progress bar hidden on every path.
     */
    private void onlineSendOtp(final String userId) {
        progressBarOtp.setVisibility(View.VISIBLE);
        Call<ForgotPassword> otpSendCall = webService.forgotPassOtpSend(userId);
        otpSendCall.enqueue(new Callback<ForgotPassword>() {
            @Override
            public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(LoginActivity.this, response.body().getMessage());
                        middleText.setText("OTP Verification");
                        viewFlipper.showNext();
                        // A view is enabled by default, so this check normally passes and the bar
                        // is hidden.
                        if (progressBarOtp.isEnabled()){
                            progressBarOtp.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        Messages.showToastShortDuration(LoginActivity.this, response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(LoginActivity.this, " " + error.message());
                }
                actionButton.setEnabled(true);
                if (progressBarOtp.isEnabled()){
                    progressBarOtp.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword> call, Throwable t) {
                actionButton.setEnabled(true);
                if (progressBarOtp.isEnabled()){
                    progressBarOtp.setVisibility(View.INVISIBLE);
                }
                // Transport failures show the exception's message in the toast.
                Messages.showToastShortDuration(LoginActivity.this, "failed :" + t.getMessage() + " Try Again");
            }
        });
    }

    /**
     * Sends the ID and the OTP, in that order, to the API. On a true status the flipper moves from
     * page 1 to page 2 and the title changes; otherwise it stays on the OTP page.
     */
    private void onlineVerifyOtp(final String otp, final String userId) {
        progressBarOtp.setVisibility(View.VISIBLE);
        Call<ForgotPassword> otpSendCall = webService.forgotPassOtpVerification(userId,otp);
        otpSendCall.enqueue(new Callback<ForgotPassword>() {
            @Override
            public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(LoginActivity.this, response.body().getMessage());
                        viewFlipper.showNext();
                        middleText.setText("Change Password");
                    } else {
                        Messages.showToastShortDuration(LoginActivity.this, response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(LoginActivity.this, " " + error.message());
                }
                actionButton.setEnabled(true);
                if (progressBarOtp.isEnabled()){
                    progressBarOtp.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword> call, Throwable t) {
                actionButton.setEnabled(true);
                if (progressBarOtp.isEnabled()){
                    progressBarOtp.setVisibility(View.INVISIBLE);
                }
                Messages.showToastShortDuration(LoginActivity.this, "failed :" + t.getMessage() + " Try Again");
            }
        });
    }

    /**
     * On success the dialog is closed. A keyboard listener is also added so that, the first time the
     * keyboard comes up on this screen afterwards, it is closed at once.
     */
    private void onlineChangePass(String userId, String newPass, final DialogPlus dialog) {
        progressBarOtp.setVisibility(View.VISIBLE);
        Call<ForgotPassword> changePassCall = webService.forgotPassChangePass(userId,newPass);
        changePassCall.enqueue(new Callback<ForgotPassword>() {
            @Override
            public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(LoginActivity.this, response.body().getMessage());
                        KeyBoardUtils.setKeyboardVisibilityListener(LoginActivity.this, new KeyboardVisibilityListener() {
                            // Each listener instance keeps its own flag, so it closes the keyboard
                            // once; a later successful change creates another listener with a
                            // fresh flag.
                            private boolean closedOnce = false;
                            @Override
                            public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
                                if(keyboardVisible && !closedOnce){
                                    closedOnce = true;
                                    KeyBoardUtils.closeKeyBoard(LoginActivity.this,usernameEdittextLogin);
                                }
                            }
                        });
                        dialog.dismiss();
                    } else {
                        Messages.showToastShortDuration(LoginActivity.this, response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(LoginActivity.this, " " + error.message());
                }
                actionButton.setEnabled(true);
                if (progressBarOtp.isEnabled()){
                    progressBarOtp.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword> call, Throwable t) {
                actionButton.setEnabled(true);
                if (progressBarOtp.isEnabled()){
                    progressBarOtp.setVisibility(View.INVISIBLE);
                }
                Messages.showToastShortDuration(LoginActivity.this, "failed :" + t.getMessage() + " Try Again");
            }
        });
    }
    /**
     * forgot pass method Ends*/


    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is started and this activity finished.
        // System.exit(0) then ends the whole process, so no other screen of the app stays alive.
        super.onBackPressed();
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
        System.exit(0);
    }

    /**
     * Returns the "isAvatar" flag from the "avatar_pref" file, or false when the key is absent.
     */
    private boolean isAvatarScreenShown() {
        SharedPreferences prefs = getSharedPreferences("avatar_pref", Context.MODE_PRIVATE);
        boolean isAvatarShown = prefs.getBoolean("isAvatar", false);
        if (isAvatarShown) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears notifications each time the screen returns to the foreground.
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * True only when all four avatar images exist; the && chain stops at the first missing one.
     */
    private boolean isAvatarsAvailable() {
        if (isFileAvailable("avatar_first.png") &&
                isFileAvailable("avatar_second.png") &&
                isFileAvailable("avatar_third.png") &&
                isFileAvailable("avatar_fourth.png")) {
            return true;
        }

        return false;
    }

    /**
     * getDir creates the private directory if needed (Android gives it an "app_" prefix), so the
     * result normally depends only on whether the named file exists inside it.
     */
    private boolean isFileAvailable(String fileName) {
        ContextWrapper cw = new ContextWrapper(this);
        File appDir = cw.getDir("davatars", Context.MODE_PRIVATE);
        boolean noRecord = false;
        if (appDir.exists()) {
            File pathFile = new File(appDir, fileName);
            return pathFile.exists();
        }
        return noRecord;

    }

    /**
     * The two permission results are added together. Since PERMISSION_GRANTED is 0 and a denied
     * result is negative, the sum equals 0 only when both are granted. From Android 13 on the
     * storage write permission is never granted to this app, so there it counts as granted and
     * only the phone-state permission is needed. Returns true only when no request is needed;
     * otherwise it shows a rationale or asks for the permissions and returns false without
     * waiting for an answer.
     */
    public boolean checkPermissionPhoneState() {
        if (Build.VERSION.SDK_INT >= 23 &&
                ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_PHONE_STATE)
                        + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        != PackageManager.PERMISSION_GRANTED) {
            // The rationale dialog appears if either permission is flagged. Its positive button
            // requests both, while cancelling it requests nothing. Both requests list the storage
            // permission even on Android 13 and later.
            if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.READ_PHONE_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Show an explanation to the user before requesting the permissions again.

                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(LoginActivity.this);
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle("Permissions Necessary");
                alertBuilder.setMessage("Phone State and Write permissions are necessary to identify your Device and manage Avatar Profile.");
                alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(LoginActivity.this,
                                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PHONE_STATE_PERMISSION_CODE);
                    }
                });

                AlertDialog alert = alertBuilder.create();
                alert.show();

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(LoginActivity.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PHONE_STATE_PERMISSION_CODE);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stops the water and weight alarms by their ReminderFragment IDs and turns both reminder
     * switches off in "setting_position"; mode 0 is MODE_PRIVATE. Any exception is printed and
     * swallowed, so logout carries on.
     */
    private void resetAllAlarms() {
        try {
            SimpleAlarmManager simpleAlarmManager = new SimpleAlarmManager(this);
            simpleAlarmManager.stop(ReminderFragment.WATER_ALARM_ID);
            simpleAlarmManager.stop(ReminderFragment.WEIGHT_ALARM_ID);
            SharedPreferences appPreference = (this).getSharedPreferences("setting_position", 0);
            SharedPreferences.Editor editor = appPreference.edit();
            editor.putBoolean("water", false);
            editor.putBoolean("weight", false);
            editor.apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Putting null for a string key removes it, so every stored avatar feature in "App_data" is
     * dropped and the next restore starts without them.
     */
    private void resetAvatar() {
        try {
            SharedPreferences appPreference = (this).getSharedPreferences("App_data", 0);
            SharedPreferences.Editor editor = appPreference.edit();
            editor.putString("gender", null);
            editor.putString("hair", null);
            editor.putString("eyes", null);
            editor.putString("skin", null);
            editor.putString("glass", null);
            editor.putString("shirt", null);
            editor.putString("pant", null);
            editor.putString("dress", null);
            editor.apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Resets the celebration state in "App_data_celebration": flags go to false, counters to 0 and
     * avatar_count to -1, and the string entries are removed by writing null.
     */
    private void resetConfities() {
        try {
            SharedPreferences appCelebration = (this).getSharedPreferences("App_data_celebration", 0);
            SharedPreferences.Editor editorCelebration = appCelebration.edit();
            editorCelebration.putBoolean("water", false);
            editorCelebration.putBoolean("salt", false);
            editorCelebration.putBoolean("drop", false);
            editorCelebration.putString("patient_id", null);
            editorCelebration.putInt("total_water", 0);
            editorCelebration.putFloat("current_weight", 0F);
            editorCelebration.putString("weight_go", null);
            editorCelebration.putString("date", null);
            editorCelebration.putString("water_date", null);
            editorCelebration.putString("drop_date", null);
            editorCelebration.putString("salt_date", null);
            editorCelebration.putInt("avatar_count", -1);
            editorCelebration.putBoolean("mute_f", false);
            editorCelebration.apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
