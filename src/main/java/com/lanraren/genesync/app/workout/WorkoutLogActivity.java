/*
 * Shows one day's workout entries for the logged-in patient and lets the user add, edit and delete
 * them through a remote API. The day comes from the intent extra "daily_date" in yyyy-MM-dd form,
 * and every fetch and save reuses it. onResume loads the day's log. When that request answers, the
 * muscle group names are fetched into categories, which the add/edit dialog later uses to fill its
 * spinner. The dialog switches between cardio (minutes and intensity) and strength (muscle group,
 * sets and reps) through mStrtypeOfExercise, and a successful save or delete reloads the list.
 */
package com.lanraren.genesync.app.workout;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.WorkoutLogAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.chat.ResetShoppingOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.shoppingList.ResetShoppingListOutput;
import com.lanraren.genesync.storage.workout.MuscleGroup;
import com.lanraren.genesync.storage.workout.WorkoutLogOutput;
import com.lanraren.genesync.storage.workout.WorkoutLogResult;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.NetworkUtils;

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

/**
 * State is shared between onCreate, the enqueued network callbacks and the dialog. list holds the
 * rows the ListView shows and that the dialog edits by position. categories holds the muscle group
 * names in the order the server sent them.
 */
public class WorkoutLogActivity extends MyCommonActivity {

    /**
     * Recreated by every openDialog call, which also re-binds all the view fields below to the new
     * dialog's views.
     */
    Dialog mDialogAddWorkout;

    TextView txtSets,txtReps;
    /**
     * Sets and reps are taken straight from the seek bar progress; a progress of 0 means not set
     * and blocks a strength save.
     */
    SeekBar seekbarSets,seekbarReps;

    TextView mTxtDate;
    ImageView mImgClose;
    Button mBtnSubmit, mBtnCancel;
    EditText mEdtTime;
    ToggleButton mToggle;
    LinearLayout muscleGroupLayout,timeIntensityLayout;
    AppCompatSpinner mSpnrMuscleGroup,mSpnrIntensity;
    /**
     * Rebuilt over categories each time a muscle group spinner is filled, so names that load after
     * a dialog opened only reach the next fill.
     */
    ArrayAdapter muscleGroupadapter;

    public static final int QUICK_ADD_ACTIVITY = 123;
    public static final int EDIT_LOG_ACTIVITY = 1234;
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * One progress dialog shared by every request; each callback dismisses it only if it is still
     * showing.
     */
    SpotsDialog spotsDialog;
    public static final String DAILY_TIME_WATER = "daily_time_water";

    CalendarUtils calendarUtils = null;
    com.lanraren.genesync.storage.water.history.Result selectedDay = null;

