/*
 * Shows one drop formula's daily intake history as a sticky-header list and lets the user tick or
 * untick any day. The formula key comes from the launching intent. onResume fetches the server
 * history, and feedData expands it into one row per calendar day, from today back to the booking
 * date. Tapping a row opens a modal checkbox dialog whose save calls updateDropOnline; on success
 * that method patches the same row in the shared list and refreshes the adapter. Every network
 * call shows spotsDialog until its callback runs.
 */
package com.lanraren.genesync.app.drops;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.DropStickyBaseAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.drops.history.DropsHistoryOutput;
import com.lanraren.genesync.storage.drops.update.DropUpdateOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.elnebex.lib.dialogs.Messages;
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

public class DropHistory extends MyCommonActivity implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {

    private static final String TAG = "AddSaltFragment";

    /**
     * These four keys are the accepted formula values: they are sent to the server as-is and
     * choose which per-formula field of a history Result is read or written. A key outside this
     * set matches no switch case, so no label, checkbox text or field is set for it.
     */
    public static final String WEIGHT_MGT_CONST = "weightmgt";
    public static final String WEIGHT_MGT_TONQUE_CONST = "weightmgttongue";
    public static final String DETOX_CONST = "detox";
    public static final String BOOST_ENERGY_CONST = "boostenergy";
    TextView dropDetails;
    @BindView(R.id.formula_history_label)
    TextView formulaHistoryLabel;
    @BindView(R.id.list)
    StickyListHeadersListView stickyList;
    @BindView(R.id.complete_background)
    PercentRelativeLayout rootView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    AppCompatCheckBox dialogCheckbox;
    private DropStickyBaseAdapter mAdapter;
    /**
     * Replaced in onCreate by the intent's "formula" extra; every later switch, request and
     * adapter call uses that value.
     */
    private String formula = "-1";

