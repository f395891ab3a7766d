/*
 * Shows the maintenance overdue screen: a sticky-header list of days from the maintenance start
 * date back from today, topped by a header row showing today's water, food and weight status. Each
 * onResume clears the shared list, shows a skeleton and starts two Retrofit calls. The history
 * call fills the list through feedMaintData and reveals it. The single-date call styles the header
 * and wires its taps through updateHeaderData. The list field is the same instance the adapter
 * reads, so every change to it must be followed by notifyDataSetChanged.
 */
package com.lanraren.genesync.app.overdue;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.OverdueStickyBaseAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.drops.AddDropActivity;
import com.lanraren.genesync.app.food.AddQuickFoodActivity;
import com.lanraren.genesync.app.food.FatLoadingDayActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.app.salt.AddSaltActivity;
import com.lanraren.genesync.app.water.AddQuickWater;
import com.lanraren.genesync.app.weight.AddQuickWeight;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.overdue.OverdueSingleDateOutput;
import com.lanraren.genesync.storage.overdue.history.OverdueHistoryOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class Overdue extends MyCommonActivity implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {

    /**
     * Bundle key for a day row; onItemClick writes the same literal key.
     */
    public static final String DAY_OBJ = "day_obj";
    @BindView(R.id.list)
    StickyListHeadersListView stickyList;
    private static final String TAG = "AddSaltFragment";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.skeletonLayout)
    Skeleton skeleton;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    SpotsDialog spotsDialog;
    /* It is the header view of overdue*/
    View headerView=null;
    Api webService = ServiceGenerator.getApi();
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Rebuilt on each feedMaintData call, so every walk starts from a fresh instance; its
     * successive getPreviousDay results move the walk back through the days.
     */
    CalendarUtils calendarUtils=null;
    /**
     * Rows shown by mAdapter, which receives this very instance, so onResume and feedMaintData
     * change it in place rather than replacing it.
     */
    private ArrayList<com.lanraren.genesync.storage.overdue.history.Result> list = new ArrayList<>();
    private OverdueStickyBaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.overdue);
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        // Must run after setContentView, because it looks up the fields' views in the inflated
        // layout, and before any use of stickyList or refreshLayout below.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Overdue");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mAdapter = new OverdueStickyBaseAdapter(this, list);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setEmptyView(findViewById(R.id.empty));
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        // Inflated with no parent; as a list header it takes position 0, which shifts every row by
        // one, and onItemClick subtracts that.
        headerView = getLayoutInflater().inflate(R.layout.over_due_header, null);
        stickyList.addHeaderView(headerView);
        stickyList.setAdapter(mAdapter);
        // Only wires pull-to-refresh; loading happens in onResume, which runs after onCreate.
        operator();
    }

    /**
     * Pull-to-refresh reloads nothing: the listener only clears the spinner 1000 ms later through
     * a Handler created on the main thread.
     */
    private void operator() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Row positions are offset by one because of headerView. Only rows whose value is true open
     * OverduesSelectedDay with the row as a Parcelable; these include the placeholders
     * feedMaintData adds for days absent from the response. Example: tapping position 3 passes
     * list index 2.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list header view
        if(position > 0 && list.get(position-1).isValue()==true) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("day_obj", list.get(position - 1));
            ComponentUtils.startAnotherActivity(this, OverduesSelectedDay.class, bundle);
        }
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {
        // Fades the sticky header as it is pushed away: alpha = 1 - offset / measured height. A
        // 100 px header at offset 25 gets 0.75, and it reaches 0 at offset 100. setAlpha needs API
        // 11, hence the check.
        if (Build.VERSION.SDK_INT >= 11) {
            header.setAlpha(1 - (float) offset / header.getMeasuredHeight());
        }
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
        // A newly stuck header starts fully opaque, which undoes any fade left from the previous
        // one.
        header.setAlpha(1);
    }

    /**
     * For water, weight and food, a false flag means the item is still open. It gets the selected
     * icon, black text and an active tap. A true flag greys the item out, and its tap does
     * nothing. Drop and salt cells are hidden, so their listeners, though set, cannot be reached
     * while hidden.
     */
    private void updateHeaderData(OverdueSingleDateOutput output) {
        /* Set Header data according to response */
        final ViewHolder holder=new ViewHolder(headerView);
        // The font is loaded from assets on every call and applied to all five labels, including
        // the hidden drop and salt ones.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/roboto_thin.ttf");
        holder.textViewWater.setTypeface(typeface);
        holder.textViewDrops.setTypeface(typeface);
        holder.textViewFood.setTypeface(typeface);
        holder.textViewSalt.setTypeface(typeface);
        holder.textViewWeight.setTypeface(typeface);
        // Hide drop and salt icon
        holder.dropLay.setVisibility(View.GONE);
        holder.saltLay.setVisibility(View.GONE);
        if(!output.getResult().isWater()) {
            holder.imageViewWater.setImageDrawable(getResources().getDrawable(R.drawable.over_glass_selected));
            holder.textViewWater.setTextColor(getResources().getColor(R.color.black));
        } else {
            holder.imageViewWater.setImageDrawable(getResources().getDrawable(R.drawable.over_glass_unselected));
            holder.textViewWater.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
        if(!output.getResult().isWeight()) {
            holder.imageViewWeight.setImageDrawable(getResources().getDrawable(R.drawable.over_weight_selected));
            holder.textViewWeight.setTextColor(getResources().getColor(R.color.black));
        } else {
            holder.imageViewWeight.setImageDrawable(getResources().getDrawable(R.drawable.over_weight_unselected));
            holder.textViewWeight.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
        if(!output.getResult().isFood()) {
            holder.imageViewFood.setImageDrawable(getResources().getDrawable(R.drawable.over_food_selected));
            holder.textViewFood.setTextColor(getResources().getColor(R.color.black));
        } else {
            holder.imageViewFood.setImageDrawable(getResources().getDrawable(R.drawable.over_food_unselected));
            holder.textViewFood.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }

        holder.waterLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!output.getResult().isWater()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "from_overdue");
                    // Passes HomeFragmentNew.todaysWater as a string, together with the flag
                    // from_overdue.
                    bundle.putString("water", String.valueOf(HomeFragmentNew.todaysWater));
                    ComponentUtils.startAnotherActivity(Overdue.this, AddQuickWater.class, bundle);
                }
            }
        });

        holder.dropLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!output.getResult().isDrops()) {
                    Bundle bundle = new Bundle();
                    // The drop screen receives the response's daily date as operation_date.
                    bundle.putString("operation_date", output.getResult().getDailyDate());
                    ComponentUtils.startAnotherActivity(Overdue.this, AddDropActivity.class, bundle);
                }
            }
        });

        // The bundle and the FoodHistory are created once per header update and shared by every
        // food tap, so repeated taps overwrite and reuse the same objects.
        final Bundle mbundle = new Bundle();
        FoodHistory foodHistory=new FoodHistory();
        CalendarUtils calendarUtilsTemp = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d").build();
        holder.foodLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login data is read at tap time. App type 70 opens the new food history for
                // today's yyyy-MM-dd date with flag 1. Other app types open FatLoadingDayActivity
                // when isCreatedDate matches the response's daily date, and AddQuickFoodActivity
                // otherwise.
                if(sharePreferenceManager.getUserLoginData(Result.class).getAppType().equalsIgnoreCase("70")) {
                    if (!output.getResult().isFood()) {
                        foodHistory.setDate(calendarUtilsTemp.getCurrentDate("yyyy-MM-dd"));
                        foodHistory.setFlag("1");
                        mbundle.putParcelable("selected_day", foodHistory);
                        ComponentUtils.startAnotherActivity(Overdue.this, NewFoodHistoryActivity.class, mbundle);
                    }
                } else {
                    if (!output.getResult().isFood()) {
                        // Maintenance food
                        if(isCreatedDate(output.getResult().getDailyDate())) {
                            // For Date on which Maintenance is created
                            ComponentUtils.startAnotherActivity(Overdue.this, FatLoadingDayActivity.class);
                        }else {
                            // For Remaining Date when Maintenance is created
                            ComponentUtils.startAnotherActivity(Overdue.this, AddQuickFoodActivity.class);
                        }
                    }
                }
            }
        });

        holder.saltLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!output.getResult().isSalt()) {
                    Bundle bundle = new Bundle();
                    // Like drops, salt receives the daily date as operation_date.
                    bundle.putString("operation_date", output.getResult().getDailyDate());
                    ComponentUtils.startAnotherActivity(Overdue.this, AddSaltActivity.class, bundle);
                }
            }
        });

        holder.weightLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!output.getResult().isWeight()) {
                    // Weight opens its screen with no extras.
                    ComponentUtils.startAnotherActivity(Overdue.this, AddQuickWeight.class);
                }
            }
        });

    }

    /**
     * Holds the header cells; a fresh instance is bound to headerView on every updateHeaderData
     * call.
     */
    static class ViewHolder {
        @BindView(R.id.imageView_water)
        ImageView imageViewWater;
        @BindView(R.id.textView_water)
        TextView textViewWater;
        @BindView(R.id.water_lay)
        LinearLayout waterLay;
        @BindView(R.id.imageView_food)
        ImageView imageViewFood;
        @BindView(R.id.textView_food)
        TextView textViewFood;
        @BindView(R.id.food_lay)
        LinearLayout foodLay;
        @BindView(R.id.imageView_drops)
        ImageView imageViewDrops;
        @BindView(R.id.textView_drops)
        TextView textViewDrops;
        @BindView(R.id.drop_lay)
        LinearLayout dropLay;
        @BindView(R.id.imageView_salt)
        ImageView imageViewSalt;
        @BindView(R.id.textView_salt)
        TextView textViewSalt;
        @BindView(R.id.salt_lay)
        LinearLayout saltLay;
        @BindView(R.id.imageView_weight)
        ImageView imageViewWeight;
        @BindView(R.id.textView_weight)
        TextView textViewWeight;
        @BindView(R.id.weight_lay)
        LinearLayout weightLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Up navigation goes through onBackPressed, so it returns the same result; every item is
     * reported as handled because the method returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs on first show and again on each return from an entry screen, so the header and list are
     * refetched after edits. With no network, only the toast is shown and the screen keeps its
     * last data. The two calls are independent and may finish in either order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            list.clear();
            // The skeleton stays up and the list stays hidden until feedMaintData runs on a
            // successful history response.
            skeleton.showSkeleton();
            stickyList.setVisibility(View.GONE);
            // Call API
            getOverDueHistoryOnline();
            // Call Todays overdue
            getTodayOver(TimeUtils.getCurrentTime()[0]);
        }
    }

    private void getTodayOver(String date) {
        // Requests the overdue flags for one date for the logged-in patient's id. On status true
        // the header is rebuilt; otherwise the server or parsed error message is toasted with a
        // leading space.
        Call<OverdueSingleDateOutput> call = webService.getMaintSingleDateOverdue(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),date);
        call.enqueue(new Callback<OverdueSingleDateOutput>() {
            @Override
            public void onResponse(Call<OverdueSingleDateOutput> call, Response<OverdueSingleDateOutput> response) {
                if (response.isSuccessful()) {
                    if(response.body().isStatus()) {
                        updateHeaderData(response.body());
                    } else {
                        String message = " " + (response.body().getMessage());
                        Messages.showToastShortDuration(Overdue.this, message);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    String message = " " + error.message();
                    Messages.showToastShortDuration(Overdue.this, message);
                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<OverdueSingleDateOutput> call, Throwable t) {
                Messages.showToastShortDuration(Overdue.this, getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }


    private void getOverDueHistoryOnline() {
        // Fetches the patient's overdue history. On status true the list is cleared again right
        // before filling, so rows from any earlier fill are not kept, and then the adapter is
        // notified.
        Call<OverdueHistoryOutput> call = webService.getMaintOverdueHistory(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        call.enqueue(new Callback<OverdueHistoryOutput>() {
            @Override
            public void onResponse(Call<OverdueHistoryOutput> call, Response<OverdueHistoryOutput> response) {
                if (response.isSuccessful()) {
                    if(response.body().isStatus()) {
                        list.clear();
                        feedMaintData(response.body());
                        // Now Update data list
                         mAdapter.notifyDataSetChanged();
                         } else {
                        String message = " " + (response.body().getMessage());
                        Messages.showToastShortDuration(Overdue.this, message);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    String message = " " + error.message();
                    Messages.showToastShortDuration(Overdue.this, message);
                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<OverdueHistoryOutput> call, Throwable t) {
                Messages.showToastShortDuration(Overdue.this, getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }

    /**
     * Builds one row per day from today back to the maintenance start date, both trimmed by
     * TimeUtils.getDateWithoutTimestamp. The response is walked in step with INDEX: a response row
     * is used only when its daily date equals the day being visited; otherwise a new Result with
     * that date and value true is added. The response must therefore list days newest first in
     * yyyy-MM-dd form, because an entry that does not match keeps INDEX from advancing. The method
     * returns the shared list.
     */
    private ArrayList<com.lanraren.genesync.storage.overdue.history.Result> feedMaintData(OverdueHistoryOutput response) {
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d").build();
        sharePreferenceManager = new SharePreferenceManager<>(this);
        try {
            // Today is formatted and reparsed as yyyy-MM-dd so that only the day is kept.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getCurrentDate("yyyy-MM-dd"));
            Date mmStartDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(sharePreferenceManager.getUserLoginData(Result.class).getMaintenanceStartDate());
                        /*
                          * Take list from Response. After that compare list with previous days
                         * Days missing from the response are added with value true
                         * */
            date = TimeUtils.getDateWithoutTimestamp(date);
            mmStartDate = TimeUtils.getDateWithoutTimestamp(mmStartDate);
            List<com.lanraren.genesync.storage.overdue.history.Result> historyList;
            historyList = response.getResult();

            if (mmStartDate != null && date != null) {
                int INDEX = 0;
                // The loop ends only when date falls before the start date, so it relies on each
                // getPreviousDay result being earlier than the last. A start date after today adds
                // no rows.
                while (mmStartDate.before(date) || mmStartDate.equals(date)) {
                    String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // Example: the walk visits today, yesterday and two days ago, and the response
                    // holds today and two days ago. Today matches index 0. Yesterday misses index
                    // 1 and becomes a placeholder. Two days ago then matches index 1.
                    if (INDEX < historyList.size() && formattedDate.equalsIgnoreCase(historyList.get(INDEX).getDailyDate())) {
                        com.lanraren.genesync.storage.overdue.history.Result result = historyList.get(INDEX);
                        list.add(result);
                        date = new SimpleDateFormat("yyyy-MM-dd")
                                .parse(calendarUtils.getPreviousDay("yyyy-MM-dd"));
                        date = TimeUtils.getDateWithoutTimestamp(date);
                        INDEX++;
                    }else {
                        com.lanraren.genesync.storage.overdue.history.Result result = new com.lanraren.genesync.storage.overdue.history.Result();
                        result.setDailyDate(formattedDate);
                        result.setValue(true);
                        list.add(result);
                        date = new SimpleDateFormat("yyyy-MM-dd")
                                .parse(calendarUtils.getPreviousDay("yyyy-MM-dd"));
                        date = TimeUtils.getDateWithoutTimestamp(date);
                    }

                }
            }
            // Reached only when both dates parse; a ParseException skips this, leaving the
            // skeleton shown and the list hidden.
            skeleton.showOriginal();
            lSkeltonLayout.setVisibility(View.GONE);
            stickyList.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * True only when dailyDate equals, ignoring case, the day part of the stored app book date.
     * That date is first run through DashboardActivity.convertAppBookDate and parsed as yyyy-MM-dd
     * HH:mm:ss. A parse failure yields false, which sends food taps to AddQuickFoodActivity.
     */
    private boolean isCreatedDate(String dailyDate) {
        SharePreferenceManager<Result> sharePreferenceManager = new SharePreferenceManager<>(this);
        Result userLoginData = sharePreferenceManager.getUserLoginData(Result.class);
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date maintenanceDate = format.parse(DashboardActivity.convertAppBookDate(userLoginData.getAppBookDate()));
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
            String currentDate = formatDate.format(maintenanceDate);
            if(dailyDate.equalsIgnoreCase(currentDate)) {
                return true;
            }
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Hands the launching intent back to the caller with RESULT_OK before closing.
        if(getIntent() != null) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
        super.onBackPressed();
    }
}
