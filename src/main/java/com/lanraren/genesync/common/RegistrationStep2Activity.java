/*
 * Collects the second registration page (contact, address, state and password), checks the email
 * with the server, asks for acceptance of the privacy and terms texts, then sells a subscription
 * through the billing client and registers the patient once the purchase is acknowledged. Personal
 * data from the previous step arrives in the intent extras and is merged with this form's fields
 * in the final registration request. Loading runs from onResume, which connects billing and
 * fetches countries, then states for the first country. Submission runs through isValid,
 * checkEmailOnline, continueDialog, registerMaintOnline, openSubscriptionPackageDialog and the
 * billing flow, then onPurchasesUpdated, handlePurchase and saveMaintOnServer. The country and
 * state lists filled by network callbacks, and the package choice fields, are shared between these
 * steps.
 */
package com.lanraren.genesync.common;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.CountryAdapter;
import com.lanraren.genesync.adapter.StateAdapter;
import com.lanraren.genesync.app.profile.Avatar;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.patient.country.Countries;
import com.lanraren.genesync.storage.patient.profile.Country;
import com.lanraren.genesync.storage.patient.states.States;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.Validator;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PurchasesUpdatedListener so the billing client built in onCreate reports the outcome
 * of every launched purchase flow to onPurchasesUpdated in this activity.
 */
public class RegistrationStep2Activity extends MyCommonActivity implements PurchasesUpdatedListener {



    /**
     * Extras from the previous registration step. These must carry a "plan" string, because the
     * terms dialog and the registration request call equalsIgnoreCase on it without a null check.
     * They also carry the personal fields copied into the registration request.
     */
    Bundle mBundle;

    /**
     * Built once in onCreate, with its connection started again on every onResume. The SKU query,
     * the billing flow and purchase acknowledgement all go through this instance.
     */
    private BillingClient billingClient;
    private static final String TAG = "LoginActivity";

    CalendarUtils calendarUtils=null;

    @BindView(R.id.spnr_state)
    Spinner mSpnrState;


    @BindView(R.id.edt_email)
    EditText mEdtEmail;

    @BindView(R.id.edt_phone)
    EditText mEdtMobile;

    @BindView(R.id.edt_address)
    EditText mEdtAddress;

    @BindView(R.id.edt_city)
    EditText mEdtCity;

    @BindView(R.id.edt_time_zone)
    EditText mEdtTimeZone;

    @BindView(R.id.edt_zipcode)
    EditText mEdtZipcode;

    @BindView(R.id.edt_pwd)
    EditText mEdtPwd;

    @BindView(R.id.edt_cnf_pwd)
    EditText mEdtCnfPwd;

    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    @BindView(R.id.btn_prev)
    AppCompatButton btnPrev;


    /**
     * Retrofit service used only for the country and state lookups; the email check and
     * registration go through AQuery instead.
     */
    Api webService = ServiceGenerator.getApi();

    /**
     * Receives the parsed patient Result as the logged-in user after a successful registration,
     * along with the app version name.
     */
    SharePreferenceManager<Result> sharePreferenceManager;

    /**
     * Passed to AQuery.progress so it is shown while the email check and the registration POST are
     * in flight, and hidden when they complete.
     */
    SpotsDialog spotsDialog;

    AQuery mAQuery;

    /**
     * Restored from saved state in onCreate. After registration it is given a default look based
     * on the returned gender and saved again.
     */
    Avatar avatar;


    StateAdapter stateAdapter;
    CountryAdapter countryAdapter;

    /**
     * Filled by getState. saveMaintOnServer indexes it with the spinner's selected position, so it
     * must stay the same list object that stateAdapter displays.
     */
    List<com.lanraren.genesync.storage.patient.states.Result> statesList = new ArrayList<>();

    /**
     * Filled by getCountryList. Only its first entry is used, both to load states and as the
     * country sent with the registration.
     */
    List<Country> countryList = new ArrayList<>();

    /**
     * HTML shown in the terms dialog. No movement method is set there, so the anchor is not tapped
     * directly; a click listener on the whole TextView opens the page instead.
     */
    String strPrivacy = "I agree to the processing of my personal data according to "+"<a href='https://app.clinic-portal.example/privacy_policy'>Privacy Policy</a>";
    String strTerms = "I accept the "+"<a href='https://app.clinic-portal.example/termsandconditions'>Terms and Conditions of Use</a>";