    SpotsDialog spotsDialog;
    /**
     * Rows shown by mAdapter, which receives this list in onCreate. Loads and saves change it in
     * place and then call notifyDataSetChanged instead of replacing it. Index i here is the
     * position used by onItemClick and updateDropOnline.
     */
    List<com.lanraren.genesync.storage.drops.history.Result> list = new ArrayList<>();
    SharePreferenceManager<Result> sharePreferenceManager;
    Api webService = ServiceGenerator.getApi();
    /**
     * Built in onResume; getTextForDrops and feedData both read the current date from it, and
     * feedData also steps it back one day at a time.
     */
    CalendarUtils calendarUtils = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(savedInstanceState);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.fragment_drop_history);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // The caller must supply extras containing "formula", because the switches in onResume and
        // the dialog branch on this string.
        formula = bundle.getString("formula");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Drop Intake");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mAdapter = new DropStickyBaseAdapter(this, list, formula);

        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        // When the list is empty, for example before the first response arrives or after a failed
        // load, the R.id.empty view is shown instead.
        stickyList.setEmptyView(findViewById(R.id.empty));
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setAdapter(mAdapter);
        // Only wires pull-to-refresh; the data itself is loaded in onResume.
        this.operator();
    }

    /**
     * The refresh gesture does not reload anything: it only clears the spinner after 1000 ms.
     * Leaving and returning to the screen, which runs onResume, is what fetches the history again.
     */
    private void operator() {


        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() { // This method will be executed once the timer is over
                                refreshLayout.setRefreshing(false);
                            }
                        }, 1000);

                    }
                }
        );

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row object and its index are both passed so that a later successful save can update
        // that exact list entry.
        showDropCheckDialog(list.get(i), i);
    }




    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {
        // View.setAlpha exists only from API 11 (Honeycomb), so older devices skip the fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Fades the header as it is pushed: alpha = 1 − offset / height. For example, an
            // offset of 30 on a 60px header gives 0.5, and an offset equal to the full height
            // gives 0.
            header.setAlpha(1 - (float) offset / header.getMeasuredHeight());
        }
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId,
                              boolean currentlySticky) {

    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
        // Restores full opacity when a new header becomes sticky, undoing any fade left by
        // onStickyHeaderOffsetChanged.
        header.setAlpha(1.0f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume from the current time, so each fetch starts its day walk from
        // today again.
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        // Without a network connection, the helper shows a toast and the list keeps whatever rows
        // it already had.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this))
            getOnlineHistory(formula);
        // Both weight-management keys share one label; an unknown key leaves the label unchanged.
        switch (formula) {
            case BOOST_ENERGY_CONST:
                formulaHistoryLabel.setText(getString(R.string.str_boost_energy_history));
                break;
            case DETOX_CONST:
                formulaHistoryLabel.setText(getString(R.string.str_detox_formula_history));
                break;
            case WEIGHT_MGT_CONST:
                formulaHistoryLabel.setText(getString(R.string.str_mngmt_support_history));
                break;
            case WEIGHT_MGT_TONQUE_CONST:
                formulaHistoryLabel.setText(getString(R.string.str_mngmt_support_history));
                break;
        }
    }

    private void showDropCheckDialog(final com.lanraren.genesync.storage.drops.history.Result dropRow, final int position) {


        ViewHolder holder = new ViewHolder(R.layout.drop_check_dialog);
        // setCancelable(false) means only the save and cancel buttons close the dialog, so the
        // dialogCheckbox field always belongs to the dialog currently open when save is pressed.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialog1, View view) {
                        switch (view.getId()) {
                            case R.id.save_button:
                                // If there is no network, a toast is shown and nothing is sent,
                                // but the dialog still closes below, so the change is dropped.
                                if (NetworkUtils.isNetworkAvailableToastIfNot(DropHistory.this))
                                    updateDropOnline(dropRow.getDailyDate(),
                                            dialogCheckbox.isChecked() ? "1" : "0",
                                            formula, position);
                                // Both buttons undo the 0.3 dimming applied to rootView when the
                                // dialog opened.
                                dialog1.dismiss();
                                rootView.setAlpha(1f);
                                break;

                            case R.id.cancel_button:
                                dialog1.dismiss();
                                rootView.setAlpha(1f);
                                break;
                        }
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {

                    }
                })
                .setExpanded(false)
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {

                    }
                })
                .setOverlayBackgroundResource(android.R.color.transparent)
                .create();
        // These fields are reassigned for each dialog; the save handler reads dialogCheckbox at
        // click time, not when the dialog was built.
        dialogCheckbox = (AppCompatCheckBox) dialog.findViewById(R.id.dialog_checkbox);
        dropDetails = (TextView) dialog.findViewById(R.id.textView13);
        TextView date = (TextView) dialog.findViewById(R.id.date);
        try {
            // Reformats the row's yyyy-MM-dd string as the full weekday name, abbreviated month
            // and two-digit day. If parsing fails, the date view keeps its layout text.
            date.setText(new SimpleDateFormat("EEEE, MMM dd", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dropRow.getDailyDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only a stored value of 1 checks the box. Both an empty string and the literal text
        // "null" count as 0, and any other integer leaves the box unchecked.
        int droppedStatus = 0;
        switch (formula) {
            case BOOST_ENERGY_CONST:
                droppedStatus = (!dropRow.getBoostenergy().equalsIgnoreCase("") && !dropRow.getBoostenergy().equalsIgnoreCase("null")) ? Integer.parseInt(dropRow.getBoostenergy()) : 0;
                dialogCheckbox.setText(getString(R.string.str_boost_energy));
                dropDetails.setText(getString(R.string.str_place_half_drop));
                break;
            case DETOX_CONST:
                droppedStatus = (!dropRow.getDetox().equalsIgnoreCase("") && !dropRow.getDetox().equalsIgnoreCase("null")) ? Integer.parseInt(dropRow.getDetox()) : 0;
                dropDetails.setText(getString(R.string.str_fifteen_drops));
                dialogCheckbox.setText(getString(R.string.str_detox_formula));
                break;
            case WEIGHT_MGT_CONST:
                droppedStatus = (!dropRow.getWeightmgt().equalsIgnoreCase("") && !dropRow.getWeightmgt().equalsIgnoreCase("null")) ? Integer.parseInt(dropRow.getWeightmgt()) : 0;
                dialogCheckbox.setText(getString(R.string.str_weight_mngtm_support));
                // Only this formula's instruction text is computed, based on how long ago the
                // booking was; the other formulas use fixed strings.
                dropDetails.setText(getTextForDrops());
                break;
            case WEIGHT_MGT_TONQUE_CONST:
                droppedStatus = (!dropRow.getWeightmgttongue().equalsIgnoreCase("") && !dropRow.getWeightmgttongue().equalsIgnoreCase("null")) ? Integer.parseInt(dropRow.getWeightmgttongue()) : 0;
                dialogCheckbox.setText(getString(R.string.str_weight_mngtm_support));
                dropDetails.setText(getString(R.string.str_ten_drops));
                break;
        }

        if (droppedStatus == 1)
            dialogCheckbox.setChecked(true);
        else
            dialogCheckbox.setChecked(false);
        dialog.show();
        // Dims the screen behind the dialog, which is drawn over a transparent overlay.
        rootView.setAlpha(0.3f);
    }

    private CharSequence getTextForDrops() {
        String Text = "";
        Date currentDate = null;
        Date startDate = null;

        try {
            // SimpleDateFormat.parse(String) stops once the pattern is matched, so the trailing
            // time in the current-date string is ignored and only the day remains.
            currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
            // The result is the day count that AddDropActivity.getCountOfDays returns for today
            // and the stored booking date.
            int days = AddDropActivity.getCountOfDays(currentDate, startDate);
            // Integer division places the count in ten-day bands starting at 20 drops. Days 0–10
            // give 20; day 11 gives (1+2)*10 = 30; day 20 gives (2+2)*10 = 40; day 25 also gives
            // 40.
            if (days <= 10) {
                Text = "Drink 20 drops before lunch.";
            } else {
                int drops = (days / 10 + 2) * 10;
                Text = "Drink " + drops + " drops before lunch.";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns an empty string if either date fails to parse.
        return Text;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Every menu item is reported as handled, not just home.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void getOnlineHistory(String formula) {
        // The patient and visit ids come from the login data saved in shared preferences.
        Call<DropsHistoryOutput> call = webService.getIndividualDropHistory(
                sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                sharePreferenceManager.getUserLoginData(Result.class).getVisitId(),
                formula);
        spotsDialog.show();
        call.enqueue(new Callback<DropsHistoryOutput>() {
            @Override
            public void onResponse(Call<DropsHistoryOutput> call, Response<DropsHistoryOutput> response) {
                if (response.isSuccessful()) {
                    // Both status branches rebuild the list the same way, so a false status still
                    // shows the placeholder rows for each day.
                    if (response.body().isStatus()) {
                        list.clear();
                        feedData(response.body());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        feedData(response.body());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // For HTTP error responses, the list is left untouched and only the parsed
                    // error message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(DropHistory.this, " " + error.message());
                }
                // Runs on every path of the callback, so the progress dialog never stays open
                // after a response.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DropsHistoryOutput> call, Throwable t) {
                Messages.showToastShortDuration(DropHistory.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    private List<com.lanraren.genesync.storage.drops.history.Result> feedData(DropsHistoryOutput dropsHistoryOutput) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        try {
            Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            // The booking date goes through DashboardActivity.convertAppBookDate so that it parses
            // with the same pattern as the current date. Both dates are then cut to midnight,
            // which lets equals() compare them by day.
            Date appBook = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate()));
            currentDate = TimeUtils.getDateWithoutTimestamp(currentDate);
            appBook = TimeUtils.getDateWithoutTimestamp(appBook);
            List<com.lanraren.genesync.storage.drops.history.Result> datesFromServer = dropsHistoryOutput.getResult();
            // Cursor into the server list. It only advances on a match, so server rows must arrive
            // newest first and inside the booking range. A row whose date is never reached stops
            // every later server row from being used.
            int index = 0;
            if (appBook != null && currentDate != null) {

                // Walk back day by day from today to the booking date, filling days missing on the server
                while (appBook.before(currentDate) || appBook.equals(currentDate)) {
                    // For example, with a booking three days ago and server rows for today and two
                    // days ago, the list becomes: today (server), yesterday (placeholder), two
                    // days ago (server), three days ago (placeholder).
                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(currentDate);
                    if (index < datesFromServer.size() && date.equalsIgnoreCase(datesFromServer.get(index).getDailyDate())) {
                        list.add(datesFromServer.get(index));
                        index++;
                    } else {
                        com.lanraren.genesync.storage.drops.history.Result result = new com.lanraren.genesync.storage.drops.history.Result();
                        result.setDailyDate(date);
                        // An id of "-1" marks a day with no server record. Only the current
                        // formula's field is set to "0", which the dialog reads as unchecked.
                        result.setId("-1");
                        switch (formula) {
                            case BOOST_ENERGY_CONST:
                                result.setBoostenergy("0");
                                break;
                            case DETOX_CONST:
                                result.setDetox("0");
                                break;
                            case WEIGHT_MGT_CONST:
                                result.setWeightmgt("0");
                                break;
                            case WEIGHT_MGT_TONQUE_CONST:
                                result.setWeightmgttongue("0");
                                break;
                        }
                        list.add(result);
                    }
                    // Loop progress depends on each getPreviousDay call returning a day earlier
                    // than the last. The loop stops once that day falls before the booking date.
                    currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss"));
                    currentDate = TimeUtils.getDateWithoutTimestamp(currentDate);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The caller ignores the return value and uses the list, which has already been filled in
        // place; the caller clears it before this call.
        return list;
    }

    private void updateDropOnline(String date, final String status, String formula, final int position) {

        // Sends the status as "1" (checked) or "0" (unchecked) for the given yyyy-MM-dd day,
        // together with the logged-in patient and visit ids.
        Call<DropUpdateOutput> call = webService.updateDrop(
                formula, status,
                date, sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                sharePreferenceManager.getUserLoginData(Result.class).getVisitId());
        spotsDialog.show();
        call.enqueue(new Callback<DropUpdateOutput>() {
            @Override
            public void onResponse(Call<DropUpdateOutput> call, Response<DropUpdateOutput> response) {
                if (response.isSuccessful()) {
                    // On success, only the tapped row is changed locally, with no refetch, so the
                    // list matches the server without reloading.
                    if (response.body().isStatus()) {
                        // This switches on the activity field, not the formula parameter; onClick
                        // passes the field's value into both.
                        switch (DropHistory.this.formula) {
                            case BOOST_ENERGY_CONST:
                                if (status.equals("1")) {
                                    list.get(position).setBoostenergy("1");
                                } else {
                                    list.get(position).setBoostenergy("0");
                                }
                                mAdapter.notifyDataSetChanged();
                                break;
                            case DETOX_CONST:
                                if (status.equals("1")) {
                                    list.get(position).setDetox("1");
                                } else {
                                    list.get(position).setDetox("0");
                                }
                                mAdapter.notifyDataSetChanged();
                                break;
                            case WEIGHT_MGT_CONST:
                                if (status.equals("1")) {
                                    list.get(position).setWeightmgt("1");
                                } else {
                                    list.get(position).setWeightmgt("0");
                                }
                                mAdapter.notifyDataSetChanged();
                                break;
                            case WEIGHT_MGT_TONQUE_CONST:
                                if (status.equals("1")) {
                                    list.get(position).setWeightmgttongue("1");
                                } else {
                                    list.get(position).setWeightmgttongue("0");
                                }
                                mAdapter.notifyDataSetChanged();
                                break;
                        }
                        // The server's message is shown whether status is true or false, but the
                        // row is only changed when it is true.
                        Messages.showToastShortDuration(DropHistory.this, " " + response.body().getMessage());
                    } else {
                        Messages.showToastShortDuration(DropHistory.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(DropHistory.this, " " + error.message());

                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DropUpdateOutput> call, Throwable t) {
                Messages.showToastShortDuration(DropHistory.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }
}
