/*
 * Shows, for one day passed in as the "day_obj" extra, which of five daily entries (water, food,
 * drops, salt, weight) are still open, and lets the user jump to the screen that records each one.
 * onCreate binds the views and titles the action bar with that day's date. Every onResume asks the
 * server for the day's flags through getTodayOver, whose success path hands the body to loadData.
 * loadData colours each row and attaches click handlers that act only while the matching flag is
 * false. Handlers read the intent extras again instead of keeping them in a field.
 */
package com.lanraren.genesync.app.overdue;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.drops.AddDropActivity;
import com.lanraren.genesync.app.food.AddQuickFoodActivity;
import com.lanraren.genesync.app.food.FatLoadingDayActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.app.salt.AddSaltActivity;
import com.lanraren.genesync.app.water.AddQuickWater;
import com.lanraren.genesync.app.weight.AddQuickWeight;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.overdue.OverdueSingleDateOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OverduesSelectedDay extends MyCommonActivity {

    private static final String TAG = "OverduesSelectedDay";
    @BindView(R.id.parent_layout)
    PercentRelativeLayout mLytParent;

    @BindView(R.id.imageView_water)
    ImageView imageViewWater;
    @BindView(R.id.textView_water)
    TextView textViewWater;
    @BindView(R.id.water_overdue_lay)
    RelativeLayout waterOverdueLay;
    @BindView(R.id.imageView_food)
    ImageView imageViewFood;
    @BindView(R.id.textView_food)
    TextView textViewFood;
    @BindView(R.id.foodr_overdue_lay)
    RelativeLayout foodrOverdueLay;
    @BindView(R.id.imageView_drops)
    ImageView imageViewDrops;
    @BindView(R.id.textView_drops)
    TextView textViewDrops;
    @BindView(R.id.drops_overdue_lay)
    RelativeLayout dropsOverdueLay;
    @BindView(R.id.imageView_salt)
    ImageView imageViewSalt;
    @BindView(R.id.textView_salt)
    TextView textViewSalt;
    @BindView(R.id.salt_overdue_lay)
    RelativeLayout saltOverdueLay;
    @BindView(R.id.imageView_weight)
    ImageView imageViewWeight;
    @BindView(R.id.textView_weight)
    TextView textViewWeight;
    @BindView(R.id.weight_overdue_lay)
    RelativeLayout weightOverdueLay;
    @BindView(R.id.foodr_overdue_lay8)
    RelativeLayout foodrOverdueLay8;
    @BindView(R.id.view_2526)
    View view2526;
    @BindView(R.id.view_22)
    View view22;
    @BindView(R.id.view_25269)
    View view25269;
    @BindView(R.id.view_229)
    View view229;
    @BindView(R.id.view_25268)
    View view25268;
    @BindView(R.id.view_228)
    View view228;


    //UTIL
SharePreferenceManager<Result> sharePreferenceManager ;
    //UTIL
    SpotsDialog spotsDialog;
    //WEB SERVICE
    Api webService = ServiceGenerator.getApi();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind runs below, because binding looks the ids
        // up in this content view; every @BindView field stays null until then.
        setContentView(R.layout.overdue_for_selected_day);


        sharePreferenceManager = new SharePreferenceManager<>(this);

        spotsDialog = new SpotsDialog(this, "Please Wait...");
        //Binding views

        ButterKnife.bind(this);

        //Setting Font
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/roboto_thin.ttf");
        // The font can only be applied after binding, since the TextView fields are null before
        // ButterKnife.bind.
        textViewWater.setTypeface(tf);
        textViewDrops.setTypeface(tf);
        textViewFood.setTypeface(tf);
        textViewSalt.setTypeface(tf);
        textViewWeight.setTypeface(tf);

        // The activity must be started with extras; getExtras() is dereferenced directly, and the
        // same "day_obj" lookup is repeated in onResume and in the click handlers.
        com.lanraren.genesync.storage.overdue.history.Result obj = getIntent().getExtras().getParcelable("day_obj");


        if (getSupportActionBar() != null) {
            if (obj != null) {
                try {

                    // Turns the stored "yyyy-MM-dd" string into a title of the form weekday name,
                    // short month, two-digit day. If parsing fails, the exception is only printed
                    // and the default title stays.
                    Date apiDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(obj.getDailyDate());
                    SimpleDateFormat spf = new SimpleDateFormat("EEEE, MMM dd", Locale.US);
                    String newDateString = spf.format(apiDate);
                    getSupportActionBar().setTitle(newDateString);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The up button is enabled whether or not a title could be built.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The parent layout and the drops and salt rows are hidden here; loadData still styles
        // them and attaches their click listeners.
        mLytParent.setVisibility(View.GONE);
        dropsOverdueLay.setVisibility(View.GONE);
        saltOverdueLay.setVisibility(View.GONE);

    }

    /**
     * The home (up) item goes through onBackPressed so the RESULT_OK result is set. Every item,
     * handled or not, reports true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                onBackPressed();
                break;
        }

        return true;
    }

    /**
     * No menu is inflated; the superclass result is returned unchanged.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Fetches the flags for one "yyyy-MM-dd" day asynchronously. The progress dialog is shown only
     * if not already visible, so overlapping calls from repeated onResume do not stack dialogs.
     */
    private void getTodayOver(String dailyDate) {
        if (!spotsDialog.isShowing())
            spotsDialog.show();

        // The patient id comes from the login data stored in shared preferences; the callbacks run
        // back on the activity, so they touch views directly.
        webService.getMaintSingleDateOverdue(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), dailyDate).enqueue(new Callback<OverdueSingleDateOutput>() {
            @Override
            public void onResponse(Call<OverdueSingleDateOutput> call, Response<OverdueSingleDateOutput> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply can still carry status false; then only the server message is
                    // toasted (with a leading space) and the rows keep their previous look.
                    if (response.body().isStatus()) {
                        loadData(response.body());
                    } else {
                        Messages.showToastShortDuration(OverduesSelectedDay.this, " "+response.body().getMessage());
                    }
                } else {
                    // Non-2xx replies are turned into an APIError by ErrorUtils so its message can
                    // be shown.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(OverduesSelectedDay.this, " "+error.message());
                }
                // The dialog is dismissed on every response path, success or not.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<OverdueSingleDateOutput> call, Throwable t) {

                // Transport failures (no reply at all) show the generic api_error string instead
                // of a server message.
                Messages.showToastShortDuration(OverduesSelectedDay.this, getString(R.string.api_error));

                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }

    /**
     * For each flag, false means the row is drawn with its "selected" icon and black text and its
     * tap opens an entry screen; true means the "unselected" icon, grey text and a tap that does
     * nothing.
     */
    private void loadData(final OverdueSingleDateOutput overdueSingleDateOutput) {

        // Example: isDrops() false gives over_drop_selected in black; true gives
        // over_drop_unselected in darker_gray. The four blocks below follow the same rule.
        if (!overdueSingleDateOutput.getResult().isDrops()) {

            imageViewDrops.setImageDrawable(getResources().getDrawable(R.drawable.over_drop_selected));
            textViewDrops.setTextColor(getResources().getColor(R.color.black));

        } else {

            imageViewDrops.setImageDrawable(getResources().getDrawable(R.drawable.over_drop_unselected));
            textViewDrops.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }

        if (!overdueSingleDateOutput.getResult().isSalt()) {

            imageViewSalt.setImageDrawable(getResources().getDrawable(R.drawable.over_salt_selected));
            textViewSalt.setTextColor(getResources().getColor(R.color.black));


        } else {

            imageViewSalt.setImageDrawable(getResources().getDrawable(R.drawable.over_salt_unselected));
            textViewSalt.setTextColor(getResources().getColor(android.R.color.darker_gray));

        }

        if (!overdueSingleDateOutput.getResult().isWater()) {

            imageViewWater.setImageDrawable(getResources().getDrawable(R.drawable.over_glass_selected));
            textViewWater.setTextColor(getResources().getColor(R.color.black));

        } else {

            imageViewWater.setImageDrawable(getResources().getDrawable(R.drawable.over_glass_unselected));
            textViewWater.setTextColor(getResources().getColor(android.R.color.darker_gray));

        }

        if (!overdueSingleDateOutput.getResult().isWeight()) {

            imageViewWeight.setImageDrawable(getResources().getDrawable(R.drawable.over_weight_selected));
            textViewWeight.setTextColor(getResources().getColor(R.color.black));

        } else {

            imageViewWeight.setImageDrawable(getResources().getDrawable(R.drawable.over_weight_unselected));
            textViewWeight.setTextColor(getResources().getColor(android.R.color.darker_gray));

        }


        if (!overdueSingleDateOutput.getResult().isFood()) {

            imageViewFood.setImageDrawable(getResources().getDrawable(R.drawable.over_food_selected));
            textViewFood.setTextColor(getResources().getColor(R.color.black));

        } else {

            imageViewFood.setImageDrawable(getResources().getDrawable(R.drawable.over_food_unselected));
            textViewFood.setTextColor(getResources().getColor(android.R.color.darker_gray));

        }


        // Listeners are replaced on every loadData call, so each one checks the most recent server
        // result captured here.
        waterOverdueLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!overdueSingleDateOutput.getResult().isWater()) {

                    // Builds a water-history record for the selected day with quantity "0" to hand
                    // to AddQuickWater as "day_obj".
                    com.lanraren.genesync.storage.water.history.Result water = new com.lanraren.genesync.storage.water.history.Result();

                    com.lanraren.genesync.storage.overdue.history.Result obj = getIntent().getExtras().getParcelable("day_obj");

                    water.setDailyDate(obj.getDailyDate());
                    water.setWaterQty("0");

                    Bundle bundle =new Bundle();
                    // The "from_overdue_selected" flag and the static HomeFragmentNew.todaysWater
                    // value travel with the record as strings.
                    bundle.putString("flag","from_overdue_selected");
                    bundle.putString("water", String.valueOf(HomeFragmentNew.todaysWater));
                    bundle.putParcelable("day_obj",water);
                    ComponentUtils.startAnotherActivity(OverduesSelectedDay.this, AddQuickWater.class,bundle);
                }
            }
        });

        dropsOverdueLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops and salt take the date from the server result, while water, food and
                // weight take it from the "day_obj" extra.
                if (!overdueSingleDateOutput.getResult().isDrops()) {

                    Bundle bundle =new Bundle();
                    bundle.putString("operation_date",overdueSingleDateOutput.getResult().getDailyDate());
                    ComponentUtils.startAnotherActivity(OverduesSelectedDay.this, AddDropActivity.class,bundle);
                }
            }
        });


        foodrOverdueLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The food path depends on the stored login's app type: when it equals "70"
                // (ignoring case) the history screen opens with flag "1"; any other value goes
                // through the created-date check below.
                if(sharePreferenceManager.getUserLoginData(Result.class).getAppType().equalsIgnoreCase("70")) {

                    if (!overdueSingleDateOutput.getResult().isFood()) {

                        FoodHistory selDay = new FoodHistory();

                        com.lanraren.genesync.storage.overdue.history.Result obj = getIntent().getExtras().getParcelable("day_obj");

                        Bundle bundle = new Bundle();
                        FoodHistory selectedDay = new FoodHistory();
                        selectedDay.setDate(obj.getDailyDate());
                        selectedDay.setFlag("1");
                        bundle.putParcelable("selected_day", selectedDay);

                        ComponentUtils.startAnotherActivity(OverduesSelectedDay.this, NewFoodHistoryActivity.class, bundle);
                    }
                }else {
                    if (!overdueSingleDateOutput.getResult().isFood()) {

                        FoodHistory selDay = new FoodHistory();

                        com.lanraren.genesync.storage.overdue.history.Result obj = getIntent().getExtras().getParcelable("day_obj");

                        // On the day matching the stored app book date, FatLoadingDayActivity
                        // opens with no extras; on any other day AddQuickFoodActivity gets the day
                        // as "selected_day".
                        if (isCreatedDate(obj.getDailyDate())) {
                            ComponentUtils.startAnotherActivity(OverduesSelectedDay.this, FatLoadingDayActivity.class);
                        } else {

                            selDay.setDate(obj.getDailyDate());


                            Bundle bundle = new Bundle();
                            bundle.putParcelable("selected_day", selDay);

                            ComponentUtils.startAnotherActivity(OverduesSelectedDay.this, AddQuickFoodActivity.class, bundle);
                        }

                    }
                }
            }
        });


        saltOverdueLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!overdueSingleDateOutput.getResult().isSalt()) {

                    Bundle bundle =new Bundle();
                    bundle.putString("operation_date",overdueSingleDateOutput.getResult().getDailyDate());
                    ComponentUtils.startAnotherActivity(OverduesSelectedDay.this,AddSaltActivity.class,bundle);

                }
            }
        });


        weightOverdueLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!overdueSingleDateOutput.getResult().isWeight()) {
                    // Builds a weight-history record with weight "0" for the selected day and
                    // passes it as "weight_day".
                    com.lanraren.genesync.storage.weight.history.Result weight = new com.lanraren.genesync.storage.weight.history.Result();

                    com.lanraren.genesync.storage.overdue.history.Result obj = getIntent().getExtras().getParcelable("day_obj");

                    weight.setDailyDate(obj.getDailyDate());
                    weight.setWeight("0");

                    Bundle bundle =new Bundle();
                    bundle.putParcelable("weight_day",weight);

                    ComponentUtils.startAnotherActivity(OverduesSelectedDay.this, AddQuickWeight.class,bundle);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and every time the user comes back from an entry screen, so the
        // flags are reloaded after each entry.
        com.lanraren.genesync.storage.overdue.history.Result obj = getIntent().getExtras().getParcelable("day_obj");
        //Checking Internet Connection
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            // request the Server
            getTodayOver(obj.getDailyDate());
        }

    }

    /**
     * Tells whether the given "yyyy-MM-dd" day equals the day part of the logged-in user's app
     * book date.
     */
    private boolean isCreatedDate(String date) {

        SharePreferenceManager<Result> sharePreferenceManager = new SharePreferenceManager<>(OverduesSelectedDay.this);
        Result loginOutput = sharePreferenceManager.getUserLoginData(Result.class);

        try {

            // The stored app book date is first converted by DashboardActivity.convertAppBookDate
            // and must then match "yyyy-MM-dd HH:mm:ss"; reformatting to "yyyy-MM-dd" drops the
            // time so only the day is compared.
            Date apiDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(loginOutput.getAppBookDate()));

            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            String bookDate = spf.format(apiDate);
            // The comparison is on strings, so both sides must use the same zero-padded
            // "yyyy-MM-dd" form.
            if (date.equalsIgnoreCase(bookDate)) {
                return true;
            }

        } catch (ParseException e) {
            // A parse failure is only printed and the method falls through to false, sending the
            // food tap to AddQuickFoodActivity.
            e.printStackTrace();
        }
        return false;

    }

    @Override
    public void onBackPressed() {

        // Hands the launching intent back unchanged with RESULT_OK before finishing, so the
        // caller's onActivityResult sees success however the screen is left.
        if (getIntent() != null) {
            setResult(RESULT_OK,getIntent());
            finish();
        }
        super.onBackPressed();
    }

}