    Dialog mDialogAcceptTerms,mDialogSubPkg;

    TextView mTxtPrivacy,mTxtTerms,mTxt7Days;

    CheckBox mChkPrivacy,mChkTems;

    Button mBtnContinue,btn_buy_now;

    TextView txt_pkg1_price,txt_pkg2_price,txt_pkg1_name,txt_pkg2_name;

    LinearLayout lyt_pkg_1,lyt_pkg_2;

    /**
     * Index into the SKU list passed to the package dialog: 0 for the first tile and 1 for the
     * second. It is set by the tile click listeners and read when the billing flow is launched.
     */
    int mPkgPosition=0;

    /**
     * Holds the string "true" once a package tile has been tapped. Until then, the buy button only
     * shows a toast.
     */
    String flagForPos="false";

    TextView mTxtAcceptTerms;
    /**
     * Rendered in the package dialog with LinkMovementMethod, so each anchor in it can be tapped
     * directly.
     */
    String strAcceptTerms="By subscribing you accept our "+"<a href='https://www.weight-center.example/privacy-policy-app/'>Privacy Policy</a> ,"+
            "<a href='https://www.weight-center.example/privacy-policy-app/'>Terms and Conditions of Use</a>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These need the activity only as a Context, and the base context is attached before
        // onCreate runs, so creating them ahead of super.onCreate works.
        sharePreferenceManager = new SharePreferenceManager<Result>(this);
        avatar = new Avatar(this).restoreAvatarState();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration2);
        // Must follow setContentView, because ButterKnife looks up each @BindView id in the
        // inflated layout. Before this call, every bound view field is null.
        ButterKnife.bind(this);

        spotsDialog = new SpotsDialog(this,"Please Wait...");
        mAQuery = new AQuery(this);

        // Kept for the later steps. getExtras returns null when the starting intent had no extras.
        mBundle = getIntent().getExtras();
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();

        // This activity is the purchase listener. The connection is not opened here but in
        // onResume, which runs before the user can reach the purchase step.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

        if (getSupportActionBar()!=null){
            getSupportActionBar().setTitle("Registration");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);

        }


        stateAdapter = new StateAdapter(this, statesList);
        countryAdapter = new CountryAdapter(this, countryList);

        // The spinner starts empty and fills when getState calls notifyDataSetChanged on this
        // adapter.
        mSpnrState.setAdapter(stateAdapter);


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Local validation runs first, then the connectivity check, which shows its own
                // toast when offline. Only after both does the server email check run, and that
                // check leads on to the terms dialog.
                if (isValid()){
                    if (NetworkUtils.isNetworkAvailableToastIfNot(RegistrationStep2Activity.this)){
                        checkEmailOnline();

                    }

                }

            }
        });


        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going back to step one simply closes this activity, so nothing entered here is
                // kept.
                onBackPressed();

            }
        });

    }

    /**
     * Posts {"email": …} to the checkEmail endpoint. A 200 reply whose "status" is true means the
     * address is already taken, and only a toast is shown. A status of false opens the terms
     * dialog. Any other HTTP code shows the generic API error. A missing or non-boolean "status"
     * throws inside the try, is only printed, and leaves the user with no feedback.
     */
    private void checkEmailOnline() {

        JSONObject params = new JSONObject();
        try {
            // A JSONException here is only printed, and the request then goes out with whatever
            // the params object holds.
            params.put("email", mEdtEmail.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Utils.getAppUrl() + "api/patients/checkEmail";
        mAQuery.progress(spotsDialog).post(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                super.callback(url, json, status);
                if (status.getCode() == 200) {
                    try {
                        // Example: the reply {"status":false} leads to continueDialog, while
                        // {"status":true} stops with the "already registered" toast.
                        if (json.getBoolean("status")){
                            Messages.showToastShortDuration(RegistrationStep2Activity.this,"Entered Email-id already registered!");
                        }else{
                            continueDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Messages.showToastShortDuration(RegistrationStep2Activity.this, getString(R.string.api_error));
                }
            }
        });

    }

    /**
     * Builds a new full-screen terms dialog on every call, replacing the field references from any
     * earlier one. Its Continue button gates the subscription step on both checkboxes.
     */
    private void continueDialog() {

        mDialogAcceptTerms = new Dialog(RegistrationStep2Activity.this, R.style.MaterialDialogSheet);
        mDialogAcceptTerms.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogAcceptTerms.setCancelable(true);
        mDialogAcceptTerms.setContentView(R.layout.layout_accept_terms);
        // MATCH_PARENT in both directions with a transparent background, so the layout's own
        // drawable forms the visible sheet.
        mDialogAcceptTerms.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialogAcceptTerms.getWindow().setGravity(Gravity.CENTER);
        mDialogAcceptTerms.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogAcceptTerms.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mChkPrivacy = (CheckBox) mDialogAcceptTerms.findViewById(R.id.chk_accept_privacy);
        mChkTems = (CheckBox) mDialogAcceptTerms.findViewById(R.id.chk_accept_terms);
        mBtnContinue = (Button) mDialogAcceptTerms.findViewById(R.id.btn_continue);

        mTxtPrivacy = (TextView) mDialogAcceptTerms.findViewById(R.id.privacyTextView);
        mTxtTerms = (TextView) mDialogAcceptTerms.findViewById(R.id.termsTextView);

        // API 24 and above take the flags argument. Older versions only have the single-argument
        // fromHtml, so both branches produce the same spanned text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTxtPrivacy.setText(Html.fromHtml(strPrivacy, Html.FROM_HTML_MODE_LEGACY));
            mTxtTerms.setText(Html.fromHtml(strTerms,Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTxtPrivacy.setText(Html.fromHtml(strPrivacy));
            mTxtTerms.setText(Html.fromHtml(strTerms));
        }

        // The whole TextView opens the policy page through an implicit ACTION_VIEW intent, which
        // the system resolves to a browser or chooser.
        mTxtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app.clinic-portal.example/privacy_policy"));
                startActivity(intent);
            }
        });

        mTxtTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app.clinic-portal.example/termsandconditions"));
                startActivity(intent);
            }
        });

        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checkboxes must be ticked; otherwise the dialog stays open and a toast asks
                // for acceptance.
                if (mChkPrivacy.isChecked()&&mChkTems.isChecked()){
                    mDialogAcceptTerms.dismiss();
                    // For plan "2" the dialog just closes and nothing further happens in this
                    // method. Any other plan value moves on to the subscription query.
                    if (!mBundle.getString("plan").equalsIgnoreCase("2")){
                        registerMaintOnline();
                    }

                }else{
                    Toast.makeText(RegistrationStep2Activity.this,R.string.err_accept_terms,Toast.LENGTH_SHORT).show();
                }


            }
        });
        mDialogAcceptTerms.setCancelable(true);
        mDialogAcceptTerms.show();
    }

    /**
     * Asks the billing client for details of two subscription SKUs. Only an OK response with a
     * non-null list opens the package dialog; every other response code is dropped without
     * feedback. The call needs the connection started in onResume to be ready.
     */
    private void registerMaintOnline() {

        List<String> skuList = new ArrayList<>();
        // These ids must match the subscription products configured in the store. Ids the store
        // does not know are simply left out of the returned list.
        skuList.add("test_subscription1");
        skuList.add("subscription_yearly");

        final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // set item type: SkuType.INAPP / SkuType.SUBS
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

        //Querying my-sku-list:
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(
                            BillingResult billingResult,
                            List<SkuDetails> skuDetailsList) {
                        if ((billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                                && (skuDetailsList != null)) {
                            // load skuDetailsList into view
                            openSubscriptionPackageDialog(skuDetailsList);

                        }
                    }
                });
    }

    /**
     * Copies each expected key of the registration result into a Result, in order. getString
     * throws on the first missing key, and the catch only prints it. The Result is then returned
     * half filled. Example: if "visit_id" is absent, only id and patient_id are set. A JSON null
     * value comes back from getString as the text "null".
     */
    private Result setResultFromResponse(JSONObject result) {
        Result results = new Result();
        try {
            results.setId(result.getString("id"));
            results.setPatientId(result.getString("patient_id"));
            results.setVisitId(result.getString("visit_id"));
            results.setCenterId(result.getString("center_id"));
            results.setRoleId(result.getString("role_id"));
            results.setVisitCount(result.getString("visit_count"));
            results.setStatusId(result.getString("status_id"));
            results.setFullName(result.getString("full_name"));
            results.setPhone(result.getString("phone"));
            results.setMobile(result.getString("mobile"));
            results.setEmail(result.getString("email"));
            results.setAge(result.getString("age"));
            results.setGender(result.getString("gender"));
            results.setStreet(result.getString("street"));
            results.setZip(result.getString("zip"));
            results.setCityId(result.getString("city_id"));
            results.setStateId(result.getString("state_id"));
            results.setCountryId(result.getString("country_id"));
            results.setReenrollmentTimes(result.getString("reenrollment_times"));
            results.setAppBookDate(result.getString("app_book_date"));
            results.setAppExpiryDate(result.getString("app_expiry_date"));
            results.setTitle(result.getString("title"));
            results.setPatientType(result.getString("patient_type"));
            results.setWebToken(result.getString("web_token"));
            results.setProfileImg(result.getString("profile_img"));
            results.setHeight(result.getString("height"));
            results.setWeight(result.getString("weight"));
            results.setLastlossweight(result.getString("lastlossweight"));
            results.setGoalWeight(result.getString("goal_weight"));
            results.setLossweight(result.getString("lossweight"));
            results.setConfettiFlag(result.getString("confetti_flag"));
            results.setConfettiVisceralFlg(result.getString("confetti_visceral_flg"));
            results.setMedicationsOption(result.getString("medications_option"));
            results.setAllergy(result.getString("allergy"));
            results.setDeviceId(result.getString("device_id"));
            results.setMaintenanceStartDate(result.getString("maintenance_start_date"));
            results.setMaintenanceAppExpiryDate(result.getString("maintenance_app_expiry_date"));
            results.setMaintenanceStartWeight(result.getString("maintenance_start_weight"));
            results.setAppType(result.getString("app_type"));
            results.setCardType(result.getString("card_type"));
            results.setCrCardnumber(result.getString("cr_cardnumber"));
            results.setCrExpirymonth(result.getString("cr_expirymonth"));
            results.setCrExpiryyear(result.getString("cr_expiryyear"));
            results.setCrCvc(result.getString("cr_cvc"));
            results.setBillingType(result.getString("billing_type"));
            results.setRecurringPayment(result.getString("recurring_payment"));
            results.setProfileComplete(result.getString("profile_complete"));
            results.setEnrollment(result.getString("enrollment"));
            results.setCreatedBy(result.getString("created_by"));
            results.setCreatedDate(result.getString("created_date"));
            results.setUpdatedBy(result.getString("updated_by"));
            results.setUpdatedDate(result.getString("updated_date"));
            results.setPatient_category(result.getString("patient_category"));
            results.setCenterName(result.getString("center_name"));
            // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case;
            // anything else throws and is caught like a missing key.
            results.setDna_flag(result.getBoolean("dna_flag"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Reads the "isAvatar" flag from the "avatar_pref" preferences, treating a missing key as
     * false.
     */
    private boolean isAvatarScreenShown() {
        SharedPreferences prefs = getSharedPreferences("avatar_pref", Context.MODE_PRIVATE);
        if (prefs.getBoolean("isAvatar", false)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when all four avatar images exist. The && chain stops at the first missing
     * file.
     */
    private boolean isAvatarsAvailable() {
        if (isFileAvailable("avatar_first.png")
                && isFileAvailable("avatar_second.png")
                && isFileAvailable("avatar_third.png")
                && isFileAvailable("avatar_fourth.png")) {
            return true;
        }
        return false;

    }

    /**
     * Checks for the file inside the app-private "davatars" directory. Context.getDir creates that
     * directory if needed, so the false branch is reached only when it still does not exist after
     * that.
     */
    private boolean isFileAvailable(String fileName) {
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
        if (directory.exists()) {
            File mypath = new File(directory, fileName);
            return mypath.exists();
        } else {
            return false;

        }
    }

    /**
     * Shows two package tiles filled from skuDetailsList. The method reads indexes 0 and 1, so the
     * list must hold at least two entries, or get throws IndexOutOfBoundsException. Tapping a tile
     * records the choice; the buy button then confirms it and launches the billing flow for the
     * chosen SKU.
     */
    private void openSubscriptionPackageDialog(List<SkuDetails> skuDetailsList) {

        mDialogSubPkg = new Dialog(RegistrationStep2Activity.this, R.style.MaterialDialogSheet);
        mDialogSubPkg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogSubPkg.setCancelable(true);
        mDialogSubPkg.setContentView(R.layout.layout_subscription);
        // Unlike the terms dialog, this one wraps its content and is centred.
        mDialogSubPkg.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogSubPkg.getWindow().setGravity(Gravity.CENTER);
        mDialogSubPkg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogSubPkg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        lyt_pkg_1 = (LinearLayout) mDialogSubPkg.findViewById(R.id.lyt_pkg_1);
        lyt_pkg_2 = (LinearLayout) mDialogSubPkg.findViewById(R.id.lyt_pkg_2);

        txt_pkg1_price = (TextView) mDialogSubPkg.findViewById(R.id.txt_pkg1_price);
        txt_pkg2_price = (TextView) mDialogSubPkg.findViewById(R.id.txt_pkg2_price);

        txt_pkg1_name = (TextView) mDialogSubPkg.findViewById(R.id.txt_pkg1);
        txt_pkg2_name = (TextView) mDialogSubPkg.findViewById(R.id.txt_pkg2);

        mTxtAcceptTerms = (TextView) mDialogSubPkg.findViewById(R.id.txt_accept_terms);

        mTxt7Days = (TextView) mDialogSubPkg.findViewById(R.id.txt_7_days_trial);
        // The trial note is made visible every time the dialog opens, whatever the SKUs returned.
        mTxt7Days.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTxtAcceptTerms.setText(Html.fromHtml(strAcceptTerms, Html.FROM_HTML_MODE_LEGACY));
            mTxtAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mTxtAcceptTerms.setText(Html.fromHtml(strAcceptTerms));
            mTxtAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());
        }
        btn_buy_now = (Button) mDialogSubPkg.findViewById(R.id.btn_submit_pkg);

        // Names come from the ISO 8601 subscription period, not from the SKU id. Example: the
        // first entry with "P1M" shows "Monthly" and any other period shows "Yearly". The second
        // entry with "P1Y" shows "Yearly", otherwise "Monthly".
        txt_pkg1_name.setText(skuDetailsList.get(0).getSubscriptionPeriod()
                .equalsIgnoreCase("P1M") ? "Monthly" : "Yearly");
        txt_pkg1_price.setText(skuDetailsList.get(0).getPrice());
        txt_pkg2_name.setText(skuDetailsList.get(1).getSubscriptionPeriod()
                .equalsIgnoreCase("P1Y") ? "Yearly" : "Monthly");
        txt_pkg2_price.setText(skuDetailsList.get(1).getPrice());

        // The package dialog is dismissed before the confirmation appears, so answering "No" ends
        // the flow with neither dialog showing. "Yes" launches the billing flow, and its result
        // comes back through onPurchasesUpdated.
        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagForPos.equalsIgnoreCase("true")) {
                    mDialogSubPkg.dismiss();

                    Messages.getConfirmDialog(RegistrationStep2Activity.this, "Purchase Subscription",
                            "Do you want to subscribed for this package?", "Yes", "No", false,
                            new ButtonClicked() {
                                @Override
                                public void onButtonClicked(boolean doThis) {
                                    if (doThis) {
                                        // Position 0 buys the first SKU; any other value buys the
                                        // second, matching the tile that set mPkgPosition.
                                        if (mPkgPosition == 0) {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            billingClient.launchBillingFlow(RegistrationStep2Activity.this,
                                                    billingFlowParams);
                                        } else {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(1))
                                                    .build();
                                            billingClient.launchBillingFlow(RegistrationStep2Activity.this,
                                                    billingFlowParams);
                                        }

                                    }
                                }
                            }, getResources().getDrawable(R.drawable.ic_info));


                } else {
                    Messages.showToastShortDuration(RegistrationStep2Activity.this, "Please select package.");
                }
            }
        });

        // Each tile records its list index and the selected flag before restyling, so the buy
        // button sees the choice right away.
        lyt_pkg_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPkgPosition = 0;
                flagForPos = "true";
                selectPkg("1");
            }
        });

        lyt_pkg_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPkgPosition = 1;
                flagForPos = "true";
                selectPkg("2");
            }
        });
        // Overrides the earlier setCancelable(true). Back and outside taps cannot close this
        // dialog, which leaves the buy button as the only way out.
        mDialogSubPkg.setCancelable(false);
        mDialogSubPkg.show();
    }


    /**
     * Restyles the two tiles for flag "1" or "2": the chosen one gets its selected drawable and
     * white text, and the other gets its unselected drawable and package colour. Any other flag
     * changes nothing.
     */
    private void selectPkg(String flag) {
        if (flag.equalsIgnoreCase("1")) {
            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_selected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_unselected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.color_pkg_2));

            txt_pkg1_name.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.color_pkg_2));
        } else if (flag.equalsIgnoreCase("2")) {
            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_unselected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_selected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.white));

            txt_pkg1_name.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * Called by the billing client when a purchase flow finishes. Only an OK code with a non-null
     * list reaches handlePurchase. Example: OK with a null list matches neither named case and
     * falls to the generic error toast. Each failure branch dismisses the package dialog, which
     * has no effect if it is already closed.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Handle purchase
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(this, "Transaction Canceled, Please try again.", Toast.LENGTH_SHORT).show();
            if (mDialogSubPkg != null) {
                mDialogSubPkg.dismiss();
            }
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(this, "Failed to purchase since item is already owned, Please try again.",
                    Toast.LENGTH_SHORT).show();
            if (mDialogSubPkg != null) {
                mDialogSubPkg.dismiss();
            }
        } else {
            Toast.makeText(this, "Error during the API action, Please try again later.", Toast.LENGTH_SHORT).show();
            if (mDialogSubPkg != null) {
                mDialogSubPkg.dismiss();
            }
        }
    }

    /**
     * Purchases in any state other than PURCHASED, such as pending ones, are skipped. So are
     * purchases that are already acknowledged, and in both cases no server registration happens
     * here.
     */
    void handlePurchase(Purchase purchase) {
        // Acknowledge a completed purchase, then register the patient on the server.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                      // Runs whatever the acknowledgement's result code was. It sends the
                      // purchase's first product id and its token to the registration call.
                      saveMaintOnServer(purchase.getSkus().get(0), purchase.getPurchaseToken());

                    }
                });
            }
        }

    }

    /**
     * Builds the registration request from the step-one extras, this form's fields, the device
     * time zone and the purchase identifiers (first is the SKU, second the purchase token). It
     * then posts the request and, on success, stores the login and shows the patient id. The token
     * is held in a one-element array so the anonymous listener, which can only capture effectively
     * final locals, can write into it.
     */
    private void saveMaintOnServer(String first, String second) {
        final String[] token = {""};
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());

                            return;
                        }

                        // Get new FCM registration token
                        token[0] = task.getResult();
                    }
                });
        // A null or empty token is replaced by the literal "tokenNotGenerated", so device_id is
        // never sent empty.
        if (token[0]==null||token[0].equalsIgnoreCase("")){
            token[0] = "tokenNotGenerated";
        }

        JSONObject params = new JSONObject();
        try {
            // Example: plan "1" sends app_type "70", while any other plan, such as "3", sends
            // "40".
            params.put("app_type",mBundle.getString("plan").equalsIgnoreCase("1")
                    ? "70" : "40");
            params.put("first_name", mBundle.getString("first_name"));
            params.put("last_name", mBundle.getString("last_name"));
            params.put("dob", mBundle.getString("dob"));
            params.put("gender", mBundle.getString("gender"));
            params.put("height", mBundle.getString("height"));
            params.put("current_weight", mBundle.getString("current_weight"));
            // The weight range is sent only for plan "1". It is read as an int, and Bundle.getInt
            // gives 0 when the key is absent.
            if (mBundle.getString("plan").equalsIgnoreCase("1")){
                params.put("target_weight_range", mBundle.getInt("target_weight_range"));
            }
            params.put("target_weight", mBundle.getString("target_weight"));
            params.put("email", mEdtEmail.getText().toString());
            params.put("mobile", mEdtMobile.getText().toString());
            params.put("address", mEdtAddress.getText().toString());
            // This needs both lists loaded. An empty country list, or a spinner with no valid
            // selection, makes get throw here.
            params.put("country", countryList.get(0).getId());
            params.put("state", statesList.get(mSpnrState.getSelectedItemPosition()).getId());
            params.put("city", mEdtCity.getText().toString());
            params.put("zip", mEdtZipcode.getText().toString());
            // The time zone is taken from the device's default zone id rather than from the
            // time-zone text field.
            params.put("timezone", TimeZone.getDefault().getID());
            params.put("password", mEdtPwd.getText().toString());
            params.put("device_id", token[0]);
            params.put("mobile_type", "android");
            params.put("subscription_id", first);
            params.put("purchase_token", second);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Utils.getAppUrl() + "api/patients/registerMaintPatient";
        // On a 200 reply with status true, the result is parsed, saved as the login and version, a
        // default avatar is stored, and a non-cancelable dialog shows the patient id. A false
        // status shows the server's "message". Other HTTP codes show the generic API error.
        mAQuery.progress(spotsDialog).post(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                super.callback(url, json, status);
                if (status.getCode() == 200) {
                    try {
                        if (json.getBoolean("status")){
                            JSONObject result = json.getJSONObject("result");
                            Result results = setResultFromResponse(result);
                            sharePreferenceManager.saveUserLoginData(results);
                            try {
                                // Reads this app's own package info, so NameNotFoundException is
                                // not expected; if it happens it is only printed and no version is
                                // saved.
                                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                String version = pInfo.versionName;
                                sharePreferenceManager.saveVersionName(version);
                            } catch (PackageManager.NameNotFoundException e0) {
                                e0.printStackTrace();
                            }

                            avatar.setSkin("skinfair");
                            avatar.setEyes("eyeblue");
                            avatar.setHair("hairblonde");
                            avatar.setGlass("noglass");
                            // Only "male" or "female", in any case, set a gender and clothing; any
                            // other value keeps the shared skin, eye, hair and glasses defaults
                            // only.
                            if (results.getGender().equalsIgnoreCase("male")) {
                                avatar.setGender("male");
                                avatar.setShirt("shirt1");
                                avatar.setPant("pant1");
                            } else if (results.getGender().equalsIgnoreCase("female")) {
                                avatar.setGender("female");
                                avatar.setDress("dress1");
                            }
                            avatar.saveCurrentAvatarState();

                            AlertDialog.Builder builder = new AlertDialog.Builder(RegistrationStep2Activity.this);
                            builder.setTitle("Thank you for enrolling to Wellness program.");
                            builder.setIcon(R.drawable.ic_info);
                            builder.setMessage("Please use following Patient-Id for future us: "+results.getPatientId()).setCancelable(
                                    false)
                                    .setPositiveButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        @SuppressWarnings("unused") final DialogInterface dialog,
                                                        @SuppressWarnings("unused") final int id) {
                                                    // Closing this activity is the only exit from the
                                                    // success dialog.
                                                    RegistrationStep2Activity.this.finish();
                                                }
                                            });
                            final AlertDialog alert = builder.create();
                            alert.show();

                        }else{
                            Messages.showToastShortDuration(RegistrationStep2Activity.this,json.getString("message"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Messages.showToastShortDuration(RegistrationStep2Activity.this, getString(R.string.api_error));
                }
            }
        });
    }


    /**
     * Checks fields top-down and stops at the first failure, which gets an error message and
     * focus, so only one error shows at a time. An empty email gets the same message as a badly
     * formed one.
     */
    private boolean isValid(){

        if (ComponentUtils.getInputStringFromView(mEdtEmail).equalsIgnoreCase("")) {

            mEdtEmail.setError("Please enter valid email id.");
            mEdtEmail.requestFocus();
            return false;
        }
        if (!Validator.isValidEmail(ComponentUtils.getInputStringFromView(mEdtEmail))) {
            mEdtEmail.setError("Please enter valid email id.");
            mEdtEmail.requestFocus();
            return false;
        }

        if (ComponentUtils.getInputStringFromView(mEdtMobile).equals("")) {

            mEdtMobile.setError("Please enter mobile number.");
            mEdtMobile.requestFocus();
            return false;
        }
        if (ComponentUtils.getInputStringFromView(mEdtAddress).equals("")) {

            mEdtAddress.setError("Please enter address.");
            mEdtAddress.requestFocus();
            return false;
        }
        if (ComponentUtils.getInputStringFromView(mEdtCity).equals("")) {

            mEdtCity.setError("Please enter city.");
            mEdtCity.requestFocus();
            return false;
        }
        if (ComponentUtils.getInputStringFromView(mEdtZipcode).equals("")) {

            mEdtZipcode.setError("Please enter zip code.");
            mEdtZipcode.requestFocus();
            return false;
        }
        if (ComponentUtils.getInputStringFromView(mEdtPwd).equals("")) {

            mEdtPwd.setError("Please enter password.");
            mEdtPwd.requestFocus();
            return false;
        }
        if (ComponentUtils.getInputStringFromView(mEdtCnfPwd).equals("")) {

            mEdtCnfPwd.setError("Please enter confirm password.");
            mEdtCnfPwd.requestFocus();
            return false;
        }
        if (!ComponentUtils.getInputStringFromView(mEdtCnfPwd).equalsIgnoreCase(ComponentUtils.getInputStringFromView(mEdtPwd))) {

            mEdtCnfPwd.setError("Password is not match, Please check.");
            mEdtCnfPwd.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Returning true without inflating anything leaves the options menu empty; only the home-as-up
     * action is used.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    /**
     * Up navigation behaves like back. Every item returns true, so no selection reaches the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return true;
    }

    /**
     * Runs on each return to the screen: clears notifications, starts the billing connection again
     * and reloads countries, and through them the states, when online.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationUtils.clearNotifications(getApplicationContext());
        // The setup result is read but not acted on, and disconnects are ignored, so a failed
        // connection surfaces only later, as a SKU query that returns no list.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)){
            getCountryList();
        }
    }

    /**
     * Replaces countryList on a successful reply with status true, then loads states for the first
     * country. Each reload therefore refreshes the state spinner from the top of the new list. A
     * false status shows the server message, a non-2xx reply shows the parsed error, and a
     * transport failure is only logged.
     */
    private void getCountryList() {
        webService.getCountries().enqueue(new Callback<Countries>() {
            @Override
            public void onResponse(Call<Countries> call, Response<Countries> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        countryList.clear();
                        countryList.addAll(response.body().getResult());
                        countryAdapter.notifyDataSetChanged();
                        // Assumes a non-empty result; an empty country list would make get(0)
                        // throw here.
                        getState(countryList.get(0).getId());
                    }else{
                        Messages.showToastShortDuration(RegistrationStep2Activity.this,response.body().getMessage());

                    }

                }else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(RegistrationStep2Activity.this," "+error.message());
                }

            }

            @Override
            public void onFailure(Call<Countries> call, Throwable t) {
                Log.d(TAG," "+t.getMessage());

            }
        });
    }


    /**
     * Formats the zone's raw offset, which ignores daylight saving. Example: an offset of
     * -16200000 ms gives hours -4 and minutes -270 + 240 = -30, made 30, so "(GMT -4:30) <id>".
     * For +19800000 ms it gives "(GMT +5:30) <id>".
     */
    private String displayTimeZone(TimeZone timeZone) {

        long hours = TimeUnit.MILLISECONDS.toHours(timeZone.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeZone.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours);
        // avoid -4:-30 issue
        minutes = Math.abs(minutes);

        String result = "";
        // Positive hours get an explicit plus sign, while negative hours already carry their
        // minus. A zero offset takes the else branch and prints "(GMT 0:00)".
        if (hours > 0) {
            result = String.format("(GMT +%d:%02d) %s", hours, minutes, timeZone.getID());
        } else {
            result = String.format("(GMT %d:%02d) %s", hours, minutes, timeZone.getID());
        }

        return result;

    }


    /**
     * The parameter is a country id, passed by getCountryList. On success the state list is
     * replaced in place and the spinner adapter refreshed. Failures follow the same toast and log
     * pattern as the country lookup.
     */
    private void getState(String pkgId) {

        webService.getStates(pkgId).enqueue(new Callback<States>() {
            @Override
            public void onResponse(Call<States> call, Response<States> response) {
                if (response.isSuccessful()){
                    if (response.body().isStatus()){
                        statesList.clear();
                        statesList.addAll(response.body().getResult());
                        stateAdapter.notifyDataSetChanged();
                    }else{
                        Messages.showToastShortDuration(RegistrationStep2Activity.this,response.body().getMessage());

                    }

                }else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(RegistrationStep2Activity.this," "+error.message());
                }

            }

            @Override
            public void onFailure(Call<States> call, Throwable t) {
                Log.d(TAG," "+t.getMessage());

            }
        });


  }




    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
