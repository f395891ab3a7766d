package com.lanraren.genesync.NewScopeMerging;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bumptech.glide.Glide;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.dna_nutrients.AddedFavoriteNutrientActivity;
import com.lanraren.genesync.app.dna_nutrients.FoodPlannerActivity;
import com.lanraren.genesync.app.food.AddFoodStickyListFragment;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.app.overdue.Overdue;
import com.lanraren.genesync.app.profile.Avatar;
import com.lanraren.genesync.app.profile.AvatarSelection;
import com.lanraren.genesync.app.water.AddWaterStickyListFragment;
import com.lanraren.genesync.app.weight.AddWeightFragment;
import com.lanraren.genesync.app.workout.AddWorkoutActivity;
import com.lanraren.genesync.celebration.MaintCelebrationStore;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.common.MyWidgetProvider;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dashboard.MaintDashboardOutput;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.newFood.AddedFoodOutput;
import com.lanraren.genesync.storage.newFood.MacronutrientPercentageOutput;
import com.lanraren.genesync.storage.newFood.TotalMicoNutrientScore;
import com.lanraren.genesync.storage.patient.Result;
import com.github.jinatonic.confetti.CommonConfetti;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;
import com.squareup.picasso.Picasso;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanraren.genesync.app.reminder.ReminderFragment;

