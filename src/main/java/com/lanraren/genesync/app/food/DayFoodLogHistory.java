/*
 * Shows one day's logged food in four category lists (proteins, vegetables, fruits, other),
 * filtered by meal time, with a donut showing how many categories have entries. The day comes from
 * the launching intent and is fetched from the server on every resume; the response is cached in
 * allFoodList and redrawn by showHistory using the filter held in foodTime. The radio group only
 * changes foodTime and redraws from that cache, so it needs no network call. A long press on a row
 * confirms and deletes that entry on the server, then refetches the day; a tap opens
 * AddQuickFoodActivity for the same day.
 */
package com.lanraren.genesync.app.food;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.DailyFoodListOutput;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.patient.Result;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayFoodLogHistory extends MyCommonActivity {
    private static final String TAG = "AddFoodFragment";
    @BindView(R.id.proteins_linear_layout)
    LinearLayout proteinsLinerLayout;
    @BindView(R.id.vegetables_linear_layout)
    LinearLayout vegetablesLinerLayout;
    @BindView(R.id.fruits_linear_layout)
    LinearLayout fruitsLinerLayout;
    @BindView(R.id.other_food_linear_layout)
    LinearLayout otherFoodLinerLayout;
    @BindView(R.id.food_intake_progress)
    DonutProgress foodDonutProgress;
    /**
     * Holds the stored login data; getDayFoodOnline reads the patient id from it for every fetch.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;
    /**
     * Last successful day response, or null before the first load; showHistory returns early while
     * it is null, so filter changes before loading draw nothing.
     */
    private DailyFoodListOutput allFoodList;
    /**
     * Current meal filter, "All", "Lunch" or "Dinner", set by the radio group. It is kept in a
     * field so a refetch after resume or delete redraws with the filter the user last chose.
     */
    private String foodTime = "All";
    /**
     * Day whose food is shown, read from the "selected_day" extra; when null the title is "Food
     * History" and no fetch or refetch ever runs.
     */
    FoodHistory selectedDay = null;
    private Timer foodTimer;
    /**
     * Retrofit API built once when the activity object is created; both the fetch and the delete
     * go through it.
     */
    Api webService = ServiceGenerator.getApi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_log_history);
        ButterKnife.bind(this);
        // The launching intent must carry an extras bundle, but the "selected_day" entry may be
        // absent, which leaves selectedDay null.
        selectedDay = getIntent().getExtras().getParcelable("selected_day");
        if (getSupportActionBar() != null) {
            if (selectedDay != null) {

                // The day's date must be in yyyy-MM-dd form; it is reformatted to full weekday
                // name, short month and two-digit day. Locale.US keeps the day and month names in
                // English whatever the device locale.
                SimpleDateFormat fromGMTdateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                try {
                    Date parse = fromGMTdateFormat.parse(selectedDay.getDate());
                    SimpleDateFormat dateFormatForDisplay = new SimpleDateFormat("EEEE, MMM dd", Locale.US);
                    String targetTime = dateFormatForDisplay.format(parse);
                    getSupportActionBar().setTitle(targetTime);
                } catch (ParseException e) {
                    // A date that does not parse leaves the action bar title unchanged; the up
                    // button below is still enabled.
                    e.printStackTrace();
                }
            } else {
                getSupportActionBar().setTitle("Food History");
            }
            // The up arrow arrives in onOptionsItemSelected as android.R.id.home and acts as back.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        ((RadioGroup) findViewById(R.id.food_radio)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice stores the filter and redraws from the cached response without a
                // network call; an id other than these three changes nothing.
                if (checkedId == R.id.all_food) {
                    foodTime = "All";
                    showHistory(allFoodList, "All");
                } else if (checkedId == R.id.lunch_food) {
                    foodTime = "Lunch";
                    showHistory(allFoodList, "Lunch");
                } else if (checkedId == R.id.dinner_food) {
                    foodTime = "Dinner";
                    showHistory(allFoodList, "Dinner");
                }

            }
        });

    }

    // Each non-empty food category adds 25% to the intake progress.
    private void dynamicUI(DailyFoodListOutput allFoodList) {
        // Counts the categories in the first result that are present and non-empty, so the donut
        // reflects the whole day regardless of the meal filter. Example: fruits and proteins have
        // entries, vegetables and other are empty, giving 2 * 25 = 50. The result list must hold
        // at least one element.
        int totalCalculatedIn = 0;

        if (allFoodList.getResult().get(0).getFruitslist() != null && allFoodList.getResult().get(0).getFruitslist().size() > 0)
            totalCalculatedIn++;
        if (allFoodList.getResult().get(0).getProteinslist() != null && allFoodList.getResult().get(0).getProteinslist().size() > 0)
            totalCalculatedIn++;
        if (allFoodList.getResult().get(0).getVegetableslist() != null && allFoodList.getResult().get(0).getVegetableslist().size() > 0)
            totalCalculatedIn++;
        if (allFoodList.getResult().get(0).getOtherfoodlist() != null && allFoodList.getResult().get(0).getOtherfoodlist().size() > 0)
            totalCalculatedIn++;
        // The product is already a whole number from 0 to 100, so the rounding and the int cast
        // below never change its value.
        long Rounded = Math.round((double) (totalCalculatedIn * 25));

        foodDonutProgress.setProgress((int) Rounded);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Progress starts at 50 on every resume and keeps that value until a successful fetch
        // redraws it through dynamicUI; if the device is offline or no day is selected it stays at
        // 50.
        foodDonutProgress.setProgress(50);
        // Shows a toast when offline and skips the fetch. Because this runs on every resume,
        // returning from AddQuickFoodActivity refetches the day.
        boolean networkAvailable = NetworkUtils.isNetworkAvailableToastIfNot(this);
        if (networkAvailable) {

            if (selectedDay != null) {
                getDayFoodOnline(selectedDay.getDate());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, including ids not matched below.
        switch (menuItem.getItemId()) {
            case R.id.action_add:
                // The add screen receives the same "selected_day" parcelable this activity was
                // started with, which may be null.
                Bundle bundle = new Bundle();
                bundle.putParcelable("selected_day", selectedDay);
                ComponentUtils.startAnotherActivity(this, AddQuickFoodActivity.class, bundle);
                break;

            case android.R.id.home:
                onBackPressed();
                break;

        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items from this menu resource are routed to onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.plus_icon_menu, menu);

        return true;
    }

    /**
     * Rebuilds all four lists from the given response. The donut is updated first from the
     * unfiltered data, then each container is cleared and refilled by a loop over its category.
     * The four loops are identical apart from the list, the container and the type string passed
     * to deleteFood. Unlike dynamicUI, the loops call size() on each list with no null check, so
     * all four lists must be present in the first result.
     */
    private void showHistory(DailyFoodListOutput allFoodList, String foodTime) {
        // Nothing to show until the day's food has been loaded
        if (allFoodList == null)
            return;
        dynamicUI(allFoodList);
        // Clearing first keeps repeated calls, from filter changes or refetches, from stacking
        // duplicate rows.
        proteinsLinerLayout.removeAllViews();
        vegetablesLinerLayout.removeAllViews();
        fruitsLinerLayout.removeAllViews();
        otherFoodLinerLayout.removeAllViews();
        // The counter walks the full unfiltered list, so finalCounter below stays a valid index
        // into it even when rows are skipped by the filter.
        for (int counter = 0; counter < allFoodList.getResult().get(0).getProteinslist().size(); counter++) {
            // "All" in any letter case shows every entry; otherwise an entry is shown only when
            // its food time equals the filter ignoring case, so an entry timed "dinner" appears
            // under "Dinner".
            if (!foodTime.equalsIgnoreCase("all")) {
                if (!foodTime.equalsIgnoreCase(allFoodList.getResult().get(0).getProteinslist().get(counter).getFoodTime()))
                    continue;
            }
            // Inflated with no parent because the row is attached to its container at the end of
            // the iteration.
            final View rowView = getLayoutInflater().inflate(R.layout.food_list_header_dynamic_row, null);
            TextView foodName = rowView.findViewById(R.id.food_name_textview);
            TextView servingAmount = rowView.findViewById(R.id.food_serving);
            foodName.setText(allFoodList.getResult().get(0).getProteinslist().get(counter).getDishName());
            // Serving text is the quantity and the unit id joined by one space.
            servingAmount.setText(allFoodList.getResult().get(0).getProteinslist().get(counter).getQuantity() + " " + allFoodList.getResult().get(0).getProteinslist().get(counter).getUnitId());
            PercentRelativeLayout layout = (PercentRelativeLayout) rowView.findViewById(R.id.comp_layout);
            // A tap opens the add screen for the whole day; only "selected_day" is passed, not the
            // tapped entry.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("selected_day", selectedDay);
                    ComponentUtils.startAnotherActivity(DayFoodLogHistory.this, AddQuickFoodActivity.class, bundle);
                }
            });
            // Copies the loop index into a final local so the listener can use it; the listener
            // looks up the entry id in the same response this row was built from.
            final int finalCounter = counter;
            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Messages.getConfirmDialog(DayFoodLogHistory.this, "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                        @Override
                        public void onButtonClicked(boolean selectedButton) {
                            if (selectedButton) {
                                boolean networkAvailable = NetworkUtils.isNetworkAvailableToastIfNot(DayFoodLogHistory.this);
                                if (networkAvailable) {
                                    // "protein" must match a case in deleteFood's switch for the
                                    // row to be removed from proteinsLinerLayout.
                                    deleteFood(allFoodList.getResult().get(0).getProteinslist().get(finalCounter).getId(), "protein", rowView);
                                }
                            }

                        }
                    }, getResources().getDrawable(R.drawable.ic_info));


                    return false;
                }
            });

            proteinsLinerLayout.addView(rowView);
        }

        // Same steps as the protein loop, over vegetables into vegetablesLinerLayout.
        for (int counter = 0; counter < allFoodList.getResult().get(0).getVegetableslist().size(); counter++) {
            if (!foodTime.equalsIgnoreCase("all")) {
                if (!foodTime.equalsIgnoreCase(allFoodList.getResult().get(0).getVegetableslist().get(counter).getFoodTime()))
                    continue;
            }
            final View rowView = getLayoutInflater().inflate(R.layout.food_list_header_dynamic_row, null);
            TextView foodName = rowView.findViewById(R.id.food_name_textview);
            TextView servingAmount = rowView.findViewById(R.id.food_serving);
            foodName.setText(allFoodList.getResult().get(0).getVegetableslist().get(counter).getDishName());
            servingAmount.setText(allFoodList.getResult().get(0).getVegetableslist().get(counter).getQuantity() + " " + allFoodList.getResult().get(0).getVegetableslist().get(counter).getUnitId());
            PercentRelativeLayout layout = (PercentRelativeLayout) rowView.findViewById(R.id.comp_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("selected_day", selectedDay);
                    ComponentUtils.startAnotherActivity(DayFoodLogHistory.this, AddQuickFoodActivity.class, bundle);
                }
            });
            final int finalCounter = counter;
            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Messages.getConfirmDialog(DayFoodLogHistory.this, "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                        @Override
                        public void onButtonClicked(boolean selectedButton) {
                            if (selectedButton) {
                                boolean networkAvailable = NetworkUtils.isNetworkAvailableToastIfNot(DayFoodLogHistory.this);
                                if (networkAvailable) {
                                    // "vegetable" selects the vegetables container in deleteFood's
                                    // switch.
                                    deleteFood(allFoodList.getResult().get(0).getVegetableslist().get(finalCounter).getId(), "vegetable", rowView);
                                }
                            }

                        }
                    }, getResources().getDrawable(R.drawable.ic_info));


                    return false;
                }
            });


            vegetablesLinerLayout.addView(rowView);
        }
        // Same steps as the protein loop, over fruits into fruitsLinerLayout.
        for (int counter = 0; counter < allFoodList.getResult().get(0).getFruitslist().size(); counter++) {
            if (!foodTime.equalsIgnoreCase("all")) {
                if (!foodTime.equalsIgnoreCase(allFoodList.getResult().get(0).getFruitslist().get(counter).getFoodTime()))
                    continue;
            }
            final View rowView = getLayoutInflater().inflate(R.layout.food_list_header_dynamic_row, null);
            TextView foodName = rowView.findViewById(R.id.food_name_textview);
            TextView servingAmount = rowView.findViewById(R.id.food_serving);
            foodName.setText(allFoodList.getResult().get(0).getFruitslist().get(counter).getDishName());
            servingAmount.setText(allFoodList.getResult().get(0).getFruitslist().get(counter).getQuantity() + " " + allFoodList.getResult().get(0).getFruitslist().get(counter).getUnitId());
            PercentRelativeLayout layout = (PercentRelativeLayout) rowView.findViewById(R.id.comp_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("selected_day", selectedDay);
                    ComponentUtils.startAnotherActivity(DayFoodLogHistory.this, AddQuickFoodActivity.class, bundle);
                }
            });
            final int finalCounter = counter;
            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Messages.getConfirmDialog(DayFoodLogHistory.this, "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                        @Override
                        public void onButtonClicked(boolean selectedButton) {
                            if (selectedButton) {
                                boolean networkAvailable = NetworkUtils.isNetworkAvailableToastIfNot(DayFoodLogHistory.this);
                                if (networkAvailable) {
                                    // "fruit" selects the fruits container in deleteFood's switch.
                                    deleteFood(allFoodList.getResult().get(0).getFruitslist().get(finalCounter).getId(), "fruit", rowView);
                                }
                            }

                        }
                    }, getResources().getDrawable(R.drawable.ic_info));


                    return false;
                }
            });


            fruitsLinerLayout.addView(rowView);
        }
        // Same steps as the protein loop, over the other foods into otherFoodLinerLayout.
        for (int counter = 0; counter < allFoodList.getResult().get(0).getOtherfoodlist().size(); counter++) {
            if (!foodTime.equalsIgnoreCase("all")) {
                if (!foodTime.equalsIgnoreCase(allFoodList.getResult().get(0).getOtherfoodlist().get(counter).getFoodTime()))
                    continue;
            }
            final View rowView = getLayoutInflater().inflate(R.layout.food_list_header_dynamic_row, null);
            TextView foodName = rowView.findViewById(R.id.food_name_textview);
            TextView servingAmount = rowView.findViewById(R.id.food_serving);
            foodName.setText(allFoodList.getResult().get(0).getOtherfoodlist().get(counter).getDishName());
            servingAmount.setText(allFoodList.getResult().get(0).getOtherfoodlist().get(counter).getQuantity() + " " + allFoodList.getResult().get(0).getOtherfoodlist().get(counter).getUnitId());
            PercentRelativeLayout layout = (PercentRelativeLayout) rowView.findViewById(R.id.comp_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("selected_day", selectedDay);
                    ComponentUtils.startAnotherActivity(DayFoodLogHistory.this, AddQuickFoodActivity.class, bundle);
                }
            });
            final int finalCounter = counter;
            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    Messages.getConfirmDialog(DayFoodLogHistory.this, "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                        @Override
                        public void onButtonClicked(boolean selectedButton) {
                            if (selectedButton) {
                                boolean networkAvailable = NetworkUtils.isNetworkAvailableToastIfNot(DayFoodLogHistory.this);
                                if (networkAvailable) {
                                    // "other" selects the other-food container in deleteFood's
                                    // switch.
                                    deleteFood(allFoodList.getResult().get(0).getOtherfoodlist().get(finalCounter).getId(), "other", rowView);
                                }
                            }

                        }
                    }, getResources().getDrawable(R.drawable.ic_info));


                    return false;
                }
            });


            otherFoodLinerLayout.addView(rowView);
        }


    }


    /**
     * Fetches the day's food for the stored patient and the given date. The request runs
     * asynchronously, and Retrofit on Android delivers the callback on the main thread, so the
     * callback can update views directly.
     */
    private void getDayFoodOnline(String date) {
        // The patient id comes from the saved login, so a user must be logged in before this runs.
        Call<DailyFoodListOutput> call =
                webService.getDayFood(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), date);

        // The progress dialog is shown before enqueueing and dismissed on every outcome in the
        // callback.
        spotsDialog.show();
        call.enqueue(new Callback<DailyFoodListOutput>() {
            @Override
            public void onResponse(Call<DailyFoodListOutput> call,
                                   Response<DailyFoodListOutput> response) {
                if (response.isSuccessful()) {
                    // An HTTP success can still carry a false status; only a true status replaces
                    // the cache and redraws with the current filter.
                    if (response.body().isStatus()) {
                        allFoodList = response.body();
                        showHistory(allFoodList, foodTime);

                    } else {
                        // A false status leaves the previous cache and rows as they were and shows
                        // the server message.
                        Messages.showToastShortDuration(DayFoodLogHistory.this, " " + response.body().getMessage());
                    }
                } else {
                    // Non-2xx responses have their error body parsed by ErrorUtils, and its
                    // message is shown.
                    APIError error = ErrorUtils.parseError(response);

                    Messages.showToastShortDuration(DayFoodLogHistory.this, " " + error.message());


                }
                // The isShowing check avoids dismissing a dialog that is already closed.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<DailyFoodListOutput> call, Throwable t) {
                // Network or conversion failures show only the generic error string; the cache and
                // rows are left unchanged.
                Messages.showToastShortDuration(DayFoodLogHistory.this, getString(R.string.api_error));

                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });

    }

    /**
     * Deletes one food entry on the server. On success it removes the given row view and loads
     * the day again, so the donut and any later filter switch show the new data.
     */
    private void deleteFood(String FoodId, final String FoodType, final View view) {
        // Shown before the request so the user sees progress while the delete runs.
        spotsDialog.show();
        Call<CommonOutput> call = webService.deleteFood(FoodId, FoodType);

        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call,
                                   Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        Messages.showToastShortDuration(DayFoodLogHistory.this, " " + response.body().getMessage());

                        // The type string picks the container the row lives in; a type matching no
                        // case removes no row, though the refetch below still runs.
                        switch (FoodType) {
                            case "protein":
                                proteinsLinerLayout.removeView(view);
                                break;
                            case "vegetable":
                                vegetablesLinerLayout.removeView(view);
                                break;
                            case "fruit":
                                fruitsLinerLayout.removeView(view);
                                break;
                            case "other":
                                otherFoodLinerLayout.removeView(view);
                                break;

                        }
                        // Refetching rebuilds every list and the donut from the server, so the
                        // views match what the server holds after the delete.
                        if (selectedDay != null) {
                            getDayFoodOnline(selectedDay.getDate());
                        }
                    } else {
                        // A false status keeps the row on screen and shows the server message.
                        Messages.showToastShortDuration(DayFoodLogHistory.this, " " + response.body().getMessage());
                    }
                } else {
                    // A non-2xx response keeps the row and shows the parsed error message.
                    APIError error = ErrorUtils.parseError(response);

                    Messages.showToastShortDuration(DayFoodLogHistory.this, " " + error.message());


                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                // A transport failure keeps the row and shows the generic error string.
                Messages.showToastShortDuration(DayFoodLogHistory.this, getString(R.string.api_error));

                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });

    }

}
