/*
 * Drives the dashboard home screen of a weight-loss program. onResume posts the patient id and
 * today's date to the new_dashboard endpoint, and updateUIData spreads the first result object
 * over labels, donut rings, a seven-day weight chart and progress avatars. When the server reports
 * the program as not active, the same callback compares the book and expiry dates and either ends
 * the session, asks for feedback, or offers two packages. A package is paid either through the
 * card form (purchaseProduct) or through Play Billing (onPurchasesUpdated, handlePurchase,
 * saveOnServer). Purchases, delivery-flag resets and starting-weight edits write fresh data into
 * the saved login Result and then call getDashboardData again, so that call is the common refresh
 * point.
 */
package com.lanraren.genesync.newscope;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.braintreepayments.cardform.OnCardFormSubmitListener;
import com.braintreepayments.cardform.utils.CardType;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.SupportedCardTypesView;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.FeedbackActivity;
import com.lanraren.genesync.app.drops.AddDropActivity;
import com.lanraren.genesync.app.food.AddFoodStickyListFragment;
import com.lanraren.genesync.app.food.FatLoadingDayActivity;
import com.lanraren.genesync.app.guide.ShotStateStore;
import com.lanraren.genesync.app.healthReport.HealthReportFragment;
import com.lanraren.genesync.app.hydration.HydrationFragment;
import com.lanraren.genesync.app.overdue.Overdue;
import com.lanraren.genesync.app.phyque.PhyqueRating;
import com.lanraren.genesync.app.profile.Avatar;
import com.lanraren.genesync.app.profile.AvatarSelection;
import com.lanraren.genesync.app.salt.AddSaltActivity;
import com.lanraren.genesync.app.water.AddWaterStickyListFragment;
import com.lanraren.genesync.app.weight.AddWeightFragment;
import com.lanraren.genesync.celebration.CelebrationStore;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CircularTextViewModified;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dashboard.DashboardOutput;
import com.lanraren.genesync.storage.dashboard.Sevendaysweight;
import com.lanraren.genesync.storage.dashboard.UpdateStartingWeightOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.github.jinatonic.confetti.CommonConfetti;
import com.github.lzyzsd.circleprogress.DonutProgressNew;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;
import com.squareup.picasso.Picasso;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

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

import tourguide.tourguide.ChainTourGuide;
import tourguide.tourguide.Overlay;
import tourguide.tourguide.Pointer;
import tourguide.tourguide.Sequence;
import tourguide.tourguide.ToolTip;
import tourguide.tourguide.TourGuide;
import com.lanraren.genesync.app.reminder.ReminderFragment;

public class HomeFragmentNew extends Fragment implements View.OnClickListener, PurchasesUpdatedListener {
    private static final String TAG = "FragmentHomeNew";
    /**
     * Latest weight from the dashboard response, kept static so it outlives this instance; it
     * keeps its previous value whenever the server sends last_weight as null.
     */
    static float lastWeight = 0;
    /**
     * Today's water value from the server, public and static; updateUIData leaves it unchanged
     * when todays_water arrives as null, the text "null" or empty, so a figure from an earlier
     * load can still feed the water donut.
     */
    public static double todaysWater = 0;
    /**
     * Card brands shown in the brand strip of the card form; the full list is restored whenever
     * the typed number no longer matches a brand, which the form reports as CardType.EMPTY.
     */
    private static final CardType[] SUPPORTED_CARD_TYPES = {CardType.VISA, CardType.MASTERCARD,
            CardType.DISCOVER, CardType.AMEX, CardType.DINERS_CLUB, CardType.JCB, CardType.MAESTRO,
            CardType.UNIONPAY, CardType.UNKNOWN};

    /**
     * Retrofit API, used only by the logout and starting-weight calls; every other request in this
     * class goes through AQuery.
     */
    Api webService = ServiceGenerator.getApi();
    ShotStateStore shotStateStore;
    ImageView mImgClose, mImgDlgClose;
    TextView txt_pkg1_price, txt_pkg2_price, txt_pkg1_name, txt_pkg2_name;
    Button btn_buy_now;
    LinearLayout lyt_pkg_1, lyt_pkg_2;
    /**
     * Index of the package tile tapped in the purchase dialog, 0 for the first and 1 for the
     * second, read when the Buy button is confirmed. Neither this field nor flagForPos is reset
     * when a dialog is rebuilt, so a choice made in an earlier dialog still counts.
     */
    int mPkgPosition = 0;
    /**
     * Text flag that becomes "true" once either package tile is tapped; both Buy handlers compare
     * it case-insensitively and refuse to go on, with a toast, while it holds anything else.
     */
    String flagForPos = "false";
    @BindView(R.id.scroll)
    ScrollView scrollview;
    CheckBox termAndConditions;
    EditText cardHolderName;
    AppCompatButton proceedBtn;
    LinearLayout rootLayout;
    @BindView(R.id.main_parent)
    ViewGroup mainContainer;
    /**
     * Assigned in onResume, so showConfeti, showCelebration, playMusicIfAvatarChanged and
     * updateUIData, which all read it, depend on a resume having happened before the dashboard
     * response is handled.
     */
    CelebrationStore celebrationStore;
    @BindView(R.id.goal_lable_01)
    TextView goalLable01;
    @BindView(R.id.rem_days_lable_02)
    TextView remDaysLable02;
    @BindView(R.id.date_)
    TextView dateTextview;
    @BindView(R.id.physique_standard_button)
    AppCompatTextView phsiyqueStandardButton;
    @BindView(R.id.physique_standard_layout)
    RelativeLayout physiqueStandardLayout;
    @BindView(R.id.hydration_button)
    AppCompatTextView hydrationButton;
    @BindView(R.id.hydration_layout)
    LinearLayout hydrationLayout;
    @BindView(R.id.drop_intake_layout)
    LinearLayout lytDropLayout;
    @BindView(R.id.salt_intake_layout)
    LinearLayout lytSaltLayout;
    /**
     * Shared progress spinner; AQuery shows it around each request passed through progress(),
     * while the two Retrofit calls show and dismiss it themselves.
     */
    SpotsDialog spotsDialog;
    AQuery mAQuery;
    @BindView(R.id.chart)
    LineChartView chart;
    @BindView(R.id.today_weight_avatar)
    ImageView todaysWeightAvatar;
    @BindView(R.id.today_weight_avatar_bottom_count)
    TextView todayWeightAvatarBottomCount;
    @BindView(R.id.today_weight_avatar_bottom_overdue)
    TextView todayWeightAvatarBottomOverdue;
    @BindView(R.id.goal_avatar)
    ImageView goalAvatar;
    @BindView(R.id.goal_avatar_bottom_count)
    TextView goalAvatarBottomCount;
    @BindView(R.id.linearLayout_health_report)
    LinearLayout healthReportLayout;
    @BindView(R.id.textView_drops_percent)
    TextView mTxtDropPercent;
    @BindView(R.id.textView_salt_percent)
    TextView mTxtSaltPercent;
    @BindView(R.id.water_intake_text)
    TextView waterIntakeText;
    @BindView(R.id.weight_loss_chart_label)
    TextView weightLossChartLabel;
    @BindView(R.id.food_intake_progress)
    DonutProgressNew foodDonutProgress;
    @BindView(R.id.water_intake_progress)
    DonutProgressNew waterDonutProgress;
    @BindView(R.id.graph_zoom_in)
    ImageView graphZoom;
    @BindView(R.id.chart_relativelayout)
    RelativeLayout chartRelativeLayout;
    @BindView(R.id.food_intake_text)
    TextView foodIntakeText;
    @BindView(R.id.img_nokia_status)
    ImageView mImgNokiaStatus;
    @BindView(R.id.txt_nokia_status)
    TextView mTxtNokiaStatus;
    /**
     * Holds the logged-in patient's Result; nearly every request reads the patient id from it, and
     * the period checks read app_book_date and app_expiry_date from it.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    Avatar avatar;
    @BindView(R.id.btn_start_program)
    AppCompatButton mBtnStartProgrma;
    @BindView(R.id.day1)
    CircularTextViewModified day1;
    @BindView(R.id.day2)
    CircularTextViewModified day2;
    @BindView(R.id.day3)
    CircularTextViewModified day3;
    @BindView(R.id.day4)
    CircularTextViewModified day4;
    @BindView(R.id.day5)
    CircularTextViewModified day5;
    @BindView(R.id.day6)
    CircularTextViewModified day6;
    @BindView(R.id.day7)
    CircularTextViewModified day7;
    CalendarUtils calendarUtils = null;
    /**
     * Set to one third of the gap between starting weight and goal weight whenever both weights
     * arrive; updateDynamicAvatar works out the same slice again locally.
     */
    double goalWeightSlice = 0;
    /**
     * Chart y values in server order; generateValues fills it, and generateLineGraph and
     * resetViewport read it, so it has to be filled before either of them runs.
     */
    List<Float> weightNumbers = new ArrayList<>();
    /**
     * First result object of a not-active dashboard response, kept while that branch checks the
     * dates and the exit_survey flag.
     */
    JSONObject jsonObject = null;
    Button mBtnUpdate;
    EditText mEdtStartingWeight;
    String urlSlim1;
    Dialog mDialogUpdate, mDialogCCForm, mDialogSubPkg;
    ChainTourGuide mTourGuideHandler;
    DashboardActivity mDashActivity;
    Context _context;
    Timer foodTimer;
    Timer waterTimer;
    /**
     * X-axis labels, one per chart point among the first seven; setGraphDays rebuilds the list
     * before generateLineGraph attaches it to the bottom axis.
     */
    List<AxisValue> axisValues;
    LineChartData data;
    DashboardOutput result;
    /**
     * SKU the user confirmed in the Play Billing package dialog; saveOnServer reads its price for
     * the amount field, so it has to be set before a purchase completes.
     */
    SkuDetails skuDetails;
    private int TERMS_CONDITION = 8575;
    /**
     * Play Billing client built in onCreateView with this fragment as its purchase listener, so
     * every purchase result arrives in onPurchasesUpdated.
     */
    private BillingClient billingClient;
    @BindView(R.id.message_box)
    LinearLayout mLytSubscription;
    @BindView(R.id.unread_message_count)
    TextView mTxtSubscription;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    protected CardForm mCardForm;
    private SupportedCardTypesView mSupportedCardTypesView;
    /**
     * Step counter for the guided tour, starting at 1 and raised on each overlay click; it is
     * never reset, so clicks after the seventh match no case in the switch.
     */
    int count = 1;

    /**
     * Public no-argument constructor, which the framework needs in order to recreate the fragment
     * by reflection.
     */
    public HomeFragmentNew() {

    }

