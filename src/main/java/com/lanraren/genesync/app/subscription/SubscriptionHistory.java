/*
 * Shows the signed-in patient's subscription history and lets them cancel or resubscribe. On every
 * resume with a network available, getHistoryData loads the list through Retrofit and then calls
 * getSubscriptionStatus through AQuery. That status call sets the action button's label and, for a
 * subscription that does not auto-renew, stores the offered packages in pkgArray. The label
 * decides what a tap does: "Cancel Subscription" confirms and calls cancelSubscriptionAPICall, and
 * any other label opens the package dialog built from pkgArray. In the dialog, tapping a card sets
 * mPkgPosition and flagForPos, and the buy button sends "monthly" or "yearly" to subscribeAPICall.
 */
package com.lanraren.genesync.app.subscription;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.PurchaseHistoryAdapter;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.network.WebServices;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.chat.ResetShoppingOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.purchaseHistory.PurchaseHistoryOutput;
import com.lanraren.genesync.storage.purchaseHistory.PurchaseHistoryResult;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose annotated views ButterKnife injects in onCreate. Every request reads the patient
 * id fresh from the stored login data rather than caching it.
 */
public class SubscriptionHistory extends AppCompatActivity {

    private static final String TAG = "Sub_Purchase_History";
    /**
     * Retrofit service used for the history and cancel calls; the status and resubscribe calls go
     * through mAQuery instead.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Progress dialog that AQuery shows during the resubscribe post; the Retrofit callbacks only
     * dismiss it if it happens to be showing.
     */
    SpotsDialog spotsDialog;

    @BindView(R.id.appt_history_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.txt_pkg_type)
    TextView mTxtPkgType;
    @BindView(R.id.txt_pkg_start_date)
    TextView mTxtPkgStartDate;
    @BindView(R.id.txt_pkg_end_date)
    TextView mTxtPkgEndDate;
    @BindView(R.id.txt_no_pkg_found)
    TextView mTxtNoPkg;
    @BindView(R.id.txtCancelSubscription)
    TextView txtCancelSubscription;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    /**
     * Placeholder shown while history loads; it is swapped back to real content when the status
     * call returns or the history call gets a non-2xx response.
     */
    Skeleton skeleton;

    PurchaseHistoryAdapter purchaseHistoryAdapter;
    boolean toggleSort = false;
    /**
     * The same list instance is handed to PurchaseHistoryAdapter, and every load clears and
     * refills it.
     */
    List<PurchaseHistoryResult> list = new ArrayList<>();
    SharePreferenceManager<Result> sharePreferenceManager;
    Dialog mDialogSubPkg;
    Button btn_buy_now;
    LinearLayout lyt_pkg_1, lyt_pkg_2;
    TextView txt_pkg1_name, txt_pkg1_price, txt_pkg2_name, txt_pkg2_price, mTxtAcceptTerms;
    AQuery mAQuery;
    /**
     * Package offers from the status response's data array. It starts empty and is replaced only
     * when auto_renew_status is "0". Index 0 fills the first card and index 1 the second.
     */
    JSONArray pkgArray = new JSONArray();
    /**
     * Index of the tapped card: 0 maps to the monthly billing type, and any other value maps to
     * yearly.
     */
    int mPkgPosition = 0;
    /**
     * Set to "true" once a card is tapped, and the buy button refuses to proceed until then.
     * Nothing in this class sets it back, so the earlier choice carries over to later openings of
     * the dialog.
     */
    String flagForPos = "false";
    /**
     * HTML for the dialog's terms line; its anchors become tappable through LinkMovementMethod in
     * openSubscriptionPackageDialog.
     */
    String strAcceptTerms = "By subscribing you accept our <a href='https://app.example/privacy_policy'>Privacy Policy</a> ," +
            "<a href='https://app.example/termsandconditions'>Terms and Conditions of Use</a>";
    CalendarUtils calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
            .dateTimeFormat("EEE, MMM d")
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Holds the logged-in Result; every request takes its patient id from here.
        sharePreferenceManager = new SharePreferenceManager<Result>(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_purchase_history);
        // Must follow setContentView, because the generated binding looks views up in the inflated
        // window's decor view.
        ButterKnife.bind(this);

