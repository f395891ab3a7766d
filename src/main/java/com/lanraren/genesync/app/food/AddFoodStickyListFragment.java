/*
 * Shows one row per calendar day, newest first, from today back to the logged-in user's
 * maintenance start date. Each row carries a micronutrient score from the server, or "0" where the
 * server has no entry for that day. Each resume clears the shared list, shows a loading skeleton
 * and requests the scores. The callback passes the response to feedMaintData, which appends rows
 * into the list the adapter was given and then reveals the list. A second path fetches one day's
 * food log, draws its protein, vegetable, fruit and other items into a header view filtered by
 * meal, and lets a long press delete an item on the server.
 */
package com.lanraren.genesync.app.food;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.food.FoodStickyBaseAdapterNew;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.DailyFoodListOutput;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.Fruitslist;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.Otherfoodlist;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.Proteinslist;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.Vegetableslist;
import com.lanraren.genesync.storage.newFood.MicroNutrientScoreDayWise;
import com.lanraren.genesync.storage.newFood.MicroNutrientScoreDayWiseObject;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Hosted by a DashboardActivity: onActivityCreated and onResume cast the host to that type, so
 * placing this fragment in any other activity fails with a ClassCastException.
 */
public class AddFoodStickyListFragment extends Fragment implements AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener {

    private static final String TAG = "AddFoodFragment";
    public static final String DAY_OBJ = "selected_day";
    @BindView(R.id.list)
    StickyListHeadersListView stickyList;
    /**
     * Loading placeholder: showSkeleton in onResume, showOriginal once rows are built or a score
     * request fails.
     */
    @BindView(R.id.skeletonLayout)
    Skeleton skeleton;
    /**
     * Hidden together with the skeleton whenever the list is revealed.
     */
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    /**
     * Category containers inside headerView, looked up in updateHeaderData;
     * addExpandableDataToView and deleteFood use them directly, so that lookup must run first.
     */
    LinearLayout proteinsLinerLayout;
    LinearLayout vegetablesLinerLayout;
    LinearLayout fruitsLinerLayout;
    LinearLayout otherFoodLinerLayout;
    private RadioGroup foodRadio;
    /**
     * spotsDialog covers the delete and day-food requests; spotsDialog1 is only dismissed, in the
     * score callbacks.
     */
    SpotsDialog spotsDialog, spotsDialog1;
    /**
     * Rebuilt from the current time in onCreateView and again at the start of every feedMaintData
     * call, whose day walk reads its previous-day values.
     */
    CalendarUtils calendarUtils = null;
    /**
     * Meal filter for the food header, "All", "Lunch" or "Dinner"; it outlives each response, so a
     * reloaded day keeps the last chosen filter.
     */
    private String foodTime = "All";
    private FoodStickyBaseAdapterNew mAdapter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Created when the fragment instance is constructed, before any view exists.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * The list handed to the adapter in onCreateView; the code only clears it or appends to it,
     * never reassigns it, and notifies or resets the adapter after each change.
     */
    ArrayList<MicroNutrientScoreDayWiseObject> list = new ArrayList<>();
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Root searched by updateHeaderData for the category containers and the meal radio group; it
     * must point at an inflated header before that method runs.
     */
    View headerView = null;
    /**
     * Date string to score string, read by setValueForMicroNutrient; while it is null that method
     * leaves scores untouched when asked to apply it.
     */
    HashMap<String, String> hashMap;