public class HomeMaintainanceFragment extends Fragment implements View.OnClickListener {
    /**
     * Rows for FoodPlannerActivity. getAddedFood clears this list and refills it just before it
     * starts that activity. The list is static, so it is shared by every instance of this fragment
     * and outlives the view.
     */
    public static ArrayList<NutrientSortedResult> mArrFood = new ArrayList<>();
    /**
     * updateUIData sets this to true as its final step, once a dashboard response has been
     * applied. No code in this class sets it back to false.
     */
    public static boolean flgForAPISuccess = false;
    List<Float> weightNumbers = new ArrayList<>();
    /**
     * Reloaded in every onResume. updateUIData reads its gender and clothing fields to build the
     * avatar image URL, so onResume must run before the first dashboard response arrives.
     */
    Avatar avatar;
    @BindView(R.id.linearLayout_health_report)
    LinearLayout healthReportLayout;
    List<AxisValue> axisValues;
    /**
     * Created in onCreateView. Every request takes the patient id from the login data stored here,
     * and getUpdatedDates writes the program start and end dates back into that same record.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    LineChartData data;
    /**
     * Retrofit interface used by the enqueue-based calls (logout, added food, dashboard,
     * micronutrient score, weekly macros). The other endpoints go through mAQuery and its
     * JSONObject callbacks.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Every AQuery call here chains .progress(spotsDialog), so the one shared dialog serves as the
     * progress indicator for all of these requests.
     */
    AQuery mAQuery;
    /**
     * Restored in onCreateView. It holds the all-points confetti flag, the patient id and the
     * Monday-shown flag, and changes reach storage only when saveState is called.
     */
    MaintCelebrationStore celebrationStore;
    @BindView(R.id.linearLayout_food_planner)
    LinearLayout mLytFoodPlanner;
    @BindView(R.id.txt_calories)
    CustomTextView mTxtCalories;
    @BindView(R.id.txt_carbs_value)
    CustomTextView mTxtCarbs;
    @BindView(R.id.txt_fats_value)
    CustomTextView mTxtFats;
    @BindView(R.id.txt_protein_value)
    CustomTextView mTxtProtein;
    @BindView(R.id.txt_proteins_per)
    CustomTextView mTxtProteinsIntakePer;
    @BindView(R.id.txt_carbs_per)
    CustomTextView mTxtCarbsIntakePer;
    @BindView(R.id.txt_fats_per)
    CustomTextView mTxtFatsIntakePer;
    @BindView(R.id.txt_todaysmicronutrientScore)
    CustomTextView mTxtTodaysmicronutrientScore;
    @BindView(R.id.txt_yesterdaysmicronutrientScore)
    CustomTextView mTxtYesterdaysmicronutrientScore;
    @BindView(R.id.txt_last_7DaysmicronutrientScore)
    CustomTextView mTxtLast7DaysmicronutrientScore;
    @BindView(R.id.txt_last_30DaysmicronutrientScore)
    CustomTextView mTxtLast30DaysmicronutrientScore;
    @BindView(R.id.txt_todays)
    CustomTextView mTxtTodays;
    @BindView(R.id.txt_yesterday)
    CustomTextView mTxtYesterday;
    @BindView(R.id.txt_this_week)
    CustomTextView mTxtThisWeek;
    @BindView((R.id.txt_todaysmicronutrientValue))
    CustomTextView mTxtTotalMicroNutrientScore;
    @BindView(R.id.pie_chart)
    PieChartView pie_chart;
    /**
     * Rebuilt from scratch by each setPieChartData call and then handed to pie_chart.
     */
    private PieChartData piedata;
    @BindView(R.id.progress_bar_proteins)
    ProgressBar mProgressbarProteins;
    @BindView(R.id.progress_bar_carbs)
    ProgressBar mProgressbarCarbs;
    @BindView(R.id.progress_bar_fats)
    ProgressBar mProgressbarFats;
    @BindView(R.id.txt_current_weight)
    androidx.appcompat.widget.AppCompatTextView txt_current_weight;
    @BindView(R.id.positive_points)
    TextView positivePoints;
    @BindView(R.id.negative_points)
    TextView negativePoints;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.medal_image)
    ImageView todaysWeightAvatar;
    @BindView(R.id.goal_avatar)
    ImageView goalAvatar;
    /**
     * Holds the URL of the most recent avatar image request built by setSlimAvatarImage.
     */
    String urlSlim1;
    @BindView(R.id.date_)
    TextView dateTextview;
    @BindView(R.id.overdue_text)
    TextView overdueText;
    @BindView(R.id.scroll)
    ScrollView scrollview;
    @BindView(R.id.breakfast_point_text)
    TextView breakfastPoint;
    @BindView(R.id.breakfast_taken_image)
    ImageView breakfastTakenImg;
    @BindView(R.id.lunch_point_text)
    TextView lunchPoint;
    @BindView(R.id.lunch_taken_image)
    ImageView lunchTakenImg;
    @BindView(R.id.dinner_point_text)
    TextView dinnerPoint;
    @BindView(R.id.dinner_taken_image)
    ImageView dinnerTakenImg;
    @BindView(R.id.snacking_meals_point_text)
    TextView snackingMealsPoint;
    @BindView(R.id.snacking_meals_taken_image)
    ImageView snackingMealsTakenImg;
    @BindView(R.id.weight_point_text)
    TextView weightPoint;
    @BindView(R.id.weight_taken_image)
    ImageView weightTakenImg;
    @BindView(R.id.water_point_text)
    TextView waterPoint;
    @BindView(R.id.water_taken_image)
    ImageView waterTakenImg;
    @BindView(R.id.food_intake_summary_point_text)
    TextView foodIntakeSummaryPoint;
    @BindView(R.id.food_intake_summary_taken_image)
    ImageView foodIntakeSummaryTakenImg;
    @BindView(R.id.exercise_point_text)
    TextView exercisePoint;
    @BindView(R.id.exercise_taken_image)
    ImageView exerciseTakenImg;
    @BindView(R.id.desert_point_text)
    TextView desertPoint;
    @BindView(R.id.desert_taken_image)
    ImageView desertTakenImg;
    @BindView(R.id.carbs_point_text)
    TextView carbsPoint;
    @BindView(R.id.carbs_taken_image)
    ImageView carbsTakenImg;
    @BindView(R.id.breakfast_cardView)
    CardView breakfastCard;
    @BindView(R.id.lunch_cardView)
    CardView lunchCard;
    @BindView(R.id.dinner_cardView)
    CardView dinnerCard;
    @BindView(R.id.exercise)
    CardView exerciseCard;
    @BindView(R.id.snacking_meals_cardView)
    CardView snackingMealsCard;
    @BindView(R.id.desert_cardView)
    CardView desertCard;
    @BindView(R.id.carbs_cardView)
    CardView carbsCard;
    @BindView(R.id.water_cardView)
    CardView waterCard;
    @BindView(R.id.weight_cardView)
    CardView weightCard;
    @BindView(R.id.food_intake_summary)
    CardView foodIntakeCard;
    @BindView(R.id.today_weight_avatar_bottom_overdue)
    LinearLayout todayWeightAvatarBottomOverdue;
    @BindView(R.id.txt_meal_rating)
    androidx.appcompat.widget.AppCompatTextView txt_meal_rating;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * spotsDialog is the progress dialog for AQuery requests and for logoutOnline. The nutrient
     * loaders each create their own SpotsDialog, so those panels do not dismiss this one.
     */
    SpotsDialog spotsDialog, spotsDialogNew;
    @BindView(R.id.main_parent)
    ViewGroup mainContainer;
    /**
     * Set in onAttach by casting the context. Attaching this fragment to any host other than
     * DashboardActivity throws ClassCastException.
     */
    DashboardActivity mDashActivity;
    @BindView(R.id.possitive_hand)
    ImageView mImgPositiveHand;
    /**
     * 0 selects the first package and 1 selects the second. The confirm callback turns 0 into
     * "monthly" and every other value into "yearly".
     */
    int mPkgPosition = 0;
    /**
     * Views inside the subscription dialog. They are looked up again each time
     * openSubscriptionPackageDialog builds a new dialog.
     */
    LinearLayout lyt_pkg_1, lyt_pkg_2;
    TextView txt_pkg1_name, txt_pkg2_name, txt_pkg1_price, txt_pkg2_price, mTxtAcceptTerms;
    Button btn_buy_now;
    Dialog mDialogSubPkg;
    /**
     * Kept as the string "true" or "false". Tapping either package sets it to "true", and the buy
     * button refuses to continue until it holds that value.
     */
    String flagForPos = "false";
    /**
     * HTML rendered into mTxtAcceptTerms. Its anchors become tappable because the dialog also
     * installs LinkMovementMethod on that view.
     */
    String strAcceptTerms = "By subscribing you accept our <a href='https://portal.example/privacy_policy'>Privacy Policy</a> ,<a href='https://portal.example/termsandconditions'>Terms and Conditions of Use</a>";
    /**
     * Set to "true" when the favourite-food list comes back non-empty. onResume then skips that
     * request and goes straight to getUpdatedDates, and updateUIData shows the DNA prompt only
     * while this is "false".
     */
    String strFlgFavList = "false";
    /**
     * Supplies the current date-time string ("yyyy-MM-dd HH:mm:ss") that getUpdatedDates and
     * getHistoryData parse for their date comparisons.
     */
    CalendarUtils calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
            .dateTimeFormat("EEE, MMM d")
            .build();
    private BillingClient billingClient;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.maintanance_home, container, false);
        // Must run before any @BindView field is used, because it assigns those fields. It also
        // wires the @OnClick ids to onClick.
        ButterKnife.bind(this, root);
        // The medal avatar stays hidden until updateUIData finds all seven daily points positive.
        todaysWeightAvatar.setVisibility(View.GONE);
        mAQuery = new AQuery(getActivity());
        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        spotsDialog = new SpotsDialog(getActivity(), "Please Wait...");
        spotsDialogNew = new SpotsDialog(getActivity(), "Please Wait...");
        // The store is built on the application context, and restoreState returns the store that
        // is assigned here.
        celebrationStore = new MaintCelebrationStore(getActivity().getApplicationContext()).restoreState();
        // The food planner, meal, weight, exercise, water, summary, overdue and avatar targets
        // stay inert until updateUIData enables them after a dashboard response. The three macro
        // tabs work on their own requests, so they are enabled straight away.
        mLytFoodPlanner.setClickable(false);
        breakfastCard.setClickable(false);
        lunchCard.setClickable(false);
        dinnerCard.setClickable(false);
        weightCard.setClickable(false);
        exerciseCard.setClickable(false);
        waterCard.setClickable(false);
        foodIntakeCard.setClickable(false);
        todayWeightAvatarBottomOverdue.setClickable(false);
        goalAvatar.setClickable(false);
        mTxtTodays.setClickable(true);
        mTxtYesterday.setClickable(true);
        mTxtThisWeek.setClickable(true);
        // Fills the date header and installs the food planner click listener.
        operator();
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached for the callbacks that update menu counters and hide menu items.
        mDashActivity = (DashboardActivity) context;
    }

    /**
     * Calls the logout endpoint. On a true status it drops the Firebase messaging token, clears
     * login data and the DNA and food planner flags, resets reminders, celebration and avatar
     * preferences, opens this app's store listing and finishes the activity. A false status toasts
     * the server message, and an HTTP error toasts the parsed APIError. The progress dialog is
     * dismissed on every path, including failure.
     */
    private void logoutOnline(String patientId) {
        Call<CommonOutput> call = webService.logout(patientId);
        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // The token is deleted before login data is cleared, so this device stops
                        // being tied to the account that is logging out.
                        FirebaseMessaging.getInstance().deleteToken();
                        sharePreferenceManager.clearUserLoginData();
                        sharePreferenceManager.saveIsDnaFlag(false);
                        sharePreferenceManager.saveFoodPlannerFlag(false);
                        sharePreferenceManager.saveIsDnaReportReady(false);
                        resetAllAlarms();
                        resetConfities();
                        resetAvatar();
                        String appPackageName = getActivity().getPackageName();
                        try {
                            // The market: scheme opens the store app. When no activity handles it,
                            // the ActivityNotFoundException branch opens the same listing over
                            // https instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        // Ends the hosting activity, so the session closes after the store listing
                        // has been launched.
                        getActivity().finish();
                    } else {
                        Messages.showToastShortDuration(getActivity(), response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds a centred dialog offering two subscription packages. Entries 0 and 1 of the array
     * supply the "type" and "price" of packages 1 and 2. Tapping a package records mPkgPosition
     * and highlights it, and the buy button then asks for confirmation before calling
     * subscribeAPICall.
     */
    private void openSubscriptionPackageDialog(JSONArray array) {
        mDialogSubPkg = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mDialogSubPkg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogSubPkg.setCancelable(true);
        mDialogSubPkg.setContentView(R.layout.layout_subscription);
        mDialogSubPkg.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialogSubPkg.getWindow().setGravity(Gravity.CENTER);
        mDialogSubPkg.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialogSubPkg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        lyt_pkg_1 = mDialogSubPkg.findViewById(R.id.lyt_pkg_1);
        lyt_pkg_2 = mDialogSubPkg.findViewById(R.id.lyt_pkg_2);
        txt_pkg1_price = mDialogSubPkg.findViewById(R.id.txt_pkg1_price);
        txt_pkg2_price = mDialogSubPkg.findViewById(R.id.txt_pkg2_price);
        txt_pkg1_name = mDialogSubPkg.findViewById(R.id.txt_pkg1);
        txt_pkg2_name = mDialogSubPkg.findViewById(R.id.txt_pkg2);
        btn_buy_now = mDialogSubPkg.findViewById(R.id.btn_submit_pkg);
        mTxtAcceptTerms = mDialogSubPkg.findViewById(R.id.txt_accept_terms);
        // Html.fromHtml with a mode flag exists only from API 24 (N), so older devices use the
        // single-argument form. Both branches install LinkMovementMethod so the links respond to
        // taps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTxtAcceptTerms.setText(Html.fromHtml(strAcceptTerms, Html.FROM_HTML_MODE_LEGACY));
            mTxtAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mTxtAcceptTerms.setText(Html.fromHtml(strAcceptTerms));
            mTxtAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // An array with fewer than two objects, or an entry missing "type" or "price", throws
        // JSONException. It is only logged, so texts set before the failing line remain and the
        // rest keep their layout defaults.
        try {
            txt_pkg1_name.setText(array.getJSONObject(0).getString("type"));
            // The price string is shown as sent with a "$" prefix, so a price of "9.99" displays
            // as "$9.99".
            txt_pkg1_price.setText("$" + array.getJSONObject(0).getString("price"));
            txt_pkg2_name.setText(array.getJSONObject(1).getString("type"));
            txt_pkg2_price.setText("$" + array.getJSONObject(1).getString("price"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks purchase until a package tile has been tapped, because flagForPos only
                // becomes "true" in the tile listeners.
                if (flagForPos.equalsIgnoreCase("true")) {
                    // The package dialog closes before the confirmation appears. Answering "No"
                    // leaves both closed, and getHistoryData offers the dialog again only on a
                    // later run of the resume chain.
                    mDialogSubPkg.dismiss();
                    Messages.getConfirmDialog(getActivity(), "Purchase Subscription", "Do you want to subscribed for this package?", "Yes", "No", false, new ButtonClicked() {
                        @Override
                        public void onButtonClicked(boolean isPositiveBtnClicked) {
                            if (isPositiveBtnClicked) {
                                // The billing type sent depends only on the tile position, not on
                                // the "type" text that the array supplied for that tile.
                                if (mPkgPosition == 0) {
                                    subscribeAPICall("monthly");
                                } else {
                                    subscribeAPICall("yearly");
                                }
                            }
                        }
                    }, getResources().getDrawable(R.drawable.ic_info));
                } else {
                    Messages.showToastShortDuration(getActivity(), "Please select package.");
                }
            }
        });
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
        // Overrides the earlier setCancelable(true). The dialog cannot be dismissed with back or
        // an outside tap, only through its own buttons or a later dashboard load.
        mDialogSubPkg.setCancelable(false);
        mDialogSubPkg.show();
    }

    /**
     * Posts patient_id and billing_type to the Stripe resubscribe endpoint. With HTTP 200 and a
     * true status it toasts the server message and reloads the dashboard for the current date. A
     * false status or another HTTP code ends with a toast.
     */
    private void subscribeAPICall(String type) {
        // Closes the package dialog when one exists. The null check lets this run even when no
        // dialog was ever built.
        if (mDialogSubPkg != null)
            mDialogSubPkg.dismiss();
        String url = Utils.getAppUrl() + "api/patients/resubscribedOnStripe";
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            jsonObject.put("billing_type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // new JSONObject(String) re-parses the body and can throw JSONException, which is why
            // this call has its own catch separate from the put calls above.
            mAQuery.progress(spotsDialog).post(url, new JSONObject(jsonObject.toString()), JSONObject.class,
                    new AjaxCallback<JSONObject>() {
                        public void callback(String url, JSONObject json, AjaxStatus status) {
                            super.callback(url, json, status);
                            if (status.getCode() == 200) {
                                try {
                                    // AQuery passes the request URL back into the callback, so
                                    // this check confirms that the response belongs to the
                                    // resubscribe request before any of it is read.
                                    if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/resubscribedOnStripe")) {
                                        if (json.getBoolean("status")) {
                                            Messages.showToastShortDuration(getActivity(), json.getString("message"));
                                            if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                                // Element 0 of getCurrentTime is the date string
                                                // that operator parses with "yyyy-MM-dd". The
                                                // dashboard is requested for that day.
                                                String currentTime[] = TimeUtils.getCurrentTime();
                                                updateViewFromServer(currentTime[0]);
                                            }
                                        } else {
                                            Messages.showToastShortDuration(getActivity(), getString(R.string.str_get_sub_failed));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                            }
                        }
                    });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * "1" gives package 1 the selected drawable and white text and puts package 2 in its
     * unselected colours, and "2" does the reverse. Any other value leaves both tiles as they
     * were.
     */
    private void selectPkg(String pkg_position) {
        if (pkg_position.equalsIgnoreCase("1")) {
            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_selected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_unselected));
            txt_pkg1_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.color_pkg_2));
            txt_pkg1_name.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.color_pkg_2));
        } else if (pkg_position.equalsIgnoreCase("2")) {
            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_unselected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_selected));
            txt_pkg1_price.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg1_name.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Runs on every return to this screen: it resets the action bar, reloads the avatar, refreshes
     * the day's macro, micronutrient and meal-rating panels, and restarts the chain that ends in
     * updateViewFromServer.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setActionBarTitle("");
        // The action bar may be absent, so the home-as-up menu icon and white background are
        // applied only when getSupportActionBar returns one.
        if (((DashboardActivity) getActivity()).getSupportActionBar() != null) {
            ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((DashboardActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
            ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((DashboardActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            ((DashboardActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        }
        // Re-read here so that a choice made in AvatarSelection, which the goal avatar tap opens,
        // is used the next time updateUIData loads the avatar image.
        avatar = new Avatar(getActivity()).restoreAvatarState();
        if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
            String date = TimeUtils.getCurrentTime()[0];
            // isFromTab is false, so no dialog appears. On success the Today tab is highlighted,
            // and because isToday is true the home screen widget is updated as well.
            getMacroNutrientIntekToday(false, date, true);
            // Type "2" matches what the Today micronutrient tab sends in onClick, so the panel
            // opens on the same view as that tab.
            getTotalMicroNutrientScore(false, "2");
            getTotalMicroNutrientScoreByDay(date);
        }
        // strFlgFavList starts as "false", so the first resume always fetches the favourites. That
        // request calls getUpdatedDates itself, so both branches reach getUpdatedDates once.
        if (strFlgFavList.equalsIgnoreCase("false")) {
            if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                getAddedNutrientList();
            }
        } else {
            if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                getUpdatedDates();
            }
        }
    }

    /**
     * Requests the meal rating for one "yyyy-MM-dd" day under its own progress dialog. Four known
     * meal_flag values map to a short label and a background colour, and any other flag, a false
     * status, an HTTP error or a network failure shows "-" on a transparent background.
     */
    private void getTotalMicroNutrientScoreByDay(String date) {
        SpotsDialog spotsDialogMacroNutrient;
        spotsDialogMacroNutrient = new SpotsDialog(getActivity(), "Please Wait...");
        spotsDialogMacroNutrient.show();
        webService.getTotalMicroNutrientScoreByDay(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), date).enqueue(new Callback<TotalMicoNutrientScore>() {
            @Override
            public void onResponse(Call<TotalMicoNutrientScore> call, Response<TotalMicoNutrientScore> response) {
                if (response.isSuccessful()) {
                    // A null body or a null meal_flag throws inside this try. The exception is
                    // only logged, so the label keeps whatever it showed before.
                    try {
                        if (response.body().getStatus()) {
                            if (response.body().getMeal_flag().equalsIgnoreCase("GENESYNC EFFICIENT")) {
                                txt_meal_rating.setText("EFFICIENT");
                                txt_meal_rating.setBackgroundColor(getActivity().getResources().getColor(R.color.clr_green));
                            } else if (response.body().getMeal_flag().equalsIgnoreCase("GENESYNC COMFORT")) {
                                txt_meal_rating.setText("COMFORT");
                                txt_meal_rating.setBackgroundColor(getActivity().getResources().getColor(R.color.clr_orange));
                            } else if (response.body().getMeal_flag().equalsIgnoreCase("GENESYNC MAINTENANCE")) {
                                txt_meal_rating.setText("MAINTENANCE");
                                txt_meal_rating.setBackgroundColor(getActivity().getResources().getColor(R.color.maintenance_meal_dark));
                            } else if (response.body().getMeal_flag().equalsIgnoreCase("GENESYNC PERFECT")) {
                                txt_meal_rating.setText("PERFECT");
                                txt_meal_rating.setBackgroundColor(getActivity().getResources().getColor(R.color.maintenance_meal_dark));
                            } else {
                                txt_meal_rating.setText("-");
                                txt_meal_rating.setTextColor(getActivity().getResources().getColor(R.color.black));
                                txt_meal_rating.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                            }
                        } else {
                            txt_meal_rating.setText("-");
                            txt_meal_rating.setTextColor(getActivity().getResources().getColor(R.color.black));
                            txt_meal_rating.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    txt_meal_rating.setText("-");
                    txt_meal_rating.setTextColor(getActivity().getResources().getColor(R.color.black));
                    txt_meal_rating.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                }
                // The dialog is dismissed after the label has been updated, on every outcome that
                // reaches onResponse.
                if (spotsDialogMacroNutrient.isShowing()) {
                    spotsDialogMacroNutrient.dismiss();
                }
            }

            @Override
            public void onFailure(Call<TotalMicoNutrientScore> call, Throwable t) {
                if (spotsDialogMacroNutrient.isShowing()) {
                    spotsDialogMacroNutrient.dismiss();
                }
                txt_meal_rating.setText("-");
                txt_meal_rating.setTextColor(getActivity().getResources().getColor(R.color.black));
                txt_meal_rating.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            }
        });
    }

    /**
     * Shows a full-screen, cancelable dialog that plays the raw "testing" resource as an animated
     * GIF through Glide's asGif.
     */
    private void openDetailDialog() {
        final Dialog mDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.layout_gif);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mDialog.setCancelable(true);
        ImageView imageView = mDialog.findViewById(R.id.gif_image);
        Glide.with(this)
                .asGif()
                .load(R.raw.testing)
                .into(imageView);
        mDialog.show();
    }

    /**
     * Loads the logged foods for one day and shows their protein, fat and carb percentages as text
     * and progress bars. isFromTab shows a progress dialog. Without it, the Today tab is
     * highlighted on success. isToday also pushes the values to the home screen widget.
     */
    private void getMacroNutrientIntekToday(boolean isFromTab, String date, boolean isToday) {
        SpotsDialog spotsDialogMacroNutrient;
        spotsDialogMacroNutrient = new SpotsDialog(getActivity(), "Please Wait...");
        if (isFromTab)
            spotsDialogMacroNutrient.show();
        webService.getAddedFood(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), date).enqueue(new Callback<AddedFoodOutput>() {
            @Override
            public void onResponse(Call<AddedFoodOutput> call, Response<AddedFoodOutput> response) {
                if (response.isSuccessful()) {
                    // Resets the tab highlight to Today only for the onResume load, so a tab the
                    // user has picked keeps its highlight.
                    if (!isFromTab) {
                        mTxtTodays.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                        mTxtYesterday.setBackground(null);
                        mTxtThisWeek.setBackground(null);
                    }
                    if (response.body().isStatus()) {
                        // The inner result list holds the day's food entries. An empty list zeroes
                        // the on-screen bars, and only a non-empty list reads the summary
                        // percentages.
                        if (response.body().getmResult().getmResult().size() > 0) {
                            mTxtProteinsIntakePer.setText(response.body().getmResult().getFoodSummaryObject().getTotal_poteins_percentage() + "%");
                            mTxtFatsIntakePer.setText(response.body().getmResult().getFoodSummaryObject().getTotal_fats_percentage() + "%");
                            mTxtCarbsIntakePer.setText(response.body().getmResult().getFoodSummaryObject().getTotal_carbs_percentage() + "%");
                            // These percentages must be whole-number strings such as "45", because
                            // Integer.parseInt is applied. The weekly loader rounds decimal
                            // strings instead.
                            mProgressbarProteins.setProgress(Integer.parseInt(response.body().getmResult().getFoodSummaryObject().getTotal_poteins_percentage()));
                            mProgressbarFats.setProgress(Integer.parseInt(response.body().getmResult().getFoodSummaryObject().getTotal_fats_percentage()));
                            mProgressbarCarbs.setProgress(Integer.parseInt(response.body().getmResult().getFoodSummaryObject().getTotal_carbs_percentage()));
                            if (isToday) {
                                Context context = getContext();
                                // The ComponentName targets every placed instance of
                                // MyWidgetProvider, so one RemoteViews update refreshes all of
                                // them. Each bar's maximum is 100, matching the percentage values.
                                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                                ComponentName thisWidget = new ComponentName(context, MyWidgetProvider.class);
                                views.setTextViewText(R.id.txt_proteins, "Proteins");
                                views.setTextViewText(R.id.txt_proteins_per, response.body().getmResult().getFoodSummaryObject().getTotal_poteins_percentage() + "%");
                                views.setProgressBar(R.id.progress_bar_proteins, 100, Integer.parseInt(response.body().getmResult().getFoodSummaryObject().getTotal_poteins_percentage()), false);
                                views.setTextViewText(R.id.txt_fats, "Fats");
                                views.setTextViewText(R.id.txt_fats_per, response.body().getmResult().getFoodSummaryObject().getTotal_fats_percentage() + "%");
                                views.setProgressBar(R.id.progress_bar_fats, 100, Integer.parseInt(response.body().getmResult().getFoodSummaryObject().getTotal_fats_percentage()), false);
                                views.setTextViewText(R.id.txt_carbs, "Carbs");
                                views.setTextViewText(R.id.txt_carbs_per, response.body().getmResult().getFoodSummaryObject().getTotal_carbs_percentage() + "%");
                                views.setProgressBar(R.id.progress_bar_carbs, 100, Integer.parseInt(response.body().getmResult().getFoodSummaryObject().getTotal_carbs_percentage()), false);
                                appWidgetManager.updateAppWidget(thisWidget, views);
                            }
                        } else {
                            mTxtProteinsIntakePer.setText("0%");
                            mTxtFatsIntakePer.setText("0%");
                            mTxtCarbsIntakePer.setText("0%");
                            mProgressbarProteins.setProgress(0);
                            mProgressbarFats.setProgress(0);
                            mProgressbarCarbs.setProgress(0);
                        }
                    } else {
                        mTxtProteinsIntakePer.setText("0%");
                        mTxtFatsIntakePer.setText("0%");
                        mTxtCarbsIntakePer.setText("0%");
                        mProgressbarProteins.setProgress(0);
                        mProgressbarFats.setProgress(0);
                        mProgressbarCarbs.setProgress(0);
                        // A false status zeroes the widget too, but only for today's request, so a
                        // yesterday request never touches the widget.
                        if (isToday) {
                            Context context = getContext();
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                            ComponentName thisWidget = new ComponentName(context, MyWidgetProvider.class);
                            views.setTextViewText(R.id.txt_proteins, "Proteins");
                            views.setTextViewText(R.id.txt_proteins_per, "0%");
                            views.setProgressBar(R.id.progress_bar_proteins, 100, 0, false);
                            views.setTextViewText(R.id.txt_fats, "Fats");
                            views.setTextViewText(R.id.txt_fats_per, "0%");
                            views.setProgressBar(R.id.progress_bar_fats, 100, 0, false);
                            views.setTextViewText(R.id.txt_carbs, "Carbs");
                            views.setTextViewText(R.id.txt_carbs_per, "0%");
                            views.setProgressBar(R.id.progress_bar_carbs, 100, 0, false);
                            appWidgetManager.updateAppWidget(thisWidget, views);
                        }
                    }
                } else {
                    // An HTTP error only toasts the parsed message and leaves the bars and the tab
                    // highlight unchanged.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getContext(), " " + error.message());
                }
                if (spotsDialogMacroNutrient.isShowing()) {
                    spotsDialogMacroNutrient.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AddedFoodOutput> call, Throwable t) {
                Messages.showToastShortDuration(getContext(), getString(R.string.api_error));
                if (spotsDialogMacroNutrient.isShowing()) {
                    spotsDialogMacroNutrient.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the favourite-food list only to learn whether it is empty, which it records in
     * strFlgFavList. On status true or false it continues the chain with getUpdatedDates. A
     * non-200 reply, or any exception while reading the JSON, stops the chain before the dashboard
     * loads.
     */
    private void getAddedNutrientList() {
        String url = Utils.getAppUrl() + "api/patients/getFavouriteFoodList_new/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        try {
            mAQuery.progress(spotsDialog).ajax(url, null, JSONObject.class,
                    new AjaxCallback<JSONObject>() {
                        public void callback(String url, JSONObject json, AjaxStatus status) {
                            super.callback(url, json, status);
                            if (status.getCode() == 200) {
                                try {
                                    if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFavouriteFoodList_new/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                                        if (json.getBoolean("status")) {
                                            JSONArray jArray = json.getJSONArray("result");
                                            if (jArray.length() == 0) {
                                                strFlgFavList = "false";
                                            } else {
                                                strFlgFavList = "true";
                                            }
                                            // The network check runs again because getUpdatedDates
                                            // is another request; if it fails, the chain stops
                                            // here.
                                            if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                                                getUpdatedDates();
                                            }
                                        } else {
                                            strFlgFavList = "false";
                                            if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                                                getUpdatedDates();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Messages.showToastShortDuration(getContext(), getString(R.string.api_error));
                            }
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Fetches the program start and end dates and stores them in the login data. Then it either
     * ends the session (start date still in the future, status "2", or patient not found) or
     * continues to getHistoryData.
     */
    private void getUpdatedDates() {
        String url = Utils.getAppUrl() + "api/patients/getExpiryDate/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        try {
            // ajax with null params issues a GET. The shared spotsDialog stays shown while the
            // request runs.
            mAQuery.progress(spotsDialog).ajax(url, null, JSONObject.class,
                    new AjaxCallback<JSONObject>() {
                        public void callback(String url, JSONObject json, AjaxStatus status) {
                            super.callback(url, json, status);
                            if (status.getCode() == 200) {
                                try {
                                    if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getExpiryDate/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                                        if (json.getBoolean("status")) {
                                            JSONObject obj = json.getJSONObject("data");
                                            Result patientData = sharePreferenceManager.getUserLoginData(Result.class);
                                            // App type "70" stores the dates in the maintenance
                                            // start and expiry fields, and every other app type
                                            // stores them in the book and expiry fields. Both are
                                            // then saved together in one call.
                                            if (patientData.getAppType().equalsIgnoreCase("70")) {
                                                patientData.setMaintenanceStartDate(obj.getString("start_date"));
                                                patientData.setMaintenanceAppExpiryDate(obj.getString("end_date"));
                                            } else {
                                                patientData.setAppBookDate(obj.getString("start_date"));
                                                patientData.setAppExpiryDate(obj.getString("end_date"));
                                            }
                                            sharePreferenceManager.saveUserLoginData(patientData);

                                            // The current time is formatted and parsed back so it
                                            // can be truncated to a date the same way as the start
                                            // date.
                                            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                                            // The start date just stored (in whichever field the
                                            // app type uses), reformatted through
                                            // convertAppBookDate so it can be parsed with the
                                            // "yyyy-MM-dd HH:mm:ss" pattern.
                                            Date expiryDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(obj.getString("start_date")));

                                            // The name aside, true means today falls before the
                                            // start date once both are truncated to the day. A
                                            // start date of tomorrow gives true, while a start
                                            // date of today gives false because before is strict.
                                            boolean isExpired = TimeUtils.getDateWithoutTimestamp(date).before(TimeUtils.getDateWithoutTimestamp(expiryDate));
                                            if (isExpired) {
                                                String msg = "Your program is renewed and will start on "
                                                        + obj.getString("start_date") + ". So your program status is currently inactive." +
                                                        " You will get auto logged out. You can start using the app again on " + obj.getString("start_date");
                                                // The server status is passed on so the dialog can
                                                // go on to the inactive-account message when it is
                                                // "2".
                                                exitDateChangeMessage(msg, obj.getString("status"));
                                            } else {
                                                // On a status of "2", with the start date already
                                                // reached, the session ends through exitMessage,
                                                // which clears login data.
                                                if (obj.getString("status").equalsIgnoreCase("2")) {
                                                    exitMessage("Your program status is changed to inactive. " +
                                                            "So you will get auto logged out. Please contact the admin for further details");
                                                } else {
                                                    if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                                                        getHistoryData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                                                    }
                                                }
                                            }
                                        } else {
                                            // A false status is treated as an unknown patient: the
                                            // toast appears and then a full online logout runs.
                                            Messages.showToastShortDuration(getContext(), "Patient not found");
                                            logoutOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Any non-200 reply stops the chain here, so the dashboard keeps
                                // its disabled cards until the next resume.
                                Messages.showToastShortDuration(getContext(), getString(R.string.api_error));
                            }
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable alert. Its OK button either chains to the inactive-account message
     * (status "2") or clears login data and goes to LoginActivity, finishing this activity.
     */
    private void exitDateChangeMessage(String msg, final String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(msg).setTitle("Alert").setCancelable(
                false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                if (status.equalsIgnoreCase("2")) {
                                    exitMessage("Your program status is changed to inactive. " +
                                            "So you will get auto logged out. Please contact the admin for further details");
                                } else {
                                    sharePreferenceManager.clearUserLoginData();
                                    ComponentUtils.startAnotherActivity(getContext(), LoginActivity.class);
                                    getActivity().finish();
                                }
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Reads the subscription status. It shows the package dialog only when auto_renew_status is
     * "0" and the maintenance expiry date lies before today. Otherwise it dismisses the progress
     * dialog and loads the dashboard.
     */
    private void getHistoryData(String patientId) {
        String url = Utils.getAppUrl() + "api/patients/getSubscriptionStatus/" + patientId;
        JSONObject jsonObject = new JSONObject();
        mAQuery.progress(spotsDialog).ajax(url, null, JSONObject.class,
                new AjaxCallback<JSONObject>() {
                    public void callback(String url, JSONObject json, AjaxStatus status) {
                        super.callback(url, json, status);
                        if (status.getCode() == 200) {
                            try {
                                if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getSubscriptionStatus/" + patientId)) {
                                    if (json.getBoolean("status")) {
                                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                                        Date appExpiredDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(json.getJSONObject("result").getString("maintenance_app_expiry_date")));
                                        date = TimeUtils.getDateWithoutTimestamp(date);
                                        appExpiredDate = TimeUtils.getDateWithoutTimestamp(appExpiredDate);
                                        // Both dates are truncated to the day, and before is
                                        // strict. Expiry yesterday with auto-renew "0" opens the
                                        // packages, while expiry today, or auto-renew "1", goes
                                        // straight to the dashboard.
                                        if (json.getJSONObject("result").getString("auto_renew_status").equalsIgnoreCase("0") && appExpiredDate.before(date)) {
                                            // The package list comes from the response's "data"
                                            // array, which must hold at least two entries to fill
                                            // both tiles.
                                            openSubscriptionPackageDialog(json.getJSONArray("data"));
                                        } else {
                                            if (spotsDialog.isShowing())
                                                spotsDialog.dismiss();
                                            if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                                String currentTime[] = TimeUtils.getCurrentTime();
                                                updateViewFromServer(currentTime[0]);
                                            }
                                        }
                                    } else {
                                        // A false status dismisses the dialog and toasts, so the
                                        // dashboard is not loaded and the cards stay disabled.
                                        if (spotsDialog.isShowing())
                                            spotsDialog.dismiss();
                                        Messages.showToastShortDuration(getActivity(), "Error occurred ,Try Again!");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Messages.showToastShortDuration(getActivity(), "Error occurred ,Try Again!");
                        }
                    }
                });
    }

    /**
     * Non-cancelable expiry notice. Its button runs an online logout, but only when a user is
     * still stored as logged in.
     */
    private void showSubsciptionExpireDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage("Your app has expired. Please contact your Wellness Coach.");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (sharePreferenceManager.isUserLogin()) {
                            logoutOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                        }
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Draws the target macro ranges. A null bound counts as "0", each slice is the midpoint of its
     * low and upper bound, and the text rows show the raw range. For protein 20 and 30, the slice
     * value is 25 and the text reads "20-30%". A non-numeric bound throws NumberFormatException
     * from parseFloat.
     */
    private void setPieChartData(MaintDashboardOutput mResult) {
        String mLowValProtein = mResult.getResult().getPercentageRange().getProtein_low() == null ? "0" : mResult.getResult().getPercentageRange().getProtein_low();
        String mUpperValProtein = mResult.getResult().getPercentageRange().getProtein_upper() == null ? "0" : mResult.getResult().getPercentageRange().getProtein_upper();
        String mLowValCarbs = mResult.getResult().getPercentageRange().getCarb_low() == null ? "0" : mResult.getResult().getPercentageRange().getCarb_low();
        String mUpperValCarbs = mResult.getResult().getPercentageRange().getCarb_upper() == null ? "0" : mResult.getResult().getPercentageRange().getCarb_upper();
        String mLowValFats = mResult.getResult().getPercentageRange().getFat_low() == null ? "0" : mResult.getResult().getPercentageRange().getFat_low();
        String mUpperValFats = mResult.getResult().getPercentageRange().getFat_upper() == null ? "0" : mResult.getResult().getPercentageRange().getFat_upper();
        float mAvgProtein = (Float.parseFloat(mLowValProtein) + Float.parseFloat(mUpperValProtein)) / 2;
        float mAvgCarbs = (Float.parseFloat(mLowValCarbs) + Float.parseFloat(mUpperValCarbs)) / 2;
        float mAvgFats = (Float.parseFloat(mLowValFats) + Float.parseFloat(mUpperValFats)) / 2;
        // Slices are added as protein, fat, carbs, and the colour array follows that same order.
        // The chart sizes each slice by its share of the three values, so midpoints of 25, 30 and
        // 45 fill a quarter, 30% and 45% of the circle.
        List<SliceValue> values = new ArrayList<>();
        int[] pieObjectColorArray = new int[]{R.color.dna_clr_protein, R.color.dna_clr_fat, R.color.dna_clr_carbs};
        SliceValue sliceValue = new SliceValue(mAvgProtein, getResources().getColor(pieObjectColorArray[0]));
        values.add(sliceValue);
        sliceValue = new SliceValue(mAvgFats, getResources().getColor(pieObjectColorArray[1]));
        values.add(sliceValue);
        sliceValue = new SliceValue(mAvgCarbs, getResources().getColor(pieObjectColorArray[2]));
        values.add(sliceValue);
        piedata = new PieChartData(values);
        // Labels are turned off, so the exact ranges appear only in the text rows set below.
        piedata.setHasLabels(false);
        piedata.setHasLabelsOnlyForSelected(false);
        piedata.setHasLabelsOutside(false);
        piedata.setHasCenterCircle(true);
        pie_chart.setPieChartData(piedata);
        mTxtProtein.setText(mLowValProtein + "-" + mUpperValProtein + "%");
        mTxtCarbs.setText(mLowValCarbs + "-" + mUpperValCarbs + "%");
        mTxtFats.setText(mLowValFats + "-" + mUpperValFats + "%");
    }

    /**
     * Fills the header with today's date as a full weekday name, an abbreviated month and a
     * two-digit day, in the device's default locale, and installs the food planner tap handler.
     */
    private void operator() {
        String currentTime[] = TimeUtils.getCurrentTime();
        try {
            // Element 0 of getCurrentTime must parse as "yyyy-MM-dd". If it does not, the header
            // is left unset and the exception is only logged.
            Date newDate = new SimpleDateFormat("yyyy-MM-dd").parse(currentTime[0]);
            SimpleDateFormat spf = new SimpleDateFormat("EEEE, MMM dd");
            String date = spf.format(newDate);
            dateTextview.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mLytFoodPlanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    getAddedFood();
                }
            }
        });
    }

    /**
     * Posts patient_id to the food planner endpoint, rebuilds mArrFood from "result" and then
     * opens FoodPlannerActivity. A false status still opens the activity, with the list cleared.
     */
    private void getAddedFood() {
        String url = Utils.getAppUrl() + "api/patients/getFoodPlanner";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            mAQuery.progress(spotsDialog).post(url, jsonObject, JSONObject.class,
                    new AjaxCallback<JSONObject>() {
                        public void callback(String url, JSONObject json, AjaxStatus status) {
                            super.callback(url, json, status);
                            if (status.getCode() == 200) {
                                try {
                                    if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFoodPlanner")) {
                                        // The list is cleared before the status is checked, so
                                        // rows from an earlier load never leak into this one.
                                        mArrFood.clear();
                                        if (json.getBoolean("status")) {
                                            JSONArray jArrayOuter = json.getJSONArray("result");
                                            for (int i = 0; i < jArrayOuter.length(); i++) {
                                                JSONObject temp = (JSONObject) jArrayOuter.get(i);
                                                NutrientSortedResult nutrientSortedResult = new NutrientSortedResult();
                                                nutrientSortedResult.setFood_id(temp.getString("food_id"));
                                                nutrientSortedResult.setDay(temp.getString("day"));
                                                // "scaling" must be an integer string. A parse
                                                // failure in any row jumps to the catch before the
                                                // activity starts, leaving only the rows added so
                                                // far.
                                                nutrientSortedResult.setScaling(Integer.parseInt(temp.getString("scaling")));
                                                nutrientSortedResult.setFoods(temp.getString("food"));
                                                // Every row starts with its flag false. Only
                                                // FoodPlannerActivity can change it after the
                                                // hand-off.
                                                nutrientSortedResult.setFlag(false);
                                                nutrientSortedResult.setTendency(temp.getString("tendency"));
                                                nutrientSortedResult.setFood_time(temp.getString("food_time"));
                                                nutrientSortedResult.setSelected_tendency(temp.getString("selected_tendency"));
                                                mArrFood.add(nutrientSortedResult);
                                            }
                                        }
                                        ComponentUtils.startAnotherActivity(getActivity(), FoodPlannerActivity.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                            }
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Plays one burst of falling confetti in four theme colours over mainContainer, shows the
     * milestone toast and starts the applause sound. updateUIData calls it only while
     * "isCelebrationShown" is false.
     */
    private void showConfeti() {
        Resources resources = getResources();
        final int color1 = resources.getColor(R.color.colorAccent);
        final int color2 = resources.getColor(R.color.colorPrimary);
        final int color3 = resources.getColor(R.color.colorPrimaryLight);
        final int color4 = resources.getColor(R.color.colorPrimaryDark);
        CommonConfetti.rainingConfetti(mainContainer, new int[]{color1, color2, color3, color4})
                .oneShot();
        Messages.showToastLongDuration(getActivity(), getString(R.string.str_reached_milestone));
        playCelebrationSound();
    }

    /**
     * Plays the applause resource once. The completion listener resets and releases the player, so
     * each call creates and frees its own MediaPlayer.
     */
    private void playCelebrationSound() {
        final MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.applause_sound);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        });
        try {
            // start is called from a new thread. Any exception thrown while creating or starting
            // that thread is caught and ignored.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    mp.start();
                }
            });
            t.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Requests the dashboard for one date, identifying the client by platform, device name and OS.
     * A true status closes any package dialog and applies the data through updateUIData. A false
     * status ends the session with the server's message. An HTTP error or a network failure only
     * toasts.
     */
    private void updateViewFromServer(String pickedDate) {
        try {
            String deviceName = Utils.getDeviceName();
            String deviceOS = Utils.androidOS;
            webService.getMaintDashboardData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                    pickedDate, "Android", deviceName, deviceOS).enqueue(new Callback<MaintDashboardOutput>() {
                @Override
                public void onResponse(Call<MaintDashboardOutput> call, Response<MaintDashboardOutput> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            if (mDialogSubPkg != null) {
                                mDialogSubPkg.dismiss();
                            }
                            updateUIData(response.body());
                        } else {
                            String msg = response.body().getMessage();
                            exitMessage(msg);
                        }
                    } else {
                        APIError error = ErrorUtils.parseError(response);
                        Messages.showToastShortDuration(getActivity(), " " + error.message());
                    }
                }

                @Override
                public void onFailure(Call<MaintDashboardOutput> call, Throwable t) {
                    Log.d("", "Error occurred ,Try again" + t.getMessage());
                    Messages.showToastShortDuration(getContext(), " " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs as soon as the dashboard request has been queued, without waiting for it, so the
        // menu counters refresh even when the dashboard request fails.
        getNotificationCount();
    }

    /**
     * Posts patient_id to the message-count endpoint and passes the message, conversation and
     * query counts to the dashboard menu. Each count must be an integer string. A parse error is
     * only logged and leaves the counters as they were.
     */
    private void getNotificationCount() {
        String url = Utils.getAppUrl() + "api/patients/messagecount";
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAQuery.progress(spotsDialog).post(url, new JSONObject(jsonObject.toString()), JSONObject.class,
                    new AjaxCallback<JSONObject>() {
                        public void callback(String url, JSONObject json, AjaxStatus status) {
                            super.callback(url, json, status);
                            if (status.getCode() == 200) {
                                try {
                                    if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/messagecount")) {
                                        int messageCount = Integer.parseInt(json.getString("message_count"));
                                        int mMsgReadStatus = Integer.parseInt(json.getString("conversations_count"));
                                        int queryCount = Integer.parseInt(json.getString("query_messages_count"));
                                        mDashActivity.setMenuCounter(messageCount, mMsgReadStatus, queryCount);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Messages.showToastShortDuration(getContext(), getString(R.string.api_error));
                            }
                        }
                    });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Non-cancelable alert whose only button clears login data, opens LoginActivity and finishes
     * the hosting activity. Every session-ending path in this class except logoutOnline ends here.
     */
    private void exitMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(msg).setTitle("Alert").setCancelable(
                false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                sharePreferenceManager.clearUserLoginData();
                                ComponentUtils.startAnotherActivity(getContext(), LoginActivity.class);
                                getActivity().finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void updateUIData(MaintDashboardOutput mResult) {
        ((DashboardActivity) getContext()).checkReadStatus(mResult.getResult().getTotalUnreadMsg());
        // The DNA-ready flag is stored on every dashboard load. logoutOnline resets it to false.
        sharePreferenceManager.saveIsDnaReportReady(mResult.getResult().isDna_flag());
        if (mResult.getResult().isDna_flag()) {
            // The DNA prompt appears only when the report is ready, the user has not yet pressed
            // OK on it (dnaMessage then stores the flag as true) and the favourite list was last
            // seen empty.
            if (!sharePreferenceManager.getIsDnaFlag() && strFlgFavList.equalsIgnoreCase("false")) {
                String recommendations = "Your DNA Report is ready!" + "\n" +
                        "Next Steps:" + "\n" +
                        "Create your favorite food list." + "\n" +
                        "Go to food planner to plan your food according to your DNA report.";
                dnaMessage(recommendations);
            }
        }
        // The same DNA flag drives both the menu and the food planner card, so the planner appears
        // only once a DNA report exists.
        mDashActivity.hideMenuItem(mResult.getResult().isDna_flag());
        mLytFoodPlanner.setVisibility(mResult.getResult().isDna_flag() ? View.VISIBLE : View.GONE);
        if (mResult.getResult().isDna_flag()) {
            // Runs the fade_out animation on the now-visible planner card. onPause clears it.
            mLytFoodPlanner.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out));
        }
        // The last logged weight is shown as sent, followed by " lbs.".
        txt_current_weight.setText(mResult.getResult().getLast_logged_weight() + " lbs.");
        // Whichever branch runs, the label ends up showing the point count as a string.
        if (String.valueOf(mResult.getResult().getAllFoodPoints().getPositivePoints()).equalsIgnoreCase("0")) {
            positivePoints.setText("0");
        } else {
            positivePoints.setText(String.valueOf(mResult.getResult().getAllFoodPoints().getPositivePoints()));
        }
        if (String.valueOf(mResult.getResult().getAllFoodPoints().getNegativePoints()).equalsIgnoreCase("0")) {
            negativePoints.setText("0");
        } else {
            negativePoints.setText(String.valueOf(mResult.getResult().getAllFoodPoints().getNegativePoints()));
        }

        // true only when all seven daily items (breakfast, lunch, dinner, weight, water, macro
        // split, exercise) have a positive status. Every row's image and text are updated either
        // way.
        boolean flgAllPointsFetched = setAllPointsNFetchStatus(mResult);
        if (!flgAllPointsFetched) {
            // An incomplete day resets the shown flag to false, which re-enables the confetti
            // block below for the next complete day.
            getContext().getSharedPreferences("Celebration", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("isCelebrationShown", false)
                    .apply();
        }

        ContextWrapper cw = new ContextWrapper(getContext());
        // getDir returns the app-private "davatars" directory and creates it when it is absent.
        File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
        if (directory.exists()) {
            if (flgAllPointsFetched) {
                String imagePath = "avatar_medal" + ".png";
                File file = new File(directory, imagePath);
                // A complete day shows the medal avatar. An incomplete day hides it in the else
                // branch.
                todaysWeightAvatar.setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("Celebration", Context.MODE_PRIVATE);
                // Confetti fires when "isCelebrationShown" is not true. This branch sets it to
                // true, and an incomplete day sets it back to false.
                if (!sharedPreferences.getBoolean("isCelebrationShown", false)) {
                    // The store's own all-point flag tracks each complete day, while the
                    // "Celebration" preference is what limits the confetti to once.
                    celebrationStore.setAllPointConfeti(true);
                    getContext().getSharedPreferences("Celebration", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("isCelebrationShown", true)
                            .apply();
                    //show the confeti and donot show confeti again
                    showConfeti();
                }

            } else {
                String imagePath = "avatar_simple" + ".png";
                File file = new File(directory, imagePath);
                // An incomplete day hides the medal and clears both celebration flags, so the next
                // complete day celebrates again.
                todaysWeightAvatar.setVisibility(View.GONE);
                celebrationStore.setAllPointConfeti(false);
                getContext().getSharedPreferences("Celebration", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("isCelebrationShown", false)
                        .apply();
            }

            // Records the current patient when the store has no id yet or already holds this one.
            // A different stored id is left unchanged.
            if (celebrationStore.getPatientID() == null || celebrationStore.getPatientID().equals(sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                celebrationStore.setPatientID(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            }

            celebrationStore.saveState();
            // The avatar image loads on both branches, using the avatar state that onResume
            // restored.
            setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());

        } else {
            setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
        }
        // An overdue count of 1 reads "1 Day", 3 reads "3 Days", and 0 or a negative count shows
        // "All Overdues".
        if (mResult.getResult().getOverDue() == 1) {
            overdueText.setText("Overdue in last 5 days: " + mResult.getResult().getOverDue() + " Day");
        } else if (mResult.getResult().getOverDue() > 0) {
            overdueText.setText("Overdue in last 5 days: " + mResult.getResult().getOverDue() + " Days");
        } else {
            overdueText.setText("All Overdues");
        }
        String currentTime[] = TimeUtils.getCurrentTime();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(currentTime[0]);
            // The weekday is formatted with Locale.US, so the comparison with "monday" holds
            // whatever language the device uses.
            if (new SimpleDateFormat("EEEE", Locale.US).format(date).equalsIgnoreCase("monday")) {
                // The Monday notice appears once per Monday. The flag is saved before the dialog
                // opens, so a reload later the same day does not show it again.
                if (!celebrationStore.isMondayShown()) {
                    celebrationStore.setMondayShown(true);
                    celebrationStore.saveState();
                    String message = getString(R.string.str_monday_start_text);

                    // The callback is empty; the dialog only informs, and either button simply
                    // closes it.
                    Messages.getNegativeFoodIntakeDialog(getContext(), message, "Ok", true, new ButtonClicked() {
                        @Override
                        public void onButtonClicked(boolean isPositiveBtnClicked) {
                        }
                    });
                }
            } else {
                //otherwise reset the shown flag
                celebrationStore.setMondayShown(false);
                celebrationStore.saveState();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The pie chart is drawn after the celebration and Monday handling, from the same
        // response.
        setPieChartData(mResult);
        // Every card that onCreateView disabled becomes tappable only from this point, after a
        // successful dashboard response.
        flgForAPISuccess = true;
        mLytFoodPlanner.setClickable(true);
        breakfastCard.setClickable(true);
        lunchCard.setClickable(true);
        dinnerCard.setClickable(true);
        weightCard.setClickable(true);
        exerciseCard.setClickable(true);
        waterCard.setClickable(true);
        foodIntakeCard.setClickable(true);
        todayWeightAvatarBottomOverdue.setClickable(true);
        goalAvatar.setClickable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the fade_out animation that updateUIData started on the food planner card.
        mLytFoodPlanner.clearAnimation();
    }

    /**
     * Non-cancelable prompt. OK stores the DNA flag as true, so updateUIData will not prompt
     * again, then opens AddedFavoriteNutrientActivity with flag "from_dashboard".
     */
    private void dnaMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(msg).setCancelable(
                false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                sharePreferenceManager.saveIsDnaFlag(true);
                                Bundle bundle = new Bundle();
                                bundle.putString("flag", "from_dashboard");
                                ComponentUtils.startAnotherActivity(getContext(), AddedFavoriteNutrientActivity.class, bundle);
                                dialog.dismiss();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds the avatar image URL under AVATAR_BASE_PATH_DOWNLOAD and loads it into goalAvatar
     * with Picasso. Male names follow male/male_<hair>_<eye>_<skin>_<glass>_<shirt>_<pants>.png,
     * and female names swap shirt and pants for a single dress part. Any other gender loads
     * nothing and leaves the progress bar untouched.
     */
    private void setSlimAvatarImage(String gender, String hair, String eye, String skin, String glass, String shirt, String pants, String dress) {
        if (gender.equalsIgnoreCase("male")) {
            urlSlim1 = AvatarSelection.AVATAR_BASE_PATH_DOWNLOAD + "male/" + "male_" + hair + "_" + eye + "_" + skin + "_" + glass + "_" + shirt
                    + "_" + pants + ".png";
            Log.d("SecurityUtils", urlSlim1);
            progressBar.setVisibility(View.VISIBLE);
            // The bundled default male image replaces a failed download. The progress bar, shown
            // just before, is hidden on both success and error.
            Picasso.with(getContext()).load(urlSlim1).error(getResources().getDrawable(R.drawable.male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size2)).into(goalAvatar, new ImageLoadedCallback(progressBar) {
                @Override
                public void onSuccess() {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                }
            });
        } else if (gender.equalsIgnoreCase("female")) {
            urlSlim1 = AvatarSelection.AVATAR_BASE_PATH_DOWNLOAD + "female/" + "female_" + hair + "_"
                    + eye + "_" + skin + "_" + glass + "_" + dress + ".png";
            Log.d("SecurityUtils", urlSlim1);
            progressBar.setVisibility(View.VISIBLE);
            // Same flow as the male branch, with the bundled default female image used when the
            // download fails.
            Picasso.with(getContext()).load(urlSlim1).error(getResources().getDrawable(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size2)).into(goalAvatar, new ImageLoadedCallback(progressBar) {
                @Override
                public void onSuccess() {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * A positive status marks the row as done with "+1" and returns true, and zero or a negative
     * status marks it as missed with "-1" and returns false. Status 2 shows "+1", status 0 shows
     * "-1".
     */
    private boolean setDayPositivePointNImage(int status, ImageView statusImage, TextView pointTextView) {
        boolean flgAllPointsFetched = false;
        if (status > 0) {
            flgAllPointsFetched = true;
            statusImage.setImageDrawable(getResources().getDrawable(R.drawable.taken_new));
            pointTextView.setText("+1");
        } else {
            flgAllPointsFetched = false;
            statusImage.setImageDrawable(getResources().getDrawable(R.drawable.cancel_new));
            pointTextView.setText("-1");
        }
        return flgAllPointsFetched;
    }

    /**
     * Each of the seven rows is evaluated into its own variable before the AND, so every row's
     * image and text update even when an earlier row is missed. The macro-split point fills the
     * food intake summary row, and the snacking, dessert and carbs rows are not touched here.
     */
    private boolean setAllPointsNFetchStatus(MaintDashboardOutput mResult) {
        boolean flgForBreakFast = setDayPositivePointNImage(mResult.getResult().getAllFoodPoints().getDaypoints().getBreakfast(), breakfastTakenImg, breakfastPoint);
        boolean flgForLunch = setDayPositivePointNImage(mResult.getResult().getAllFoodPoints().getDaypoints().getLunch(), lunchTakenImg, lunchPoint);
        boolean flgForDinner = setDayPositivePointNImage(mResult.getResult().getAllFoodPoints().getDaypoints().getDinner(), dinnerTakenImg, dinnerPoint);
        boolean flgForWeight = setDayPositivePointNImage(mResult.getResult().getAllFoodPoints().getDaypoints().getWeight(), weightTakenImg, weightPoint);
        boolean flgForWater = setDayPositivePointNImage(mResult.getResult().getAllFoodPoints().getDaypoints().getWater(), waterTakenImg, waterPoint);
        boolean flgForCarbs = setDayPositivePointNImage(mResult.getResult().getAllFoodPoints().getDaypoints().getDaily_fat_protein_carb_point(), foodIntakeSummaryTakenImg, foodIntakeSummaryPoint);
        boolean flgForExercise = setDayPositivePointNImage(mResult.getResult().getAllFoodPoints().getDaypoints().getExercise(), exerciseTakenImg, exercisePoint);

        boolean flgAllPointsFetched = flgForBreakFast && flgForLunch && flgForDinner && flgForWeight && flgForWater && flgForCarbs && flgForExercise;
        return flgAllPointsFetched;
    }

    /**
     * Picasso callback that carries the progress bar to hide. Its own methods do nothing, and the
     * anonymous subclasses in setSlimAvatarImage supply the behaviour.
     */
    private class ImageLoadedCallback implements com.squareup.picasso.Callback {
        ProgressBar progressBar;

        public ImageLoadedCallback(ProgressBar progBar) {
            progressBar = progBar;
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError() {

        }
    }

    /**
     * Stops the water and weight reminders by the alarm ids that ReminderFragment defines, and
     * turns both switches off in "setting_position". Any exception is only logged.
     */
    private void resetAllAlarms() {
        try {
            SimpleAlarmManager simpleAlarmManager = new SimpleAlarmManager(getContext());
            simpleAlarmManager.stop(ReminderFragment.WATER_ALARM_ID);
            simpleAlarmManager.stop(ReminderFragment.WEIGHT_ALARM_ID);
            SharedPreferences.Editor editor = getContext().getSharedPreferences("setting_position", Context.MODE_PRIVATE).edit();
            editor.putBoolean("water", false);
            editor.putBoolean("weight", false);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writing null for a key in a SharedPreferences editor removes that key, so every saved avatar
     * part in "App_data" is cleared in one apply.
     */
    private void resetAvatar() {
        try {
            SharedPreferences.Editor editor;
            editor = getActivity().getSharedPreferences("App_data", Context.MODE_PRIVATE).edit();
            editor.putString("gender", null);
            editor.putString("hair", null);
            editor.putString("eyes", null);
            editor.putString("skin", null);
            editor.putString("glass", null);
            editor.putString("shirt", null);
            editor.putString("pant", null);
            editor.putString("dress", null);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the "App_data_celebration" keys to their starting values: booleans false, numbers
     * 0, strings removed, and avatar_count -1.
     */
    private void resetConfities() {
        try {
            SharedPreferences.Editor editor = getContext().getSharedPreferences("App_data_celebration", Context.MODE_PRIVATE).edit();
            editor.putBoolean("water", false);
            editor.putBoolean("salt", false);
            editor.putBoolean("drop", false);
            editor.putString("patient_id", null);
            editor.putInt("total_water", 0);
            editor.putFloat("current_weight", 0);
            editor.putString("weight_go", null);
            editor.putString("date", null);
            editor.putString("water_date", null);
            editor.putString("drop_date", null);
            editor.putString("salt_date", null);
            editor.putInt("avatar_count", -1);
            editor.putBoolean("mute_f", false);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.food_intake_summary, R.id.breakfast_cardView, R.id.carbs_cardView, R.id.desert_cardView, R.id.dinner_cardView, R.id.exercise,
            R.id.goal_avatar, R.id.lunch_cardView, R.id.snacking_meals_cardView, R.id.today_weight_avatar_bottom_overdue, R.id.txt_todaysmicronutrientScore, R.id.txt_yesterdaysmicronutrientScore,
            R.id.txt_last_7DaysmicronutrientScore, R.id.txt_last_30DaysmicronutrientScore, R.id.txt_todays, R.id.txt_yesterday, R.id.txt_this_week, R.id.water_cardView, R.id.weight_cardView})
    public void onClick(View v) {
        // Meal cards open NewFoodHistoryActivity with a meal flag of "1", "2" or "3". The summary,
        // snacking, dessert and carbs cards open the food list fragment instead.
        switch (v.getId()) {
            case R.id.food_intake_summary:
                displayFoodScreen();
                break;
            case R.id.breakfast_cardView:
                displayFoodScreen("1");
                break;
            case R.id.lunch_cardView:
                displayFoodScreen("2");
                break;
            case R.id.dinner_cardView:
                displayFoodScreen("3");
                break;
            case R.id.snacking_meals_cardView:
                displayFoodScreen();
                break;
            // Weight and water replace this fragment inside DashboardActivity, while exercise, the
            // avatar and overdue start separate activities.
            case R.id.weight_cardView:
                ((DashboardActivity) getContext()).replaceFragment(new AddWeightFragment());
                break;
            case R.id.exercise:
                ComponentUtils.startAnotherActivity(getContext(), AddWorkoutActivity.class);
                break;
            case R.id.water_cardView:
                ((DashboardActivity) getContext()).replaceFragment(new AddWaterStickyListFragment());
                break;
            case R.id.desert_cardView:
                displayFoodScreen();
                break;
            case R.id.carbs_cardView:
                displayFoodScreen();
                break;
            case R.id.goal_avatar:
                ComponentUtils.startAnotherActivity(getContext(), AvatarSelection.class);
                break;
            case R.id.txt_todaysmicronutrientScore:
                mTxtTodaysmicronutrientScore.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                mTxtYesterdaysmicronutrientScore.setBackground(null);
                mTxtLast7DaysmicronutrientScore.setBackground(null);
                mTxtLast30DaysmicronutrientScore.setBackground(null);
                // The micronutrient tabs send types "2", "1", "7" and "30" for today, yesterday,
                // the last 7 days and the last 30 days.
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    getTotalMicroNutrientScore(true, "2");
                }
                break;
            case R.id.txt_yesterdaysmicronutrientScore:
                mTxtYesterdaysmicronutrientScore.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                mTxtTodaysmicronutrientScore.setBackground(null);
                mTxtLast7DaysmicronutrientScore.setBackground(null);
                mTxtLast30DaysmicronutrientScore.setBackground(null);
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    getTotalMicroNutrientScore(true, "1");
                }
                break;
            case R.id.txt_last_7DaysmicronutrientScore:
                mTxtLast7DaysmicronutrientScore.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                mTxtYesterdaysmicronutrientScore.setBackground(null);
                mTxtTodaysmicronutrientScore.setBackground(null);
                mTxtLast30DaysmicronutrientScore.setBackground(null);
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    getTotalMicroNutrientScore(true, "7");
                }
                break;
            case R.id.txt_last_30DaysmicronutrientScore:
                mTxtLast30DaysmicronutrientScore.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                mTxtTodaysmicronutrientScore.setBackground(null);
                mTxtYesterdaysmicronutrientScore.setBackground(null);
                mTxtLast7DaysmicronutrientScore.setBackground(null);
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    getTotalMicroNutrientScore(true, "30");
                }
                break;
            case R.id.txt_todays:
                mTxtTodays.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                mTxtYesterday.setBackground(null);
                mTxtThisWeek.setBackground(null);
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    // The Today tab passes isToday true, so this reload also refreshes the home
                    // screen widget.
                    getMacroNutrientIntekToday(true, TimeUtils.getCurrentTime()[0], true);
                    getTotalMicroNutrientScoreByDay(TimeUtils.getCurrentTime()[0]);
                }
                break;
            case R.id.txt_yesterday:
                mTxtYesterday.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                mTxtTodays.setBackground(null);
                mTxtThisWeek.setBackground(null);
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    // isToday is false for yesterday, so the widget keeps showing today's values.
                    getMacroNutrientIntekToday(true, getYesterdayDateString(), false);
                }
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    getTotalMicroNutrientScoreByDay(getYesterdayDateString());
                }
                break;
            case R.id.txt_this_week:
                mTxtThisWeek.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                mTxtTodays.setBackground(null);
                mTxtYesterday.setBackground(null);
                if (NetworkUtils.isNetworkAvailableToastIfNot(getContext())) {
                    // The weekly view reloads only the macro bars. The meal rating keeps whatever
                    // day it last showed.
                    getMacroNutrientWeekly();
                }
                break;
            case R.id.today_weight_avatar_bottom_overdue:
                ComponentUtils.startAnotherActivity(getContext(), Overdue.class);
                break;
        }
    }

    /**
     * Loads the weekly macro percentages under its own dialog. Each value is parsed as a float and
     * rounded for its bar, so "33.6" shows as "33.6%" with a bar at 34. A false status zeroes all
     * three, and an HTTP error only toasts.
     */
    private void getMacroNutrientWeekly() {
        SpotsDialog spotsDialogMacroNutrient = new SpotsDialog(getActivity(), "Please Wait...");
        spotsDialogMacroNutrient.show();
        webService.getWeeklyMacroNutrient(sharePreferenceManager.getUserLoginData(Result.class).getPatientId()).enqueue(new Callback<MacronutrientPercentageOutput>() {
            @Override
            public void onResponse(Call<MacronutrientPercentageOutput> call, Response<MacronutrientPercentageOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        mTxtProteinsIntakePer.setText(response.body().getmResult().getPercentageObject().getTotal_poteins_percentage() + "%");
                        mTxtFatsIntakePer.setText(response.body().getmResult().getPercentageObject().getTotal_fats_percentage() + "%");
                        mTxtCarbsIntakePer.setText(response.body().getmResult().getPercentageObject().getTotal_carbs_percentage() + "%");
                        mProgressbarProteins.setProgress(Math.round(Float.parseFloat(response.body().getmResult().getPercentageObject().getTotal_poteins_percentage())));
                        mProgressbarFats.setProgress(Math.round(Float.parseFloat(response.body().getmResult().getPercentageObject().getTotal_fats_percentage())));
                        mProgressbarCarbs.setProgress(Math.round(Float.parseFloat(response.body().getmResult().getPercentageObject().getTotal_carbs_percentage())));
                    } else {
                        mTxtProteinsIntakePer.setText("0%");
                        mTxtFatsIntakePer.setText("0%");
                        mTxtCarbsIntakePer.setText("0%");
                        mProgressbarProteins.setProgress(0);
                        mProgressbarFats.setProgress(0);
                        mProgressbarCarbs.setProgress(0);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getContext(), " " + error.message());
                }
                if (spotsDialogMacroNutrient.isShowing()) {
                    spotsDialogMacroNutrient.dismiss();
                }

            }

            @Override
            public void onFailure(Call<MacronutrientPercentageOutput> call, Throwable t) {
                Messages.showToastShortDuration(getContext(), getString(R.string.api_error));
                if (spotsDialogMacroNutrient.isShowing()) {
                    spotsDialogMacroNutrient.dismiss();
                }
            }
        });
    }

    /**
     * Opens NewFoodHistoryActivity with a FoodHistory parcel under "selected_day", carrying
     * today's "yyyy-MM-dd" date and the meal flag. A local calendarUtils shadows the field.
     */
    private void displayFoodScreen(String MealType) {
        CalendarUtils calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();
        try {
            // The stored created date must parse as "yyyy-MM-dd HH:mm:ss". A ParseException is
            // only logged and the screen does not open.
            Date patientDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sharePreferenceManager.getUserLoginData(Result.class).getCreatedDate());
            Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            patientDate = TimeUtils.getDateWithoutTimestamp(patientDate);
            currentDate = TimeUtils.getDateWithoutTimestamp(currentDate);
            Bundle mBundle = new Bundle();
            FoodHistory mModel = new FoodHistory();
            mModel.setDate(calendarUtils.getCurrentDate("yyyy-MM-dd"));
            mModel.setFlag(MealType);
            mBundle.putParcelable("selected_day", mModel);
            ComponentUtils.startAnotherActivity(getContext(), NewFoodHistoryActivity.class, mBundle);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces this fragment with the food list fragment in the hosting DashboardActivity.
     */
    private void displayFoodScreen() {
        ((DashboardActivity) getContext()).replaceFragment(new AddFoodStickyListFragment());
    }

    /**
     * Background check of the published app version. doInBackground scrapes the store listing with
     * Jsoup, and onPostExecute compares the major version and may show a blocking update dialog.
     * As an inner class it can call logoutOnline and read sharePreferenceManager.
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

            try {
                // Fetches the listing page with a 30-second timeout and browser-like user agent
                // and referrer headers. Any IOException leaves latestVersion null, which skips the
                // dialog.
                Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=com.lanraren.genesync&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (doc != null) {

                    Elements versionElements = doc.getElementsContainingOwnText("Current Version");
                    // Both loops overwrite latestVersion, so it ends up holding the text of the
                    // last sibling of the last element whose own text contains "Current Version".
                    for (Element versionElement : versionElements) {
                        if (versionElement.siblingElements() != null) {
                            Elements versions = versionElement.siblingElements();
                            for (Element version : versions) {
                                latestVersion = version.text();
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
            // The comparison reads the latestVersion field rather than the parameter; both hold
            // the value that doInBackground returned.
            if (latestVersion != null) {
                // Only the part before the first dot is compared. Current "1.9" against latest
                // "2.0" shows the dialog, while "2.1" against "2.5" does not. A latest value that
                // is not a number is ignored.
                try {
                    if (Float.valueOf(currentVersion.split("\\.")[0]) < Float.valueOf(latestVersion.split("\\.")[0])) {
                        showForceUpdateDialog();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        public void showForceUpdateDialog() {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
            alertDialogBuilder.setTitle(context.getString(R.string.youAreNotUpdatedTitle));
            // The message joins the two string resources around the scraped version text.
            alertDialogBuilder.setMessage(context.getString(R.string.youAreNotUpdatedMessage) + " " + latestVersion + context.getString(R.string.youAreNotUpdatedMessage1));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The Update button runs an online logout, which opens the store listing for
                    // this app, and then cancels the dialog.
                    if (sharePreferenceManager.isUserLogin()) {
                        logoutOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                    }
                    dialog.cancel();
                }
            });
            alertDialogBuilder.show();
        }
    }

    /**
     * Queries the Play Billing purchase history for subscriptions. On an OK result with a non-null
     * list, the only action taken per record is a network-availability check.
     */
    private void checkSubscription() {
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS,
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, List<PurchaseHistoryRecord> historyRecordList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && historyRecordList != null) {
                            for (PurchaseHistoryRecord purchase : historyRecordList) {
                                NetworkUtils.isNetworkAvailableToastIfNot(getContext());
                            }
                        }
                    }
                });
    }

    /**
     * Formats a millisecond timestamp given as a string with the Android DateFormat pattern. A
     * non-numeric string throws NumberFormatException from parseLong.
     */
    public static String convertDate(String dateInMilliseconds, String dateFormat) {
        return DateFormat.format(dateFormat, Long.parseLong(dateInMilliseconds)).toString();
    }

    /**
     * Formats the day before today as "yyyy-MM-dd" with Locale.US, matching what the endpoints
     * receive for today.
     */
    private String getYesterdayDateString() {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return dateFormatter.format(yesterday());
    }

    private Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so on the first day of a month this returns
        // the last day of the previous month.
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    /**
     * Loads the micronutrient score and total calories for the period given by type. isFromTab
     * shows a progress dialog. Without it, a successful response highlights the Today tab. Only a
     * successful response with a true status changes the texts.
     */
    private void getTotalMicroNutrientScore(boolean isFromTab, String type) {
        SpotsDialog spotsDialogMacroNutrient;
        spotsDialogMacroNutrient = new SpotsDialog(getActivity(), "Please Wait...");
        if (isFromTab)
            spotsDialogMacroNutrient.show();
        webService.getTotalMicroNutrientScore(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), type).enqueue(new Callback<TotalMicoNutrientScore>() {
            @Override
            public void onResponse(Call<TotalMicoNutrientScore> call, Response<TotalMicoNutrientScore> response) {
                {
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().getStatus()) {
                                if (!isFromTab) {
                                    mTxtTodaysmicronutrientScore.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                                    mTxtYesterdaysmicronutrientScore.setBackground(null);
                                    mTxtLast7DaysmicronutrientScore.setBackground(null);
                                    mTxtLast30DaysmicronutrientScore.setBackground(null);
                                }
                                // Both values are shown as the strings the server sent.
                                mTxtTotalMicroNutrientScore.setText(response.body().getTotal_nutrient_score());
                                mTxtCalories.setText(response.body().getTotal_calories());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The dialog is dismissed after every onResponse, whether or not the texts
                    // changed.
                    if (spotsDialogMacroNutrient.isShowing())
                        spotsDialogMacroNutrient.dismiss();
                }
            }

            @Override
            public void onFailure(Call<TotalMicoNutrientScore> call, Throwable t) {
                if (spotsDialogMacroNutrient.isShowing())
                    spotsDialogMacroNutrient.dismiss();
            }
        });
    }

}
