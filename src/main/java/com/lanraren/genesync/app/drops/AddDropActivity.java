/*
 * Records which of four drop formulas a patient took on one day, and shows the current
 * weight-management dose. On resume it picks a working date, either from the launching intent or
 * today. It then labels that date, derives the dose from the days since the stored app book date,
 * and fetches that date's saved ticks from the server to pre-check the four boxes. The save menu
 * item posts the four ticks as "1"/"0" strings for the same date, and a fully ticked save for
 * today can trigger a celebration. Tapping a row's label or arrow opens DropHistory for that
 * formula.
 */
package com.lanraren.genesync.app.drops;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanraren.genesync.R;
import com.lanraren.genesync.celebration.CelebrationStore;
import com.lanraren.genesync.common.DialogCallBackListener;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.drops.DropsSaveOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDropActivity extends AppCompatActivity {

    /**
     * The four formula keys are passed to DropHistory as the value stored under FORMULA, and the
     * same strings drive the switch in openHistory, so renaming one changes what DropHistory
     * receives.
     */
    public static final String ENERGY_BOOST = "boostenergy";
    public static final String DETOX = "detox";
    public static final String WEIGHT_MGT = "weightmgt";
    public static final String WEIGHT_MGT_TONGUE = "weightmgttongue";
    public static final String FORMULA = "formula";
    /**
     * Intent extra key for the date to show and save; onResume parses its value with the
     * yyyy-MM-dd pattern.
     */
    public static final String OPERATION_DATE = "operation_date";
    private static final String TAG = "AddDropFragment";
    CelebrationStore celebrationStore;
    SpotsDialog spotsDialog;
    SharePreferenceManager<Result> sharePreferenceManager;
    Api webService = ServiceGenerator.getApi();
    Call<DropsSaveOutput> historyCall;

    /**
     * Working date shared by onResume, the save action and the history request; it is set again on
     * every onResume.
     */
    String operationalDate = "";
    /**
     * Built in onCreate; onResume reads today's date from it to count the days since the app book
     * date.
     */
    CalendarUtils calendarUtils = null;
    @BindView(R.id.dialog_checkbox)
    AppCompatCheckBox boostEnergyCheckbox;

    @BindView(R.id.textView13)
    TextView textView13;

    @BindView(R.id.dialog_checkbox_step2)
    AppCompatCheckBox detoxCheckbox;

    @BindView(R.id.textView133)
    TextView textView133;


    @BindView(R.id.dialog_checkbox_step2_form2)
    AppCompatCheckBox weightMgtCheckbox;

    @BindView(R.id.textView1333)
    TextView textView1333;


    @BindView(R.id.dialog_checkbox_step3)
    AppCompatCheckBox weightMgtTongueCheckbox;

    @BindView(R.id.textView13333)
    TextView textView13333;

    @BindView(R.id.today_label)
    TextView todayLlabel;

    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_drop_add);
        sharePreferenceManager = new SharePreferenceManager<Result>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");


        // Must run after setContentView so the annotated views can be found in the inflated
        // layout; until then every @BindView field is null.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).
                dateTimeFormat("EEE, MMM d").build();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Drop Intake");
        }
        String[] currentTime = TimeUtils.getCurrentTime();

        // The date comes from the launching intent's extras when there are any, otherwise from
        // today's date, the first element of TimeUtils.getCurrentTime().
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            operationalDate = bundle.getString(OPERATION_DATE);
        } else {
            operationalDate = currentTime[0];
        }
        try {
            // A date equal to today shows the word Today; any other is reparsed from yyyy-MM-dd
            // and shown as full weekday, short month and two-digit day. A parse failure leaves the
            // label as it was.
            if (operationalDate.equalsIgnoreCase(currentTime[0])) {
                todayLlabel.setText("Today");
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date date = null;
                date = sdf.parse(operationalDate);
                SimpleDateFormat sdfs = new SimpleDateFormat("EEEE, MMM dd", Locale.US);
                todayLlabel.setText(sdfs.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // SimpleDateFormat.parse reads only the leading yyyy-MM-dd part and ignores the
            // trailing time, so both dates fall at midnight and their difference is in whole days.
            Date d1 = sdf.parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            Date d2 = sdf.parse(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());

            int days = getCountOfDays(d1, d2);
            // Dose starts at 20 drops and grows by 10 every 10 days, up to 50
            int valueToadd = 20;
            // Worked values: days 5 gives 20; days 15 gives 15/10+2 = 3, so 30; days 25 gives 4,
            // so 40; days 35 gives 5, so 50; days 45 gives 6, which is capped to 50.
            if (days <= 10) {
                valueToadd = 2 * 10;
                textView1333.setText("Drink " + 20 + " drops before lunch.");
            } else {
                valueToadd = ((days / 10)) + 2;
                if (valueToadd > 5) {
                    valueToadd = 5 * 10;
                    textView1333.setText("Drink " + valueToadd + " drops before lunch.");
                } else {
                    valueToadd = (valueToadd) * 10;
                    textView1333.setText("Drink " + valueToadd + " drops before lunch.");

                }
            }
            // The alert appears only on exact multiples of ten after day ten: day 20 shows 40
            // drops, and day 60 shows the capped 50. The dialog's callback ignores the choice, and
            // the alert shows again on every onResume that day.
            if (days > 10 && days % 10 == 0) {
                Utils.showCustomDialog(this, "Weight Management Support Alert!",
                        "You need to increase the Weight Management Support intake by 10 drops before lunch. Drink " + valueToadd + " drops before lunch.", "OK", "Cancel", new DialogCallBackListener() {
                            @Override
                            public void selectionValue(boolean isYes) {

                            }
                        });
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Without a network the helper shows a toast, nothing is fetched, and the checkboxes keep
        // their layout state.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getExistingStateOfDrops(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), sharePreferenceManager.getUserLoginData(Result.class).getVisitId(), operationalDate);
        }

    }

    /**
     * Returns the whole days from the second date to the first. It divides the millisecond
     * difference by the float day length, and the int cast truncates toward zero, so 36 hours
     * gives 1 and a second date later than the first gives zero or a negative count.
     */
    public static int getCountOfDays(Date createdDateString, Date expireDateString) {

        Calendar startDate = new GregorianCalendar();
        startDate.setTime(expireDateString);

        Calendar endDate = new GregorianCalendar();
        endDate.setTime(createdDateString);

        long endInstant = endDate.getTimeInMillis() + endDate.get(Calendar.ZONE_OFFSET) + endDate.get(Calendar.DST_OFFSET);
        long startInstant = startDate.getTimeInMillis() + startDate.get(Calendar.ZONE_OFFSET) + startDate.get(Calendar.DST_OFFSET);
        int days = (int) ((endInstant - startInstant) / (1000 * 60 * 60 * 24f));
        return days;
    }


    @Override
    protected void onDestroy() {
        if (historyCall != null) {
            historyCall.cancel();
        }
        if (spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Each row's label and arrow both lead to the history of that row's formula.
     */
    @OnClick({R.id.for_arrow1, R.id.textView13, R.id.for_arrow2, R.id.textView133,
            R.id.for_arrow3, R.id.textView1333, R.id.for_arrow4, R.id.textView13333})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dialog_checkbox_step2:
            case R.id.textView133:
            case R.id.formula_first_lay_step2:
            case R.id.for_arrow2:
                openHistory(DETOX);
                break;

            case R.id.textView1333:
            case R.id.formula_first_lay_step2_form2:
            case R.id.dialog_checkbox_step2_form2:
            case R.id.for_arrow3:
                openHistory(WEIGHT_MGT);
                break;

            case R.id.textView13333:
            case R.id.formula_first_lay_step3:
            case R.id.dialog_checkbox_step3:
            case R.id.for_arrow4:
                openHistory(WEIGHT_MGT_TONGUE);
                break;

            case R.id.textView13:
            case R.id.formula_first_lay:
            case R.id.dialog_checkbox:
            case R.id.for_arrow1:
                openHistory(ENERGY_BOOST);
                break;

            default:
                break;


        }
    }

    /**
     * Stores the formula key under FORMULA and starts DropHistory; an unrecognised value still
     * starts it, with an empty bundle.
     */
    private void openHistory(String menuVal) {
        Bundle bundle = new Bundle();
        switch (menuVal) {
            case ENERGY_BOOST:
                bundle.putString(FORMULA, ENERGY_BOOST);
                break;
            case DETOX:
                bundle.putString(FORMULA, DETOX);
                break;
            case WEIGHT_MGT:
                bundle.putString(FORMULA, WEIGHT_MGT);
                break;
            case WEIGHT_MGT_TONGUE:
                bundle.putString(FORMULA, WEIGHT_MGT_TONGUE);
                break;
        }
        ComponentUtils.startAnotherActivity(this, DropHistory.class, bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.save_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Saving needs a network; without one the helper shows a toast and nothing is sent.
            // The four ticks are read at tap time and sent in a fixed order: boost energy, detox,
            // weight management, weight management tongue.
            case R.id.action_save_:
                if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                    saveAllDropsOnline(operationalDate,
                            getCheckboxValue(boostEnergyCheckbox),
                            getCheckboxValue(detoxCheckbox),
                            getCheckboxValue(weightMgtCheckbox),
                            getCheckboxValue(weightMgtTongueCheckbox)
                    );
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Both handled items report the event as consumed; anything else goes to the superclass.
        return true;
    }

    /**
     * Encodes a checkbox as "1" when checked and "0" otherwise; setValue applies the reverse
     * mapping.
     */
    private String getCheckboxValue(AppCompatCheckBox checkbox) {
        String RESULT_SELECTED = "1";
        String RESULT_NOT_SELECTED = "0";
        return checkbox.isChecked() ? RESULT_SELECTED : RESULT_NOT_SELECTED;
    }

    /**
     * The parameters shadow the fields of the same names, so the callback checks the date and
     * flags that were sent, not what the screen shows when the reply arrives. Patient and visit
     * ids come from the stored login data.
     */
    private void saveAllDropsOnline(String operationalDate, String
            boostEnergyCheckbox, String
                                            detoxCheckbox, String
                                            weightMgtCheckbox, String
                                            weightMgtTongueCheckbox) {
        Call<DropsSaveOutput> call = webService.saveDrops(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                sharePreferenceManager.getUserLoginData(Result.class).getVisitId(),
                operationalDate,
                boostEnergyCheckbox,
                detoxCheckbox,
                weightMgtCheckbox,
                weightMgtTongueCheckbox);
        // Shown before the request is queued; each callback dismisses it when it is still showing.
        spotsDialog.show();
        call.enqueue(new Callback<DropsSaveOutput>() {
            @Override
            public void onResponse(Call<DropsSaveOutput> response, Response<DropsSaveOutput> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body().isStatus()) {
                        Messages.showToastShortDuration(AddDropActivity.this, "" + apiResponse.body().getMessage());
                        String[] currentTime = TimeUtils.getCurrentTime();
                        // Celebrates only a save for today's date with all four formulas ticked.
                        if (operationalDate.equals(currentTime[0])) {
                            if (boostEnergyCheckbox.equals("1") &&
                                    detoxCheckbox.equals("1") &&
                                    weightMgtCheckbox.equals("1") &&
                                    weightMgtTongueCheckbox.equals("1")) {
                                showConfettiIfGoalAchieved();
                            }

                        }


                    } else {
                        Messages.showToastShortDuration(AddDropActivity.this, " " + apiResponse.body().getMessage());
                    }
                } else {
                    // A non-2xx reply is parsed into an APIError, whose message is toasted.
                    APIError error = ErrorUtils.parseError(apiResponse);
                    Messages.showToastShortDuration(AddDropActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DropsSaveOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddDropActivity.this, getString(R.string.api_error));

                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }


    /**
     * Fetches the saved ticks for one date and copies them into the checkboxes when the server
     * reports status true; any other outcome only shows a toast.
     */
    private void getExistingStateOfDrops(String patientId, String visiId, String dateOfReport) {
        Call<DropsSaveOutput> call = webService.allDropsHistory(patientId,
                visiId,
                dateOfReport);
        spotsDialog.show();
        historyCall = call;

        call.enqueue(new Callback<DropsSaveOutput>() {
            @Override
            public void onResponse(Call<DropsSaveOutput> call, Response<DropsSaveOutput> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body().isStatus()) {
                        loadExistingValues(apiResponse.body());
                    } else {
                        Messages.showToastShortDuration(AddDropActivity.this, " " + apiResponse.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(apiResponse);
                    Messages.showToastShortDuration(AddDropActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DropsSaveOutput> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                Messages.showToastShortDuration(AddDropActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    private void loadExistingValues(DropsSaveOutput output) {

        setValue(boostEnergyCheckbox, output.getResult().getBoostenergy());
        setValue(detoxCheckbox, output.getResult().getDetox());
        setValue(weightMgtCheckbox, output.getResult().getWeightmgt());
        setValue(weightMgtTongueCheckbox, output.getResult().getWeightmgttongue());

    }

    /**
     * Any string other than "1", compared case-insensitively, unchecks the box.
     */
    private void setValue(AppCompatCheckBox layout, String isTrue) {
        if (isTrue.equalsIgnoreCase("1")) {
            layout.setChecked(true);
        } else {
            layout.setChecked(false);
        }
    }


    /**
     * Shows the drops confetti at most once per calendar day for the patient recorded in
     * CelebrationStore, saving the updated state before each showing.
     */
    private void showConfettiIfGoalAchieved() {

        celebrationStore = new CelebrationStore(this).restoreState();
        String patientId = sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        String[] currentTime = TimeUtils.getCurrentTime();
        String prevExerciseShownDate = celebrationStore.getDropDate();

        if (celebrationStore != null && celebrationStore.getPatientID() != null &&
                celebrationStore.getPatientID().equals(patientId)) {

            // For the same patient, the first showing sets the shown flag; after that, confetti
            // appears only when the stored date differs from today.
            if (!celebrationStore.isDropShown()) {
                celebrationStore.setDropShown(true);
                celebrationStore.setDropDate(currentTime[0]);
                celebrationStore.saveState();
                celebrationStore.showConfeti(mainContainer, getString(R.string.str_drops_achieved));

            } else if (prevExerciseShownDate == null
                    || !prevExerciseShownDate.equals(currentTime[0])) {
                celebrationStore.setDropDate(currentTime[0]);
                celebrationStore.saveState();
                celebrationStore.showConfeti(mainContainer, getString(R.string.str_drops_achieved));
            }

        } else {
            // With no stored patient or a different one, the store is taken over for the current
            // patient, marked shown with today's date, and the confetti is shown.
            celebrationStore.setPatientID(patientId);
            celebrationStore.setDropShown(true);
            celebrationStore.setDropDate(currentTime[0]);
            celebrationStore.saveState();
            celebrationStore.showConfeti(mainContainer, getString(R.string.str_drops_achieved));
        }
    }

}