    /**
     * Inflates the layout, binds the views and fills placeholders before any data arrives; the
     * order matters because every later step touches bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home_new, container, false);
        // Binding has to come before runTimeUIOperations, operator and tourTip, which all use
        // @BindView fields; it also installs the @OnClick handler for every id listed on onClick.
        ButterKnife.bind(this, rootView);

        // Helpers created once per view; mAQuery and spotsDialog are reused by every AJAX request
        // in this class.
        avatar = new Avatar(getActivity());
        mAQuery = new AQuery(getActivity());
        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        spotsDialog = new SpotsDialog(getActivity(), "Please Wait...");

        // Placeholder labels and today's date are set first, then operator installs the listeners
        // it adds in code.
        runTimeUIOperations();
        operator();

        // Shows the guided tour on the first run only; the gate is explained at tourTip.
        tourTip();

        // Init in-app billing
        billingClient = BillingClient.newBuilder(getActivity()).setListener(this).enablePendingPurchases().build();

        return rootView;
    }


    /**
     * Keeps the context for later use and casts it to DashboardActivity; attaching this fragment
     * to any other activity throws ClassCastException, and getNotificationCount relies on
     * mDashActivity for the menu counters.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _context = context;
        mDashActivity = (DashboardActivity) context;
    }


    private void operator() {

        healthReportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashboardActivity) getActivity()).replaceFragment(new HealthReportFragment());
            }
        });

        physiqueStandardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes on the raw physique_rating that updateUIData stores as the button's tag;
                // before the first successful load the tag is null.
                bundle.putString("phy_rating", (String) phsiyqueStandardButton.getTag());
                ComponentUtils.startAnotherActivity(getActivity(), PhyqueRating.class, bundle);
            }
        });
        // Opens the hydration screen through the host's replaceFragment; the bundle built on the
        // next line is not attached to anything.
        hydrationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("phy_rating", (String) phsiyqueStandardButton.getTag());
                ((DashboardActivity) getActivity()).replaceFragment(new HydrationFragment());
            }
        });

        // The Start Program button is only shown enabled when updateUIData finds a paid period
        // with delivery_flag "0"; tapping it asks about the kit and then asks for a second
        // confirmation before anything is sent.
        mBtnStartProgrma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Have you recieved Salt, Drop kit?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int id) {
                                dialog.dismiss();
                                Messages.getConfirmDialog(getActivity(), "Alert!", "Getting started will reset the data. Confirm before proceeding.",
                                        "Confirm", "Cancel", true, new ButtonClicked() {
                                            @Override
                                            public void onButtonClicked(boolean isPositiveButtonClicked) {
                                                if (isPositiveButtonClicked) {
                                                    // The "dashboard" flag makes updateDeliveryFlag
                                                    // reload the home data after success instead of
                                                    // opening the salt or drop screen.
                                                    updateDeliveryFlag("dashboard");
                                                }
                                            }
                                        });
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }

    /**
     * Posts delivery_flag 1 for the patient, the step the confirm text calls a program reset. The
     * flag argument only decides what follows a true status: "salt" opens AddSaltActivity, "drop"
     * opens AddDropActivity, and anything else reloads the dashboard.
     */
    private void updateDeliveryFlag(String flag) {
        String URL = Utils.getAppUrl() + "api/patients/updateDeliveryFlag";
        JSONObject jsonObject = new JSONObject();
        try {
            // If the saved login cannot be read the exception is caught here and the request goes
            // out without patient_id.
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            jsonObject.put("delivery_flag", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The body is copied through toString into a new JSONObject, which is why
            // JSONException is caught around this call.
            mAQuery.progress(spotsDialog).post(URL, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject responseJson, AjaxStatus status) {
                    super.callback(url, responseJson, status);
                    if (status.getCode() == 200) {
                        try {
                            // Checks that the callback URL is this endpoint so the handler only
                            // acts on the answer to this request.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/updateDeliveryFlag")) {
                                if (responseJson.getBoolean("status")) {
                                    Messages.showToastShortDuration(getActivity(), "Your program reset successfully!");
                                    if (sharePreferenceManager.isUserLogin()) {
                                        Result userData = sharePreferenceManager.getUserLoginData(Result.class);
                                        // The server answers with new book and expiry dates inside
                                        // data; saving them changes the result of every later
                                        // printDifference check in this class, including the trial
                                        // test on the next reload.
                                        userData.setAppBookDate(responseJson.getJSONObject("data").getString("app_book_date"));
                                        userData.setAppExpiryDate(responseJson.getJSONObject("data").getString("app_expiry_date"));
                                        sharePreferenceManager.saveUserLoginData(userData);
                                    }
                                    if (flag.equalsIgnoreCase("salt")) {
                                        ComponentUtils.startAnotherActivity(getActivity(), AddSaltActivity.class);
                                    } else if (flag.equalsIgnoreCase("drop")) {
                                        ComponentUtils.startAnotherActivity(getActivity(), AddDropActivity.class);
                                    } else {
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                            String[] currentTime = TimeUtils.getCurrentTime();
                                            getDashboardData(currentTime[0]);
                                        }
                                    }
                                } else {
                                    // A false status still reloads the dashboard, so the screen
                                    // reflects whatever state the server now reports.
                                    Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                                    if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                        String[] currentTime = TimeUtils.getCurrentTime();
                                        getDashboardData(currentTime[0]);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any HTTP code other than 200 only shows the generic API error; nothing
                        // is saved or reloaded.
                        Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));

                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Puts zero placeholders in every label before data arrives, applies the thin font to the
     * percentage and weight texts, and writes today's date.
     */
    private void runTimeUIOperations() {

        settingGoalLabel("0", " lbs.", " to Go");
        settingRemainingDaysLable("0", " Days", " Remaining");
        settingWaterIntakeLabel("Today's", "Water Intake", "Drink More Water");
        settingFoodIntakeLabel("Today's", "Food Intake", "");
        settingWeightLossChartLabel("Today's Weight :", "0", "0");
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_thin.ttf");

        mTxtDropPercent.setTypeface(font, Typeface.BOLD);
        mTxtSaltPercent.setTypeface(font, Typeface.BOLD);
        todayWeightAvatarBottomCount.setTypeface(font);
        goalAvatarBottomCount.setTypeface(font);
        // Element 0 is the date part in yyyy-MM-dd form, the same day key sent to the dashboard
        // endpoint.
        String[] dailyData = TimeUtils.getCurrentTime();

        Date date = null;
        try {
            // Reparses that date so it can be shown as full weekday, short month and two-digit
            // day; a ParseException leaves the date label unchanged.
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dailyData[0]);
            dateTextview.setText(new SimpleDateFormat("EEEE, MMM dd", Locale.US).format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Highlights the seventh day circle, which setGraphDays fills from the seventh chart
        // entry.
        day7.setCircleColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Zeroes both donuts when the screen goes away; onResume zeroes them again before reloading,
     * so a failed reload shows 0 % rather than figures from an older load.
     */
    @Override
    public void onPause() {
        super.onPause();
        foodDonutProgress.setProgress(0);
        waterDonutProgress.setProgress(0);
        foodDonutProgress.setText("0" + " %");
        waterDonutProgress.setText("0" + " %");
    }


    /**
     * Rains confetti once in the four theme colors over the main container, shows the milestone
     * toast, and plays the applause clip unless the celebration store is muted.
     */
    private void showConfeti() {

        Log.d(TAG, "showing confetti");
        Resources resources = getResources();
        final int colorAccent = resources.getColor(R.color.colorAccent);
        final int colorPrimary = resources.getColor(R.color.colorPrimary);
        final int colorPrimaryLight = resources.getColor(R.color.colorPrimaryLight);
        final int colorPrimaryDark = resources.getColor(R.color.colorPrimaryDark);
        CommonConfetti.rainingConfetti(mainContainer, new int[]{colorAccent, colorPrimary, colorPrimaryLight, colorPrimaryDark})
                .oneShot();

        Messages.showToastLongDuration(getActivity(), getString(R.string.str_reached_milestone));

        if (!celebrationStore.isMute()) {
            playCelebrationSound();
        }

    }

    /**
     * Creates a player for the bundled applause clip and releases it in its completion listener,
     * so each call owns one player that frees itself after playing once.
     */
    private void playCelebrationSound() {
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.applause_sound);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                mp.release();
            }
        });
        try {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Starting playback happens on a new thread; the completion listener above
                    // does the cleanup.
                    mediaPlayer.start();
                }
            }).start();
        } catch (Exception e) {
            Log.d(TAG, "Exception " + e.getMessage());
        }

    }

    /**
     * Rebuilds celebrationStore from its saved state, zeroes the donuts, sets the action bar title
     * and, when the network check passes, reloads the dashboard for today's date.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Recreated on every resume, so changes that other screens saved are picked up before the
        // response is handled.
        celebrationStore = new CelebrationStore(getActivity()).restoreState();
        waterDonutProgress.setProgress(0);
        foodDonutProgress.setProgress(0);
        foodDonutProgress.setText("0" + " %");
        waterDonutProgress.setText("0" + " %");

        ((DashboardActivity) getActivity()).setActionBarTitle("Fatloss");

        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
            String[] currentTime = TimeUtils.getCurrentTime();
            getDashboardData(currentTime[0]);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Turns the sevendaysweights array into Sevendaysweight objects, skipping any entry without
     * daily_date or weight. The steps run in a fixed order: labels first because generateLineGraph
     * attaches axisValues, values before the line, and the viewport last because it reads the
     * chart's maximum viewport and the point count.
     */
    private void initializeGraph(JSONArray jsonArray) {
        List<Sevendaysweight> weights = new ArrayList<>();
        weights.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                Sevendaysweight sevendaysweight = new Sevendaysweight();
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                sevendaysweight.setDailyDate(jsonObject.getString("daily_date"));
                sevendaysweight.setWeight((float) jsonObject.getDouble("weight"));
                weights.add(sevendaysweight);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        setGraphDays(weights);
        generateValues(weights);
        generateLineGraph();

        // Automatic viewport fitting stays off so the fixed range set by resetViewport is kept.
        chart.setViewportCalculationEnabled(false);
        resetViewport();

    }

    /**
     * Copies each weight into weightNumbers in array order after clearing it, so the chart never
     * keeps points from an earlier load.
     */
    private void generateValues(List<Sevendaysweight> weights) {

        weightNumbers.clear();
        for (int i = 0; i < weights.size(); i++) {
            Float w = weights.get(i).getWeight();
            weightNumbers.add(w);
        }

    }

    /**
     * Fixes the y range from 100 up to the starting weight plus 50; a stored weight of 220 gives
     * 100 to 270, and a weight that cannot be read or parsed gives a top of 500. The x range spans
     * the point indices, so seven points give 0 to 6.
     */
    private void resetViewport() {

        // Starts from a copy of the chart's maximum viewport so only the four edges set below
        // change.
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = (float) 100;

        try {
            v.top = Float.parseFloat(sharePreferenceManager.getUserLoginData(Result.class).getWeight().toString()) + (float) 50;

        } catch (Exception e) {
            v.top = (float) 500;
            e.printStackTrace();
        }
        v.left = 0;
        // An empty weight list gives a right edge of -1, below the left edge of 0.
        v.right = weightNumbers.size() - 1;
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);
    }

    /**
     * Builds one filled black line with a point at x = index and y = weight, attaches the day
     * labels prepared by setGraphDays, and turns off scrolling and zoom so the viewport from
     * resetViewport is what the user sees.
     */
    private void generateLineGraph() {
        List<Line> lines = new ArrayList<>();
        List<PointValue> values = new ArrayList<>();

        for (int i = 0; i < weightNumbers.size(); ++i) {
            values.add(new PointValue(i, weightNumbers.get(i)));
        }

        Line line = new Line(values);
        line.setColor(getResources().getColor(R.color.black));
        line.setFilled(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setPointRadius(3);
        line.setStrokeWidth(2);
        line.setAreaTransparency(20);
        // 1 % COLORS.length is 1 whenever the palette has more than one color, so the points take
        // the palette's second color.
        line.setPointColor(ChartUtils.COLORS[1 % ChartUtils.COLORS.length]);
        lines.add(line);

        data = new LineChartData(lines);
        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis().setHasLines(true);
        axisX.setName("Day of the Week");
        // Uses the labels setGraphDays just built; a label appears only for an index whose date
        // parsed and that is among the first seven.
        axisX.setValues(axisValues);
        // One character per x label, matching the one-letter weekdays.
        axisX.setMaxLabelChars(1);
        axisX.setTextColor(getResources().getColor(R.color.black));
        axisY.setName("Weight (lbs.)");
        // Y labels are limited to four characters, enough for weights up to 9999 or three digits
        // with a decimal.
        axisY.setMaxLabelChars(4);
        axisY.setTextColor(getResources().getColor(R.color.black));

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(data);
        chart.setViewportCalculationEnabled(false);
        chart.setHorizontalScrollBarEnabled(false);
        chart.setScrollEnabled(false);
        chart.setZoomEnabled(false);
    }

    /**
     * Rebuilds axisValues and writes a one-letter weekday into day1 to day7 for the first seven
     * entries. A Wednesday date formats to "Wed" and shows "W"; Tuesday and Thursday both show
     * "T". An entry whose date fails to parse gets no label and its day circle keeps its old text.
     */
    private void setGraphDays(List<Sevendaysweight> sevendaysweights) {
        axisValues = new ArrayList<>();
        for (int i = 0; i < sevendaysweights.size(); i++) {
            String s = sevendaysweights.get(i).getDailyDate();
            Date date = null;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s);
                // Keeps only the first character of the US short weekday name.
                String day = new SimpleDateFormat("E", Locale.US).format(date).substring(0, 1);
                AxisValue axisValue = new AxisValue(i);

                switch (i) {
                    case 0:
                        day1.setText(day);
                        axisValue.setLabel(day);
                        axisValues.add(axisValue);
                        break;
                    case 1:
                        day2.setText(day);
                        axisValue.setLabel(day);
                        axisValues.add(axisValue);
                        break;
                    case 2:
                        day3.setText(day);
                        axisValue.setLabel(day);
                        axisValues.add(axisValue);
                        break;
                    case 3:
                        day4.setText(day);
                        axisValue.setLabel(day);
                        axisValues.add(axisValue);
                        break;
                    case 4:
                        day5.setText(day);
                        axisValue.setLabel(day);
                        axisValues.add(axisValue);
                        break;
                    case 5:
                        day6.setText(day);
                        axisValue.setLabel(day);
                        axisValues.add(axisValue);
                        break;
                    case 6:
                        day7.setText(day);
                        axisValue.setLabel(day);
                        axisValues.add(axisValue);
                        break;

                    // Entries after the seventh still become chart points but get no label and no
                    // day circle.
                    default:
                        break;
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Posts the patient id, visit_id 1, the given yyyy-MM-dd date and device details to
     * new_dashboard. A true status closes any open package dialog and renders the result; a false
     * status reads the first result's book and expiry dates and picks an exit or purchase path.
     */
    private void getDashboardData(String current_date) {
        String URL = Utils.getAppUrl() + "api/patients/new_dashboard";
        JSONObject jsonObject = new JSONObject();
        try {
            // If the saved login cannot be read, the exception is caught and the body is sent
            // without the fields from this one onward.
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            jsonObject.put("visit_id", "1");
            jsonObject.put("daily_date", current_date);
            String deviceName = Utils.getDeviceName();
            String androidOS = Utils.androidOS;
            jsonObject.put("mobile_type", "Android");
            jsonObject.put("device_type", deviceName);
            jsonObject.put("os", androidOS);


        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAQuery.progress(spotsDialog).post(URL, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject responseJson, AjaxStatus status) {
                    super.callback(url, responseJson, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/new_dashboard")) {
                                if (responseJson.getBoolean("status")) {
                                    // Closes a package dialog left open, so a successful reload
                                    // after a purchase removes it from the screen.
                                    if (mDialogSubPkg != null) {
                                        mDialogSubPkg.dismiss();
                                    }
                                    updateUIData(responseJson.getJSONArray("result"));
                                } else {
                                    try {
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        Date startDate = null;
                                        try {
                                            JSONArray jsonArray = responseJson.getJSONArray("result");
                                            // Kept in the field while the date and exit_survey
                                            // checks run.
                                            HomeFragmentNew.this.jsonObject = (JSONObject) jsonArray.get(0);
                                            startDate = sdf.parse(HomeFragmentNew.this.jsonObject.getString("app_book_date"));
                                            Date endDate = sdf.parse(HomeFragmentNew.this.jsonObject.getString("app_expiry_date"));
                                            // Whole days from book date to expiry date; a 30-day
                                            // span gives 30 and takes the paid branch, while 7 or
                                            // fewer takes the same path updateUIData labels Trial
                                            // Period.
                                            long diff = printDifference(startDate, endDate);
                                            if (diff > 7) {
                                                // exit_survey true shows the server's message and
                                                // logs out through exitMessage; false sends the user
                                                // to feedback with the completion text. Both end by
                                                // finishing the host activity.
                                                if (HomeFragmentNew.this.jsonObject.getBoolean("exit_survey")) {
                                                    exitMessage(responseJson.getString("message"));
                                                } else {
                                                    exitFeedbackMessage(getString(R.string.str_completion_program));
                                                }
                                            } else {
                                                // Spans of seven days or less lead to the package
                                                // offer instead of an exit.
                                                getProductPackages();
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any other failure in this branch, such as a missing
                                        // result array or date field, falls back to the logout
                                        // message from the server.
                                        exitMessage(responseJson.getString("message"));
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-200 answer only shows the generic error; the labels keep their
                        // placeholders.
                        Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));

                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the package list with a GET; a true status opens the server-package dialog, while a
     * false status or a non-200 code only shows the generic error.
     */
    private void getProductPackages() {
        String URL = Utils.getAppUrl() + "api/patients/getpackages";
        try {
            mAQuery.progress(spotsDialog).ajax(URL, null, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject responseJson, AjaxStatus status) {
                    super.callback(url, responseJson, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getpackages")) {
                                if (responseJson.getBoolean("status")) {
                                    // A response with fewer than two packages throws inside the
                                    // dialog builder and is caught below, so no dialog appears.
                                    showInAppProductDialog(responseJson);
                                } else {
                                    Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the card dialog for one package object, which must contain id and package_amount. The
     * form's own submit action and the Proceed button run the same check: a valid form calls
     * purchaseProduct, an invalid one makes the form show its field errors.
     */
    private void showCardForm(JSONObject product_jsonObject) {
        mDialogCCForm = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mDialogCCForm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogCCForm.setCancelable(true);
        mDialogCCForm.setContentView(R.layout.card_form);
        // The window is sized to its content, centred, given a transparent background and opened
        // with the keyboard hidden.
        mDialogCCForm.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogCCForm.getWindow().setGravity(Gravity.CENTER);
        mDialogCCForm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogCCForm.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        rootLayout = mDialogCCForm.findViewById(R.id.root_layout);
        termAndConditions = mDialogCCForm.findViewById(R.id.terms_and_conditions);
        cardHolderName = mDialogCCForm.findViewById(R.id.bt_card_form_card_holder_name);
        proceedBtn = mDialogCCForm.findViewById(R.id.procees_btn);
        mSupportedCardTypesView = mDialogCCForm.findViewById(R.id.supported_card_types);
        mSupportedCardTypesView.setSupportedCardTypes(SUPPORTED_CARD_TYPES);
        mImgDlgClose = mDialogCCForm.findViewById(R.id.img_close);
        mImgDlgClose.setVisibility(View.VISIBLE);
        mCardForm = (CardForm) mDialogCCForm.findViewById(R.id.card_form);
        // Card number, expiry and CVV are required; postal code and mobile number are not.
        mCardForm.cardRequired(true)
                .expirationRequired(true)
                .cvvRequired(true)
                .postalCodeRequired(false)
                .mobileNumberRequired(false)
                .mobileNumberExplanation("Make sure SMS is enabled for this mobile number")
                .actionLabel(getString(R.string.purchase))
                .setup((AppCompatActivity) getActivity());


        mCardForm.setOnCardFormSubmitListener(new OnCardFormSubmitListener() {
            @Override
            public void onCardFormSubmit() {
                if (mCardForm.isValid()) {
                    try {
                        // Sends the package id and amount taken from the chosen package object
                        // together with the typed card fields; a missing id or package_amount
                        // throws JSONException and nothing is sent.
                        purchaseProduct(product_jsonObject.getString("id"), product_jsonObject.getString("package_amount"),
                                mCardForm.getCardNumber(),
                                mCardForm.getExpirationMonth(),
                                mCardForm.getExpirationYear(),
                                mCardForm.getCvv());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mCardForm.validate();
                }
            }
        });
        mCardForm.setOnCardTypeChangedListener(new CardEditText.OnCardTypeChangedListener() {
            @Override
            public void onCardTypeChanged(CardType cardType) {
                // CardType.EMPTY means no brand matches the typed digits, so the whole strip is
                // shown again; any detected brand is highlighted on its own.
                if (cardType == CardType.EMPTY) {
                    mSupportedCardTypesView.setSupportedCardTypes(SUPPORTED_CARD_TYPES);
                } else {
                    mSupportedCardTypesView.setSelected(cardType);
                }
            }
        });

        // The terms text is rendered from HTML so it appears as a link-styled label on the
        // checkbox.
        termAndConditions.setText(Html.fromHtml("<a href=''>Agree Terms &amp; Conditions</a>"));

        mImgDlgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the form reloads the dashboard, which runs the status check again and
                // can lead back to the package offer.
                mDialogCCForm.dismiss();
                if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                    String[] currentTime = TimeUtils.getCurrentTime();
                    getDashboardData(currentTime[0]);
                }
            }
        });
        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCardForm.isValid()) {
                    try {
                        purchaseProduct(product_jsonObject.getString("id"), product_jsonObject.getString("package_amount"),
                                mCardForm.getCardNumber(),
                                mCardForm.getExpirationMonth(),
                                mCardForm.getExpirationYear(),
                                mCardForm.getCvv());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mCardForm.validate();
                }
            }
        });
        // Overrides the earlier setCancelable(true), so only the close icon or a successful
        // purchase removes the form.
        mDialogCCForm.setCancelable(false);
        mDialogCCForm.show();

    }

    /**
     * Posts the package id, amount and card fields with mobile_type 1 to purchasepackage. A true
     * status closes the card form, stores the new book and expiry dates and reloads, so the next
     * status check sees the paid period; a false status or non-200 code only shows a toast and
     * leaves the form open.
     */
    private void purchaseProduct(String package_id, String pkgPrice, String cardNumber, String expiryMonth,
                                 String expiryYear, String cvc) throws JSONException {
        String URL = Utils.getAppUrl() + "api/patients/purchasepackage";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("package_id", package_id);
        jsonObject.put("pay_amount", pkgPrice);
        jsonObject.put("cr_cardnumber", cardNumber);
        jsonObject.put("cr_expirymonth", expiryMonth);
        jsonObject.put("cr_expiryyear", expiryYear);
        jsonObject.put("cr_cvc", cvc);
        // Numeric mobile_type 1 here, whereas the dashboard request sends the text Android in the
        // same key.
        jsonObject.put("mobile_type", 1);
        jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());

        try {
            mAQuery.progress(spotsDialog).post(URL, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject responseJson, AjaxStatus status) {
                    super.callback(url, responseJson, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/purchasepackage")) {
                                if (responseJson.getBoolean("status")) {

                                    // The form is closed before the dates are read, so a missing
                                    // details object still leaves the form dismissed.
                                    mDialogCCForm.dismiss();
                                    Result userData = sharePreferenceManager.getUserLoginData(Result.class);
                                    if (userData != null) {
                                        // New dates come from the details object in this response,
                                        // unlike the data object of updateDeliveryFlag and the
                                        // result object of saveOnServer.
                                        userData.setAppBookDate(responseJson.getJSONObject("details").getString("app_book_date"));
                                        userData.setAppExpiryDate(responseJson.getJSONObject("details").getString("app_expiry_date"));
                                        sharePreferenceManager.saveUserLoginData(userData);
                                    }

                                    Messages.showToastShortDuration(getActivity(), responseJson.getString("message"));
                                    if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                        String[] currentTime = TimeUtils.getCurrentTime();
                                        getDashboardData(currentTime[0]);
                                    }
                                } else {
                                    Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Play Billing variant of the package dialog: it shows the prices of the first two SkuDetails,
     * so the list needs at least two entries. On confirmation it stores the chosen SKU in
     * skuDetails and launches the billing flow, whose result comes back through
     * onPurchasesUpdated.
     */
    private void showInAppProductDialog(List<SkuDetails> list) {
        mDialogSubPkg = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mDialogSubPkg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogSubPkg.setCancelable(true);
        mDialogSubPkg.setContentView(R.layout.layout_in_ap_product);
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
        btn_buy_now = (Button) mDialogSubPkg.findViewById(R.id.btn_submit_pkg);

        // Prices are the store's formatted strings, unlike the "$" prefix added in the
        // server-package variant.
        txt_pkg1_price.setText(list.get(0).getPrice());
        txt_pkg2_price.setText(list.get(1).getPrice());


        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package dialog is dismissed before the confirm dialog opens, so answering No
                // leaves neither dialog on screen.
                if (flagForPos.equalsIgnoreCase("true")) {
                    mDialogSubPkg.dismiss();
                    Messages.getConfirmDialog(getActivity(), "Purchase In-app Product", "Do you want to purchase this plan?", "Yes", "No", false, new ButtonClicked() {
                        @Override
                        public void onButtonClicked(boolean isPositiveButtonClicked) {
                            if (isPositiveButtonClicked) {
                                if (mPkgPosition == 0) {
                                    // skuDetails is set before launching so saveOnServer can later
                                    // read the chosen price.
                                    skuDetails = list.get(0);
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(list.get(0))
                                            .build();
                                    billingClient.launchBillingFlow(getActivity(), billingFlowParams);
                                } else {
                                    skuDetails = list.get(1);
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(list.get(1))
                                            .build();
                                    billingClient.launchBillingFlow(getActivity(), billingFlowParams);
                                }
                            }
                        }
                    }, getResources().getDrawable(R.drawable.ic_info));
                } else {
                    Messages.showToastShortDuration(getActivity(), "Please select package.");
                }
            }
        });

        // Tapping a tile records its index, sets the selection flag and restyles both tiles.
        lyt_pkg_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPkgPosition = 0;
                flagForPos = "true";
                selectPkg("1");
            }
        });

        lyt_pkg_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPkgPosition = 1;
                flagForPos = "true";
                selectPkg("2");
            }
        });

        // Overrides the earlier setCancelable(true); the dialog only closes through Buy or a later
        // reload.
        mDialogSubPkg.setCancelable(false);
        mDialogSubPkg.show();
    }

    /**
     * Server-package variant: reads the first two entries of packages, shows their package_amount
     * with a "$" prefix and, on confirmation, opens the card form for the chosen entry. Fewer than
     * two packages throw JSONException before anything is shown.
     */
    private void showInAppProductDialog(JSONObject responseJson) throws JSONException {

        mDialogSubPkg = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mDialogSubPkg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogSubPkg.setCancelable(true);
        mDialogSubPkg.setContentView(R.layout.layout_in_ap_product);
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
        btn_buy_now = (Button) mDialogSubPkg.findViewById(R.id.btn_submit_pkg);

        JSONArray jsonArray = responseJson.getJSONArray("packages");
        JSONObject jsonObject = jsonArray.getJSONObject(0);
        JSONObject jsonObject1 = jsonArray.getJSONObject(1);
        // The "$" sign is added here; the server sends only the number in package_amount.
        txt_pkg1_price.setText("$" + jsonObject.getString("package_amount"));
        txt_pkg2_price.setText("$" + jsonObject1.getString("package_amount"));


        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flagForPos.equalsIgnoreCase("true")) {
                    // As in the billing variant, the package dialog closes before the confirm
                    // dialog, so No leaves nothing open.
                    mDialogSubPkg.dismiss();
                    Messages.getConfirmDialog(getActivity(), "Purchase Product", "Do you want to purchase this plan?",
                            "Yes", "No", false, new ButtonClicked() {
                                @Override
                                public void onButtonClicked(boolean isPositiveButtonClicked) {
                                    if (isPositiveButtonClicked) {

                                        if (mPkgPosition == 0) {
                                            // mPkgPosition 0 picks the first package; any other
                                            // value picks the second.
                                            showCardForm(jsonObject);
                                        } else {
                                            showCardForm(jsonObject1);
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
            public void onClick(View view) {
                mPkgPosition = 0;
                flagForPos = "true";
                selectPkg("1");
            }
        });

        lyt_pkg_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPkgPosition = 1;
                flagForPos = "true";
                selectPkg("2");
            }
        });

        mDialogSubPkg.setCancelable(false);
        mDialogSubPkg.show();

    }

    /**
     * Swaps backgrounds and text colors so the tapped tile looks selected and the other one
     * unselected; only "1" and "2" are acted on, and any other value leaves both tiles as they
     * were.
     */
    private void selectPkg(String position) {
        if (position.equalsIgnoreCase("1")) {
            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_selected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_unselected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.color_pkg_2));

            txt_pkg1_name.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.color_pkg_2));
        } else if (position.equalsIgnoreCase("2")) {
            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_unselected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_selected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.white));

            txt_pkg1_name.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * OK with a purchase list hands each purchase to handlePurchase. Cancel, already-owned and
     * every other outcome, including OK with a null list, show a toast and reload the dashboard so
     * the status check runs again.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(getActivity(), "Transaction Canceled, Please try again.", Toast.LENGTH_SHORT).show();
            if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                String[] currentTime = TimeUtils.getCurrentTime();
                getDashboardData(currentTime[0]);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(getActivity(), "Failed to purchase since item is already owned, Please try again.", Toast.LENGTH_SHORT).show();
            if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                String[] currentTime = TimeUtils.getCurrentTime();
                getDashboardData(currentTime[0]);
            }
        } else {
            // Prefixing an empty string turns a null debug message into the text "null" instead of
            // throwing.
            Toast.makeText(getActivity(), "" + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
            if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                String[] currentTime = TimeUtils.getCurrentTime();
                getDashboardData(currentTime[0]);
            }

        }
    }

    /**
     * Only a PURCHASED purchase that is not yet acknowledged is processed: it is acknowledged with
     * its token, and saveOnServer runs in the acknowledge callback whatever result code comes
     * back. Purchases already acknowledged and PENDING purchases are not sent to the server here.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        saveOnServer(purchase);
                    }
                });

            }
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

        }
    }

    /**
     * Reports a Play purchase to purchaseAndroidProduct with the patient id, the first product id,
     * token, purchase time, order id and the price of skuDetails. If the login data or skuDetails
     * is null, the exception is caught and the fields from that point onward are left out of the
     * body.
     */
    private void saveOnServer(Purchase purchase) {
        if (mDialogSubPkg != null) {
            mDialogSubPkg.dismiss();
        }

        String URL = Utils.getAppUrl() + "api/patients/purchaseAndroidProduct";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            // Only the first SKU is sent, so a purchase holding several products reports one of
            // them.
            jsonObject.put("product_id", purchase.getSkus().get(0));
            jsonObject.put("purchase_token", purchase.getPurchaseToken());
            jsonObject.put("purchase_time", purchase.getPurchaseTime());
            jsonObject.put("order_id", purchase.getOrderId());
            jsonObject.put("amount", skuDetails.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAQuery.progress(spotsDialog).post(URL, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject responseJson, AjaxStatus status) {
                    super.callback(url, responseJson, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/purchaseAndroidProduct")) {
                                if (responseJson.getBoolean("status")) {
                                    // A true status shows the server's message, stores the new
                                    // book and expiry dates from the result object and reloads the
                                    // dashboard.
                                    Messages.showToastShortDuration(getActivity(), responseJson.getString("message"));
                                    Result userData = sharePreferenceManager.getUserLoginData(Result.class);
                                    if (userData != null) {
                                        userData.setAppBookDate(responseJson.getJSONObject("result").getString("app_book_date"));
                                        userData.setAppExpiryDate(responseJson.getJSONObject("result").getString("app_expiry_date"));
                                        sharePreferenceManager.saveUserLoginData(userData);
                                    }

                                    if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                        String[] currentTime = TimeUtils.getCurrentTime();
                                        getDashboardData(currentTime[0]);
                                    }
                                } else {
                                    // A false status shows the subscription-failed text; the
                                    // purchase stays acknowledged with the store and nothing is
                                    // retried.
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whole days from startDate to endDate by dividing the millisecond gap by 86,400,000
     * and truncating toward zero; 7 days and 23 hours give 7, and an end before the start gives a
     * negative count. Callers parse both dates as yyyy-MM-dd in the default time zone, so a
     * daylight-saving change inside the span can leave it an hour short and drop one day.
     */
    public long printDifference(Date startDate, Date endDate) {

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        long daysInMilli = 86400000L;
        long elapsedDays = different / daysInMilli;
        return elapsedDays;

    }

    /**
     * Non-cancelable alert whose OK clears the saved login, opens LoginActivity and finishes the
     * host activity, ending the session.
     */
    private void exitMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        sharePreferenceManager.clearUserLoginData();
                        ComponentUtils.startAnotherActivity(getActivity(), LoginActivity.class);
                        getActivity().finish();
                    }
                });
        builder.create().show();
    }

    /**
     * Like exitMessage but keeps the saved login; OK opens FeedbackActivity and finishes the host
     * activity.
     */
    private void exitFeedbackMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        ComponentUtils.startAnotherActivity(getActivity(), FeedbackActivity.class);
                        getActivity().finish();

                    }
                });
        builder.create().show();
    }

    /**
     * Renders the first object of the result array. All steps share one try, so a JSONException at
     * any step skips the rest of the rendering, while getNotificationCount still runs afterwards.
     * The water donut reads todaysWater as updated just before it, and the goal label depends on
     * both weights arriving.
     */
    private void updateUIData(JSONArray result) {

        JSONObject jsonObject = null;
        try {
            jsonObject = (JSONObject) result.get(0);

            ((DashboardActivity) getActivity()).checkReadStatus(jsonObject.getString("read_status"));
            // Static field on the host, read later by the drop and salt tiles in onClick; it stays
            // null until the first successful load, so tapping those tiles earlier ends in their
            // caught exception.
            DashboardActivity.delivery_flag = jsonObject.getString("delivery_flag");

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = sdf.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
                Date endDate = sdf.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppExpiryDate());
                // Same threshold as getDashboardData: more than 7 days counts as a paid period,
                // anything else shows a disabled Trial Period button.
                long diff = printDifference(startDate, endDate);
                if (diff > 7) {
                    // delivery_flag "0" means the kit step is still pending, so the Start Program
                    // button takes the place of the remaining-days label; any other value hides
                    // the button and shows the label.
                    if (jsonObject.getString("delivery_flag").equalsIgnoreCase("0")) {
                        mBtnStartProgrma.setText("Start Program");
                        mBtnStartProgrma.setEnabled(true);
                        mBtnStartProgrma.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_yellow_border));
                        mBtnStartProgrma.setTextColor(getResources().getColor(R.color.colorAccent));

                        mBtnStartProgrma.setVisibility(View.VISIBLE);
                        remDaysLable02.setVisibility(View.GONE);
                    } else {
                        mBtnStartProgrma.setVisibility(View.GONE);
                        remDaysLable02.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBtnStartProgrma.setVisibility(View.VISIBLE);
                    mBtnStartProgrma.setText("Trial Period");
                    mBtnStartProgrma.setBackgroundDrawable(null);
                    mBtnStartProgrma.setTextColor(getResources().getColor(R.color.grey));
                    mBtnStartProgrma.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // confetti_visceral true shows the milestone confetti on every load where the server
            // sends it.
            if (jsonObject.getBoolean("confetti_visceral")) {
                showConfeti();
            }
            // The chart is drawn before the weight labels, so a bad chart array cannot stop them
            // because each entry's errors are caught inside initializeGraph.
            initializeGraph(jsonObject.getJSONArray("sevendaysweights"));
            float variable = 0;
            // getString never returns null here; a JSON null comes back as the text "null", which
            // is why that text is tested. A value of 182.4 is shown as 182.4 lbs. under today's
            // avatar.
            if (jsonObject.getString("last_weight") != null && !jsonObject.getString("last_weight").equalsIgnoreCase("null")) {
                variable = Float.valueOf(jsonObject.getString("last_weight"));
                settingCurrentWeight(String.valueOf(variable), " lbs.");
            } else {
                settingCurrentWeight(String.valueOf(0f), " lbs.");
            }
            // The starting weight shown under the goal avatar comes from the saved login Result,
            // not from this response.
            settingStartingWeight(String.valueOf(Float.valueOf(sharePreferenceManager.getUserLoginData(Result.class).getWeight().toString())), " lbs.");
            // One overdue day shows "1 Day Overdue", three show "3 Days Overdue", and zero or less
            // hides the text while keeping its space in the layout.
            if (jsonObject.getInt("over_due_days") == 1) {
                todayWeightAvatarBottomOverdue.setText(jsonObject.getInt("over_due_days") + " Day Overdue");
            } else if (jsonObject.getInt("over_due_days") > 0) {
                todayWeightAvatarBottomOverdue.setText(jsonObject.getInt("over_due_days") + " Days Overdue");
            } else {
                todayWeightAvatarBottomOverdue.setVisibility(View.INVISIBLE);
            }

            // The goal avatar is read from avatar_third.png in the private davatars directory; if
            // the directory is missing nothing is set, and if only the file is missing the bundled
            // size4 image for the stored gender is used.
            ContextWrapper cw = new ContextWrapper(getActivity());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            if (directory.exists()) {

                File avatar = new File(directory, "avatar_third.png");
                try {
                    Bitmap b = decodeAvatarFile(avatar);
                    goalAvatar.setImageBitmap(b);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (sharePreferenceManager.getUserLoginData(Result.class).getGender().equalsIgnoreCase("male")) {
                        goalAvatar.setImageDrawable(getResources().getDrawable(R.drawable.male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size4));
                    } else {
                        goalAvatar.setImageDrawable(getResources().getDrawable(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size4));
                    }

                }
            }

            // Both last_weight and goal_weight must be present: weightToGo is last minus goal, so
            // 195.0 and 180.0 show "15.0 lbs. to Go", while 178.0 and 180.0 show 0.0 even though
            // the raw -2.0 still goes to the avatar and the celebration store.
            Double weightToGo = 0.0;
            if (jsonObject.getString("goal_weight") != null) {
                if (jsonObject.getString("last_weight") != null &&
                        !jsonObject.getString("last_weight").equalsIgnoreCase("null") &&
                        !jsonObject.getString("goal_weight").equalsIgnoreCase("null")) {
                    // One third of the starting-to-goal gap, with the starting weight taken from
                    // the saved login Result.
                    goalWeightSlice = ((Double.valueOf(sharePreferenceManager.getUserLoginData(Result.class).getWeight().toString())) -
                            (Double.valueOf(jsonObject.getString("goal_weight")))) / 3;

                    double currentWeight = Float.valueOf(jsonObject.getString("last_weight"));
                    double goalWeight = Double.valueOf(jsonObject.getString("goal_weight"));
                    weightToGo = currentWeight - goalWeight;
                    updateDynamicAvatar(weightToGo, jsonObject.getString("last_weight"), Double.valueOf(jsonObject.getString("goal_weight")));
                    settingGoalLabel(weightToGo < 0 ? String.format("%.1f", (((float) 0))) : String.format("%.1f", weightToGo), " lbs.", " to Go");
                    celebrationStore.setWeightToGo(String.valueOf(weightToGo));

                } else {
                    settingGoalLabel("0.0", " lbs.", " to Go");
                    // Without both weights the avatar is still updated with last weight 0.0 and
                    // goal 0, which lands in the lowest band of updateDynamicAvatar for any
                    // non-negative starting weight.
                    updateDynamicAvatar(0, "0.0", 0);
                    celebrationStore.setWeightToGo(String.valueOf(weightToGo));
                }

            } else {
                settingGoalLabel("0.0", " lbs.", " to Go");
                updateDynamicAvatar(0, "0.0", 0);
                celebrationStore.setWeightToGo(String.valueOf(weightToGo));
            }

            // Remaining days come straight from the server as an integer.
            settingRemainingDaysLable(String.valueOf(jsonObject.getInt("days_left_to_expiry")), " Days", " Remaining");

            // The raw rating is kept as the button's tag for the PhyqueRating screen, even when it
            // is "0" or empty.
            phsiyqueStandardButton.setTag(jsonObject.getString("physique_rating"));

            String rating = "No Rating";
            // A rating of "0" or an empty string shows "No Rating"; any other text is shown as
            // sent.
            if (jsonObject.getString("physique_rating") != null && !jsonObject.getString("physique_rating").equalsIgnoreCase("0") && !jsonObject.getString("physique_rating").isEmpty()) {
                rating = jsonObject.getString("physique_rating");
            }
            settingPhysiqueStandardLable("Physique Rating", rating);
            // Replaces the styled text set by settingPhysiqueStandardLable with the plain rating
            // string.
            phsiyqueStandardButton.setText(rating);

            if (jsonObject.getString("last_weight") != null && !jsonObject.getString("last_weight").equalsIgnoreCase("null")) {
                // Stored in the static field only when last_weight is present; otherwise the
                // previous value stays.
                lastWeight = Float.valueOf(jsonObject.getString("last_weight"));
            }

            if (jsonObject.getString("todays_water") != null &&
                    !jsonObject.getString("todays_water").equalsIgnoreCase("null") && !jsonObject.getString("todays_water").equalsIgnoreCase("")) {
                todaysWater = Float.parseFloat(jsonObject.getString("todays_water"));
            }

            // The expression reduces to todaysWater itself: 64 gives 100/(100/64) = 64.0 and p =
            // 64, and 0 gives 100/Infinity = 0.0. A value of 100 or more caps the donut at 100 %
            // and runs the daily water celebration check.
            double waterTempPercent = (100.0 / (100.0 / todaysWater));
            int p = (int) waterTempPercent;
            if (p >= 100) {

                showCelebration(celebrationStore);
                settingWaterIntakeLabel("Today's", "Water Intake", "");
                waterDonutProgress.setProgress(100f);
                waterDonutProgress.setText("100" + " %");
            } else {
                settingWaterIntakeLabel("Today's", "Water Intake", "Drink More Water");
                waterDonutProgress.setProgress(p);
                // ##.# shows at most one decimal place, so 47.36 appears as "47.4 %" and 64.0 as
                // "64 %".
                DecimalFormat format = new DecimalFormat("##.#");
                waterDonutProgress.setText(format.format(waterTempPercent) + " %");
            }

            // A food percentage of 0 leaves the donut at the 0 % set in onResume; any other value
            // fills it, so 72 shows 72 %.
            if (jsonObject.getJSONObject("daily_percentage").getInt("food_percentage") != 0) {
                long foodPercentage = Math.round(jsonObject.getJSONObject("daily_percentage").getInt("food_percentage"));
                foodDonutProgress.setProgress((int) (foodPercentage));
                DecimalFormat format1 = new DecimalFormat("##.#");
                foodDonutProgress.setText(format1.format(foodPercentage) + " %");
            }

            if (jsonObject.getJSONObject("daily_percentage").getInt("drop_percentage") != 0) {
                // A drop percentage of 85 shows "85.00 %"; 0 keeps whatever text the view already
                // has.
                mTxtDropPercent.setText(jsonObject.getJSONObject("daily_percentage").getInt("drop_percentage") + ".00 %");
            }
            if (jsonObject.getJSONObject("daily_percentage").getInt("salt_percentage") != 0) {
                mTxtSaltPercent.setText(jsonObject.getJSONObject("daily_percentage").getInt("salt_percentage") + ".00 %");
            }
            StringBuilder sb = new StringBuilder();
            try {
                // The date range spans the first and last sevendaysweights entries, formatted as
                // short month and two-digit day joined by " - "; an empty array throws
                // JSONException here, which ends the rendering at its last step.
                String s1 = jsonObject.getJSONArray("sevendaysweights").getJSONObject(0).getString("daily_date");
                String s2 = jsonObject.getJSONArray("sevendaysweights").getJSONObject(jsonObject.getJSONArray("sevendaysweights").length() - 1).getString("daily_date");
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s1);
                sb.append(new SimpleDateFormat("MMM dd", Locale.US).format(date)).append(" - ");
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s2);
                sb.append(new SimpleDateFormat("MMM dd", Locale.US).format(date));
                // variable is 0.0 when last_weight was missing, so the chart label then reads 0.0
                // lbs.
                settingWeightLossChartLabel("Today's Weight : ", String.valueOf(variable) + " lbs.", sb.toString());

            } catch (ParseException e) {
                e.printStackTrace();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when rendering stopped early, so the menu counters are refreshed on every
        // true-status load.
        getNotificationCount();
    }

    /**
     * Posts the patient id to messagecount and passes the message, conversation and query counts
     * to the host's menu; a count that is not an integer text falls into the catch and the
     * counters stay as they were.
     */
    private void getNotificationCount() {
        String URL = Utils.getAppUrl() + "api/patients/messagecount";
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAQuery.progress(spotsDialog).post(URL, new JSONObject(requestJson.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject responseJson, AjaxStatus status) {
                    super.callback(url, responseJson, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/messagecount")) {
                                mDashActivity.setMenuCounter(Integer.parseInt(responseJson.getString("message_count")), Integer.parseInt(responseJson.getString("conversations_count")), Integer.parseInt(responseJson.getString("query_messages_count")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));

                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads a remote avatar into goalAvatar from a file name built from the appearance parts: male
     * names use shirt and pant, female names use dress, and any other gender value loads nothing.
     * The progress bar stays visible until Picasso reports success or error, and on error the
     * bundled size2 image is shown.
     */
    private void setSlimAvatarImage(String gender, String hair,
                                    String eyes, String skin, String glass, String shirt, String pant,
                                    String dress) {


        if (gender.equalsIgnoreCase("male")) {


            // Url for slim avatar
            urlSlim1 = AvatarSelection.AVATAR_BASE_PATH_DOWNLOAD + "male/" + "male" + "_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + shirt + "_" + pant + ".png";
            Log.d(TAG, urlSlim1);

            progressBar.setVisibility(View.VISIBLE);

            Picasso.with(getActivity()).load(urlSlim1).error(getResources()
                    .getDrawable(R.drawable.male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size2)).into(goalAvatar, new ImageLoadedCallback(progressBar) {
                @Override
                public void onSuccess() {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });

        } else if (gender.equalsIgnoreCase("female")) {

            // Url for slim avatar
            urlSlim1 = AvatarSelection.AVATAR_BASE_PATH_DOWNLOAD + "female/" + "female" + "_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + dress + ".png";
            Log.d(TAG, urlSlim1);
            progressBar.setVisibility(View.VISIBLE);

            Picasso.with(getActivity()).load(urlSlim1).error(getResources()
                    .getDrawable(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size2))
                    .into(goalAvatar, new ImageLoadedCallback(progressBar) {
                        @Override
                        public void onSuccess() {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });


        }


    }

    /**
     * Celebrates a change to a lower-weight avatar band. Three conditions must hold: a stored
     * weightToGo exists, a stored band index other than -1 differs from currentindex, and stored
     * weightToGo minus the new one is positive. With stored band 2 and 12.5 to go, then band 3 and
     * 8.0 to go, 12.5 - 8.0 = 4.5 > 0, so showConfeti runs.
     */
    private void playMusicIfAvatarChanged(double weightToGoValue, int currentindex) {


        // The stored weightToGo is text, converted with Double.valueOf only when it is compared.
        String weightToGo = celebrationStore.getWeightToGo();
        int avatarImgCount = celebrationStore.getAvatarImgCount();
        //previous value
        Log.d("testing prev---", weightToGo + " current--- " + weightToGoValue);

        if (weightToGo != null) { //nothing stored earlier means there is nothing to compare against

            if (avatarImgCount != -1 && avatarImgCount != currentindex) { //-1 means no avatar was applied earlier, so the first one set doesn't celebrate

                if (Double.valueOf(weightToGo) - weightToGoValue > 0) { //celebrate only when the patient loses weight, not when gaining
                    showConfeti();
                }
            }

        }

        // the stored patient id is only written when it is unset or already belongs to the current patient
        if (celebrationStore.getPatientID() == null
                || celebrationStore.getPatientID().equals(sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
            celebrationStore.setPatientID(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        }

        // The new band and weightToGo are saved whatever the outcome, so the next call compares
        // against this one.
        celebrationStore.setAvatarImgCount(currentindex);//2, 3 or 4, compared against the next avatar.
        celebrationStore.setWeightToGo(String.valueOf(weightToGoValue));
        celebrationStore.saveState();
    }

    /**
     * Splits the range from starting weight down to goal weight into three equal slices and picks
     * today's avatar by the band the current weight falls in. With start 240 and goal 180, slice =
     * 20, slice1 = 220 and slice2 = 200: 230 uses avatar_third.png with index 2, 210 uses
     * avatar_second.png with index 3, and 195 uses avatar_first.png with index 4.
     */
    private void updateDynamicAvatar(double weightToGoValue, String lastWeight, double goalWeight) {


        double startingWeightDouble = Double.parseDouble(sharePreferenceManager.getUserLoginData(Result.class).getWeight().toString());
        double currentWeightDouble = Double.parseDouble(lastWeight);
        // A goal above the starting weight makes slice negative, so slice1 and slice2 lie above
        // the start.
        double slice = (startingWeightDouble - goalWeight) / 3;
        double slice1 = startingWeightDouble - slice;
        double slice2 = slice1 - slice;
        String gender = sharePreferenceManager.getUserLoginData(Result.class).getGender();
        // Boundaries: a weight equal to slice1 goes to the middle band, and one equal to slice2
        // goes to the lowest band.
        if ((currentWeightDouble > slice1)) {
            ContextWrapper cw = new ContextWrapper(getActivity());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            if (directory.exists()) {

                File avatar = new File(directory, "avatar_third.png");
                try {
                    Bitmap b = decodeAvatarFile(avatar);
                    todaysWeightAvatar.setImageBitmap(b);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // If the file is missing, the bundled size3 image for the gender is used; any
                    // gender other than male gets the female image.
                    if (gender.equalsIgnoreCase("male")) {
                        todaysWeightAvatar.setImageDrawable(getResources().getDrawable(R.drawable.male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size3));

                    } else {
                        todaysWeightAvatar.setImageDrawable(getResources().getDrawable(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size3));


                    }
                }
            }
            // The band index goes to the celebration check even when the davatars directory is
            // missing and no image was set.
            playMusicIfAvatarChanged(weightToGoValue, 2);

        }
        else if (((slice1 >= currentWeightDouble) && (currentWeightDouble > slice2))) {

            ContextWrapper cw = new ContextWrapper(getActivity());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            if (directory.exists()) {

                File avatar = new File(directory, "avatar_second.png");
                try {
                    Bitmap b = decodeAvatarFile(avatar);
                    todaysWeightAvatar.setImageBitmap(b);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (gender.equalsIgnoreCase("male")) {
                        // Middle band fallback uses the size2 images.
                        todaysWeightAvatar.setImageDrawable(getResources().getDrawable(R.drawable.male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size2));
                    } else {
                        todaysWeightAvatar.setImageDrawable(getResources().getDrawable(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size2));

                    }
                }
            }
            playMusicIfAvatarChanged(weightToGoValue, 3);

        } else if (slice2 >= currentWeightDouble) {

            ContextWrapper cw = new ContextWrapper(getActivity());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            if (directory.exists()) {

                File avatar = new File(directory, "avatar_first.png");
                try {
                    Bitmap b = decodeAvatarFile(avatar);
                    todaysWeightAvatar.setImageBitmap(b);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (gender.equalsIgnoreCase("male")) {
                        // Lowest band fallback uses the size1 images.
                        todaysWeightAvatar.setImageDrawable(getResources().getDrawable(R.drawable.male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size1));
                    } else {
                        todaysWeightAvatar.setImageDrawable(getResources().getDrawable(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size1));

                    }
                }
            }

            playMusicIfAvatarChanged(weightToGoValue, 4);


        }
    }

    /**
     * Opens the file, decodes it and closes the stream in finally; a missing file throws
     * FileNotFoundException so callers can fall back to bundled images, while an image that cannot
     * be decoded makes BitmapFactory return null and the view is cleared.
     */
    private Bitmap decodeAvatarFile(File file) throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream(file);
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds two lines: the number enlarged 2.3 times followed by the unit, then the suffix in
     * bold. ("15.0", " lbs.", " to Go") gives "15.0 lbs." above " to Go", with only "15.0"
     * enlarged; the thin font asset is loaded again on every call.
     */
    private void settingGoalLabel(String goallb, String lb, String toGo) {
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_thin.ttf");
        goalLable01.setTypeface(font);
        SpannableString s1 = new SpannableString(goallb + lb + "\n");
        SpannableString s2 = new SpannableString(toGo);
        s1.setSpan(new RelativeSizeSpan(2.3f), 0, goallb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new StyleSpan(Typeface.BOLD), 0, toGo.length(), 0);
        goalLable01.setText(TextUtils.concat(s1, s2));
    }

    /**
     * Shows the starting weight under the goal avatar on one line: the number at 1.5 times size
     * and the unit in bold, so "220.0" and " lbs." read as "220.0 lbs.".
     */
    private void settingStartingWeight(String goallb, String lb) {

        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_thin.ttf");
        goalAvatarBottomCount.setTypeface(font);
        SpannableString s1 = new SpannableString(goallb);
        SpannableString s2 = new SpannableString(lb);
        s1.setSpan(new RelativeSizeSpan(1.5f), 0, goallb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new StyleSpan(Typeface.BOLD), 0, lb.length(), 0);
        goalAvatarBottomCount.setText(TextUtils.concat(s1, s2));


    }

    /**
     * Same layout as settingStartingWeight, written under today's avatar.
     */
    private void settingCurrentWeight(String goallb, String lb) {

        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_thin.ttf");
        todayWeightAvatarBottomCount.setTypeface(font);
        SpannableString s1 = new SpannableString(goallb);
        SpannableString s2 = new SpannableString(lb);
        s1.setSpan(new RelativeSizeSpan(1.5f), 0, goallb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new StyleSpan(Typeface.BOLD), 0, lb.length(), 0);
        todayWeightAvatarBottomCount.setText(TextUtils.concat(s1, s2));


    }

    /**
     * Same layout as settingGoalLabel for the remaining days; ("42", " Days", " Remaining")
     * enlarges only "42".
     */
    private void settingRemainingDaysLable(String days, String number, String Remain) {
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_thin.ttf");
        remDaysLable02.setTypeface(font);
        SpannableString s1 = new SpannableString(days + number + "\n");
        SpannableString s2 = new SpannableString(Remain);
        s1.setSpan(new RelativeSizeSpan(2.3f), 0, days.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new StyleSpan(Typeface.BOLD), 0, Remain.length(), 0);
        remDaysLable02.setText(TextUtils.concat(s1, s2));
    }

    /**
     * Null parts become a single space so the span ranges stay valid; only the rating part, in
     * black at 0.2 relative size, is put on the button.
     */
    private void settingPhysiqueStandardLable(String physiqueStandardText, String physiqueRating) {

        if (physiqueStandardText == null) {
            physiqueStandardText = " ";
        }


        if (physiqueRating == null) {
            physiqueRating = " ";
        }

        SpannableString s1 = new SpannableString(physiqueStandardText);
        SpannableString s2 = new SpannableString(physiqueRating);

        s1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, physiqueStandardText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new RelativeSizeSpan(0.9f), 0, physiqueStandardText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, physiqueRating.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new RelativeSizeSpan(0.2f), 0, physiqueRating.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        phsiyqueStandardButton.setText(TextUtils.concat(s2));
    }

    private void settingHydrationLable(String hydrationText, String hydrationRating) {
        if (hydrationText == null) {
            hydrationText = " ";
        }
        if (hydrationRating == null) {
            hydrationRating = " ";
        }
        SpannableString s1 = new SpannableString(hydrationText);
        SpannableString s2 = new SpannableString(hydrationRating);

        s1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, hydrationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new RelativeSizeSpan(0.9f), 0, hydrationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, hydrationRating.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new RelativeSizeSpan(0.2f), 0, hydrationRating.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds three lines: the two heading words, then remainSt in the accent color at 0.7 size; an
     * empty remainSt, used once the water goal is met, leaves just the two heading lines.
     */
    private void settingWaterIntakeLabel(String startSt, String endSt, String remainSt) {
        SpannableString s1 = new SpannableString(startSt + "\n" + endSt + "\n");
        SpannableString s2 = new SpannableString(remainSt);
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, remainSt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new RelativeSizeSpan(0.7f), 0, remainSt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        waterIntakeText.setText(TextUtils.concat(s1, s2));
    }

    /**
     * Same three-line layout as the water label, written to the food intake text.
     */
    private void settingFoodIntakeLabel(String startSt, String endSt, String remainSt) {
        SpannableString s1 = new SpannableString(startSt + "\n" + endSt + "\n");
        SpannableString s2 = new SpannableString(remainSt);
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, remainSt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new RelativeSizeSpan(0.7f), 0, remainSt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        foodIntakeText.setText(TextUtils.concat(s1, s2));
    }

    /**
     * Writes the chart label in white at 0.8 size: the prefix, the weight in bold with a line
     * break after it, and the date range on the second line.
     */
    private void settingWeightLossChartLabel(String s, String weightloss, String dateRange) {
        SpannableString s1 = new SpannableString(s);
        SpannableString s2 = new SpannableString(weightloss + "\n");
        SpannableString s3 = new SpannableString(dateRange);
        s1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new RelativeSizeSpan(0.8f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, weightloss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new StyleSpan(Typeface.BOLD), 0, weightloss.length(), 0);
        s2.setSpan(new RelativeSizeSpan(0.8f), 0, weightloss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, dateRange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(new RelativeSizeSpan(0.8f), 0, dateRange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        weightLossChartLabel.setText(TextUtils.concat(s1, s2, s3));

    }

    @Override
    @OnClick({R.id.food_intake_layout, R.id.food_intake_add, R.id.water_intake_add, R.id.water_intake_layout,
            R.id.graph_zoom_in, R.id.today_weight_avatar, R.id.goal_avatar, R.id.hydration_layout,
            R.id.drop_intake_layout, R.id.salt_intake_layout, R.id.today_weight_avatar_bottom_overdue,
            R.id.physique_standard_layout
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.today_weight_avatar_bottom_overdue:
                ComponentUtils.startAnotherActivity(getActivity(), Overdue.class);
                break;
            case R.id.view:
                ((DashboardActivity) getActivity()).replaceFragment(new AddWeightFragment());
                break;
            case R.id.goal_avatar:
                ComponentUtils.startAnotherActivity(getActivity(), AvatarSelection.class);
                break;
            case R.id.today_weight_avatar:
                ComponentUtils.startAnotherActivity(getActivity(), AvatarSelection.class);
                break;
            case R.id.chart_relativelayout:
                ((DashboardActivity) getActivity()).replaceFragment(new AddWeightFragment());
                break;
            case R.id.chart:
                ((DashboardActivity) getActivity()).replaceFragment(new AddWeightFragment());
                break;
            case R.id.food_intake_add:
                displayFoodScreen();
                break;
            case R.id.water_intake_add:
                ((DashboardActivity) getActivity()).replaceFragment(new AddWaterStickyListFragment());
                break;
            case R.id.food_intake_layout:
                displayFoodScreen();
                break;
            case R.id.graph_zoom_in:
                ((DashboardActivity) getActivity()).replaceFragment(new AddWeightFragment());
                break;
            case R.id.physique_standard_layout:
                Bundle bundle = new Bundle();
                bundle.putString("phy_rating", (String) phsiyqueStandardButton.getTag());
                ComponentUtils.startAnotherActivity(getActivity(), PhyqueRating.class, bundle);
                break;
            case R.id.hydration_layout:
                ((DashboardActivity) getActivity()).replaceFragment(new HydrationFragment());
                break;
            case R.id.water_intake_layout:
                ((DashboardActivity) getActivity()).replaceFragment(new AddWaterStickyListFragment());
                break;
            // A paid period of more than 7 days with delivery_flag "0" asks about the kit and,
            // after a second confirmation, calls updateDeliveryFlag("drop"), which opens
            // AddDropActivity on success. A paid period with any other flag opens it directly, and
            // a trial period only shows a notice. Missing dates or a null delivery_flag end in the
            // catch and nothing opens.
            case R.id.drop_intake_layout:
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date startDate = sdf.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
                    Date endDate = sdf.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppExpiryDate());
                    long diff = printDifference(startDate, endDate);
                    if (diff > 7) {
                        if (DashboardActivity.delivery_flag.equalsIgnoreCase("0")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage("Have you recieved Salt, Drop kit?")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, int id) {

                                            dialog.dismiss();
                                            Messages.getConfirmDialog(getActivity(), "Alert!", "Getting started will reset the data. Confirm before proceeding.",
                                                    "Confirm", "Cancel", true, new ButtonClicked() {
                                                        @Override
                                                        public void onButtonClicked(boolean isPositiveButtonClicked) {
                                                            if (isPositiveButtonClicked) {
                                                                updateDeliveryFlag("drop");
                                                            }
                                                        }
                                                    });

                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.create().show();
                        } else {
                            ComponentUtils.startAnotherActivity(getActivity(), AddDropActivity.class);

                        }
                    } else {
                        // The notice's button does nothing beyond closing the dialog.
                        Messages.getConfirmDialog(getActivity(), "Alert!", "Your program under trial period.",
                                "Ok", "", true, new ButtonClicked() {
                                    @Override
                                    public void onButtonClicked(boolean isPositiveButtonClicked) {

                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Mirrors the drop branch, with "salt" passed to updateDeliveryFlag and
            // AddSaltActivity opened directly once the kit is delivered.
            case R.id.salt_intake_layout:
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date startDate = sdf.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
                    Date endDate = sdf.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppExpiryDate());
                    long diff = printDifference(startDate, endDate);
                    if (diff > 7) {
                        if (DashboardActivity.delivery_flag.equalsIgnoreCase("0")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage("Have you recieved Salt, Drop kit?")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, int id) {

                                            dialog.dismiss();
                                            Messages.getConfirmDialog(getActivity(), "Alert!", "Getting started will reset the data. Confirm before proceeding.",
                                                    "Confirm", "Cancel", true, new ButtonClicked() {
                                                        @Override
                                                        public void onButtonClicked(boolean isPositiveButtonClicked) {
                                                            if (isPositiveButtonClicked) {
                                                                updateDeliveryFlag("salt");
                                                            }
                                                        }
                                                    });

                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.create().show();
                        } else {
                            ComponentUtils.startAnotherActivity(getActivity(), AddSaltActivity.class);
                        }
                    } else {
                        Messages.getConfirmDialog(getActivity(), "Alert!", "Your program under trial period.",
                                "Ok", "", true, new ButtonClicked() {
                                    @Override
                                    public void onButtonClicked(boolean isPositiveButtonClicked) {

                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Compares the calendar day of the program start with today: on the start day it opens
     * FatLoadingDayActivity, on any other day the food list fragment. The converted book date must
     * match yyyy-MM-dd HH:mm:ss, or the ParseException is caught and nothing opens.
     */
    private void displayFoodScreen() {
        com.lanraren.genesync.myadk.CalendarUtils foodPlannerUtils = null;
        foodPlannerUtils = new com.lanraren.genesync.myadk.CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        try {
            Date actStartDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(
                    sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate()));
            Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(foodPlannerUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            if (TimeUtils.getDateWithoutTimestamp(actStartDate).equals(TimeUtils.getDateWithoutTimestamp(currentDate))) {
                ComponentUtils.startAnotherActivity(getActivity(), FatLoadingDayActivity.class);
            } else {
                ((DashboardActivity) getActivity()).replaceFragment(new AddFoodStickyListFragment());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the water celebration at most once a day for a patient. When the store's patient
     * matches: not yet shown marks it shown, stores today and celebrates; already shown with no
     * stored date, or with today's date, does nothing; already shown with an older date stores
     * today and celebrates. A missing or different stored patient is replaced by this one and the
     * celebration shows.
     */
    private void showCelebration(CelebrationStore celebrationStore) {

        String patientId = sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        String[] currentTime = TimeUtils.getCurrentTime();
        String waterDate = celebrationStore.getWaterDate();
        if (celebrationStore.getPatientID() != null && celebrationStore.getPatientID().equals(patientId)) {
            if (!celebrationStore.isWaterShown()) {
                celebrationStore.setWaterShown(true);
                celebrationStore.setWaterDate(currentTime[0]);
                celebrationStore.saveState();
                celebrationStore.showConfeti(mainContainer, getString(R.string.str_achieved_water_intake));

            } else {
                if (waterDate == null) {
                    //when we logout we reset this that time we can come here
                } else {
                    if (waterDate.equals(currentTime[0])) {
                        //same day we have shown we should not show.
                    } else {
                        celebrationStore.setWaterDate(currentTime[0]); //a new day, show the celebration again
                        celebrationStore.saveState();
                        celebrationStore.showConfeti(mainContainer, getString(R.string.str_achieved_water_intake));

                    }

                }

            }
        } else {  //showing because new patient
            celebrationStore.setPatientID(patientId);
            celebrationStore.setWaterDate(currentTime[0]);
            celebrationStore.setWaterShown(true);
            celebrationStore.saveState();
            celebrationStore.showConfeti(mainContainer, getString(R.string.str_achieved_water_intake));
        }

    }

    /**
     * Tracks cumulative weight loss in the confetti preferences and reports whether to celebrate.
     * For the same patient, currentWeight 0 returns true and keeps the total; otherwise the drop
     * since the stored weight is added, floored at 0, and reaching 5 lbs returns true and resets
     * the total. Stored 200, total 3 and current 197 give 3 + 3 = 6, so true and a total of 0.
     */
    private boolean isShowConfetti(double currentWeight) {
        String patientId = sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("confetti", Context.MODE_PRIVATE);
        double prevGoalWeightFloat;
        double totalLossedFloat;
        String prevGoalWeight = String.valueOf(currentWeight);
        String totalLost;
        boolean showConfetti = false;
        String previous_user_id = sharedPreferences.getString("patient_id", null);

        if (previous_user_id != null) {
            prevGoalWeightFloat = Double.valueOf(sharedPreferences.getString("prev_goal_weight", "0"));
            totalLossedFloat = Double.valueOf(sharedPreferences.getString("total_lost", "0"));
            //check if that's same patient
            if (previous_user_id.equals(patientId)) {
                if (currentWeight == 0) { //which means he has not gone for weighing
                    totalLost = String.valueOf(totalLossedFloat);
                    showConfetti = true;
                } else {
                    totalLossedFloat += ((prevGoalWeightFloat) - currentWeight);
                    if (totalLossedFloat < 0) {
                        /*a negative value is not a loss.*/
                        totalLossedFloat = 0;
                    }
                    if (totalLossedFloat >= 5) { //5lbs
                        totalLost = String.valueOf(0f);
                        showConfetti = true;
                    } else {
                        totalLost = String.valueOf(totalLossedFloat);
                    }
                }
            } else {
                // A different patient keeps the earlier total and returns false; the new patient
                // id is written below.
                totalLost = String.valueOf(totalLossedFloat);
            }

        } else { //no previous patient stored, start from zero
            totalLost = String.valueOf(0f);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The current weight and patient id are written on every call, including a weight of 0.
        editor.putString("prev_goal_weight", prevGoalWeight);
        editor.putString("total_lost", totalLost);
        editor.putString("patient_id", patientId);
        editor.apply();

        return showConfetti;
    }

    /**
     * Writes null for each of the eight appearance keys in the App_data preferences; any failure
     * is only logged.
     */
    private void resetAvatar() {
        try {
            SharedPreferences sp = getActivity().getSharedPreferences("App_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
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
     * Stops the water and weight alarms and switches both reminder settings off, so a later login
     * starts with no reminders running.
     */
    private void resetAllAlarms() {

        try {
            SimpleAlarmManager simpleAlarmManager = new SimpleAlarmManager(getActivity());
            simpleAlarmManager.stop(ReminderFragment.WATER_ALARM_ID); //water
            simpleAlarmManager.stop(ReminderFragment.WEIGHT_ALARM_ID); //for weight
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting_position", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("water", false);
            editor.putBoolean("weight", false);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes default celebration values: flags false, counts and weights 0, dates and patient
     * null, mute off, and avatar_count -1, the same no-avatar value playMusicIfAvatarChanged tests
     * for.
     */
    private void resetConfities() {
        try {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("App_data_celebration", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("water", false);
            editor.putBoolean("salt", false);
            editor.putBoolean("drop", false);
            editor.putString("patient_id", null);
            editor.putInt("total_water", 0);
            editor.putFloat("current_weight", 0f);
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

    /**
     * Reads the installed versionName and starts ForceUpdateAsync; the activity captured here is
     * later the context of the update dialog.
     */
    public void forceUpdate() {

        PackageManager packageManager = getActivity().getPackageManager();
        String currentVersion = null;
        PackageInfo pInfo = null;

        try {
            pInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        currentVersion = pInfo.versionName;
        new ForceUpdateAsync(currentVersion, getActivity()).execute();

    }


    /**
     * Background task that fetches the store listing page, takes the text beside a "Current
     * Version" label as the latest version, and compares only the part before the first dot on the
     * main thread.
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
                // The page is fetched with a 30-second timeout; an IOException leaves
                // latestVersion null and no dialog appears.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=com.example.app&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // Every element whose own text contains the label is visited, and the last
                    // sibling of the last match supplies the version text.
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElements = ele.siblingElements();
                            for (Element sibElement : sibElements) {
                                latestVersion = sibElement.text();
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
        protected void onPostExecute(String latestVersion) {
            super.onPostExecute(latestVersion);
            if (this.latestVersion != null) {
                try {
                    // Compares the major numbers as floats: current "2.4" against "3.0" gives 2 <
                    // 3 and shows the dialog, while "2.4" against "2.9" gives 2 = 2 and shows
                    // nothing; a part that is not a number is caught as NumberFormatException.
                    if (Float.valueOf(currentVersion.split("\\.")[0]) < Float.valueOf(latestVersion.split("\\.")[0])) {
                        showForceUpdateDialog();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Non-cancelable dialog that names the latest version; its only button logs the user out
         * online when someone is logged in and then closes the dialog.
         */
        public void showForceUpdateDialog() {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context,
                    R.style.AppTheme));

            alertDialog.setTitle(context.getString(R.string.youAreNotUpdatedTitle));

            alertDialog.setMessage(context.getString(R.string.youAreNotUpdatedMessage) + " " + latestVersion + context.getString(R.string.youAreNotUpdatedMessage1));

            alertDialog.setCancelable(false);

            alertDialog.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (sharePreferenceManager.isUserLogin()) {
                        logoutOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                    }
                    dialog.cancel();
                }
            });

            alertDialog.show();
        }
    }

    /**
     * Calls the logout endpoint through Retrofit. A true status deletes the messaging token,
     * clears the saved login and the DNA and food-planner flags, resets alarms, celebration state
     * and avatar parts, then opens LoginActivity and finishes the host. A false status or HTTP
     * error only shows a toast, and the spinner is dismissed on every outcome.
     */
    private void logoutOnline(String patientId) {
        Call<CommonOutput> call = webService.logout(patientId);
        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus() == true) {
                        FirebaseMessaging.getInstance().deleteToken();
                        sharePreferenceManager.clearUserLoginData();
                        sharePreferenceManager.saveIsDnaFlag(false);
                        sharePreferenceManager.saveFoodPlannerFlag(false);
                        sharePreferenceManager.saveIsDnaReportReady(false);
                        resetAllAlarms();
                        resetConfities();
                        resetAvatar();
                        ComponentUtils.startAnotherActivity(getActivity(), LoginActivity.class);
                        getActivity().finish();
                    } else {
                        Messages.showToastShortDuration(getActivity(), response.body().getMessage());
                    }

                } else {
                    // A non-success HTTP code is turned into an APIError so its message can be
                    // shown.
                    APIError r = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + r.message());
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
     * Base Picasso callback that only holds the progress bar; its methods do nothing, and
     * setSlimAvatarImage passes anonymous subclasses that hide the bar.
     */
    private class ImageLoadedCallback implements com.squareup.picasso.Callback {

        ProgressBar progressBar;

        public ImageLoadedCallback(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError() {

        }
    }

    /**
     * Dialog for editing the starting weight. A true status saves the new weight into the stored
     * login, which moves the chart top and the avatar bands, then reloads; a false status closes
     * the dialog and reloads; a network failure reloads but leaves the dialog open; an HTTP error
     * only shows a toast.
     */
    private void updateStartingWeight(int startingWeight) {

        mDialogUpdate = new Dialog(getActivity(), R.style.MaterialDialogSheet);

        mDialogUpdate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogUpdate.setCancelable(true);
        mDialogUpdate.setContentView(R.layout.dialog_update_starting_weight);
        mDialogUpdate.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogUpdate.getWindow().setGravity(Gravity.CENTER);
        mDialogUpdate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogUpdate.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mImgClose = (ImageView) mDialogUpdate.findViewById(R.id.img_close);
        mBtnUpdate = (Button) mDialogUpdate.findViewById(R.id.btn_update);
        mEdtStartingWeight = (EditText) mDialogUpdate.findViewById(R.id.edt_starting_weight);

        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogUpdate.dismiss();
            }
        });

        mBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {

                    // Empty text and 0 are rejected with a field error; the text must parse as a
                    // whole number.
                    if (!mEdtStartingWeight.getText().toString().equalsIgnoreCase("") && Integer.parseInt(mEdtStartingWeight.getText().toString()) != 0) {
                        Call<UpdateStartingWeightOutput> call = webService.updateStartingWeight(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), mEdtStartingWeight.getText().toString());
                        spotsDialog.show();
                        call.enqueue(new Callback<UpdateStartingWeightOutput>() {
                            @Override
                            public void onResponse(Call<UpdateStartingWeightOutput> call, Response<UpdateStartingWeightOutput> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().isStatus() == true) {
                                        mDialogUpdate.dismiss();
                                        Result userData = sharePreferenceManager.getUserLoginData(Result.class);
                                        // The field is read again when the answer arrives, so that
                                        // value is what gets stored locally.
                                        if (userData != null && !mEdtStartingWeight.getText().toString().equalsIgnoreCase("")) {
                                            userData.setWeight(mEdtStartingWeight.getText().toString());
                                            sharePreferenceManager.saveUserLoginData(userData);
                                        }
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                            String[] currentTime = TimeUtils.getCurrentTime();
                                            getDashboardData(currentTime[0]);
                                        }
                                    } else {
                                        mDialogUpdate.dismiss();
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                            String[] currentTime = TimeUtils.getCurrentTime();
                                            getDashboardData(currentTime[0]);
                                        }
                                    }

                                } else {
                                    APIError r = ErrorUtils.parseError(response);
                                    Messages.showToastShortDuration(getActivity(), " " + r.message());
                                }

                                if (spotsDialog.isShowing()) {
                                    spotsDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<UpdateStartingWeightOutput> call, Throwable t) {
                                if (spotsDialog.isShowing()) {
                                    spotsDialog.dismiss();
                                }
                                if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                    String[] currentTime = TimeUtils.getCurrentTime();
                                    getDashboardData(currentTime[0]);
                                }
                            }
                        });

                    } else {
                        mEdtStartingWeight.setError("Please enter starting weight");
                        mEdtStartingWeight.requestFocus();
                    }
                }
            }
        });

        mDialogUpdate.setCancelable(true);
        mDialogUpdate.show();

    }

    /**
     * Runs the seven-step guided tour once: the shot flag is stored before the tour is built, so
     * the tour does not return even if the user leaves midway. Each step points at one dashboard
     * view, and an overlay click moves to the next one.
     */
    private void tourTip() {

        shotStateStore = new ShotStateStore(getActivity());
        if (!shotStateStore.hasShot()) {
            shotStateStore.storeShot(true);

            // Fade-in and fade-out of 600 ms each, keeping their final state so the overlay does
            // not flicker back.
            Animation animationIn = new AlphaAnimation(0, 1);
            animationIn.setDuration(600);
            animationIn.setFillAfter(true);

            Animation animationOut = new AlphaAnimation(1, 0);
            animationOut.setDuration(600);
            animationOut.setFillAfter(true);

            ChainTourGuide tourGuideMyAvatar = ChainTourGuide.init(getActivity()).setToolTip(new ToolTip().setTitle("My Avatar").setDescription("click to change avatar").setGravity(Gravity.BOTTOM)).playLater(todaysWeightAvatar);
            ChainTourGuide tourGuideOverdue = ChainTourGuide.init(getActivity()).setToolTip(new ToolTip().setTitle("Overdue").setDescription("click to fill up overdue data.").setGravity(Gravity.START | Gravity.TOP)).playLater(todayWeightAvatarBottomOverdue);
            ChainTourGuide tourGuideWater = ChainTourGuide.init(getActivity()).setToolTip(new ToolTip().setTitle("Water History").setDescription("click to see water history.").setGravity(Gravity.TOP)).playLater(waterDonutProgress);
            ChainTourGuide tourGuideFood = ChainTourGuide.init(getActivity()).setToolTip(new ToolTip().setTitle("Food History").setDescription("click to see food history.").setGravity(Gravity.TOP)).playLater(foodDonutProgress);
            ChainTourGuide tourGuideWeightDrop = ChainTourGuide.init(getActivity()).setToolTip(new ToolTip().setTitle("Drop Intake History").setDescription("click to see Drop Intake History.").setGravity(Gravity.RIGHT | Gravity.TOP)).playLater(lytDropLayout);
            ChainTourGuide tourGuideWeightSales = ChainTourGuide.init(getActivity()).setToolTip(new ToolTip().setTitle("Salt Intake History").setDescription("click to see Salt Intake History.").setGravity(Gravity.LEFT | Gravity.TOP)).playLater(lytSaltLayout);
            ChainTourGuide tourGuideWeightLoss = ChainTourGuide.init(getActivity()).setToolTip(new ToolTip().setTitle("Weight Loss Chart").setDescription("click to see weight loss history.").setGravity(Gravity.CENTER | Gravity.TOP)).playLater(chartRelativeLayout);


            // Steps appear in this order: avatar, overdue, water, food, drop, salt and chart.
            Sequence sequence = new Sequence.SequenceBuilder()
                    .add(tourGuideMyAvatar, tourGuideOverdue, tourGuideWater, tourGuideFood, tourGuideWeightDrop, tourGuideWeightSales, tourGuideWeightLoss)
                    .setDefaultOverlay(new Overlay()
                            .setEnterAnimation(animationIn)
                            .setExitAnimation(animationOut)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Each case moves one step on; the fourth click also scrolls
                                    // to the bottom so the drop, salt and chart targets are on
                                    // screen when their steps appear.
                                    switch ((count)) {
                                        case 1:

                                            mTourGuideHandler.next();
                                            break;
                                        case 2:

                                            mTourGuideHandler.next();
                                            break;

                                        case 3:

                                            mTourGuideHandler.next();
                                            break;
                                        case 4:
                                            mTourGuideHandler.next();
                                            scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                                            break;
                                        case 5:
                                            mTourGuideHandler.next();
                                            break;
                                        case 6:
                                            mTourGuideHandler.next();
                                            break;
                                        case 7:
                                            mTourGuideHandler.next();
                                            break;
                                    }
                                    // Raised after every click, so the cases line up with the step
                                    // just shown.
                                    count++;
                                }
                            })

                    )
                    .setDefaultPointer(new Pointer())
                    .setContinueMethod(Sequence.ContinueMethod.OverlayListener)
                    .build();

            // Stored in the field the overlay listener calls next() on; it is set before any
            // overlay click can happen.
            mTourGuideHandler = ChainTourGuide.init(getActivity()).playInSequence(sequence)
                    .with(TourGuide.Technique.Click);
        }
    }


}
