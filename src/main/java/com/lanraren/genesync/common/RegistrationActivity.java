/*
 * Collects the first registration step (name, date of birth, height, gender, plan, current and
 * target weight), checks it, and hands it as string extras to RegistrationStep2Activity. The
 * spinner and radio group listeners keep mStrFlgGender and mStrFlgPlan current, so the Next
 * handler and goOnStep2 read those fields instead of querying the widgets again. Next runs isValid
 * first, which stops at the first bad field; only after that are the weights compared and
 * goOnStep2 called. The date picker writes the birth date into mEdtDob as text, and isValid and
 * the bundle later read that text.
 */
package com.lanraren.genesync.common;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.profile.Avatar;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.seekbarwithvalue.widget.SeekBar;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;

import dmax.dialog.SpotsDialog;

import java.util.Calendar;

public class RegistrationActivity extends MyCommonActivity {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.edt_first_name)
    EditText mEdtFName;
    @BindView(R.id.edt_last_name)
    EditText mEdtLName;
    @BindView(R.id.edt_height)
    EditText mEdtHeight;
    @BindView(R.id.edt_current_weight)
    EditText mEdtCurrentWeight;
    @BindView(R.id.edt_target_weight)
    EditText mEdtTargetWeight;
    @BindView(R.id.edt_dob)
    EditText mEdtDob;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;
    @BindView(R.id.spnr_gender)
    Spinner mSpnrGender;
    @BindView(R.id.rdo_group)
    RadioGroup mRdoGrp;
    @BindView(R.id.rdo_metabaguide)
    RadioButton mRdoMetabaguide;
    @BindView(R.id.rdo_metabafix)
    RadioButton mRdoMetabafix;
    @BindView(R.id.img_info_abt_program)
    ImageView mImgInfo;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.lyt_weight_range)
    LinearLayout mLytWeightRange;
    @BindView(R.id.txt_entered_value)
    TextView mTxtEnteredValue;

    private Calendar mCalender;
    SpotsDialog spotsDialog;
    Typeface typeface;
    SharePreferenceManager<Result> sharePreferenceManager;
    Avatar avatar;

    /**
     * Today's date, taken once in onCreate and used as the date picker's starting date; month is
     * zero-based, as Calendar returns it.
     */
    int day, month, year;

    /**
     * Defaults used until the gender spinner or the plan radio group reports a change; "1" and "2"
     * are the plan codes that the radio group sets and that isValid and the Next handler compare
     * against.
     */
    String mStrFlgGender = "male", mStrFlgPlan = "1";

    AQuery mAQuery;

    Api webService = ServiceGenerator.getApi();

    CalendarUtils calendarUtils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<Result>(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);

        spotsDialog = new SpotsDialog(this, "Please Wait...");

        mAQuery = new AQuery(this);

        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();

        // The same instant gives the picker's start date below and its upper limit in
        // showCalendarDOB, so no birth date after the moment the screen opened can be chosen.
        mCalender = Calendar.getInstance();
        day = mCalender.get(Calendar.DAY_OF_MONTH);
        year = mCalender.get(Calendar.YEAR);
        month = mCalender.get(Calendar.MONTH);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Registration");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }

        // Spinner entries come from the arr_gender resource; the listener below maps them by
        // position, so the order of that array decides which gender is sent.
        ArrayAdapter<CharSequence> genrAdpter = ArrayAdapter.createFromResource(this,
                R.array.arr_gender, R.layout.common_spinner);
        mSpnrGender.setAdapter(genrAdpter);

        mSpnrGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to "male" and position 1 to "female"; any other position leaves
                // the previous value unchanged.
                if (position == 0) {
                    mStrFlgGender = "male";
                } else if (position == 1) {
                    mStrFlgGender = "female";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValid has already rejected empty or zero weights, so the parseFloat calls
                // below read non-empty text.
                if (isValid()) {
                    // Only plan "1" goes on from here; for plan "2" a valid form produces no
                    // action in this handler.
                    if (mStrFlgPlan.equalsIgnoreCase("1")) {
                        float mcurrentWeight = Float.parseFloat(ComponentUtils.getInputStringFromView(mEdtCurrentWeight));
                        float mTargetWeight = Float.parseFloat(ComponentUtils.getInputStringFromView(mEdtTargetWeight));

                        // Positive when the target is below the current weight, for example 180
                        // current and 177 target gives 3.
                        float diff = mcurrentWeight - mTargetWeight;

                        // A loss of 0 to 5 inclusive moves to step two: 180 and 175 gives 5 and
                        // proceeds, while 180 and 174 gives 6 and gets the toast below.
                        if (diff <= 5 && diff >= 0) {
                            goOnStep2();
                        } else {
                            // A target above the current weight, such as 170 current and 175
                            // target giving -5, or more than 5 below it, such as 180 current and
                            // 174 target giving 6, stays on this step with the message.
                            if (diff < 0 || diff > 5) {
                                Messages.showToastLongDuration(RegistrationActivity.this, "Our Wellness Program will help you maintain your current weight. if you are looking to gain more than 5 pounds, please contact NEFL for further queries.");
                            }
                        }
                    }
                }
            }
        });

        mEdtDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendarDOB();
            }
        });

        mRdoGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ids other than the two plan buttons leave mStrFlgPlan as it was.
                switch (i) {
                    case R.id.rdo_metabaguide: {
                        mStrFlgPlan = "1";
                    }
                    break;
                    case R.id.rdo_metabafix: {
                        mStrFlgPlan = "2";
                    }
                    break;
                }
            }
        });

        mImgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfo();
            }
        });

        seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int i, boolean b) {
                // Progress 0 gives the base range of 5; any other progress p shows p + 5 on both
                // sides, so progress 3 reads -8/+8. The value is only displayed and is not read by
                // goOnStep2.
                if (i == 0) {
                    mTxtEnteredValue.setText("Weight range reminder -5/+5 of current weight");
                } else {
                    mTxtEnteredValue.setText("Weight range reminder -" + (i + 5) + "/+" + (i + 5) + " of current weight");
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

    private void showInfo() {
        String text = "<font color='#FFA500'>2. MetabAFIX Wellness Program : </font>Certified wellness coaches help you target Fitness, Macro & Micro nutrient strategies customized specifically to your DNA.";

        Spanned htmlAsSpanned = null;
        // FROM_HTML_MODE_LEGACY needs API 24; older devices use the single-argument form, and both
        // turn the font tag into an orange span.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlAsSpanned = Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY); // for 24 api and more
        } else {
            htmlAsSpanned = Html.fromHtml(text.toString()); // or for older api
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(getResources().getDrawable(R.drawable.ic_info));
        alert.setTitle("Info About Program");
        // Not cancelable, so the dialog closes only through the Ok button.
        alert.setMessage(htmlAsSpanned).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert11 = alert.create();
        alert11.show();
    }

    private void showCalendarDOB() {

        DatePickerDialog.OnDateSetListener datePickerDialog = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based, hence the +1; fields are not zero-padded, so 7 March
                // 1990 is stored as "1990-3-7".
                mEdtDob.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

            }
        };
        DatePickerDialog dialog = new DatePickerDialog(this, datePickerDialog, year, month, day);
        // Caps the picker at the time captured in onCreate, so future dates cannot be picked.
        dialog.getDatePicker().setMaxDate(mCalender.getTimeInMillis());
        dialog.show();
    }

    /**
     * Checks fields in on-screen order and returns false at the first failure, setting an error on
     * that field and focusing it, so only one error shows at a time.
     */
    private boolean isValid() {
        if (ComponentUtils.getInputStringFromView(mEdtFName).equals("")) {
            mEdtFName.setError("Please enter first name.");
            mEdtFName.requestFocus();
            return false;
        } else if (ComponentUtils.getInputStringFromView(mEdtLName).equals("")) {
            mEdtLName.setError("Please enter last name.");
            mEdtLName.requestFocus();
            return false;
        } else if (ComponentUtils.getInputStringFromView(mEdtDob).equals("")) {
            mEdtDob.setError("Please enter date of birth.");
            mEdtDob.requestFocus();
            return false;
        } else if (ComponentUtils.getInputStringFromView(mEdtHeight).equals("")) {
            mEdtHeight.setError("Please enter height.");
            mEdtHeight.requestFocus();
            return false;
        } else if (parseOrZero(ComponentUtils.getInputStringFromView(mEdtHeight)) == 0) {
            mEdtHeight.setError("Please enter valid height.");
            mEdtHeight.requestFocus();
            return false;
        } else if (ComponentUtils.getInputStringFromView(mEdtCurrentWeight).equals("")) {
            mEdtCurrentWeight.setError("Please enter current weight.");
            mEdtCurrentWeight.requestFocus();
            return false;
        } else if (parseOrZero(ComponentUtils.getInputStringFromView(mEdtCurrentWeight)) == 0) {
            mEdtCurrentWeight.setError("Please enter valid current weight.");
            mEdtCurrentWeight.requestFocus();
            return false;
        } else if (ComponentUtils.getInputStringFromView(mEdtTargetWeight).equals("")) {
            mEdtTargetWeight.setError("Please enter target weight.");
            mEdtTargetWeight.requestFocus();
            return false;
        } else if (parseOrZero(ComponentUtils.getInputStringFromView(mEdtTargetWeight)) == 0) {
            mEdtTargetWeight.setError("Please enter valid target weight.");
            mEdtTargetWeight.requestFocus();
            return false;
        } else if (mStrFlgPlan.equalsIgnoreCase("2") &&
                Float.parseFloat(ComponentUtils.getInputStringFromView(mEdtTargetWeight)) > Float.parseFloat(ComponentUtils.getInputStringFromView(mEdtCurrentWeight))) {
            // Plan "2" rejects a target above the current weight, e.g. 150 current with 160
            // target; equal values pass.
            mEdtTargetWeight.setError("Please enter weight less than current weight.");
            mEdtTargetWeight.requestFocus();
            return false;
        }
        return true;
    }

    private static float parseOrZero(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Passes every value as a string exactly as typed; step two receives no parsed numbers.
     */
    private void goOnStep2() {
        Bundle bundle = new Bundle();
        bundle.putString("plan", mStrFlgPlan);
        bundle.putString("first_name", ComponentUtils.getInputStringFromView(mEdtFName));
        bundle.putString("last_name", ComponentUtils.getInputStringFromView(mEdtLName));
        bundle.putString("dob", ComponentUtils.getInputStringFromView(mEdtDob));
        bundle.putString("height", ComponentUtils.getInputStringFromView(mEdtHeight));
        bundle.putString("gender", mStrFlgGender);
        bundle.putString("current_weight", ComponentUtils.getInputStringFromView(mEdtCurrentWeight));
        bundle.putString("target_weight", ComponentUtils.getInputStringFromView(mEdtTargetWeight));
        // Plan "1" also carries a fixed range of 5, matching the 0 to 5 pound window accepted by
        // the Next handler.
        if (mStrFlgPlan.equalsIgnoreCase("1"))
            bundle.putInt("target_weight_range", 5);
        ComponentUtils.startAnotherActivity(this, RegistrationStep2Activity.class, bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the back
        // button; all items are reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears notifications whenever the screen returns to the foreground, using the
        // application context rather than the activity.
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