    /**
     * The service interface whose methods return Retrofit calls; every call in this class is
     * enqueued, so its results arrive later in callbacks.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Replaced, not refilled, by each successful fetch, so the positions used by the click
     * handlers and openDialog index into the latest response.
     */
    List<WorkoutLogResult> list = null;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.txt_no_data_found)
    TextView mTxtNoDataFound;
    @BindView(R.id.txt_exercise_Date)TextView txt_exercise_Date;
    WorkoutLogAdapter workoutLogAdapter;
    AQuery mAQuery;
    /**
     * Names in server order; the spinner listener turns position k into id k + 1, so the id that
     * gets sent depends on this order.
     */
    List<String> categories = new ArrayList<String>();
    /**
     * Set only by the muscle group spinner's selection listener and sent with strength entries.
     */
    String muscleGroupID;

    int updatedSelectedPosition=0;

    // "1" = cardio (time and intensity), "2" = strength (muscle group, sets and reps)
    String mStrtypeOfExercise = "1";

    boolean bTemp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Holds the login data; every request reads the patient id from it through
        // getUserLoginData(Result.class).
        sharePreferenceManager = new SharePreferenceManager<Result>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.activity_workout_log);
        // Must follow setContentView so the @BindView fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        mAQuery = new AQuery(this);
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Workout Log");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
        list = new ArrayList<>();

        // Turns the yyyy-MM-dd extra into a heading; for example, a Tuesday the fifth of March
        // reads "Tuesday, 05 Mar's History".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String myDate = getIntent().getExtras().getString("daily_date");
            Date date = sdf.parse(myDate);
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE, dd MMM", Locale.US);
            txt_exercise_Date.setText(sdf2.format(date) + "'s History");

        }
        catch (ParseException pe)
        {
            // A malformed date only leaves the heading unset; the raw extra string is still used
            // for the API calls.
            pe.printStackTrace();
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap opens the dialog in edit mode for the tapped row.
                openDialog(i, true);
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Asks for confirmation; the callback's flag is true only for "Yes".
                Messages.getConfirmDialog(WorkoutLogActivity.this, "Delete",
                        getString(R.string.str_sure_for_delete_workout),
                        "Yes", "No", false, new ButtonClicked() {
                            @Override
                            public void onButtonClicked(boolean which) {
                                // The row id is read from list when the user confirms, so it
                                // refers to the list as it is at that moment.
                                if (which && NetworkUtils.isNetworkAvailableToastIfNot(WorkoutLogActivity.this)) {
                                    //Delete Entry here
                                    deleteWorkout(list.get(i).getId());
                                }
                            }
                        }, getResources().getDrawable(R.drawable.ic_info));
                // Returning true consumes the long press, so the item click listener does not also
                // run.
                return true;
            }
        });
    }

    /**
     * Deletes one entry by id for the current patient. On success it shows the server's message
     * and reloads the day, so the removed row disappears. A non-2xx response or a network failure
     * only shows a toast.
     */
    private void deleteWorkout(String workoutID) {
        Call<ResetShoppingListOutput> deleteWorkoutCall = webService.deleteWorkout(workoutID,sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        spotsDialog.show();
        deleteWorkoutCall.enqueue(new Callback<ResetShoppingListOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingListOutput> call, Response<ResetShoppingListOutput> response) {
                if (response.isSuccessful()) {
                    Messages.showToastShortDuration(WorkoutLogActivity.this, response.body().getMessage());
                    if (NetworkUtils.isNetworkAvailableToastIfNot(WorkoutLogActivity.this)) {
                        if (NetworkUtils.isNetworkAvailableToastIfNot(WorkoutLogActivity.this))
                            getDailyExerciseHistoryOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                                    getIntent().getExtras().getString("daily_date"));
                    }

                } else {
                    // For a non-2xx response, the error body is parsed into an APIError for the
                    // toast.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(WorkoutLogActivity.this, " " + error.message());
                }

                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingListOutput> call, Throwable t) {
                Messages.showToastShortDuration(WorkoutLogActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Runs on every resume, so coming back from another screen also refreshes the list; when the
     * network check fails, nothing is loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (NetworkUtils.isNetworkAvailableToastIfNot(WorkoutLogActivity.this)) {
            getDailyExerciseHistoryOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                    getIntent().getExtras().getString("daily_date"));
        }
    }

    /**
     * Fetches the log for patientId on date. A true status swaps in the returned rows with a new
     * adapter; a false status hides the list and shows the no-data text with the server message.
     * Every completed response, whatever its result, then requests the muscle group list. A
     * network failure only closes the spinner.
     */
    private void getDailyExerciseHistoryOnline(String patientId, String date) {

        spotsDialog.show();
        // The date is sent as the raw extra string, in yyyy-MM-dd form.
        Call<WorkoutLogOutput> listCall = webService.getDailyLog(patientId,date);
        listCall.enqueue(new Callback<WorkoutLogOutput>() {
            @Override
            public void onResponse(Call<WorkoutLogOutput> call, Response<WorkoutLogOutput> response) {
                if (response.isSuccessful()) {
                    // isStatus is the server's own success flag, checked apart from the HTTP
                    // result.
                    if (response.body().isStatus()) {
                        mListView.setVisibility(View.VISIBLE);
                        mTxtNoDataFound.setVisibility(View.GONE);
                        list.clear();
                        // list now points to the response's own list, which is why a new adapter
                        // is built below instead of notifying the old one.
                        list = response.body().getResult();

                        workoutLogAdapter = new WorkoutLogAdapter(WorkoutLogActivity.this, list);
                        mListView.setAdapter(workoutLogAdapter);
                    } else {
                        mListView.setVisibility(View.GONE);
                        mTxtNoDataFound.setVisibility(View.VISIBLE);
                        Messages.showToastShortDuration(WorkoutLogActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(WorkoutLogActivity.this, " " + error.message());
                }

                // Dismissed for every completed response, before the muscle group request, which
                // runs without a spinner.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }


                if (NetworkUtils.isNetworkAvailableToastIfNot(WorkoutLogActivity.this)) {
                    getMuscleGroupApiCall();
                }
            }

            @Override
            public void onFailure(Call<WorkoutLogOutput> call, Throwable t) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigates back; the method returns true for any item, so every selection counts
            // as handled.
            case android.R.id.home: {
                onBackPressed();
                break;
            }
            case R.id.action_add: {
                // Add mode: the 0 passed as position is never used to read a row, because every
                // list lookup in openDialog sits behind isEdit.
                openDialog(0, false);

                break;
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.plus_icon_menu, menu);
        return true;
    }

    /**
     * Builds a new add/edit dialog on each call. In edit mode, rows with exercise_type "1" are
     * loaded as cardio (minutes and intensity); all others are loaded as strength (muscle group,
     * sets and reps). The toggle switches the form between the two kinds and records the choice in
     * mStrtypeOfExercise. The submit handler checks that field before calling addWorkout, with an
     * empty id for a new entry or the row's id for an update.
     */
    private void openDialog(int position, boolean isEdit) {
        mDialogAddWorkout = new Dialog(this, R.style.MaterialDialogSheet);
        mDialogAddWorkout.requestWindowFeature(Window.FEATURE_NO_TITLE); // before setContentView
        mDialogAddWorkout.setCancelable(true);
        mDialogAddWorkout.setContentView(R.layout.dialog_add_workout);
        // Wrap-content size, centered, with a transparent window background so only the layout's
        // own shape shows.
        mDialogAddWorkout.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialogAddWorkout.getWindow().setGravity(Gravity.CENTER);
        mDialogAddWorkout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Keeps the keyboard hidden when the dialog opens, even though the dialog contains the
        // time field.
        mDialogAddWorkout.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mTxtDate = mDialogAddWorkout.findViewById(R.id.txt_date);
        mBtnSubmit = mDialogAddWorkout.findViewById(R.id.btn_update);
        mBtnCancel = mDialogAddWorkout.findViewById(R.id.btn_cancel);
        mEdtTime = mDialogAddWorkout.findViewById(R.id.edt_workout_time);
        mToggle = mDialogAddWorkout.findViewById(R.id.switch_workout);
        muscleGroupLayout = mDialogAddWorkout.findViewById(R.id.lytmuscleGroup);
        timeIntensityLayout = mDialogAddWorkout.findViewById(R.id.lytTimeIntensity);
        mSpnrMuscleGroup = mDialogAddWorkout.findViewById(R.id.spnr_muscleGroup);
        mSpnrIntensity = mDialogAddWorkout.findViewById(R.id.spnr_intensity);

        // Intensity choices come from R.array.arr_intensity; edit mode finds a row's intensity by
        // matching it against the same array.
        ArrayAdapter<CharSequence> intensityAdapter = ArrayAdapter.createFromResource(this,
                R.array.arr_intensity, R.layout.common_spinner);
        mSpnrIntensity.setAdapter(intensityAdapter);

        txtSets = mDialogAddWorkout.findViewById(R.id.txtSets);
        txtReps = mDialogAddWorkout.findViewById(R.id.txtReps);
        seekbarSets = mDialogAddWorkout.findViewById(R.id.seekbarSets);
        seekbarReps = mDialogAddWorkout.findViewById(R.id.seekbarReps);

        seekbarSets.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 3 shows "Sets of 3", and progress 0 brings back the plain
                // label, which matches the submit check that rejects 0.
                if (progress==0)
                    txtSets.setText("Sets");
                else
                    txtSets.setText("Sets of " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbarReps.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress==0)
                    txtReps.setText("Reps");
                else
                txtReps.setText("Reps of " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Also runs when the code below sets a selection once the spinner lays out, so
        // muscleGroupID follows selections made in code as well as the user's picks.
        mSpnrMuscleGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // spinner position mapped to a 1-based muscle group id
                muscleGroupID = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Edit mode: the date label and the button text come from the row. Only exercise_type "1"
        // counts as cardio; any other value is handled as strength.
        if (isEdit) {
            mTxtDate.setText(list.get(position).getDaily_date());
            mBtnSubmit.setText("Update");
            if (list.get(position).getExercise_type().equalsIgnoreCase("1")) {
                mToggle.setChecked(false);
                mStrtypeOfExercise = "1";
                mEdtTime.setText(list.get(position).getMinutes());
                // A linear, case-insensitive search for the row's intensity; if nothing matches,
                // the spinner keeps its default first item.
                String arrIntesity[] = getResources().getStringArray(R.array.arr_intensity);
                for (int i=0;i<arrIntesity.length;i++)
                {
                    if(list.get(position).getIntensity().equalsIgnoreCase(arrIntesity[i]))
                    {
                        mSpnrIntensity.setSelection(i);
                        break;
                    }
                }

                // The muscle group spinner is still filled for cardio rows so that switching the
                // toggle to strength has choices; it stays empty while categories has not loaded.
                if (categories != null && categories.size() > 0) {
                    muscleGroupadapter = new ArrayAdapter<String>(this, R.layout.spinner_row_musclegroups, categories);
                    mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                    mSpnrMuscleGroup.setSelection(0);
                }

            } else {

                // A checked toggle means strength. setChecked runs before the toggle listener is
                // attached, so it does not trigger that listener's layout changes.
                mToggle.setChecked(true);
                mStrtypeOfExercise = "2";
                if(timeIntensityLayout.getVisibility()==View.VISIBLE)
                timeIntensityLayout.setVisibility(View.GONE);

                // The muscle group section is filled only when it is still hidden and the names
                // have loaded; otherwise the seek bars keep the layout's defaults.
                if (categories != null && categories.size() > 0)
                if (muscleGroupLayout.getVisibility() == View.GONE) {
                    muscleGroupadapter = new ArrayAdapter<String>(this, R.layout.spinner_row_musclegroups, categories);

                    // A strength row with no muscle group name starts from the first group, with
                    // sets and reps at 0, which the submit check rejects until both are moved.
                    if(list.get(position).getMuscleGroupGame()==null){
                        mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                        mSpnrMuscleGroup.setSelection(0);
                        muscleGroupLayout.setVisibility(View.VISIBLE);

                        txtReps.setText("Reps");
                        seekbarSets.setProgress(0);
                        seekbarReps.setProgress(0);
                        txtSets.setText("Sets");
                    }
                    else {
                        // Picks the last index whose name equals the row's group, or keeps 0 if
                        // none does. For example, categories [A, B, C] with group B gives index 1,
                        // and muscleGroupID then becomes "2".
                        int updatedPosition=0;
                        for(int k=0;k<categories.size();k++){
                            if(categories.get(k).equals(list.get(position).getMuscleGroupGame()))
                            {
                                updatedPosition=k;
                            }
                        }
                        mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                        mSpnrMuscleGroup.setSelection(updatedPosition);
                        muscleGroupLayout.setVisibility(View.VISIBLE);
                        // Sets and reps arrive as strings and are parsed as decimal ints; a value
                        // that is not a number makes parseInt throw NumberFormatException.
                        seekbarSets.setProgress(Integer.parseInt(list.get(position).getSets()));
                        txtSets.setText("Sets of "+Integer.parseInt(list.get(position).getSets()));

                        seekbarReps.setProgress(Integer.parseInt(list.get(position).getReps()));
                        txtReps.setText("Reps of "+Integer.parseInt(list.get(position).getReps()));
                    }
                }
            }
        } else {
            // Add mode: the date label shows the raw yyyy-MM-dd extra, and the form starts as
            // cardio with the first intensity.
            mTxtDate.setText(getIntent().getExtras().getString("daily_date"));

            mSpnrIntensity.setSelection(0);

            if (categories != null && categories.size() > 0) {
                    muscleGroupadapter = new ArrayAdapter<String>(this, R.layout.spinner_row_musclegroups, categories);
                    mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                    mSpnrMuscleGroup.setSelection(0);
            }

            mToggle.setChecked(false);
            mStrtypeOfExercise = "1";
        }
        // Attached only after the initial state is set. Off selects cardio: the time/intensity
        // section shows, the muscle group section hides and its spinner goes back to the first
        // group. On selects strength: time/intensity hides and the muscle group section shows,
        // preselected from the row in edit mode or set to the first group when adding.
        mToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    mStrtypeOfExercise = "1";
                    if (muscleGroupLayout.getVisibility() == View.VISIBLE)
                        muscleGroupLayout.setVisibility(View.GONE);
                    if(timeIntensityLayout.getVisibility()==View.GONE)
                        timeIntensityLayout.setVisibility(View.VISIBLE);

                    if (categories != null && categories.size() > 0){
                        muscleGroupadapter = new ArrayAdapter<String>(WorkoutLogActivity.this, R.layout.spinner_row_musclegroups, categories);
                        mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                        mSpnrMuscleGroup.setSelection(0);
                    }

                } else {
                    mStrtypeOfExercise = "2";
                    if(timeIntensityLayout.getVisibility()==View.VISIBLE)
                        timeIntensityLayout.setVisibility(View.GONE);

                    // In edit mode the spinner is rebuilt only while the section is hidden; if it
                    // is already visible, the current choice stays.
                    if (isEdit){

                        if (categories != null && categories.size() > 0)
                        if (muscleGroupLayout.getVisibility() == View.GONE) {
                            muscleGroupadapter = new ArrayAdapter<String>(WorkoutLogActivity.this, R.layout.spinner_row_musclegroups, categories);

                            int updatedPosition=0;
                            for(int k=0;k<categories.size();k++){
                                if(categories.get(k).equals(list.get(position).getMuscleGroupGame()))
                                {
                                    updatedPosition=k;
                                }
                            }
                            mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                            mSpnrMuscleGroup.setSelection(updatedPosition);
                            muscleGroupLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        if (categories != null && categories.size() > 0) {
                            muscleGroupadapter = new ArrayAdapter<String>(WorkoutLogActivity.this, R.layout.spinner_row_musclegroups, categories);
                            mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                            mSpnrMuscleGroup.setSelection(0);
                        }
                        if (muscleGroupLayout.getVisibility() == View.GONE) {
                            muscleGroupLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validates the active kind before saving: cardio needs a time that is neither
                // empty nor the text "0", and strength needs both seek bars above 0.
                if (mStrtypeOfExercise.equals("1") && (mEdtTime.getText().toString().length() == 0 || mEdtTime.getText().toString().equalsIgnoreCase("0"))) {
                    Toast.makeText(WorkoutLogActivity.this, "Please add workout time.", Toast.LENGTH_SHORT).show();
                    mEdtTime.requestFocus();
                } else if (mStrtypeOfExercise.equals("2") && (seekbarSets.getProgress()==0 || seekbarReps.getProgress()==0)) {
                    Toast.makeText(WorkoutLogActivity.this, "Please set the value for sets and reps ", Toast.LENGTH_SHORT).show();
                } else {
                    // New entries pass an empty id and edits pass the row's id. Time and intensity
                    // are always read, even for strength, where addWorkout does not use them.
                    if (!isEdit) {
                        if (NetworkUtils.isNetworkAvailableToastIfNot(WorkoutLogActivity.this))
                            addWorkout("", mEdtTime.getText().toString(),
                                    getIntent().getExtras().getString("daily_date"),
                                    mStrtypeOfExercise,mSpnrIntensity.getSelectedItem().toString());
                    } else {
                        if (NetworkUtils.isNetworkAvailableToastIfNot(WorkoutLogActivity.this))
                            addWorkout(list.get(position).getId(), mEdtTime.getText().toString(),
                                    getIntent().getExtras().getString("daily_date"),
                                    mStrtypeOfExercise, mSpnrIntensity.getSelectedItem().toString());
                    }
                }
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogAddWorkout.dismiss();
            }
        });

        mDialogAddWorkout.setCancelable(true);

        mDialogAddWorkout.show();
    }

    /**
     * Chooses the request from mStrtypeOfExercise rather than the exerciseType argument, though
     * the submit handler passes the same value. Strength reads muscleGroupID and the seek bars at
     * call time. A true status closes the dialog and reloads the day. A false status shows the
     * server message and also closes the dialog. A non-2xx response or a network failure leaves
     * the dialog open.
     */
    private void addWorkout(String workoutId, String time, String date, String exerciseType,String intensity) {

        Call<ResetShoppingOutput> workoutLog = null;
        if (mStrtypeOfExercise.equals("1")) {
            //Call Cardio then call cardio api here
            workoutLog = webService.addDailyWorkout(workoutId, exerciseType, date, sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                    time,intensity);

        } else {
            //Call Strength here
            workoutLog = webService.addDailyWorkoutStrenght(workoutId, exerciseType,date,
                    sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                    muscleGroupID,seekbarSets.getProgress(),seekbarReps.getProgress());
        }
        spotsDialog.show();
        workoutLog.enqueue(new Callback<ResetShoppingOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingOutput> call, Response<ResetShoppingOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Reset so the next dialog starts as cardio, matching the toggle's
                        // unchecked default.
                        mStrtypeOfExercise = "1";
                        mDialogAddWorkout.dismiss();
                        if (NetworkUtils.isNetworkAvailableToastIfNot(WorkoutLogActivity.this))
                            getDailyExerciseHistoryOnline(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                                    getIntent().getExtras().getString("daily_date"));

                    } else {
                        Messages.showToastShortDuration(WorkoutLogActivity.this, " " + response.body().getMessage());
                        mDialogAddWorkout.dismiss();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(WorkoutLogActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingOutput> call, Throwable t) {
                Messages.showToastShortDuration(WorkoutLogActivity.this, getResources().getString(R.string.api_call_failed));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads the muscle group names into categories. The old names are cleared only when the
     * response has at least one group, so an empty result keeps the previous names. A non-2xx
     * response closes the activity after the toast. A network failure is ignored, and the old
     * names stay.
     */
    private void getMuscleGroupApiCall() {
        webService.getMuscleGroupList().enqueue(new Callback<MuscleGroup>() {
            @Override
            public void onResponse(Call<MuscleGroup> call, Response<MuscleGroup> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        if (response.body().getMuscleGroup() != null && response.body().getMuscleGroup().size() > 0) {
                            categories.clear();

                        }
                        for (int i = 0; response.body().getMuscleGroup() != null && i < response.body().getMuscleGroup().size(); i++) {
                            categories.add(response.body().getMuscleGroup().get(i).getName());
                        }
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(WorkoutLogActivity.this, " "+error.message());
                    if (mDialogAddWorkout != null && mDialogAddWorkout.isShowing())
                        mDialogAddWorkout.dismiss();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MuscleGroup> call, Throwable t) {

            }
        });
    }
}