        mAQuery = new AQuery(SubscriptionHistory.this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        skeleton = findViewById(R.id.skeletonLayout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Subscription History");
        }
        // The label that getSubscriptionStatus writes is the only state deciding between cancel
        // and resubscribe, and the comparison ignores case.
        txtCancelSubscription.setOnClickListener(view -> {
            if (txtCancelSubscription.getText().toString().equalsIgnoreCase("Cancel Subscription")) {
                Messages.getConfirmDialog(SubscriptionHistory.this, "Alert!",
                        "Do you want to cancel your subscription?",
                        "Yes", "No", true, new ButtonClicked() {
                            @Override
                            public void onButtonClicked(boolean yesButton) {
                                // Only the Yes answer triggers the cancel request; No just closes
                                // the confirmation.
                                if (yesButton)
                                    cancelSubscriptionAPICall(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                            }
                        }, getResources().getDrawable(R.drawable.ic_info));
            } else {
                // Any other label opens the picker with whatever pkgArray holds at that moment,
                // including the layout's starting text before the status call has answered.
                openSubscriptionPackageDialog(pkgArray);
            }
        });

    }

    /**
     * Builds a new centered dialog on each call, wires the two package cards and the buy button,
     * and shows it. The parameter shadows the field of the same name, and the only caller passes
     * that field.
     */
    private void openSubscriptionPackageDialog(JSONArray pkgArray) {

        mDialogSubPkg = new Dialog(SubscriptionHistory.this, R.style.MaterialDialogSheet);
        mDialogSubPkg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogSubPkg.setCancelable(true);
        mDialogSubPkg.setContentView(R.layout.layout_subscription);
        // Wrap-content sizing and a transparent window background let the layout's own shape form
        // the visible dialog.
        mDialogSubPkg.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mDialogSubPkg.getWindow().setGravity(Gravity.CENTER);
        mDialogSubPkg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogSubPkg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        lyt_pkg_1 = mDialogSubPkg.findViewById(R.id.lyt_pkg_1);
        lyt_pkg_2 = mDialogSubPkg.findViewById(R.id.lyt_pkg_2);
        txt_pkg1_price = mDialogSubPkg.findViewById(R.id.txt_pkg1_price);
        txt_pkg2_price = mDialogSubPkg.findViewById(R.id.txt_pkg2_price);
        txt_pkg1_name = mDialogSubPkg.findViewById(R.id.txt_pkg1);
        txt_pkg2_name = mDialogSubPkg.findViewById(R.id.txt_pkg2);
        btn_buy_now = mDialogSubPkg.findViewById(R.id.btn_submit_pkg);
        mTxtAcceptTerms = mDialogSubPkg.findViewById(R.id.txt_accept_terms);
        // API 24 and up use the flags overload, and older releases fall back to the one-argument
        // form. Both branches set LinkMovementMethod, without which the links would render but not
        // respond to taps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTxtAcceptTerms.setText(Html.fromHtml(strAcceptTerms, Html.FROM_HTML_MODE_LEGACY));
            mTxtAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            //noinspection deprecation
            mTxtAcceptTerms.setText(Html.fromHtml(strAcceptTerms));
            mTxtAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Fills the cards from the first two offers and prefixes each price with a dollar sign, so
        // a price of 9.99 shows as $9.99. With fewer than two offers getJSONObject throws and the
        // catch only logs it, so any card not yet filled keeps its layout text.
        try {
            txt_pkg1_name.setText(pkgArray.getJSONObject(0).getString("type"));
            txt_pkg1_price.setText("$" + pkgArray.getJSONObject(0).getString("price"));
            txt_pkg2_name.setText(pkgArray.getJSONObject(1).getString("type"));
            txt_pkg2_price.setText("$" + pkgArray.getJSONObject(1).getString("price"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only after a card has been tapped; otherwise a toast asks for a choice
                // and the picker stays open.
                if (flagForPos.equalsIgnoreCase("true")) {
                    // The picker is closed before the confirmation appears, so answering No leaves
                    // no dialog on screen.
                    mDialogSubPkg.dismiss();
                    Messages.getConfirmDialog(SubscriptionHistory.this,
                            "Purchase Subscription", "Do you want to subscribed this package?",
                            "Yes", "No", false, new ButtonClicked() {
                                @Override
                                public void onButtonClicked(boolean yesButton) {
                                    if (yesButton) {
                                        // The first card always bills monthly and the second
                                        // yearly, whatever type text the cards display.
                                        if (mPkgPosition == 0) {
                                            subscribeAPICall("monthly");
                                        } else {
                                            subscribeAPICall("yearly");
                                        }
                                    }
                                }
                            }, getResources().getDrawable(R.drawable.ic_info));

                } else {
                    Messages.showToastShortDuration(SubscriptionHistory.this, "Please select package.");
                }
            }
        });
        // Records the choice and recolors the cards; selectPkg receives the 1-based card number as
        // a string.
        lyt_pkg_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPkgPosition = 0;
                flagForPos = "true";
                selectPkg("1");
            }
        });
        // Same as the first card, with position 1 and card "2".
        lyt_pkg_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPkgPosition = 1;
                flagForPos = "true";
                selectPkg("2");
            }
        });
        // Overrides the earlier setCancelable(true), so back presses and outside taps no longer
        // close the picker.
        mDialogSubPkg.setCancelable(false);
        mDialogSubPkg.show();

    }

    /**
     * Posts the patient id and billing type with spotsDialog as the progress indicator. On HTTP
     * 200 with status true it toasts the server message and leaves the screen. Status false gives
     * a generic failure toast, and any other HTTP code gives the API error toast.
     */
    private void subscribeAPICall(String subPkg) {
        // Null until the package dialog has been opened at least once.
        if (null != mDialogSubPkg)
            mDialogSubPkg.dismiss();
        String url = Utils.getAppUrl() + "api/patients/resubscribedOnStripe";
        JSONObject obj = new JSONObject();
        try {
            obj.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            obj.put("billing_type", subPkg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Rebuilds obj from its string form for the post; the JSONException that constructor
            // declares is what the outer catch handles.
            mAQuery.progress(spotsDialog).
                    post(url, new JSONObject(obj.toString())
                            , JSONObject.class, new AjaxCallback<JSONObject>() {
                                @Override
                                public void callback(String url, JSONObject object, AjaxStatus status) {
                                    super.callback(url, object, status);
                                    if (status.getCode() == HttpURLConnection.HTTP_OK) {
                                        try {
                                            // Only responses from this endpoint are acted on.
                                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/resubscribedOnStripe")) {
                                                if (object.getBoolean("status")) {
                                                    Messages.showToastShortDuration(SubscriptionHistory.this, object.getString("message"));
                                                    // Leaving the screen on success means the history is
                                                    // not reloaded here.
                                                    onBackPressed();
                                                } else {
                                                    Messages.showToastShortDuration(SubscriptionHistory.this,
                                                            getString(R.string.str_get_sub_failed));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Messages.showToastShortDuration(SubscriptionHistory.this, getString(R.string.api_error));
                                    }
                                }
                            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the chosen card its selected drawable and white text, and gives the other card its
     * unselected drawable and its own accent color. Any string other than "1" or "2" changes
     * nothing.
     */
    private void selectPkg(String pkgPos) {
        if (pkgPos.equalsIgnoreCase("1")) {
            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_selected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_unselected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.color_pkg_2));

            txt_pkg1_name.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.color_pkg_2));

        } else if (pkgPos.equalsIgnoreCase("2")) {
            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_unselected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_selected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.white));

            txt_pkg1_name.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.white));

        }
    }

    /**
     * A true status toasts success and closes the screen, and a false status toasts the server's
     * message. A non-2xx response toasts the parsed APIError message with a leading space. A
     * transport failure toasts the generic API error, and every path dismisses spotsDialog if it
     * is showing.
     */
    final void cancelSubscriptionAPICall(String patientId) {
        Call<ResetShoppingOutput> call = webService.cancelSubscription(patientId);
        call.enqueue(new Callback<ResetShoppingOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingOutput> call, Response<ResetShoppingOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(SubscriptionHistory.this, "Subscription cancelled successfully!");
                        onBackPressed();
                    } else {
                        Messages.showToastShortDuration(SubscriptionHistory.this, response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(SubscriptionHistory.this, " " + error.message());
                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResetShoppingOutput> call, Throwable t) {
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                Messages.showToastShortDuration(SubscriptionHistory.this, getString(R.string.api_error));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen refreshes both the list and the
        // button. When offline, the helper shows a toast and nothing is loaded.
        if (NetworkUtils.isNetworkAvailableToastIfNot(SubscriptionHistory.this)) {
            getHistoryData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        }
    }

    /**
     * Shows the skeleton, hides the list and fetches the history. Any 2xx response, whether its
     * status is true or false, continues into getSubscriptionStatus, which removes the skeleton
     * and sets the list's visibility. A non-2xx response shows the empty text and removes the
     * skeleton itself.
     */
    private void getHistoryData(String patientId) {
        // Cleared up front so the list is empty while the request runs.
        list.clear();
        skeleton.showSkeleton();
        recyclerView.setVisibility(View.GONE);
        Call<PurchaseHistoryOutput> call = webService.getSubscriptionHistory(patientId);
        call.enqueue(new Callback<PurchaseHistoryOutput>() {
            @Override
            public void onResponse(Call<PurchaseHistoryOutput> call, Response<PurchaseHistoryOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        mTxtNoPkg.setVisibility(View.GONE);
                        // Cleared again before filling, so a response that arrives after another
                        // load has started replaces the rows instead of appending to them.
                        list.clear();
                        list.addAll(response.body().getData());
                        // Each successful load attaches a new layout manager and adapter rather
                        // than notifying the existing adapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(SubscriptionHistory.this);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(layoutManager);
                        purchaseHistoryAdapter = new PurchaseHistoryAdapter(SubscriptionHistory.this, list, "subscription");
                        recyclerView.setAdapter(purchaseHistoryAdapter);
                    } else {
                        mTxtNoPkg.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        Messages.showToastShortDuration(SubscriptionHistory.this, response.body().getMessage());
                    }
                    // Always passes true, so the status callback makes the list visible in both
                    // the true and false status cases.
                    getSubscriptionStatus(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), true);
                } else {
                    mTxtNoPkg.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(SubscriptionHistory.this, " " + error.message());
                    skeleton.showOriginal();
                    lSkeltonLayout.setVisibility(View.GONE);
                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            // On a transport failure the toast is shown and the skeleton hidden; the status call
            // is not made.
            @Override
            public void onFailure(Call<PurchaseHistoryOutput> call, Throwable t) {
                mTxtNoPkg.setVisibility(View.VISIBLE);
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                Messages.showToastShortDuration(SubscriptionHistory.this, getString(R.string.api_error));
            }
        });
    }

    /**
     * Whatever the outcome, the button is made visible. An auto_renew_status of "0" turns it into
     * a green Resubscribe button and stores the response's data array as pkgArray; any other value
     * makes it a red Cancel Subscription button. Afterwards the skeleton gives way to content, and
     * isStatus decides the list's visibility.
     */
    private void getSubscriptionStatus(String patientId, boolean isStatus) {
        String url = WebServices.BASE_URL + "patients/getSubscriptionStatus/" + patientId;
        JSONObject obj = new JSONObject();
        mAQuery.ajax(url, null, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                super.callback(url, object, status);
                txtCancelSubscription.setVisibility(View.VISIBLE);
                if (status.getCode() == HttpURLConnection.HTTP_OK) {
                    try {
                        // The callback's url must match the one built here, so a stale or
                        // different response is ignored.
                        if (url.equalsIgnoreCase(WebServices.BASE_URL + "patients/getSubscriptionStatus/" + patientId)) {
                            if (object.getBoolean("status")) {
                                JSONObject jsonObject = object.getJSONObject("result");
                                // getString converts a numeric value to text, so both 0 and "0" in
                                // the JSON select Resubscribe.
                                if (jsonObject.getString("auto_renew_status").equalsIgnoreCase("0")) {
                                    txtCancelSubscription.setText("Resubscribe");
                                    txtCancelSubscription.setBackground(getResources().getDrawable(R.drawable.drawable_green_bold_button));
                                    pkgArray = object.getJSONArray("data");
                                } else {
                                    txtCancelSubscription.setText("Cancel Subscription");
                                    txtCancelSubscription.setBackground(getResources().getDrawable(R.drawable.drawable_dark_red_button));
                                }
                            } else {
                                Messages.showToastShortDuration(SubscriptionHistory.this,
                                        getString(R.string.str_get_sub_failed));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Messages.showToastShortDuration(SubscriptionHistory.this, getString(R.string.api_error));
                }
                // Runs on every outcome, including error codes and parse failures, so the skeleton
                // never stays up after a history response with a 2xx code.
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                if (isStatus)
                    recyclerView.setVisibility(View.VISIBLE);
                else
                    recyclerView.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the bar shows only the title and the up
        // arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
