/*
 * Shows one day's water log. The day record arrives in the "day_obj" extra. On each onResume the
 * activity redraws the label and donut from that record's total, then fetches the day's entries
 * and goal from the server. A long press deletes an entry on the server, a tap opens EditWaterLog,
 * and the plus menu opens AddQuickWater. selectedDay holds the running total that all these paths
 * share: deletes and the add and edit results change it, and the next label refresh reads it.
 */
package com.lanraren.genesync.app.water;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.WaterLogSwipeAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.water.history.daily.DailyWaterHistory;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayWaterLog extends MyCommonActivity {


    /**
     * Progress dialog shared by the fetch and the delete calls. It is created in onCreate, before
     * either call can run.
     */
    SpotsDialog spotsDialog;
    private static final String TAG = "DailyWaterLog";

    /**
     * Extra key for the tapped entry. EditWaterLog reads the entry back under this same key.
     */
    public static final String DAILY_TIME_WATER = "daily_time_water";
    /**
     * Request codes that onActivityResult uses to tell an add result from an edit result.
     */
    public static final int QUICK_ADD_ACTIVITY = 123;
    public static final int EDIT_LOG_ACTIVITY = 1234;
    SharePreferenceManager<Result> sharePreferenceManager;
    @BindView(R.id.todays_water_intake)
    TextView todaysWaterIntake;
    @BindView(R.id.water_intake_progress)
    DonutProgress waterIntakeProgress;
    @BindView(R.id.listview)
    ListView mListView;
    Api webService = ServiceGenerator.getApi();

    WaterLogSwipeAdapter waterLogSwipeAdapter;
    /**
     * The day being shown. Its water quantity string is the day's total in ounces and is rewritten
     * in place after deletes, adds and edits.
     */
    com.lanraren.genesync.storage.water.history.Result selectedDay = null;
    /**
     * Entries from the last successful fetch. List positions index into it, and it stays null
     * until the first fetch succeeds.
     */
    List<com.lanraren.genesync.storage.water.history.daily.Result> list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager(DayWaterLog.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_water_log);
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(DayWaterLog.this, "Please Wait...");

        // getExtras() must not be null here, so callers must pass an extras bundle. selectedDay
        // itself may be null, which the title block and onResume allow.
        selectedDay = getIntent().getExtras().getParcelable("day_obj");

        if (getSupportActionBar() != null) {
            Date date = null;
            if (selectedDay != null) {
                try {
                    // The stored day date is parsed as "yyyy-MM-dd" and shown as weekday, day and
                    // short month. If parsing fails, the title is left unchanged.
                    date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(selectedDay.getDailyDate());
                    getSupportActionBar().setTitle(new SimpleDateFormat("EEEE, dd MMM", Locale.US).format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }
        operator();
    }


    /**
     * Wires the row listeners. Rows exist only after a successful fetch has set both the adapter
     * and list, so list is not null whenever these fire.
     */
    private void operator() {

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {

                // Nothing is deleted unless the user confirms and a network is available;
                // otherwise the row stays.
                Messages.getConfirmDialog(DayWaterLog.this, "Delete",
                        getString(R.string.str_do_u_delete_water), "Yes",
                        "No", false, new ButtonClicked() {
                            @Override
                            public void onButtonClicked(boolean b) {
                                if (b) {

                                    if (NetworkUtils.isNetworkAvailableToastIfNot(DayWaterLog.this)) {
                                        deleteEntry(list.get(position).getId(), position);
                                    }
                                }
                            }
                        }, getResources().getDrawable(R.drawable.ic_info));
                // Returning true consumes the long press, so it is not also handled as a tap.
                return true;
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("day_obj", selectedDay);
                // Both the day and the entry go to the editor. It needs the day total to check the
                // 100 limit, and the entry to prefill the form and identify the update.
                bundle.putParcelable(DAILY_TIME_WATER, list.get(position));
                Intent in = new Intent(DayWaterLog.this, EditWaterLog.class);
                in.putExtras(bundle);
                // The result comes back in onActivityResult under EDIT_LOG_ACTIVITY.
                startActivityForResult(in, EDIT_LOG_ACTIVITY);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {


            case R.id.action_add:
                Bundle bundle = new Bundle();
                bundle.putParcelable("day_obj", selectedDay);
                bundle.putString("flag", "from_day_water_log");
                Intent in = new Intent(DayWaterLog.this, AddQuickWater.class);
                in.putExtras(bundle);
                // A day id of "-1" appears to mean a day with no server record yet. This activity
                // then closes, and AddQuickWater is started once, with the clear-top, new-task
                // and no-history flags, before finish().
                if (selectedDay.getId().equalsIgnoreCase("-1") ) {
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    in.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivityForResult(in, QUICK_ADD_ACTIVITY);
                    finish();
                    return true;
                }
                // In the normal case this activity stays open, and the added amount comes back
                // through onActivityResult.
                startActivityForResult(in, QUICK_ADD_ACTIVITY);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, including ones not matched above.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.plus_icon_menu, menu);
        return true;

    }


    /**
     * Sets the top label to two lines: mainText in gray, then subText in black. Both size factors
     * are 1.0, so the size spans leave the text size unchanged. The gray span stops before the
     * appended newline.
     */
    private void dailyProgressWaterLable(String mainText, String subText) {
        SpannableString firstSpan = new SpannableString(mainText + "" + "\n");
        SpannableString secondSpan = new SpannableString(subText);
        float relativeSize1 = 1.0f;
        float relativeSize2 = 1.0f;


        firstSpan.setSpan(new ForegroundColorSpan(Color.GRAY), 0,
                mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        firstSpan.setSpan(new RelativeSizeSpan(relativeSize1), 0,
                mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        secondSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
                subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        secondSpan.setSpan(new RelativeSizeSpan(relativeSize2), 0,
                subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        todaysWaterIntake.setText(TextUtils.concat(firstSpan, secondSpan));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after returning from add or edit. Results are delivered
        // before onResume, so a total changed in onActivityResult is shown here and the list is
        // refetched.
        if (selectedDay != null)
            updateTopLabels(selectedDay);
    }

    /**
     * Gives an immediate label from the local total. Until the goal arrives, the percentage text
     * and the donut both use the ounce figure itself: for example, 40 oz shows "40%" and a donut
     * at 40. The fetch then replaces both.
     */
    private void updateTopLabels(com.lanraren.genesync.storage.water.history.Result result) {
        dailyProgressWaterLable("Water - " + result.getWaterQty() + " oz."
                , result.getWaterQty() + "% of your daily goal");
        // Float.parseFloat throws on a non-numeric total, and the int cast drops any fraction.
        waterIntakeProgress.setProgress((int) (Float.parseFloat(result.getWaterQty())));
        getDailyWaterHistoryOnline(this.sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), result);
    }

    /**
     * Loads the entries and the goal for result's date and the given patient id.
     */
    private void getDailyWaterHistoryOnline(String id, com.lanraren.genesync.storage.water.history.Result result) {
        spotsDialog.show();

        webService.getMaintDailyWaterHistory(id, result.getDailyDate()).enqueue(new Callback<DailyWaterHistory>() {
            @Override
            public void onResponse(Call<DailyWaterHistory> call, Response<DailyWaterHistory> response) {
                if (response.isSuccessful()) {

                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                    // A false status means the server answered but refused. Its message is shown
                    // and the list is left as it was.
                    if (response.body().isStatus()) {
                        list = response.body().getResult();
                        waterLogSwipeAdapter = new WaterLogSwipeAdapter(DayWaterLog.this
                                , list, selectedDay, response.body().getWatergoal());
                        mListView.setAdapter(waterLogSwipeAdapter);
                        if (selectedDay != null) {

                            // Percentage of the goal: with 40 oz and a goal of 80, 100 * (40 / 80)
                            // = 50, shown as "50% of your daily goal". The "##.#" pattern keeps at
                            // most one decimal, so 30 of 80 shows "37.5".
                            float waterGoal = ((DailyWaterHistory) response.body()).getWatergoal();
                            float waterPerday = Float.parseFloat(selectedDay.getWaterQty());


                            dailyProgressWaterLable("Water - " + selectedDay.getWaterQty() + " oz."
                                    , String.valueOf(new DecimalFormat("##.#").format(
                                            100 * (waterPerday / waterGoal))
                                            + "% of your daily goal"));
                            // The text can pass 100 percent (96 of 80 shows "120"), but the donut
                            // is capped at 100. A zero goal makes the ratio infinite, which this
                            // branch caps at 100. 0 of 0 gives NaN, which fails the test and
                            // becomes 0 through intValue.
                            if (waterPerday >= waterGoal) {
                                waterIntakeProgress.setProgress(100);
                            } else
                                waterIntakeProgress.setProgress(
                                        (Double.valueOf(100 * (waterPerday / waterGoal))).intValue());
                        }
                    } else {
                        Messages.showToastShortDuration(DayWaterLog.this
                                , " " + response.body().getMessage());
                    }
                } else {
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(DayWaterLog.this
                            , " " + error.message());
                }
            }


            @Override
            public void onFailure(Call<DailyWaterHistory> call, Throwable t) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Deletes one entry on the server by patient id and entry id, then mirrors the change in the
     * local list and total.
     */
    private void deleteEntry(String id, final int position) {
        spotsDialog.show();
        webService.deleteMaintWaterSingleEntry(this.sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                id).enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    float waterPerday = 0;
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(DayWaterLog.this, ""
                                + response.body().getMessage());

                        // The entry is removed at the position the long press reported, and its
                        // amount is read from the removed object.
                        com.lanraren.genesync.storage.water.history.daily.Result object = list.remove(position);

                        if (selectedDay != null) {
                            waterPerday = Float.parseFloat(selectedDay.getWaterQty());
                            float entryWater = Float.parseFloat(object.getWaterQty());
                            // The new total is the old total minus the entry: "40" minus "10"
                            // gives 30, stored as "30.0".
                            waterPerday = waterPerday - entryWater;
                            // When the adapter reports no rows left, the total is set to "0"
                            // instead of the subtraction result.
                            if (waterLogSwipeAdapter.getCount() > 0) {
                                selectedDay.setWaterQty(String.valueOf(waterPerday));
                            } else {
                                selectedDay.setWaterQty("0");
                            }
                            // Redraws the labels from the reduced total and refetches the day, so
                            // the server's list and goal replace the local values.
                            updateTopLabels(selectedDay);
                        }
                        waterLogSwipeAdapter.notifyDataSetChanged();
                    } else {
                        Messages.showToastShortDuration(DayWaterLog.this
                                , " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(DayWaterLog.this
                            , " " + error.message());
                }
                // Dismissed after every response branch here, whereas the fetch dismisses before
                // it handles the body.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(DayWaterLog.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case QUICK_ADD_ACTIVITY:
                if (resultCode == RESULT_OK) {

                    // The add screen returns the added amount as a string, and it is added to the
                    // day total: "40" plus "8" gives "48.0". onResume then shows the new total and
                    // refetches.
                    float physialcalWaterIntake = Float.parseFloat(data.getStringExtra("back_pack_data"));


                    physialcalWaterIntake += Float.parseFloat(selectedDay.getWaterQty());

                    selectedDay.setWaterQty(String.valueOf(physialcalWaterIntake));
                }

                break;
            case EDIT_LOG_ACTIVITY:
                if (resultCode == RESULT_OK) {

                    // The new total is the returned amount plus the old total minus the entry's
                    // previous amount. For a day of 40 with an entry of 10 edited to 15, that is
                    // 15 + 40 - 10 = 45.
                    float physialcalWaterIntake = Float.parseFloat(data.getStringExtra("back_pack_data"));
                    physialcalWaterIntake += Float.parseFloat(selectedDay.getWaterQty());
                    physialcalWaterIntake = physialcalWaterIntake - Float.parseFloat(data.getStringExtra("existing_data"));
                    selectedDay.setWaterQty(String.valueOf(physialcalWaterIntake));
                    //edit log
                }
                break;
        }
    }
}