    /**
     * Views are bound first so stickyList, skeleton and refreshLayout exist before the adapter,
     * listeners and refresh handler are attached; attaching them earlier would hit null fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        sharePreferenceManager = new SharePreferenceManager<>(getActivity());

        //Set up progressbar
        spotsDialog = new SpotsDialog(getActivity(), "Please Wait...");
        spotsDialog1 = new SpotsDialog(getActivity(), "Please Wait...");
        View view = inflater.inflate(R.layout.fragment_food_add, container, false);
        ButterKnife.bind(this, view);
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();

        // set up initial adapter with an empty list
        list.clear();
        // The list field outlives the view, so it is cleared here to drop rows from an earlier
        // view of the same fragment instance before the adapter is built on it.
        mAdapter = new FoodStickyBaseAdapterNew(getActivity(), list);

        // bind adapter and listeners
        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        // The empty view is looked up in the host activity's layout rather than in the view
        // inflated above.
        stickyList.setEmptyView(getActivity().findViewById(R.id.empty));
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setAdapter(mAdapter);
        operator();
        // Lets onOptionsItemSelected receive action bar item selections.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Builds the day rows by walking backward one day at a time from today to the maintenance
     * start date. Server entries are consumed in order through tempCounter, so an entry matches
     * only when it is the next unused one and its date equals the day visited; every other day
     * gets a new object with score "0". Rows are appended, so callers clear the list first.
     * Example: start three days ago, server entries for today and two days ago, newest first: rows
     * today (server), yesterday (0), two days ago (server), three days ago (0).
     */
    private ArrayList<MicroNutrientScoreDayWiseObject> feedMaintData(MicroNutrientScoreDayWise result) {

        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        try {
            Date enddate = new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getCurrentDate("yyyy-MM-dd"));
            // getMaintenanceStartDate must be yyyy-MM-dd text; anything else throws
            // ParseException, which is caught below, leaving the list empty and the skeleton
            // showing.
            Date startdate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(sharePreferenceManager.getUserLoginData(Result.class).getMaintenanceStartDate());
            // Both ends are cut to dates without a time part so the loop compares whole days.
            Date endDate = TimeUtils.getDateWithoutTimestamp(enddate);
            Date startDate = TimeUtils.getDateWithoutTimestamp(startdate);

            // Expected non-null and ordered newest first, matching the backward walk.
            List<MicroNutrientScoreDayWiseObject> tempList = result.getData();
            String searchDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endDate);
            int tempCounter = 0;
            if (startDate != null && endDate != null) {
                // Runs while the visited day is not earlier than the start date, so the start date
                // itself gets a row; a start date after today yields no rows but still reveals the
                // empty list below.
                while (startDate.before(endDate) || startDate.equals(endDate)) {
                    // The day visited on this pass, formatted like the server dates so the string
                    // comparison below can match.
                    searchDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endDate);
                    if (tempCounter < tempList.size()) {
                        // Needs identical yyyy-MM-dd text; a server date in another form never
                        // matches, that day gets a "0" row, and the counter then stays on that
                        // entry so later entries are not matched either.
                        if (searchDate.equalsIgnoreCase(tempList.get(tempCounter).getDate())) {
                            list.add(tempList.get(tempCounter));
                            // The next visited day comes from calendarUtils.getPreviousDay rather
                            // than from endDate itself; the loop ends only once that value falls
                            // before startDate.
                            endDate = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss")));
                            tempCounter++;
                        } else {
                            // No server entry for this day, or the next entry is for an earlier
                            // day: a zero-score placeholder keeps one row per day.
                            MicroNutrientScoreDayWiseObject microNutrientScoreDayWiseObject = new MicroNutrientScoreDayWiseObject();
                            microNutrientScoreDayWiseObject.setDate(searchDate);
                            microNutrientScoreDayWiseObject.setMicronutrient_score("0");
                            list.add(microNutrientScoreDayWiseObject);
                            endDate = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss")));
                        }
                    } else {
                        // Server entries are used up; the remaining days down to the start date
                        // get zero-score rows.
                        MicroNutrientScoreDayWiseObject microNutrientScoreDayWiseObject = new MicroNutrientScoreDayWiseObject();
                        microNutrientScoreDayWiseObject.setDate(searchDate);
                        microNutrientScoreDayWiseObject.setMicronutrient_score("0");
                        list.add(microNutrientScoreDayWiseObject);
                        endDate = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss")));
                    }
                }
                // Reached only when both dates exist; swaps the skeleton for the filled list.
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                stickyList.setVisibility(View.VISIBLE);
            }
        } catch (
                ParseException e) {
            // A parse failure stops the walk; rows added before it stay in the list and the
            // skeleton is not hidden.
            e.printStackTrace();
        }
        // Returns the field itself, not a copy; the only caller ignores the value.
        return list;
    }

    /**
     * Installs the pull-to-refresh handler; it requests nothing, so fresh scores arrive only
     * through onResume.
     */
    private void operator() {

        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Only hides the refresh indicator after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.setRefreshing(false);
                            }
                        }, 1000);
                    }
                }
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs once the host activity exists, so the cast and its header colour change can reach
        // it.
        super.onActivityCreated(savedInstanceState);
        ((DashboardActivity) getActivity()).setHeaderColors(false);
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

        // Fades the sticky header as it is pushed: alpha is one minus offset over measured height,
        // so a 100-pixel header at offset 25 gets 0.75 and at offset 100 gets 0.
        header.setAlpha(1.0f - (offset / (float) header.getMeasuredHeight()));
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {

        // Undoes the fade from onStickyHeaderOffsetChanged whenever another header becomes sticky.
        header.setAlpha(1);
    }

    /**
     * Required by OnHeaderClickListener; header taps are ignored.
     */
    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
    }

    @Override
    public void onResume() {

        super.onResume();
        ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((DashboardActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // Returns false when offline; the list then keeps its previous rows and no request is
        // made.
        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
            // Must be cleared before the request because feedMaintData appends rather than
            // replaces; without it each resume would add the days again.
            list.clear();
            // The skeleton stays up until feedMaintData or a score error path reveals the list.
            skeleton.showSkeleton();
            stickyList.setVisibility(View.GONE);
            getMicroNutrientScoreDayWise();
        }
    }

    /**
     * Required by OnItemClickListener; row taps in the day list do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Adds no items itself; onOptionsItemSelected still handles action_add when the host's menu
     * supplies that item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only action_add is handled here; other ids go to the default handling.
        switch (item.getItemId()) {
            case R.id.action_add:
                ComponentUtils.startAnotherActivity(getActivity(), AddQuickFoodActivity.class);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the four category containers and the meal radio group in headerView, installs the
     * filter listener, then draws the items with the current foodTime. The listener keeps this
     * response, so switching meals redraws from it without a new request.
     */
    private void updateHeaderData(final DailyFoodListOutput dailyFoodListOutput) {
        proteinsLinerLayout = (LinearLayout) headerView.findViewById(R.id.proteins_linear_layout);
        vegetablesLinerLayout = (LinearLayout) headerView.findViewById(R.id.vegetables_linear_layout);
        fruitsLinerLayout = (LinearLayout) headerView.findViewById(R.id.fruits_linear_layout);
        otherFoodLinerLayout = (LinearLayout) headerView.findViewById(R.id.other_food_linear_layout);

        foodRadio = (RadioGroup) headerView.findViewById(R.id.food_radio);

        foodRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Emptied first so a radio id outside the three handled ones leaves all four
                // categories blank rather than stale.
                proteinsLinerLayout.removeAllViews();
                vegetablesLinerLayout.removeAllViews();
                fruitsLinerLayout.removeAllViews();
                otherFoodLinerLayout.removeAllViews();
                if (checkedId == R.id.all_food) {
                    foodTime = "All";
                    addExpandableDataToView(dailyFoodListOutput, "All");
                } else if (checkedId == R.id.lunch_food) {
                    foodTime = "Lunch";
                    addExpandableDataToView(dailyFoodListOutput, "Lunch");
                } else if (checkedId == R.id.dinner_food) {
                    foodTime = "Dinner";
                    addExpandableDataToView(dailyFoodListOutput, "Dinner");
                }
            }
        });

        // The first draw uses the filter chosen earlier, since foodTime outlives each response.
        addExpandableDataToView(dailyFoodListOutput, foodTime);
    }

    /**
     * Clears and refills the four category containers from result index 0 of the response; later
     * entries of getResult are not read. The foodTime parameter, not the field, decides the
     * filter. An item shows when the filter is "all" in any case or equals its food time ignoring
     * case, so an item whose food time is null appears only under "All". Example: filter "Lunch"
     * with proteins timed Lunch, Dinner, lunch shows the first and third.
     */
    private void addExpandableDataToView(final DailyFoodListOutput dailyFoodListOutput, String foodTime) {

        proteinsLinerLayout.removeAllViews();
        vegetablesLinerLayout.removeAllViews();
        fruitsLinerLayout.removeAllViews();
        otherFoodLinerLayout.removeAllViews();

        // Requires getResult to hold at least one entry and each category list to be non-null;
        // index 0 is read again on every check.
        for (int i = 0; i < dailyFoodListOutput.getResult().get(0).getProteinslist().size(); i++) {
            if (foodTime.equalsIgnoreCase("all") || foodTime.equalsIgnoreCase(dailyFoodListOutput.getResult().get(0).getProteinslist().get(i).getFoodTime())) {
                final View view = getLayoutInflater().inflate(R.layout.food_list_header_dynamic_row, null);
                TextView food_name_textview = (TextView) view.findViewById(R.id.food_name_textview);
                TextView food_serving = (TextView) view.findViewById(R.id.food_serving);
                food_name_textview.setText(dailyFoodListOutput.getResult().get(0).getProteinslist().get(i).getDishName());
                // Serving text is quantity, a space, then the unit id as returned.
                food_serving.setText(dailyFoodListOutput.getResult().get(0).getProteinslist().get(i).getQuantity() + " " + dailyFoodListOutput.getResult().get(0).getProteinslist().get(i).getUnitId());
                PercentRelativeLayout comp_layout = (PercentRelativeLayout) view.findViewById(R.id.comp_layout);
                comp_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on any row, under any filter, opens AddQuickFoodActivity.
                        ComponentUtils.startAnotherActivity(getActivity(), AddQuickFoodActivity.class);
                    }
                });
                // Deletion is offered only under a single-meal filter; under "All" no long-press
                // handler is set.
                if (!foodTime.equalsIgnoreCase("all")) {
                    // The loop index is copied into a final variable so the listener can read it;
                    // the id is looked up in the same response when the user confirms.
                    final int finalI = i;
                    comp_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Only a Yes answer followed by an available network leads to the
                            // delete request, which receives the row view so it can remove it on
                            // success.
                            Messages.getConfirmDialog(getActivity(), "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                                @Override
                                public void onButtonClicked(boolean status) {
                                    if (status) {
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                            // The type string must match a case in deleteFood's
                                            // switch for the row to be removed afterwards.
                                            deleteFood(dailyFoodListOutput.getResult().get(0).getProteinslist().get(finalI).getId(), "protein", view);
                                        }
                                    }
                                }
                            }, getResources().getDrawable(R.drawable.ic_info));
                            return false;
                        }
                    });
                }
                // Rows keep the order of the server list within each category.
                proteinsLinerLayout.addView(view);
            }
        }

        // Same pattern as the protein loop, for vegetables; the delete type is "vegetable".
        for (int i = 0; i < dailyFoodListOutput.getResult().get(0).getVegetableslist().size(); i++) {
            if (foodTime.equalsIgnoreCase("all") || foodTime.equalsIgnoreCase(dailyFoodListOutput.getResult().get(0).getVegetableslist().get(i).getFoodTime())) {
                final View view = getLayoutInflater().inflate(R.layout.food_list_header_dynamic_row, null);
                TextView food_name_textview = (TextView) view.findViewById(R.id.food_name_textview);
                TextView food_serving = (TextView) view.findViewById(R.id.food_serving);
                food_name_textview.setText(dailyFoodListOutput.getResult().get(0).getVegetableslist().get(i).getDishName());
                food_serving.setText(dailyFoodListOutput.getResult().get(0).getVegetableslist().get(i).getQuantity() + " " + dailyFoodListOutput.getResult().get(0).getVegetableslist().get(i).getUnitId());
                PercentRelativeLayout comp_layout = (PercentRelativeLayout) view.findViewById(R.id.comp_layout);
                comp_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComponentUtils.startAnotherActivity(getActivity(), AddQuickFoodActivity.class);
                    }
                });
                if (!foodTime.equalsIgnoreCase("all")) {
                    final int finalI = i;
                    comp_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            Messages.getConfirmDialog(getActivity(), "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                                @Override
                                public void onButtonClicked(boolean status) {
                                    if (status) {
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                            deleteFood(dailyFoodListOutput.getResult().get(0).getVegetableslist().get(finalI).getId(), "vegetable", view);
                                        }
                                    }
                                }
                            }, getResources().getDrawable(R.drawable.ic_info));
                            return false;
                        }
                    });
                }

                vegetablesLinerLayout.addView(view);
            }
        }

        // Same pattern as the protein loop, for fruits; the delete type is "fruit".
        for (int i = 0; i < dailyFoodListOutput.getResult().get(0).getFruitslist().size(); i++) {
            if (foodTime.equalsIgnoreCase("all") || foodTime.equalsIgnoreCase(dailyFoodListOutput.getResult().get(0).getFruitslist().get(i).getFoodTime())) {
                final View view = getLayoutInflater().inflate(R.layout.food_list_header_dynamic_row, null);
                TextView food_name_textview = (TextView) view.findViewById(R.id.food_name_textview);
                TextView food_serving = (TextView) view.findViewById(R.id.food_serving);
                food_name_textview.setText(dailyFoodListOutput.getResult().get(0).getFruitslist().get(i).getDishName());
                food_serving.setText(dailyFoodListOutput.getResult().get(0).getFruitslist().get(i).getQuantity() + " " + dailyFoodListOutput.getResult().get(0).getFruitslist().get(i).getUnitId());
                PercentRelativeLayout comp_layout = (PercentRelativeLayout) view.findViewById(R.id.comp_layout);
                comp_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComponentUtils.startAnotherActivity(getActivity(), AddQuickFoodActivity.class);
                    }
                });
                if (!foodTime.equalsIgnoreCase("all")) {
                    final int finalI = i;
                    comp_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            Messages.getConfirmDialog(getActivity(), "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                                @Override
                                public void onButtonClicked(boolean status) {
                                    if (status) {
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                            deleteFood(dailyFoodListOutput.getResult().get(0).getFruitslist().get(finalI).getId(), "fruit", view);
                                        }
                                    }
                                }
                            }, getResources().getDrawable(R.drawable.ic_info));
                            return false;
                        }
                    });
                }

                fruitsLinerLayout.addView(view);
            }
        }

        // Same pattern as the protein loop, for other foods; the delete type is "other".
        for (int i = 0; i < dailyFoodListOutput.getResult().get(0).getOtherfoodlist().size(); i++) {
            if (foodTime.equalsIgnoreCase("all") || foodTime.equalsIgnoreCase(dailyFoodListOutput.getResult().get(0).getOtherfoodlist().get(i).getFoodTime())) {
                final View view = getLayoutInflater().inflate(R.layout.food_list_header_dynamic_row, null);
                TextView food_name_textview = (TextView) view.findViewById(R.id.food_name_textview);
                TextView food_serving = (TextView) view.findViewById(R.id.food_serving);
                food_name_textview.setText(dailyFoodListOutput.getResult().get(0).getOtherfoodlist().get(i).getDishName());
                food_serving.setText(dailyFoodListOutput.getResult().get(0).getOtherfoodlist().get(i).getQuantity() + " " + dailyFoodListOutput.getResult().get(0).getOtherfoodlist().get(i).getUnitId());
                PercentRelativeLayout comp_layout = (PercentRelativeLayout) view.findViewById(R.id.comp_layout);
                comp_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComponentUtils.startAnotherActivity(getActivity(), AddQuickFoodActivity.class);
                    }
                });
                if (!foodTime.equalsIgnoreCase("all")) {
                    final int finalI = i;
                    comp_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            Messages.getConfirmDialog(getActivity(), "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                                @Override
                                public void onButtonClicked(boolean status) {
                                    if (status) {
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                            deleteFood(dailyFoodListOutput.getResult().get(0).getOtherfoodlist().get(finalI).getId(), "other", view);
                                        }
                                    }
                                }
                            }, getResources().getDrawable(R.drawable.ic_info));
                            return false;
                        }
                    });
                }

                otherFoodLinerLayout.addView(view);
            }
        }

    }

    /**
     * @param foodId
     * @param foodType one of "protein", "vegetable", "fruit", "other"
     */
    private void deleteFood(String foodId, final String foodType, final View v) {

        spotsDialog.show();
        webService.deleteFood(foodId, foodType).enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {

                // Three outcomes: HTTP success with status true shows the server message and
                // removes the row; status false only shows the message; an HTTP error shows the
                // parsed error message. A network failure shows the generic api_error text.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(getActivity(), " " + response.body().getMessage());
                        // Maps the type string back to its container; a type outside these four
                        // cases removes nothing.
                        switch (foodType) {
                            case "protein":
                                proteinsLinerLayout.removeView(v);
                                break;
                            case "vegetable":
                                vegetablesLinerLayout.removeView(v);
                                break;
                            case "fruit":
                                fruitsLinerLayout.removeView(v);
                                break;
                            case "other":
                                otherFoodLinerLayout.removeView(v);
                                break;
                        }
                    } else {
                        Messages.showToastShortDuration(getActivity(), " " + response.body().getMessage());
                    }
                } else {
                    // Reads the server's error body into APIError for its message.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + error.message());
                }
                // Dismissed on every response path, whatever the outcome.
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
     * Requests the food log of one date for the logged-in patient; when the body's status is true
     * it goes to updateHeaderData, otherwise a toast is shown and the header keeps what it showed.
     * The dialog is dismissed on every path.
     */
    private void getDayFoodOnline(String selectedDate) {
        Call<DailyFoodListOutput> dayFoodListOutputCall = webService.getDayFood(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), selectedDate);
        spotsDialog.show();
        dayFoodListOutputCall.enqueue(new Callback<DailyFoodListOutput>() {
            @Override
            public void onResponse(Call<DailyFoodListOutput> call, Response<DailyFoodListOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // updateHeaderData searches headerView, so that field must be set before
                        // this succeeds.
                        updateHeaderData(response.body());
                    } else {
                        Messages.showToastShortDuration(getActivity(), " " + response.body().getMessage());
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
            public void onFailure(Call<DailyFoodListOutput> call, Throwable t) {
                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * With check true and hashMap set, each row's score becomes hashMap's value for its date, or
     * "0" when the date is absent; with hashMap null the rows are left alone. With check false
     * every score becomes "0". Example: a hashMap holding "5" for today's date string turns
     * today's row to "5" and every other row to "0".
     */
    private void setValueForMicroNutrient(boolean check) {

        for (int i = 0; i < list.size(); i++) {
            if(check){
                if (hashMap != null) {
                    if (hashMap.containsKey(list.get(i).getDate())) {
                        list.get(i).setMicronutrient_score(hashMap.get(list.get(i).getDate()));
                    } else {
                        list.get(i).setMicronutrient_score("0");
                    }
                }
            } else{
                list.get(i).setMicronutrient_score("0");
            }
        }
        // Setting the same adapter again makes the list rebuild its rows from the changed scores.
        stickyList.setAdapter(mAdapter);
    }

    /**
     * Fetches day-wise scores for the logged-in patient. An HTTP success hands the body to
     * feedMaintData whatever its status flag and tells the adapter to redraw; an HTTP error or
     * network failure shows a toast and swaps the skeleton for whatever the list holds.
     */
    private void getMicroNutrientScoreDayWise() {
        webService.getMicroNutrientScoreDayWise(sharePreferenceManager.getUserLoginData(Result.class).getPatientId()).enqueue(new Callback<MicroNutrientScoreDayWise>() {
            @Override
            public void onResponse(Call<MicroNutrientScoreDayWise> call, Response<MicroNutrientScoreDayWise> response) {
                if (response.isSuccessful()) {
                    // Both branches do the same work, so a false status still builds the
                    // zero-filled day rows from the body's data.
                    if (response.body().getStatus()) {
                        feedMaintData(response.body());
                        mAdapter.notifyDataSetChanged();
                    }else{
                        feedMaintData(response.body());
                        mAdapter.notifyDataSetChanged();
                    }
                    // Rows are only filled when the HTTP call succeeds; an unsuccessful response
                    // leaves the list as it was cleared in onResume, and the skeleton gives way to
                    // the empty list with an error message.
                    if (spotsDialog1.isShowing()) {
                        spotsDialog1.dismiss();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + error.message());
                    // Revealed here directly because feedMaintData, which normally does it, is not
                    // called on this path.
                    skeleton.showOriginal();
                    lSkeltonLayout.setVisibility(View.GONE);
                    stickyList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MicroNutrientScoreDayWise> call, Throwable t) {

                // A failed call ends the loading state the same way as the HTTP error branch.
                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                stickyList.setVisibility(View.VISIBLE);
                if (spotsDialog1.isShowing()) {
                    spotsDialog1.dismiss();
                }
            }
        });
    }


}
