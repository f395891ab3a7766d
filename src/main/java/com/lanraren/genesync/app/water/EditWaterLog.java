/*
 * Edits the amount of one water entry. It receives the entry and its day from DayWaterLog and
 * prefills the time, date and amount. On save, it checks the new amount against a 100 limit on the
 * day total before sending the update. Once the server accepts, it returns the new and previous
 * entry amounts so DayWaterLog can adjust its total, then finishes.
 */
package com.lanraren.genesync.app.water;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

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

public class EditWaterLog extends MyCommonActivity {

    private static final String TAG = "EditWaterLog";

    SpotsDialog spotsDialog;

    @BindView(R.id.day_time)
    TextView dayTime;
    @BindView(R.id.day_date)
    TextView dayDate;
    @BindView(R.id.editText_value)
    EditText editTextValue;
    SharePreferenceManager<Result> sharePreferenceManager;
    Api webService = ServiceGenerator.getApi();

    /**
     * The entry being edited and its day. Both come from the intent extras, and save reads both.
     */
    com.lanraren.genesync.storage.water.history.daily.Result selectedTime = null;
    com.lanraren.genesync.storage.water.history.Result selectedDay = null;
    /**
     * Result extra keys. DayWaterLog reads "back_pack_data" and "existing_data", so the strings
     * must match.
     */
    private String BACK_DATA_BUNDLE = "back_pack_data";
    private String EXISTING_DATA_BUNDLE = "existing_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager(EditWaterLog.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_water_log);
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(EditWaterLog.this, "Please Wait...");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Edit Water Log");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }

        // Read with get and a cast: a missing key leaves the field null, while an extra of another
        // type throws ClassCastException.
        selectedTime = (com.lanraren.genesync.storage.water.history.daily.Result) getIntent().getExtras().get(DayWaterLog.DAILY_TIME_WATER);
        selectedDay = (com.lanraren.genesync.storage.water.history.Result) getIntent().getExtras().get("day_obj");


        // Without an entry, the time, date and amount views stay blank.
        if (selectedTime != null) {
            dayTime.setText(selectedTime.getTime());

            Date date = null;

            try {
                // The day date is parsed as "yyyy-MM-dd" and shown as weekday, short month and
                // day.
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(selectedDay.getDailyDate());

            } catch (ParseException e) {
                e.printStackTrace();
            }
            dayDate.setText(new SimpleDateFormat("EEEE, MMM dd", Locale.US).format(date));

            editTextValue.setText(selectedTime.getWaterQty());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {


            case R.id.action_save_:

                // The day total without this entry: a day of 40 with this entry at 10 gives 30.
                float already_entered_value = Float.parseFloat(selectedDay.getWaterQty()) - Float.parseFloat(selectedTime.getWaterQty());

                // Checks run in order, and the first failure shows a toast and stops. The input is
                // parsed only after isValid accepts it.
                if (AddWaterStickyListFragment.isValid(ComponentUtils.getInputStringFromView(editTextValue))) {

                    // When the day total is zero, an input over 100 gets the range message.
                    if (Float.parseFloat(selectedDay.getWaterQty()) == 0 && (Float.parseFloat(ComponentUtils.getInputStringFromView(editTextValue)) > 100)) {
                        Messages.showToastShortDuration(EditWaterLog.this, getString(R.string.str_water_goal_range_80_100));
                    } else {
                        // If the other entries already reach 100, no edit is allowed.
                        if (already_entered_value >= 100) {

                            Messages.showToastShortDuration(EditWaterLog.this, getString(R.string.str_water_goal_reached_100));
                        } else {
                            // Otherwise the other entries plus the new amount must not pass 100.
                            // With 30 already logged, 70 is accepted (exactly 100) and 75 is
                            // refused.
                            if ((already_entered_value + Float.parseFloat(ComponentUtils.getInputStringFromView(editTextValue)) > 100)) {
                                Messages.showToastShortDuration(EditWaterLog.this, getString(R.string.str_dring_100_water_everyday));
                            } else {
                                // Saves only when a network is available; otherwise NetworkUtils
                                // shows its toast.
                                if (NetworkUtils.isNetworkAvailableToastIfNot(EditWaterLog.this)) {
                                    saveEditedLogOnline(this.sharePreferenceManager.getUserLoginData(Result.class).getPatientId()
                                            , selectedTime.getId()
                                            , ComponentUtils.getInputStringFromView(editTextValue)
                                            , selectedDay.getDailyDate(), selectedTime.getTime());
                                }
                            }
                        }
                    }
                } else {
                    Messages.showToastShortDuration(EditWaterLog.this, "Please enter water quantity.");
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.save_menu, menu);
        return true;
    }

    /**
     * Sends the update for entry id1 of patient id, with the new amount, the day's date and the
     * entry's time. The sixth argument is a fixed "0".
     */
    private void saveEditedLogOnline(String id, String id1
            , String inputStringFromView, String dailyDate, String waterTime) {

        spotsDialog.show();
        webService.updateMaintEditLog(id, id1, inputStringFromView,
                dailyDate, waterTime, "0").enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(EditWaterLog.this, getString(R.string.str_water_update_success));
                        Intent returnIntent = new Intent();
                        float existing_value = Float.parseFloat(selectedDay.getWaterQty());
                        float edited_value = Float.parseFloat(ComponentUtils.getInputStringFromView(editTextValue));
                        // The first two terms read the same day total and cancel, so the value is
                        // the edited amount itself, e.g. 15.
                        float result_value_back = (existing_value - Float.parseFloat(selectedDay.getWaterQty()) + edited_value);
                        // The entry's amount before the edit, e.g. "10".
                        returnIntent.putExtra(EXISTING_DATA_BUNDLE, selectedTime.getWaterQty());

                        // selectedDay's total is overwritten with the edited amount, and that same
                        // string becomes the returned amount. DayWaterLog then computes returned
                        // amount + its own total - previous amount.
                        selectedDay.setWaterQty(String.valueOf(result_value_back));
                        returnIntent.putExtra(BACK_DATA_BUNDLE, selectedDay.getWaterQty());
                        setResult(Activity.RESULT_OK, returnIntent);
                        // finish() returns the result, and onResponse continues so the dialog
                        // below is still dismissed.
                        finish();
                    } else {
                        Messages.showToastShortDuration(EditWaterLog.this
                                , " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(EditWaterLog.this
                            , " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                // A transport failure shows a generic error and keeps the screen open for another
                // try.
                Messages.showToastShortDuration(EditWaterLog.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }
}
