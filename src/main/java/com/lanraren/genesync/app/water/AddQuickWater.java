/*
 * Lets the user log water by choosing bottles or glasses on a seek bar or by typing ounces, then
 * posts the amount to the server. onCreate reads the ounces already logged from the intent and
 * fills the seek bar, text field and summary in whole bottles. operator() then attaches the
 * listeners that keep those three in step. Saving checks the total against a limit of 100, builds
 * the request in getEnteredData and sends it with addWaterOnline. The fields isGlassOrBottle,
 * waterQty and selectedDay are shared by these steps and decide the unit, the limit check, the
 * date sent and how the screen returns.
 */
package com.lanraren.genesync.app.water;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.water.QuickWaterAddInput;
import com.lanraren.seekbarwithvalue.widget.SeekBar;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs water for today, or for the day passed in with flag "from_day_water_log" or
 * "from_overdue_selected", in bottles of 24 oz or glasses of 12 oz.
 */
public class AddQuickWater extends MyCommonActivity {


    private static final String TAG = "AddQuickWater";
    /**
     * Key of the result extra that carries the entered quantity string back to the caller when a
     * specific day was logged.
     */
    public static final String BACK_DATA_BUNDLE = "back_pack_data";
    @BindView(R.id.glass)
    ImageView glass;
    @BindView(R.id.bottle)
    ImageView bottle;
    @BindView(R.id.calculation_textview)
    TextView calculations;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.editText_value)
    EditText editTextValue;
    @BindView(R.id.textView21)
    TextView dateTitle;
    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    /**
     * True for glass and false for bottle. It starts as bottle, which matches onCreate filling the
     * controls in bottles.
     */
    boolean isGlassOrBottle = false;
    final int glassSize = 12;
    final double bottleSize = 24;
    /**
     * Ounces already logged for the day, kept as a string. It comes from the day object or the
     * "water" extra, and it feeds both the first display and the save limit check.
     */
    String waterQty;
    SpotsDialog spotsDialog;
    public static final String EXISTING_DATA_BUNDLE = "existing_data";
    SharePreferenceManager<com.lanraren.genesync.storage.patient.Result> sharePreferenceManager;
    Api webService = ServiceGenerator.getApi();
    /**
     * Set only when the activity is started with one of the two day flags. Null means the entry is
     * for the current date, which changes both the date sent and how the activity returns.
     */
    com.lanraren.genesync.storage.water.history.Result selectedDay= null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(AddQuickWater.this);
        super.onCreate(savedInstanceState);
        spotsDialog = new SpotsDialog(this, "Please Wait...");

        setContentView(R.layout.add_water_header);
        // Binding has to follow setContentView, because AddQuickWater_ViewBinding looks the views
        // up under the window's decor view and throws if one is missing.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Log Water");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }


        //=============================== getting calendar date =================================
        if (getIntent().getExtras() != null) {
            // The flag chooses where the existing quantity comes from: the parcelable "day_obj"
            // for the two day flags, and the plain "water" extra otherwise.
            String flag = getIntent().getExtras().getString("flag");
            if (flag.equalsIgnoreCase("from_day_water_log") || flag.equalsIgnoreCase("from_overdue_selected")) {

                selectedDay = getIntent().getExtras().getParcelable("day_obj");
                waterQty = selectedDay.getWaterQty();
                try {
                    // Turns the day's yyyy-MM-dd date into a weekday, month and day title. If
                    // parsing fails, only the title is left unchanged and setup continues.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    Date date = inputFormat.parse(selectedDay.getDailyDate());
                    SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, MMM dd", Locale.US);
                    dateTitle.setText(outputFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                waterQty = getIntent().getExtras().getString("water");

            }

        }
        // Rounds the existing ounces and keeps only whole bottles. For example, "50.6" rounds to
        // 51, and 51 / 24 = 2, so progress is set to 1 (progress is bottles minus one) and the
        // summary shows "2 Bottles (48.0 oz.)". Below 24 oz, val is 0, progress is 0 and the
        // summary reads "0 Bottle (0.0 oz.)".
        int wateQtyInOunces = (int) Math.round(Float.parseFloat(waterQty));
        int val = wateQtyInOunces / 24;
        seekBar.setProgress(Math.max(val - 1, 0));
        double quantity = Double.parseDouble(String.valueOf(val)) * 24;
        if (val == 1 || val == 0) {
            calculations.setText(String.valueOf(val) + " Bottle (" + String.valueOf((float) quantity) + " oz.)");

        } else {
            calculations.setText(String.valueOf(val) + " Bottles (" + String.valueOf((float) quantity) + " oz.)");

        }


        // The text field gets the same rounded-down bottle amount, not the day's exact total.
        editTextValue.setText(String.valueOf((float) quantity));
        // Listeners are attached only after the setProgress call above, so that call cannot reach
        // onProgressChanged and the texts set here stay as written.
        operator();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_save_:
                // The entered text must first pass AddWaterStickyListFragment.isValid, and the
                // limit then depends on whether the day already has water.
                if (AddWaterStickyListFragment.isValid(ComponentUtils.getInputStringFromView(editTextValue))) {
                    // With nothing logged, the entry alone may be at most 100. Otherwise the entry
                    // plus the existing amount must be: 60 logged plus 48 entered gives 108 and is
                    // refused, while 60 plus 36 gives 96 and is sent if the network is available.
                    if (Float.parseFloat(waterQty) == 0) {
                        if (Float.parseFloat(ComponentUtils.getInputStringFromView(editTextValue)) > 100) {
                            Messages.showToastShortDuration(this, getString(R.string.str_water_goal_range_80_100));
                        } else {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(AddQuickWater.this)) {
                                addWaterOnline(getEnteredData());
                            }
                        }
                    } else if (Float.parseFloat(ComponentUtils.getInputStringFromView(editTextValue))
                            + Float.parseFloat(waterQty) <= 100) {
                        if (NetworkUtils.isNetworkAvailableToastIfNot(AddQuickWater.this)) {
                            addWaterOnline(getEnteredData());
                        }
                    } else {
                        Messages.showToastShortDuration(this, getString(R.string.str_water_goal_range_100));
                    }
                } else {
                    Messages.showToastShortDuration(this, "Please enter water quantity.");
                }
                return true;

            default:
                // Every other menu item is also reported as handled.
                return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    /**
     * Wires the glass, bottle and seek bar listeners. All three overwrite the text field and the
     * summary, so a typed value is replaced whenever the unit or the seek bar changes.
     */
    private void operator() {


        // Choosing a unit resets progress to 0, meaning one unit, and shows that unit's size.
        // Glass writes "12", while bottle writes "24.0" because bottleSize is a double.
        glass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGlassOrBottle = true;  //true mean glass selected
                glass.setImageDrawable(getResources().getDrawable(R.drawable.glass_selected));
                bottle.setImageDrawable(getResources().getDrawable(R.drawable.bottle_unselected));
                seekBar.setProgress(0);
                editTextValue.setText("12");
                calculations.setText("1 Glass (" + glassSize + " oz.)");
            }
        });

        bottle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGlassOrBottle = false;
                glass.setImageDrawable(getResources().getDrawable(R.drawable.glass_unselected));
                bottle.setImageDrawable(getResources().getDrawable(R.drawable.ic_water_bottle));
                seekBar.setProgress(0);
                editTextValue.setText(String.valueOf(bottleSize));
                calculations.setText("1 Bottle (" + String.valueOf(bottleSize) + " oz)");

            }
        });


        seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                // Progress p means p + 1 units, so the bar never gives zero. Progress 2 with glass
                // gives 3 × 12 = 36, written as "36"; with bottle it gives 3 × 24 = 72, written as
                // "72.0".
                int i = progress + 1;
                int quantity;
                if (isGlassOrBottle == true) {      // glass
                    quantity = i * 12;

                    if (i == 1 || i == 0) {
                        calculations.setText(String.valueOf(i) + " Glass (" + String.valueOf(quantity) + " oz.)");
                    } else {
                        calculations.setText(String.valueOf(i) + " Glasses (" + String.valueOf(quantity) + " oz.)");
                    }
                    editTextValue.setText(String.valueOf(quantity));


                } else {     //bottle

                    quantity = (int) (Double.parseDouble(String.valueOf(i)) * 24);

                    if (i == 1 || i == 0) {
                        calculations.setText(String.valueOf(i) + " Bottle (" + String.valueOf((float) quantity) + " oz.)");
                    } else {
                        calculations.setText(String.valueOf(i) + " Bottles (" + String.valueOf((float) quantity) + " oz.)");
                    }
                    editTextValue.setText(String.valueOf((float) quantity));
                }
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {

            }
        });

    }


    /**
     * Builds the request from the patient and visit ids in the stored login data, the text field's
     * string as typed, and the current time from TimeUtils.getCurrentTime()[1]. The date is the
     * selected day's when one was passed, and today's from index 0 otherwise.
     */
    private QuickWaterAddInput getEnteredData() {
        QuickWaterAddInput addInput = new QuickWaterAddInput();
        addInput.setPatientId(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId());
        addInput.setVisitId(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getVisitId());
        String[] time = TimeUtils.getCurrentTime();

        if (selectedDay != null) {
            addInput.setDailyDate(selectedDay.getDailyDate());
            addInput.setTime(time[1]);   // current time
        } else {
            addInput.setDailyDate(time[0]);
            addInput.setTime(time[1]);

        }
        addInput.setWaterQty(ComponentUtils.getInputStringFromView(editTextValue));

        return addInput;
    }

    /**
     * Shows the progress dialog, posts the entry, and dismisses the dialog on every response path
     * and on failure.
     */
    private void addWaterOnline(QuickWaterAddInput quickWaterAddInput) {
        spotsDialog.show();

        webService.addMaintQuickWater(quickWaterAddInput).enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP response can still carry status false. In that case its
                    // message is shown and the screen stays open.
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(AddQuickWater.this, "" + response.body().getMessage());
                        // An entry for today adds to today's running total; one for another day
                        // leaves it as it is.
                        if (selectedDay == null || selectedDay.getDailyDate().equals(TimeUtils.getCurrentTime()[0])) {
                            HomeFragmentNew.todaysWater += Double.parseDouble(quickWaterAddInput.getWaterQty());
                        }
                        // For a day log, the day object's quantity is replaced by the entered
                        // value, and the same string is returned under BACK_DATA_BUNDLE with
                        // RESULT_OK. An entry for today simply goes back.
                        if (selectedDay != null) {
                            Intent returnIntent = new Intent();
                            selectedDay.setWaterQty(ComponentUtils.getInputStringFromView(editTextValue));
                            returnIntent.putExtra(BACK_DATA_BUNDLE, ComponentUtils.getInputStringFromView(editTextValue));
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        } else {
                            onBackPressed();
                        }
                    } else {
                        Messages.showToastShortDuration(AddQuickWater.this, " " + response.body().getMessage());

                    }

                } else {
                    // Non-2xx responses are parsed into an APIError so its message can be shown.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickWater.this, " " + error.message());

                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickWater.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

}
