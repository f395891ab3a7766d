/*
 * Runs the main signed-in screen: a navigation drawer, a floating action menu for logging, and a
 * container whose fragment replaceFragment swaps and pushes onto the back stack. The stored
 * patient Result from SharePreferenceManager fills the drawer footer on create and resume. Its
 * program book and expiry dates are what printDifference turns into whole days. More than seven
 * days opens the salt, drop and appointment flows; otherwise a trial notice or a package purchase
 * chain follows (getProductPackages, showInAppProductDialog, showCardForm, purchaseProduct), which
 * saves new dates. Logout asks the server first, then clears stored login data, alarms and local
 * preferences.
 */
package com.lanraren.genesync.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.braintreepayments.cardform.OnCardFormSubmitListener;
import com.braintreepayments.cardform.utils.CardType;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.SupportedCardTypesView;
import com.lanraren.genesync.NewScopeMerging.HomeMaintainanceFragment;
import com.lanraren.genesync.NewScopeMerging.shoppingList.ShoppingListActivity;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.appointment.BookAppointment;
import com.lanraren.genesync.app.askAQuestion.ConversationActivity;
import com.lanraren.genesync.app.dnaReports.DNAReportActivity;
import com.lanraren.genesync.app.dna_nutrients.AddedFavoriteNutrientActivity;
import com.lanraren.genesync.app.dna_nutrients.DNANutrientReportsActivity;
import com.lanraren.genesync.app.doc_conversation.DocConversationActivity;
import com.lanraren.genesync.app.drops.AddDropActivity;
import com.lanraren.genesync.app.food.CreateFoodFragment;
import com.lanraren.genesync.app.library.Library;
import com.lanraren.genesync.app.newFood.BarCodeScannerActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.app.notifications.NotificationListActivity;
import com.lanraren.genesync.app.profile.ProfileActivity;
import com.lanraren.genesync.app.purchaseHistory.PurchaseHistory;
import com.lanraren.genesync.app.reminder.ReminderFragment;
import com.lanraren.genesync.app.salt.AddSaltActivity;
import com.lanraren.genesync.app.subscription.SubscriptionHistory;
import com.lanraren.genesync.app.updateCard.UpdateCardWebview;
import com.lanraren.genesync.app.water.AddWaterStickyListFragment;
import com.lanraren.genesync.app.weight.AddQuickWeight;
import com.lanraren.genesync.app.workout.AddWorkoutActivity;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CircularTextView;
import com.lanraren.genesync.listener.FragmentChangeListener;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.LogoResponse;
import com.lanraren.genesync.storage.NutrientAppKey;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.pkmmte.view.CircularImageView;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;
import com.lanraren.genesync.myadk.Validator;
import com.squareup.picasso.Picasso;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.lanraren.genesync.common.Utils.getAppUrl;

/**
 * Drawer taps arrive through onNavigationItemSelected. The FragmentChangeListener side is met by
 * replaceFragment, so hosted fragments can ask this activity to swap the main container. The
 * View.OnClickListener side is the onClick method that ButterKnife also wires to the footer and
 * toolbar icons.
 */
public class DashboardActivity extends MyCommonActivity implements NavigationView.OnNavigationItemSelectedListener,
        FragmentChangeListener, View.OnClickListener {

    private static final String TAG = "DashboardActivity";
    /**
     * Each BindView field stays null until ButterKnife.bind(this) runs in onCreate, and that call
     * comes after setContentView. Any code that touches these views before that point fails with a
     * NullPointerException.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.footer_patient_pic)
    CircularImageView footerPatientPic;
    @BindView(R.id.footer_patient_name)
    TextView footerPatientName;
    @BindView(R.id.footer_patient_logout)
    TextView footerPatientLogout;
    @BindView(R.id.app_version_name)
    TextView app_version_name;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_read_status)
    ImageView mImgReadStatus;
    @BindView(R.id.img_conversation)
    ImageView mImgConversaion;
    /**
     * onCreate hides this button with GONE and gives it no click listener, unlike the four buttons
     * that share floatButtonListener.
     */
    @BindView(R.id.salt)
    FloatingActionButton addSalt;
    @BindView(R.id.fab22)
    FloatingActionButton addWeight;
    @BindView(R.id.exercise)
    FloatingActionButton addExercise;
    @BindView(R.id.float_menu)
    FloatingActionMenu floatButtonMenu;
    @BindView(R.id.fab12)
    FloatingActionButton addWater;
    @BindView(R.id.log_food)
    FloatingActionButton addFood;
    AppCompatButton proceedBtn;
    NavigationView navigationView;
    /**
     * Created at the start of onCreate. Most handlers re-read the patient record through
     * getUserLoginData(Result.class) at the moment they run, rather than using the cached
     * loginPatientData. A purchase or delivery-flag update saved a moment earlier is therefore
     * already visible to them.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Obtained once when the activity is constructed. Every transaction that replaceFragment
     * builds starts from this manager.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Reassigned on each replaceFragment call, so it only ever refers to the most recently
     * committed transaction.
     */
    FragmentTransaction fragmentTransaction = null;
    /**
     * Refreshed in onCreate and onResume, but only while isUserLogin() is true. When it stays null
     * the footer name and photo are left untouched.
     */
    Result loginPatientData = null;
    /**
     * Retrofit API used for the nutrient app key, the logo and logout. Package lookup, purchase
     * and delivery-flag updates go through mAQuery instead.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Static and public, so one value is shared by every instance and can be set from other
     * classes. While it equals "0" (case ignored), the salt and drop handlers ask whether the kit
     * arrived before opening their logging screens. Any other value opens those screens directly,
     * and this class never reassigns it.
     */
    public static String delivery_flag = "0";
    ActionBarDrawerToggle toggle;
    private SupportedCardTypesView mSupportedCardTypesView;
    /**
     * The full set of card icons shown in the card form. onCardTypeChanged restores this list
     * whenever the typed number no longer matches a card type.
     */
    private static final CardType[] SUPPORTED_CARD_TYPES = {CardType.VISA, CardType.MASTERCARD,
            CardType.DISCOVER, CardType.AMEX, CardType.DINERS_CLUB, CardType.JCB, CardType.MAESTRO, CardType.UNIONPAY, CardType.UNKNOWN};
    /**
     * Request codes handed to selectImage by the upload-photo button of the expiry dialog, one for
     * camera and one for gallery.
     */
    private static final int BACKGROUND_CAMERA = 1234;
    private static final int BACKGROUND_GALLERY = 1235;
    /**
     * Null means no photo has been picked yet. The expiry dialog's Done button shows its toast
     * only when this is non-null and passes Validator.isValidPath.
     */
    private String weightPhotoFilePath = null;
    /**
     * When true, the next back press clears it and takes the default back action. That skips both
     * the drawer check and the exit prompt.
     */
    private boolean isNonHome = false;

    /**
     * Set when the reminder fragment is opened from the drawer. The drawer items that launch
     * activities then pop one back-stack entry and clear this flag.
     */
    private boolean isReminderFragmetOpen = false;
    /**
     * Built once at construction from Calendar.getInstance(). The barcode click passes its
     * getCurrentDate("yyyy-MM-dd") result as selected_day.
     */
    CalendarUtils calendarUtilsTemp = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
            .dateTimeFormat("EEE, MMM d").build();
    MaterialNumberPicker numberPicker;
    /**
     * One listener shared by the floating buttons, dispatching on the clicked view id. Whatever
     * branch runs, and even when no branch matches, the menu is closed afterwards with animation.
     */
    private View.OnClickListener floatButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.log_food:
                    // A fresh CalendarUtils is built per tap, so the date handed to the food
                    // history screen reflects the moment of the click. The new FoodHistory carries
                    // that date as yyyy-MM-dd and flag "1", and is passed as the parcelable
                    // "selected_day".
                    CalendarUtils calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                            .dateTimeFormat("EEE, MMM d").build();
                    Bundle bundle = new Bundle();
                    com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory foodHistory = new com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory();
                    foodHistory.setDate(calendarUtils.getCurrentDate("yyyy-MM-dd"));
                    foodHistory.setFlag("1");
                    bundle.putParcelable("selected_day", foodHistory);
                    ComponentUtils.startAnotherActivity(DashboardActivity.this, NewFoodHistoryActivity.class, bundle);
                    break;
                case R.id.salt:
                    // Any failure below, such as an unparseable date or a missing stored record,
                    // lands in the catch at the end. That catch only prints the stack trace, so
                    // the tap then has no visible effect.
                    try {

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date currentTime = simpleDateFormat.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
                        Date endTime = simpleDateFormat.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppExpiryDate());
                        // Whole days from book date to expiry date. For example, an expiry ten
                        // days after booking gives 10, which passes the check below. Exactly seven
                        // days gives 7, which fails it and shows the trial notice.
                        long days = printDifference(currentTime, endTime);
                        if (days > 7) {
                            // The kit question comes only while the static flag is still "0". A
                            // Yes leads to a second, reset-warning confirmation, and only its
                            // confirm button calls updateDeliveryFlag.
                            if (delivery_flag.equalsIgnoreCase("0")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
                                // The dialog is made non-cancelable so it can only be closed
                                // through Yes or No.
                                builder.setMessage("Have you recieved Salt, Drop kit?")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                Messages.getConfirmDialog(DashboardActivity.this, "Alert!",
                                                        "Getting started will reset the data. Confirm before proceeding.",
                                                        "Confirm", "Cancel", true, new ButtonClicked() {
                                                            @Override
                                                            public void onButtonClicked(boolean b) {
                                                                // Only the confirm choice passes true.
                                                                // updateDeliveryFlag("salt") then opens
                                                                // AddSaltActivity, but only if the server accepts
                                                                // the change.
                                                                if (b)
                                                                    updateDeliveryFlag("salt");
                                                            }
                                                        });

                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                final AlertDialog alert = builder.create();
                                alert.show();

                            } else {
                                ComponentUtils.startAnotherActivity(DashboardActivity.this, AddSaltActivity.class);
                            }
                        } else {
                            // Trial notice with a single Ok button. Its callback ignores the
                            // result.
                            Messages.getConfirmDialog(DashboardActivity.this, "Alert!",
                                    "Your program under trial period.",
                                    "Ok", "",
                                    true, new ButtonClicked() {
                                        @Override
                                        public void onButtonClicked(boolean b) {

                                        }
                                    });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Same day-count and kit-prompt logic as the salt case, but it passes "drop" to
                // updateDeliveryFlag and opens AddDropActivity.
                case R.id.drops:
                    try {

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date currentTime = simpleDateFormat.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
                        Date endTime = simpleDateFormat.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppExpiryDate());
                        long days = printDifference(currentTime, endTime);
                        if (days > 7) {
                            if (delivery_flag.equalsIgnoreCase("0")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
                                builder.setMessage("Have you recieved Salt, Drop kit?")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, final int id) {
                                                dialog.dismiss();
                                                Messages.getConfirmDialog(DashboardActivity.this, "Alert!",
                                                        "Getting started will reset the data. Confirm before proceeding.",
                                                        "Confirm", "Cancel", true, new ButtonClicked() {
                                                            @Override
                                                            public void onButtonClicked(boolean b) {
                                                                if (b)
                                                                    updateDeliveryFlag("drop");
                                                            }
                                                        });

                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                final AlertDialog alert = builder.create();
                                alert.show();

                            } else {
                                ComponentUtils.startAnotherActivity(DashboardActivity.this, AddDropActivity.class);
                            }
                        } else {
                            Messages.getConfirmDialog(DashboardActivity.this, "Alert!",
                                    "Your program under trial period.",
                                    "Ok", "",
                                    true, new ButtonClicked() {
                                        @Override
                                        public void onButtonClicked(boolean b) {

                                        }
                                    });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.exercise:
                    ComponentUtils.startAnotherActivity(DashboardActivity.this, AddWorkoutActivity.class);
                    break;
                case R.id.fab22:
                    ComponentUtils.startAnotherActivity(DashboardActivity.this, AddQuickWeight.class);
                    break;
                case R.id.fab12:
                    // Water logging opens as a fragment in the main container, not as an activity,
                    // so it adds a back-stack entry like any other replaceFragment call.
                    replaceFragment(new AddWaterStickyListFragment());
                    break;
                default:
                    break;
            }
            floatButtonMenu.close(true);
        }
    };
    CheckBox termAndConditions;
    EditText cardHolderName;
    protected CardForm mCardForm;
    Dialog mDialogCCForm, mDialogSubPkg;
    LinearLayout rootLayout, lyt_pkg_1, lyt_pkg_2;
    ImageView mImgDlgClose;
    TextView txt_pkg1_name, txt_pkg2_name, txt_pkg1_price, txt_pkg2_price;

    Button btn_buy_now;
    SkuDetails skuDetails;

    SpotsDialog spotsDialog;
    AQuery mAQuery;
    /**
     * Index into the server's packages array: 0 for the first package, 1 for the second. It is set
     * when a package row is tapped.
     */
    int mPkgPosition=0;
    /**
     * Holds the string "true" once a package row has been tapped. The buy button refuses to
     * continue until then.
     */
    String flagForPos="false";
    private BillingClient billingClient;
    private int TERMS_CONDITION = 8575;


    /**
     * Order matters here: the layout must be set before ButterKnife.bind, and
     * sharePreferenceManager must exist before the stored patient record is read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        sharePreferenceManager = new SharePreferenceManager<>(DashboardActivity.this);
        ButterKnife.bind(this);

        // One progress dialog shared by every network call here. logoutOnline shows and dismisses
        // it itself, while the AQuery calls hand it to progress().
        spotsDialog=new SpotsDialog(DashboardActivity.this,"Please Wait...");
        mAQuery=new AQuery(DashboardActivity.this);

        // The installed version name goes into the drawer footer. If the package lookup fails,
        // only the stack trace is printed and the label keeps its layout text.
        try {
            PackageInfo pInfo = DashboardActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            app_version_name.setText(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (sharePreferenceManager.isUserLogin())
            loginPatientData = sharePreferenceManager.getUserLoginData(Result.class);
        if (loginPatientData != null) {
            // Names longer than 18 characters are cut to their first 17 characters plus "..."
            // before the patient id line. For example, a 20-character name shows 17 characters and
            // "...", while an 18-character name is shown whole.
            if (loginPatientData.getFullName().length() > 18) {
                footerPatientName.setText(loginPatientData.getFullName()
                        .substring(0, 17).concat("...\n(" + loginPatientData.getPatientId() + ")"));
            } else
                footerPatientName.setText(loginPatientData.getFullName().concat("\n(" + loginPatientData.getPatientId() + ")"));

            // Picasso shows the default profile drawable while loading. onError puts it back if
            // the download fails.
            if (Validator.isValidPath(getAppUrl() + loginPatientData.getProfileImg()))
                Picasso.with(DashboardActivity.this).load(getAppUrl() + loginPatientData.getProfileImg())
                        .placeholder(R.drawable.profile_default)
                        .into(footerPatientPic, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                footerPatientPic.setImageDrawable(getResources().getDrawable(R.drawable.profile_default));
                            }
                        });
        }

        setSupportActionBar(toolbar);
        // A local toggle whose overrides only call super; it drives the hamburger icon and the
        // drawer open and close animation.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //called when drawer slides movement happens
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //called when drawer gets closed
                super.onDrawerClosed(drawerView);
            }


            @Override
            public void onDrawerOpened(View drawerView) {
                //called when drawer is expanded
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.addDrawerListener(toggle);
        // syncState aligns the toolbar icon with the drawer's current open or closed state, after
        // the custom menu icon is set.
        toggle.setDrawerIndicatorEnabled(true);
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        floatButtonMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {

            }
        });

        // The menu's clickability copies the static flag from HomeMaintainanceFragment as it
        // stands when onCreate runs. Nothing here re-reads it later.
        floatButtonMenu.setClickable(HomeMaintainanceFragment.flgForAPISuccess);
        floatButtonMenu.setClosedOnTouchOutside(true);
        floatButtonMenu.setAnimated(true);
        // The drawer menu ids used by onNavigationItemSelected and setMenuCounter come from this
        // inflated menu.
        navigationView.inflateMenu(R.menu.activity_maint_dashboard_drawer);

        addSalt.setVisibility(GONE);
        addExercise.setVisibility(View.VISIBLE);
        // The DNA flag decides whether the nutrient report and favorite food items appear, the
        // same toggle that hideMenuItem performs.
        if (sharePreferenceManager.getUserLoginData(Result.class).isDna_flag()) {
            Menu menu = navigationView.getMenu();
            MenuItem nav_tools = menu.findItem(R.id.nutrient_report);
            nav_tools.setVisible(true);
            menu.findItem(R.id.favorite_food).setVisible(true);
        } else {
            Menu menu = navigationView.getMenu();
            MenuItem nav_tools = menu.findItem(R.id.nutrient_report);
            nav_tools.setVisible(false);
            menu.findItem(R.id.favorite_food).setVisible(false);
        }

        // The home fragment is pushed onto the back stack as well, so at home the stack count is
        // 1. That is why onBackPressed treats a count of 1 or less as the place to offer exit.
        replaceFragment(new HomeMaintainanceFragment());

        // Water, weight, food and exercise buttons all share floatButtonListener, which tells them
        // apart by view id.
        addWater.setOnClickListener(floatButtonListener);
        addWeight.setOnClickListener(floatButtonListener);
        addFood.setOnClickListener(floatButtonListener);
        addExercise.setOnClickListener(floatButtonListener);

    }

    /**
     * True for any app id other than "70" (compared ignoring case). For example, "70" gives false
     * and "12" gives true; a null id throws a NullPointerException.
     */
    public static boolean isMiniApp(String appId) {
        return !appId.equalsIgnoreCase("70");
    }

    /**
     * Parses a yyyy-MM-dd date and formats it back with a midnight time in the default time zone.
     * For example, a valid book date comes back with " 00:00:00" appended. Input that cannot be
     * parsed is caught and the empty string is returned.
     */
    public static String convertAppBookDate(String bookDate) {
        String formattedDate = "";

        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf1.parse(bookDate);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formattedDate = sdf2.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * The literal text "null" (any case) hides the unread marker. Otherwise the string is parsed
     * as an int and the marker shows only for values above zero, so "3" shows it and "0" hides it.
     * Other non-numeric text throws NumberFormatException to the caller.
     */
    public void checkReadStatus(String message_read_status) {
        if (!message_read_status.equalsIgnoreCase("null")) {
            if (Integer.parseInt(message_read_status) > 0)
                mImgReadStatus.setVisibility(VISIBLE);
            else mImgReadStatus.setVisibility(GONE);
        } else mImgReadStatus.setVisibility(GONE);
    }

    /**
     * Despite the method name, passing true shows the nutrient report and favorite food items, and
     * false hides them.
     */
    public void hideMenuItem(boolean val) {
        if (val) {
            Menu menu = navigationView.getMenu();
            MenuItem nav_tools = menu.findItem(R.id.nutrient_report);
            nav_tools.setVisible(true);
            menu.findItem(R.id.favorite_food).setVisible(true);
        } else {
            Menu menu = navigationView.getMenu();
            MenuItem nav_tools = menu.findItem(R.id.nutrient_report);
            nav_tools.setVisible(false);
            menu.findItem(R.id.favorite_food).setVisible(false);
        }
    }

    /**
     * The drawer items for notifications and conversations carry TextView action views used as
     * badges. Each badge gets the count, or "0" when the count is zero or negative, and is hidden
     * unless the count is positive. message_read only toggles the unread marker image.
     */
    public void setMenuCounter(int notification_count, int message_read, int converstion_count) {
        TextView view = (TextView) navigationView.getMenu().findItem(R.id.nav_notifications).getActionView();

        if (notification_count > 0)
            view.setText(String.valueOf(notification_count));
        else view.setText("0");
        view.setVisibility(notification_count > 0 ? View.VISIBLE : View.GONE);

        if (message_read > 0)
            mImgReadStatus.setVisibility(VISIBLE);
        else mImgReadStatus.setVisibility(GONE);

        TextView view1 = (TextView) navigationView.getMenu().findItem(R.id.nav_conversation).getActionView();

        if (converstion_count > 0)
            view1.setText(String.valueOf(converstion_count));
        else view1.setText("0");
        view1.setVisibility(converstion_count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Checks run in a fixed order: the isNonHome bypass, then closing an open drawer, then the
     * exit prompt at the bottom of the back stack, otherwise a normal pop. Any exception is caught
     * and printed, so a back press never crashes the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            if (isNonHome) {
                isNonHome = false;
                super.onBackPressed();
            } else {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                        Messages.getConfirmDialog(DashboardActivity.this, "Alert!",
                                "Do you want to exit?",
                                "Yes", "No", true, new ButtonClicked() {
                                    @Override
                                    public void onButtonClicked(boolean isYes) {
                                        if (isYes) {
                                            // Sending an ACTION_MAIN intent with CATEGORY_HOME
                                            // shows the launcher before finish, so the user leaves
                                            // the app rather than landing on a previous screen.
                                            Intent intent = new Intent(Intent.ACTION_MAIN);
                                            intent.addCategory(Intent.CATEGORY_HOME);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                },
                                getResources().getDrawable(R.drawable.ic_info));
                    } else super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The footer name and photo are refreshed on every resume, so edits made on the profile screen
     * appear when the user returns. The key and logo requests run only when NetworkUtils reports a
     * connection; otherwise it shows its own toast.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (sharePreferenceManager.isUserLogin())
            loginPatientData = sharePreferenceManager.getUserLoginData(Result.class);
        if (loginPatientData != null) {
            if (loginPatientData.getFullName().length() > 18) {
                footerPatientName.setText(loginPatientData.getFullName()
                        .substring(0, 17).concat("...\n(" + loginPatientData.getPatientId() + ")"));
            } else
                footerPatientName.setText(loginPatientData.getFullName()
                        .concat("\n(" + loginPatientData.getPatientId() + ")"));
        }
        if (loginPatientData != null && Validator.isValidPath(getAppUrl() + loginPatientData.getProfileImg())) {
            Picasso.with(DashboardActivity.this).load(getAppUrl() + loginPatientData.getProfileImg())
                    .placeholder(R.drawable.profile_default)
                    .into(footerPatientPic, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            footerPatientPic.setImageDrawable(getResources().getDrawable(R.drawable.profile_default));
                        }
                    });
        }

        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {

            getNutrientAppKeyAppId();
            getLogo();
        }
    }

    /**
     * Only the first entry of the response's data list is read, and its appid and appkey are
     * stored through Utils. A false status, an HTTP error or a network failure leaves the stored
     * values unchanged.
     */
    private void getNutrientAppKeyAppId() {

        Call<NutrientAppKey> listCall = webService.getNutrientAppKey();
        listCall.enqueue(new retrofit2.Callback<NutrientAppKey>() {

            @Override
            public void onResponse(Call<NutrientAppKey> call, Response<NutrientAppKey> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Utils.setXAppId(DashboardActivity.this, response.body().getData().get(0).getAppid());
                        Utils.setXAppKey(DashboardActivity.this, response.body().getData().get(0).getAppkey());
                    }
                }
            }

            @Override
            public void onFailure(Call<NutrientAppKey> call, Throwable t) {
            }
        });
    }

    /**
     * Returning false keeps the options menu from being displayed, even though super is still
     * called.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fragment items swap the main container. Activity items launch a screen and, if the reminder
     * fragment was opened from the drawer, pop one back-stack entry and clear that flag. The
     * drawer is closed after every item, including ids not listed. The method always returns true,
     * so the tapped item is treated as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        Intent email_intent = new Intent(Intent.ACTION_VIEW);
        switch (item.getItemId()) {
            case R.id.nav_home:
                replaceFragment(new HomeMaintainanceFragment());
                break;
            case R.id.nav_create_food:
                replaceFragment(new CreateFoodFragment());
                break;
            case R.id.nav_reminder:
                // The flag is set after the replace, so a later activity-launching item knows to
                // pop the reminder entry.
                replaceFragment(new ReminderFragment());
                isReminderFragmetOpen = true;
                break;
            // More than seven days between book and expiry dates opens booking directly; seven or
            // fewer loads the purchasable packages instead. Only ParseException is caught here.
            case R.id.nav_book_appointment:
                try {

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date currentTime = simpleDateFormat.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
                    Date endTime = simpleDateFormat.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppExpiryDate());
                    long days = printDifference(currentTime, endTime);
                    if (days > 7) {
                        ComponentUtils.startAnotherActivity(DashboardActivity.this, BookAppointment.class);
                    } else {
                        getProductPackages();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // This pop runs whichever branch above was taken, even when only the package
                // request was started.
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.nav_library:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, Library.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.nav_dna_report:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, DNAReportActivity.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            // The "flag" extra tells AddedFavoriteNutrientActivity it was opened from here with
            // "from_dashboard".
            case R.id.favorite_food:
                Bundle bundle = new Bundle();
                bundle.putString("flag", "from_dashboard");
                ComponentUtils.startAnotherActivity(DashboardActivity.this, AddedFavoriteNutrientActivity.class, bundle);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.nav_shopping_list:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, ShoppingListActivity.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.nutrient_report:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, DNANutrientReportsActivity.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.nav_payment:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, PurchaseHistory.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }

                break;
            case R.id.update_card:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, UpdateCardWebview.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.profile:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, ProfileActivity.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.subscription:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, SubscriptionHistory.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.nav_notifications:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, NotificationListActivity.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.nav_conversation:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, ConversationActivity.class);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            // Terms, privacy and guide all open WebViewActivity with the app URL plus a string
            // resource path. They differ only in the "type" extra: "2" for terms, "1" for privacy,
            // "3" for guide.
            case R.id.nav_terms_of_use://Terms of Use
                String url_terms = getAppUrl() + getResources().getString(R.string.str_terms);
                Intent intent_terms = new Intent(DashboardActivity.this, WebViewActivity.class);
                intent_terms.putExtra("type", "2");
                intent_terms.putExtra("url", url_terms);
                startActivity(intent_terms);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.nav_privacy_policy://Privacy Policy
                String url_privacy = getAppUrl() + getResources().getString(R.string.str_privacy);
                Intent intent_privacy = new Intent(DashboardActivity.this, WebViewActivity.class);
                intent_privacy.putExtra("type", "1");
                intent_privacy.putExtra("url", url_privacy);
                startActivity(intent_privacy);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            case R.id.guide://Guide
                String url_guide = getAppUrl() + getResources().getString(R.string.str_guide);
                Intent intent_Guide = new Intent(DashboardActivity.this, WebViewActivity.class);
                intent_Guide.putExtra("type", "3");
                intent_Guide.putExtra("url", url_guide);
                startActivity(intent_Guide);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
            // The prefilled body carries the stored patient id and email. The line labelled Device
            // OS holds Build.MODEL, and the line labelled Version Code holds
            // Build.VERSION.RELEASE.
            case R.id.support:
                String feedback_body = "You can report your concern stating the reasons for the report " +
                        "along with a screenshot as an evidence, so that we can deal better with your problem.\n\n" +
                        "Patient Id: " + sharePreferenceManager.getUserLoginData(Result.class).getPatientId() +
                        "\n Email Id: " + sharePreferenceManager.getUserLoginData(Result.class).getEmail() +
                        "\n Device OS : " + Build.MODEL +
                        "\n Version Code : " + Build.VERSION.RELEASE +
                        "\n Issue : ";
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.str_feedback_email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, feedback_body);

                // Among apps that can send the message, the loop keeps the last one whose package
                // ends in ".gm" or whose activity name contains "gmail". If one is found,
                // setClassName targets it directly; otherwise the system resolves the ACTION_SEND
                // intent.
                final List<ResolveInfo> matches = DashboardActivity.this.getPackageManager().queryIntentActivities(intent, 0);
                ResolveInfo best = null;
                for (final ResolveInfo info : matches) {
                    if (info.activityInfo.packageName.endsWith(".gm") ||
                            info.activityInfo.name.toLowerCase().contains("gmail"))
                        best = info;
                }
                if (best != null)
                    intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                DashboardActivity.this.startActivity(intent);
                if (isReminderFragmetOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    isReminderFragmetOpen = false;
                }
                break;
        }

        // A fresh lookup of the same drawer view that ButterKnife bound to the drawer field.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * ButterKnife routes these four ids here. The same method also serves as this activity's
     * View.OnClickListener.
     */
    @OnClick({R.id.footer_patient_pic, R.id.footer_patient_logout, R.id.img_barcodeScanner, R.id.img_conversation})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.footer_patient_pic:
                drawer.closeDrawer(GravityCompat.START);
                ComponentUtils.startAnotherActivity(DashboardActivity.this, ProfileActivity.class);
                break;

            // The drawer is closed before the confirmation dialog appears. A Yes sends the stored
            // patient id to logoutOnline, and nothing is cleared locally until the server answers.
            case R.id.footer_patient_logout:
                drawer.closeDrawer(GravityCompat.START);
                Messages.getConfirmDialog(DashboardActivity.this, "Logout?",
                        getString(R.string.str_do_u_logout)
                        , "Yes", "No", false,
                        new ButtonClicked() {
                            @Override
                            public void onButtonClicked(boolean isYes) {
                                if (isYes) {
                                    logoutOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                                }
                            }
                        },
                        getResources().getDrawable(R.drawable.ic_info));
                break;

            // The scanner gets the selected_day date, an empty food_time, and
            // isFromDashboardBarcode set to true so it knows where it was opened from.
            case R.id.img_barcodeScanner:
                Bundle bundle = new Bundle();
                bundle.putString("selected_day", calendarUtilsTemp.getCurrentDate("yyyy-MM-dd"));
                bundle.putString("food_time", "");
                bundle.putBoolean("isFromDashboardBarcode", true);
                ComponentUtils.startAnotherActivity(DashboardActivity.this, BarCodeScannerActivity.class, bundle);
                break;

            case R.id.img_conversation:
                ComponentUtils.startAnotherActivity(DashboardActivity.this, DocConversationActivity.class);
                break;
        }
    }

    /**
     * A bottom DialogPlus sheet whose circular text shows getRemainingDays. Its book_appointment
     * button dismisses the sheet and opens BookAppointment. Upload, Done and Cancel go through the
     * sheet's shared click listener.
     */
    private void showExpireDateDialog() {

        final ViewHolder holder = new ViewHolder(R.layout.app_expire_dialog);

        final DialogPlus dialog = DialogPlus.newDialog(DashboardActivity.this)
                .setContentHolder(holder)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {

                            case R.id.upload_photo:
                                selectImage(BACKGROUND_CAMERA, BACKGROUND_GALLERY);
                                break;
                            case R.id.done:
                                // The toast shows only when a photo path was chosen and passes
                                // isValidPath. The sheet is dismissed in either case.
                                if (weightPhotoFilePath != null && com.lanraren.genesync.myadk.Validator.isValidPath(weightPhotoFilePath)) {
                                    Messages.showToastShortDuration(DashboardActivity.this, "Path : " + weightPhotoFilePath + " Value :" + numberPicker.getValue());
                                }
                                dialogPlus.dismiss();
                                break;
                            case R.id.cancel:
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialogPlus, Object o, View view, int i) {

                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialogPlus) {

                    }
                })
                .setExpanded(false)
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialogPlus) {

                    }
                })
                .setOverlayBackgroundResource(android.R.color.transparent)
                .create();
        CircularTextView textView = (CircularTextView) dialog.findViewById(R.id.circularTextView);
        AppCompatButton btnDone = (AppCompatButton) dialog.findViewById(R.id.book_appointment);
        textView.setStrokeWidth(6);
        textView.setBorderColor(R.color.transparent_white);
        textView.setStrokeColor(android.R.color.white);
        textView.setText(String.valueOf(getRemainingDays()));
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ComponentUtils.startAnotherActivity(DashboardActivity.this, BookAppointment.class);
            }
        });
        dialog.show();
    }

    /**
     * Sets the title of the support action bar, if there is one.
     *
     * @param title the title to show.
     */

    public void setActionBarTitle(String title) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    /**
     * Both branches run the same steps, so the result does not depend on isUseColoredHeader. From
     * Lollipop on, the translucent status flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * added, which setStatusBarColor needs to take effect. On older versions nothing happens.
     */
    public void setHeaderColors(boolean isUseColoredHeader) {
        if (isUseColoredHeader) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Set the status bar to the HEADER color
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Set the status bar to the HEADER color
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            }
        }
    }

    /**
     * Counts expiry minus the first value from TimeUtils.getCurrentTime(), both parsed as
     * yyyy-MM-dd in Locale.US. The millisecond gap is truncated to whole days and then 1 is added,
     * so the expiry day itself counts. For example, an expiry five days ahead gives 6, expiry
     * today gives 1, and expiry yesterday gives 0. A parse failure returns 0.
     */
    private long getRemainingDays() {
        String expiry_date = sharePreferenceManager.getUserLoginData(Result.class).getAppExpiryDate();

        String date[] = TimeUtils.getCurrentTime();
        String currentDate = date[0];

        Date d1 = null;
        Date d2 = null;
        long diffDays = 0;

        try {
            d1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expiry_date);
            d2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(currentDate);

            //in milliseconds
            long diff = d1.getTime() - d2.getTime();

            diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            diffDays += 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diffDays;
    }

    /**
     * getDir creates the private "davatars" directory if it is missing. imagePath is resolved
     * inside that directory. Returns true only when the file existed and delete succeeded;
     * otherwise false.
     */
    private boolean delFile(String imagePath) {

        ContextWrapper contextWrapper = new ContextWrapper(DashboardActivity.this);
        // the app's private "davatars" directory
        File directory = contextWrapper.getDir("davatars", MODE_PRIVATE);
        if (directory.exists()) {
            File myDir = new File(directory, imagePath);
            if (myDir.exists()) {
                return myDir.delete();
            }
        }
        return false;
    }

    /**
     * Stops the water and weight alarms by the ids ReminderFragment defines, then records both as
     * off in "setting_position". Any failure is only printed, so logout continues regardless.
     */
    private void resetAllAlarms() {
        try {
            SimpleAlarmManager manager = new SimpleAlarmManager(DashboardActivity.this);
            manager.stop(ReminderFragment.WATER_ALARM_ID);
            manager.stop(ReminderFragment.WEIGHT_ALARM_ID);

            SharedPreferences myPositionSharPreferences = DashboardActivity.this.getSharedPreferences("setting_position", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPositionSharPreferences.edit();
            editor.putBoolean("water", false);
            editor.putBoolean("weight", false);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetConfities() {
        try {
            // Putting null for a string key in SharedPreferences is the same as removing that key.
            // The cleared date and id keys therefore read back as absent. avatar_count is stored
            // as -1, not removed.
            SharedPreferences confittiesPreferences = DashboardActivity.this.getSharedPreferences("App_data_celebration", MODE_PRIVATE);
            SharedPreferences.Editor confittiesPreferencesEditor = confittiesPreferences.edit();

            confittiesPreferencesEditor.putBoolean("water", false);
            confittiesPreferencesEditor.putBoolean("salt", false);
            confittiesPreferencesEditor.putBoolean("drop", false);
            confittiesPreferencesEditor.putString("patient_id", null);

            confittiesPreferencesEditor.putInt("total_water", 0);
            confittiesPreferencesEditor.putFloat("current_weight", 0);
            confittiesPreferencesEditor.putString("weight_go", null);

            confittiesPreferencesEditor.putString("date", null);
            confittiesPreferencesEditor.putString("water_date", null);
            confittiesPreferencesEditor.putString("drop_date", null);
            confittiesPreferencesEditor.putString("salt_date", null);

            confittiesPreferencesEditor.putInt("avatar_count", -1);
            confittiesPreferencesEditor.putBoolean("mute_f", false);

            confittiesPreferencesEditor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The spinner is shown before the call and dismissed in every outcome. On success the local
     * state is torn down in order (push token, stored login data and flags, app URL, alarms,
     * celebration and avatar prefs) before LoginActivity starts and this activity finishes.
     */
    private void logoutOnline(String patientId) {

        Call<CommonOutput> call = webService.logout(patientId);
        spotsDialog.show();

        call.enqueue(new retrofit2.Callback<CommonOutput>() {

            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(DashboardActivity.this, getString(R.string.str_logout_success));
                        // Deleting the Firebase Messaging token stops this install receiving
                        // pushes addressed to the old token once the user is signed out.
                        FirebaseMessaging.getInstance().deleteToken();
                        sharePreferenceManager.clearUserLoginData();
                        sharePreferenceManager.clearSubAPICalled();
                        sharePreferenceManager.saveIsDnaFlag(false);
                        sharePreferenceManager.saveFoodPlannerFlag(false);
                        sharePreferenceManager.saveIsDnaReportReady(false);

                        // The app URL is cleared only after the logout call has succeeded, since
                        // every endpoint used here is built from getAppUrl().
                        Utils.setAppUrl(DashboardActivity.this, null);
                        resetAllAlarms();
                        resetConfities();
                        resetAvatar();
                        ComponentUtils.startAnotherActivity(DashboardActivity.this, LoginActivity.class);
                        finish();
                    } else {
                        Messages.showToastShortDuration(DashboardActivity.this, response.body().getMessage());
                    }
                } else {
                    // error case
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(DashboardActivity.this, " " + error.message());
                }

                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }


            @Override
            public void onFailure(Call<CommonOutput> call, Throwable throwable) {
                Messages.showToastShortDuration(DashboardActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }

    /*
    Set avatar data as blank
     */
    private void resetAvatar() {
        // Each avatar key is set to null, which removes it from "App_data". Readers then see the
        // avatar as never configured.
        try {
            SharedPreferences myPositionSharPreferences = DashboardActivity.this.getSharedPreferences("App_data", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPositionSharPreferences.edit();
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
     * A GET through AQuery, with spotsDialog as the progress indicator. Only HTTP 200 with status
     * true opens the package dialog; other codes and false status both show the generic API error
     * toast. JSON problems inside the callback are only printed.
     */
    private void getProductPackages(){

        String url = getAppUrl() + "api/patients/getpackages";


        try {
            mAQuery.progress(spotsDialog).ajax(url, null, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);

                    if (status.getCode() == 200) {
                        try {
                            // The callback's url is compared with the requested endpoint, so the
                            // handler acts only on this request's reply.
                            if (url.equalsIgnoreCase(getAppUrl() + "api/patients/getpackages")) {
                                if (object.getBoolean("status")) {
                                    showInAppProductDialog(object);
                                } else Messages.showToastShortDuration(DashboardActivity.this, getString(R.string.api_error));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else Messages.showToastShortDuration(DashboardActivity.this, getString(R.string.api_error));
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Expects "packages" to hold at least two objects: index 0 fills the first row and index 1 the
     * second, each price prefixed with "$". With fewer than two, getJSONObject throws
     * JSONException. That reaches the caller's catch and no dialog is shown.
     */
    private void showInAppProductDialog(JSONObject response) throws JSONException {
        mDialogSubPkg = new Dialog(DashboardActivity.this, R.style.MaterialDialogSheet);
        mDialogSubPkg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogSubPkg.setCancelable(true);
        mDialogSubPkg.setContentView(R.layout.layout_in_ap_product);
        mDialogSubPkg.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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

        JSONArray packages=response.getJSONArray("packages");

        final JSONObject jsonObject0=packages.getJSONObject(0);
        final JSONObject jsonObject1=packages.getJSONObject(1);

        txt_pkg1_price.setText("$" + jsonObject0.getString("package_amount"));
        txt_pkg2_price.setText("$" + jsonObject1.getString("package_amount"));
        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flagForPos.equalsIgnoreCase("true")) {
                    // The package dialog closes before the purchase confirmation. Answering No
                    // therefore leaves neither dialog on screen.
                    mDialogSubPkg.dismiss();

                    Messages.getConfirmDialog(DashboardActivity.this, "Purchase Product", "Do you want to purchase this plan?",
                            "Yes", "No", false, new ButtonClicked() {
                                @Override
                                public void onButtonClicked(boolean b) {
                                    if (b) {
                                        // mPkgPosition picks which of the two package objects goes
                                        // to the card form: 0 selects the first, anything else the
                                        // second.
                                        if (mPkgPosition == 0)
                                            showCardForm(jsonObject0);
                                        else
                                            showCardForm(jsonObject1);
                                    }
                                }
                            }, getResources().getDrawable(R.drawable.ic_info));

                }
                else
                {
                    Messages.showToastShortDuration(DashboardActivity.this, "Please select package.");
                }
            }
        });

        // Tapping a row records its index, marks a package as chosen, and restyles both rows
        // through selectPkg.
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


        mDialogSubPkg.setCancelable(true);

        mDialogSubPkg.show();
    }

    /**
     * "1" highlights the first row and dims the second, "2" does the reverse. Any other value
     * changes nothing.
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
     * The card number, expiry and CVV are required; postal code and mobile are not. The keyboard
     * submit action and the proceed button run the same check: purchase if the form is valid,
     * otherwise validate() marks the bad fields.
     */
    private void showCardForm(final JSONObject product_jsonObject){

        mDialogCCForm = new Dialog(DashboardActivity.this, R.style.MaterialDialogSheet);
        mDialogCCForm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogCCForm.setCancelable(true);
        mDialogCCForm.setContentView(R.layout.card_form);
        mDialogCCForm.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mDialogCCForm.getWindow().setGravity(Gravity.CENTER);
        mDialogCCForm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogCCForm.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        rootLayout = (LinearLayout) mDialogCCForm.findViewById(R.id.root_layout);
        termAndConditions = (CheckBox) mDialogCCForm.findViewById(R.id.terms_and_conditions);

        cardHolderName = (EditText) mDialogCCForm.findViewById(R.id.bt_card_form_card_holder_name);
        proceedBtn = (AppCompatButton) mDialogCCForm.findViewById(R.id.procees_btn);
        /**********   credit card image **************/
        mSupportedCardTypesView = (SupportedCardTypesView) mDialogCCForm.findViewById(R.id.supported_card_types);
        mSupportedCardTypesView.setSupportedCardTypes(SUPPORTED_CARD_TYPES);

        mImgDlgClose = (ImageView) mDialogCCForm.findViewById(R.id.img_close);
        mImgDlgClose.setVisibility(View.VISIBLE);

        mCardForm = (CardForm) mDialogCCForm.findViewById(R.id.card_form);

        mCardForm.cardRequired(true)
                .expirationRequired(true)
                .cvvRequired(true)
                .postalCodeRequired(false)
                .mobileNumberRequired(false)
                .mobileNumberExplanation("Make sure SMS is enabled for this mobile number")
                .actionLabel(getString(R.string.purchase))
                .setup(DashboardActivity.this);
        mCardForm.setOnCardFormSubmitListener(new OnCardFormSubmitListener() {
            @Override
            public void onCardFormSubmit() {
                if (mCardForm.isValid()) {
                    try {
                        purchaseProduct(product_jsonObject.getString("id")
                                , product_jsonObject.getString("package_amount")
                                , mCardForm.getCardNumber()
                                , mCardForm.getExpirationMonth()
                                , mCardForm.getExpirationYear()
                                , mCardForm.getCvv());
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
                // An EMPTY type means nothing recognisable has been typed, so every supported icon
                // is shown again. Otherwise only the detected card type is highlighted.
                if (cardType == CardType.EMPTY) {
                    mSupportedCardTypesView.setSupportedCardTypes(SUPPORTED_CARD_TYPES);
                } else {
                    mSupportedCardTypesView.setSelected(cardType);
                }
            }
        });

        termAndConditions.setText(Html.fromHtml("<a href=''>Agree Terms &amp; Conditions</a>"));

        mImgDlgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogCCForm.dismiss();
            }
        });

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCardForm.isValid()) {
                    try {
                        purchaseProduct(product_jsonObject.getString("id")
                                , product_jsonObject.getString("package_amount")
                                , mCardForm.getCardNumber()
                                , mCardForm.getExpirationMonth()
                                , mCardForm.getExpirationYear()
                                , mCardForm.getCvv());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    mCardForm.validate();
                }
            }
        });



        // This overrides the earlier setCancelable(true), so back presses and outside taps cannot
        // close the form. Only the close icon or a successful purchase dismisses it.
        mDialogCCForm.setCancelable(false);
        mDialogCCForm.show();
    }

    /**
     * The JSON body combines the chosen package id and amount, the card fields, mobile_type 1, and
     * the patient and center ids from the stored record. A JSONException from building it is
     * thrown to the card form listener, which catches it.
     */
    private void purchaseProduct(String package_id
            ,String pay_amount
            ,String cr_cardnumber
            ,String cr_expirymonth
            ,String cr_expiryyear
            ,String cr_cvc) throws JSONException {

        String url = getAppUrl() + "api/patients/purchasepackage";

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("package_id", package_id);
        jsonObject.put("pay_amount", pay_amount);
        jsonObject.put("cr_cardnumber", cr_cardnumber);
        jsonObject.put("cr_expirymonth", cr_expirymonth);
        jsonObject.put("cr_expiryyear", cr_expiryyear);
        jsonObject.put("cr_cvc", cr_cvc);
        jsonObject.put("mobile_type",1);
        jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        jsonObject.put("center_id", sharePreferenceManager.getUserLoginData(Result.class).getCenterId());


        try {
            mAQuery.progress(spotsDialog).post(url, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(getAppUrl() + "api/patients/purchasepackage")) {
                                // On success the card dialog closes and the reply's
                                // details.app_book_date and details.app_expiry_date replace the
                                // stored dates. The next day-count check then sees the purchased
                                // period, and the main container switches to HomeFragmentNew.
                                if (object.getBoolean("status")) {
                                    mDialogCCForm.dismiss();
                                    Result patientProfileResult = sharePreferenceManager.getUserLoginData(Result.class);
                                    if (patientProfileResult != null) {
                                        patientProfileResult.setAppBookDate(object.getJSONObject("details")
                                                .getString("app_book_date"));
                                        patientProfileResult.setAppExpiryDate(object.getJSONObject("details")
                                                .getString("app_expiry_date"));
                                        sharePreferenceManager.saveUserLoginData(patientProfileResult);
                                    }
                                    Messages.showToastShortDuration(DashboardActivity.this, object.getString("message"));
                                    replaceFragment(new HomeFragmentNew());
                                } else {
                                    // A false status shows the server's message and leaves the
                                    // card form open, so the user can correct the details and
                                    // submit again.
                                    Messages.showToastShortDuration(DashboardActivity.this, object.getString("message"));
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(DashboardActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the stored patient id with delivery_flag "1". On success the reply's data dates
     * replace the stored ones, then `where` picks the screen: "salt" (case ignored) opens
     * AddSaltActivity, anything else AddDropActivity. The static delivery_flag is left as it was.
     */
    private void updateDeliveryFlag(final String where) {
        String url = getAppUrl() + "api/patients/updateDeliveryFlag";
        JSONObject requestjsonObject = new JSONObject();
        try {
            requestjsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            requestjsonObject.put("delivery_flag", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mAQuery.progress(spotsDialog).post(url, new JSONObject(requestjsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(getAppUrl() + "api/patients/updateDeliveryFlag")) {
                                if (object.getBoolean("status")) {
                                    Messages.showToastShortDuration(DashboardActivity.this, "Your program reset successfully!");
                                    // The restarted program's dates replace the stored ones.
                                    if (sharePreferenceManager.isUserLogin()) {
                                        Result patientProfileResult = sharePreferenceManager.getUserLoginData(Result.class);
                                        patientProfileResult.setAppBookDate(object.getJSONObject("data").getString("app_book_date"));
                                        patientProfileResult.setAppExpiryDate(object.getJSONObject("data").getString("app_expiry_date"));
                                        sharePreferenceManager.saveUserLoginData(patientProfileResult);
                                    }
                                    if (where.equalsIgnoreCase("salt")) {
                                        ComponentUtils.startAnotherActivity(DashboardActivity.this, AddSaltActivity.class);
                                    } else {
                                        ComponentUtils.startAnotherActivity(DashboardActivity.this, AddDropActivity.class);
                                    }

                                } else {
                                    Messages.showToastShortDuration(DashboardActivity.this, getString(R.string.api_error));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(DashboardActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Whole days from startDate to endDate, by integer division of the millisecond gap by
     * 86,400,000. For example, 36 hours gives 1, and an end 36 hours before the start gives -1,
     * since division truncates toward zero.
     */
    public long printDifference(Date startDate, Date endDate) {
        long different = endDate.getTime() - startDate.getTime();

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;

        return elapsedDays;
    }

    /**
     * The fragment's toString() is used both as its tag and as its back-stack name. Every call
     * adds a back-stack entry, so repeated drawer taps on Home stack up entries that back presses
     * unwind one at a time. commit() is asynchronous, so the new fragment appears on a later
     * frame.
     */
    @Override
    public void replaceFragment(Fragment fragment) {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_container, fragment, fragment.toString());
        fragmentTransaction.addToBackStack(fragment.toString());
        fragmentTransaction.commit();
    }

    /**
     * The reply's message field is used as the logo image URL. A false status or a failed image
     * load falls back to the bundled logo, while a network failure leaves the current image as it
     * is.
     */
    private void getLogo() {
        Call<LogoResponse> listCall = webService.getLogo();
        listCall.enqueue(new retrofit2.Callback<LogoResponse>() {
            @Override
            public void onResponse(Call<LogoResponse> call, Response<LogoResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().isStatus()) {
                            Picasso.with(DashboardActivity.this).load(response.body().getMessage())
                                    .into(imgLogo, new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError() {

                                            imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_logo));

                                        }
                                    });
                        } else {
                            imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_logo));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LogoResponse> call, Throwable t) {
            }
        });
    }

    private void displayFoodScreen() {
    }
}
