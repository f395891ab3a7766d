/*
 * Shows a day-by-day workout history for the logged-in patient and lets the user log a new workout
 * from a dialog. onResume fetches the exercise history through AQuery, and feedData turns the
 * returned rows into one row per day, from today back to the maintenance start date. Those rows
 * fill the shared list that backs the sticky-header adapter. The plus menu item opens a dialog
 * that records either minutes and intensity or a muscle group with sets and reps, loading muscle
 * group names through Retrofit the first time they are needed. A successful submit dismisses the
 * dialog and reloads the history, so list, categories, muscleGroupID and mStrtypeOfExercise are
 * shared between the dialog listeners and the network callbacks.
 */
package com.lanraren.genesync.app.workout;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AddWorkoutStickyListAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.chat.ResetShoppingOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.workout.MuscleGroup;
import com.lanraren.genesync.storage.workout.WorkoutOutputResult;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Besides being the activity, this class is its own row-click and sticky-header listener. Row
 * clicks open WorkoutLogActivity for that day, and the header callbacks fade the sticky header as
 * the next one pushes it away.
 */
public class AddWorkoutActivity extends MyCommonActivity implements View.OnClickListener, AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {

    @BindView(R.id.list_workout)
    StickyListHeadersListView stickyList;
    /**
     * Owned by this activity and shared with mAdapter by reference, so it is cleared and refilled
     * in place and never replaced; the adapter sees new rows only after notifyDataSetChanged.
     */
    ArrayList<WorkoutOutputResult> list = new ArrayList<>();
    private AddWorkoutStickyListAdapter mAdapter;
    ImageView mImgClose;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    AppCompatSpinner mSpnrMuscleGroup, mSpnrIntensity;
    Dialog mDialogAddWorkout;
    TextView mTxtDate, txtSets, txtReps;
    Button mBtnSubmit, mBtnCancel;
    EditText mEdtTime;
    ToggleButton mToggle;
    SeekBar seekbarSets, seekbarReps;
    LinearLayout muscleGroupLayout, timeIntensityLayout;
    ArrayAdapter muscleGroupadapter;
    AQuery mAQuery;
    CalendarUtils calendarUtils = null;
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;
    Api webService = ServiceGenerator.getApi();
    /**
     * Cache of muscle group names; a non-empty list means they were already fetched, so toggling
     * to strength mode rebuilds the spinner from it instead of calling the API again.
     */
    List<String> categories = new ArrayList<>();
    @BindView(R.id.skeletonLayout)
    Skeleton skeleton;

    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;

    @BindView(R.id.empty)
    TextView emptyView;
    /**
     * Stays null until the muscle group spinner reports a selection, and is sent as-is in the
     * strength request.
     */
    String muscleGroupID;
    /**
     * "1" means time and intensity, "2" means muscle group with sets and reps; it picks the
     * validation branch on submit and the endpoint in addWorkout.
     */
    String mStrtypeOfExercise = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_workout);
        ButterKnife.bind(this);
        mAQuery = new AQuery(this);
        // The walk in feedData depends on successive getPreviousDay calls returning successive
        // earlier days, so feedData builds a fresh instance anchored at today before each walk
        // rather than reusing this one.
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        list.clear();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Workout Summary");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        // The adapter gets the same list instance that feedData appends to, which is why that list
        // is never reassigned.
        mAdapter = new AddWorkoutStickyListAdapter(AddWorkoutActivity.this, list);

        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setAdapter(mAdapter);
        // Only wires pull-to-refresh; the actual data load happens in onResume, which runs after
        // onCreate.
        operator();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than home or add still returns true, so every menu selection is reported
        // as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_add:
                openDialog();
                return true;
        }
        return true;
    }


    /**
     * Builds a new dialog on every call and rebinds all the dialog view fields to its views. The
     * listeners read those fields, so they always act on the most recently opened dialog.
     */
    private void openDialog() {
        mDialogAddWorkout = new Dialog(this, R.style.MaterialDialogSheet);
        mStrtypeOfExercise = "1";
        mDialogAddWorkout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogAddWorkout.setCancelable(true);
        mDialogAddWorkout.setContentView(R.layout.dialog_add_workout);
        // Wrap-content size, centred, with a transparent window background so only the layout's
        // own background shows; the keyboard starts hidden even though the time field is editable.
        mDialogAddWorkout.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogAddWorkout.getWindow().setGravity(Gravity.CENTER);
        mDialogAddWorkout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogAddWorkout.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mTxtDate = (TextView) mDialogAddWorkout.findViewById(R.id.txt_date);
        mBtnSubmit = (Button) mDialogAddWorkout.findViewById(R.id.btn_update);
        mBtnCancel = (Button) mDialogAddWorkout.findViewById(R.id.btn_cancel);
        mEdtTime = (EditText) mDialogAddWorkout.findViewById(R.id.edt_workout_time);

        mToggle = (ToggleButton) mDialogAddWorkout.findViewById(R.id.switch_workout);
        muscleGroupLayout = (LinearLayout) mDialogAddWorkout.findViewById(R.id.lytmuscleGroup);
        timeIntensityLayout = (LinearLayout) mDialogAddWorkout.findViewById(R.id.lytTimeIntensity);
        mSpnrIntensity = (AppCompatSpinner) mDialogAddWorkout.findViewById(R.id.spnr_intensity);
        mSpnrMuscleGroup = (AppCompatSpinner) mDialogAddWorkout.findViewById(R.id.spnr_muscleGroup);
        ArrayAdapter<CharSequence> intensityadapter = ArrayAdapter.createFromResource(this,
                R.array.arr_intensity, R.layout.common_spinner);
        mSpnrIntensity.setAdapter(intensityadapter);

        txtSets = (TextView) mDialogAddWorkout.findViewById(R.id.txtSets);
        txtReps = (TextView) mDialogAddWorkout.findViewById(R.id.txtReps);
        seekbarSets = (SeekBar) mDialogAddWorkout.findViewById(R.id.seekbarSets);
        seekbarReps = (SeekBar) mDialogAddWorkout.findViewById(R.id.seekbarReps);


        // Label tracks the seekbar: progress 0 shows plain "Sets", while progress 3 shows "Sets of
        // 3". Zero is also the value the submit check rejects.
        seekbarSets.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    txtSets.setText("Sets");
                } else {
                    txtSets.setText("Sets of " + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same labelling as sets; for example, progress 12 shows "Reps of 12".
        seekbarReps.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    txtReps.setText("Reps");
                } else {
                    txtReps.setText("Reps of " + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mSpnrMuscleGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // muscle group ids are 1-based
                muscleGroupID = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Display only, in the "EEE, MMM d" pattern; the date actually submitted is recomputed as
        // today in yyyy-MM-dd inside addWorkout.
        mTxtDate.setText(calendarUtils.getCurrentDate());

        // Unchecked shows the time and intensity block, and checked shows the muscle group block.
        // Each branch also sets mStrtypeOfExercise, which decides what submit validates and sends.
        mToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) { // time and intensity
                    mStrtypeOfExercise = "1";

                    if (muscleGroupLayout.getVisibility() == View.VISIBLE) {
                        muscleGroupLayout.setVisibility(View.GONE);
                    }
                    if (timeIntensityLayout.getVisibility() == View.GONE) {
                        timeIntensityLayout.setVisibility(View.VISIBLE);
                    }
                } else { // muscle group, sets and reps
                    mStrtypeOfExercise = "2";

                    if (timeIntensityLayout.getVisibility() == View.VISIBLE) {
                        timeIntensityLayout.setVisibility(View.GONE);
                    }

                    // With names cached, the spinner adapter is rebuilt only while the block is
                    // hidden, so toggling back and forth does not reset it mid-view. Without a
                    // cache, the block stays hidden until getMuscleGroupApiCall succeeds and
                    // reveals it; if there is no network, only a toast appears.
                    if (categories != null && categories.size() > 0) {
                        //API call already done
                        if (muscleGroupLayout.getVisibility() == View.GONE) {
                            muscleGroupadapter = new ArrayAdapter(AddWorkoutActivity.this, R.layout.spinner_row_musclegroups, categories);
                            mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                            muscleGroupLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (NetworkUtils.isNetworkAvailableToastIfNot(AddWorkoutActivity.this))
                            getMuscleGroupApiCall();
                    }
                }
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In time mode, only an empty field or exactly "0" is rejected. In strength mode,
                // both seekbars must be above zero; sets 3 with reps 0 is rejected with the toast.
                if (mStrtypeOfExercise.equals("1") && (mEdtTime.getText().toString().length() == 0 || mEdtTime.getText().toString().equalsIgnoreCase("0"))) {
                    Toast.makeText(AddWorkoutActivity.this, "Please add workout time.", Toast.LENGTH_SHORT).show();
                    mEdtTime.requestFocus();
                } else if (mStrtypeOfExercise.equals("2") && (seekbarSets.getProgress() == 0 || seekbarReps.getProgress() == 0)) {
                    Toast.makeText(AddWorkoutActivity.this, "Please set the value for sets and reps ", Toast.LENGTH_SHORT).show();
                } else {
                    // Description is always empty. The selected intensity text is passed in both
                    // modes, but addWorkout sends it only on the time-mode request.
                    if (NetworkUtils.isNetworkAvailableToastIfNot(AddWorkoutActivity.this))
                        addWorkout("", mEdtTime.getText().toString(), calendarUtils.getCurrentDate(), mStrtypeOfExercise, mSpnrIntensity.getSelectedItem().toString());
                }
            }
        });


        // Dismissing leaves mStrtypeOfExercise and muscleGroupID as they were; the next openDialog
        // resets mStrtypeOfExercise but not muscleGroupID.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogAddWorkout.dismiss();
            }
        });

        mDialogAddWorkout.setCancelable(true);
        mDialogAddWorkout.show();

    }

    /**
     * On HTTP success with status true, fills categories with the names in response order and
     * shows the spinner; the spinner position then becomes muscleGroupID as position + 1. On an
     * HTTP error, it shows the parsed message and finishes the whole activity, not just the
     * dialog.
     */
    private void getMuscleGroupApiCall() {
        Call<MuscleGroup> req = webService.getMuscleGroupList();
        req.enqueue(new Callback<MuscleGroup>() {
            @Override
            public void onResponse(Call<MuscleGroup> call, Response<MuscleGroup> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {

                        // Old names are cleared only when the new list has entries, so an empty
                        // response keeps whatever was cached.
                        if (response.body().getMuscleGroup() != null && response.body().getMuscleGroup().size() > 0) {
                            categories.clear();
                        }

                        for (int i = 0; i < response.body().getMuscleGroup().size(); i++)
                            categories.add(response.body().getMuscleGroup().get(i).getName());

                        muscleGroupadapter = new ArrayAdapter(AddWorkoutActivity.this, R.layout.spinner_row_musclegroups, categories);
                        mSpnrMuscleGroup.setAdapter(muscleGroupadapter);
                        muscleGroupLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddWorkoutActivity.this, " " + error.message());
                    if (mDialogAddWorkout != null && mDialogAddWorkout.isShowing())
                        mDialogAddWorkout.dismiss();
                    finish();
                }
            }

            // A transport failure shows a toast, and the muscle group block stays hidden.
            @Override
            public void onFailure(Call<MuscleGroup> call, Throwable t) {
                Messages.showToastShortDuration(AddWorkoutActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });

    }

    /**
     * Chooses the endpoint from the mStrtypeOfExercise field, not the exercise_type argument,
     * though submit passes the same value. Both requests send today as yyyy-MM-dd and the patient
     * id from the stored login data. Time mode adds minutes and intensity, while strength mode
     * adds muscleGroupID and the two seekbar values.
     */
    private void addWorkout(String description, String total_minutes, String daily_date, String exercise_type, String workout_intensity) {
        Call<ResetShoppingOutput> req;

        if (mStrtypeOfExercise.equals("1"))
            req = webService.addDailyWorkout(description, exercise_type, calendarUtils.getCurrentDate("yyyy-MM-dd"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), total_minutes, workout_intensity);
        else
            req = webService.addDailyWorkoutStrenght(description, exercise_type, calendarUtils.getCurrentDate("yyyy-MM-dd"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), muscleGroupID, seekbarSets.getProgress(), seekbarReps.getProgress());


        req.enqueue(new Callback<ResetShoppingOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingOutput> call, Response<ResetShoppingOutput> response) {

                if (response.isSuccessful()) {
                    // Status true dismisses the dialog and reloads the history so the new entry
                    // appears. Status false shows the server message and also dismisses the
                    // dialog, so the input is lost.
                    if (response.body().isStatus()) {
                        mDialogAddWorkout.dismiss();
                        if (NetworkUtils.isNetworkAvailableToastIfNot(AddWorkoutActivity.this))
                            getOnlineHistoryData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                    } else {
                        Messages.showToastShortDuration(AddWorkoutActivity.this, " " + response.body().getMessage());
                        mDialogAddWorkout.dismiss();

                    }
                } else {
                    // On an HTTP error, the dialog stays open with its input, so the user can
                    // submit again.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddWorkoutActivity.this, " " + error.message());
                }

                // Runs for every HTTP outcome, and onFailure does the same, so the progress dialog
                // never outlives the request if it was showing.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResetShoppingOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddWorkoutActivity.this, getResources().getString(R.string.api_call_failed));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.plus_icon_menu, menu);
        return true;
    }


    /**
     * The refresh gesture only hides its spinner after 1000 ms and loads nothing. New data arrives
     * only through onResume or after a successful add.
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
     * The click position indexes the shared list directly, which holds one row per day, and the
     * row's yyyy-MM-dd date is handed to WorkoutLogActivity under "daily_date".
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle = new Bundle();
        bundle.putString("daily_date", list.get(i).getDaily_date());
        ComponentUtils.startAnotherActivity(this, WorkoutLogActivity.class, bundle);
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {
        // Fades with the push-up offset; for example, offset 20 on an 80 px header gives alpha 1 -
        // 20/80 = 0.75.
        header.setAlpha(1 - (float) offset / header.getMeasuredHeight());
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
        // Restores full opacity when a new header becomes sticky, undoing any fade left from the
        // previous header.
        header.setAlpha(1);
    }

    /**
     * Appends one row per calendar day, from today back to the maintenance start date inclusive,
     * to the shared list. Days with a matching server row reuse it, and the other days get "0"
     * minutes. The returned value is that same list, and the caller ignores it.
     */
    private ArrayList<WorkoutOutputResult> feedData(JSONArray results) {
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        sharePreferenceManager = new SharePreferenceManager<>(this);
        try {
            // Today is formatted and re-parsed as yyyy-MM-dd, and the maintenance start is parsed
            // the same way. Both are stripped of their time so the loop compares whole days.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date start = format.parse(calendarUtils.getCurrentDate(format.toPattern()));

            format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date end = format.parse(sharePreferenceManager.getUserLoginData(Result.class).getMaintenanceStartDate());

            start = TimeUtils.getDateWithoutTimestamp(start);
            end = TimeUtils.getDateWithoutTimestamp(end);

            format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            // The yyyy-MM-dd key for the current day of the walk, compared case-insensitively with
            // each server row's daily_date string.
            String nextPreviousDate = format.format(start);

            ArrayList<WorkoutOutputResult> inputDates = new ArrayList<>();
            inputDates.clear();
            // Copies only daily_date and minutes from each server row; a row missing either key is
            // skipped with a stack trace and does not stop the others.
            for (int i = 0; i < results.length(); i++) {

                try {
                    JSONObject object = results.getJSONObject(i);

                    WorkoutOutputResult result = new WorkoutOutputResult();
                    result.setDaily_date(object.getString("daily_date"));
                    result.setMinutes(object.getString("minutes"));
                    inputDates.add(result);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // walk back day by day from today to the maintenance start date, filling days without a workout with 0 minutes
            if (end != null && start != null) {
                // j moves forward only when the day under the walk matches inputDates[j]. Server
                // rows must therefore be newest first, one per day, and none after today, or later
                // rows are never matched and their days show 0. Example: today D, start D-2, rows
                // [D, D-2] gives D matched (j=1), then D-1 filled with 0, then D-2 matched, for
                // three rows.
                int j = 0;
                // Inclusive of the maintenance start day; if that date is after today, the loop
                // never runs and no rows are added.
                while (end.before(start) || end.equals(start)) {
                    if (j < inputDates.size() && nextPreviousDate.equalsIgnoreCase(inputDates.get(j).getDaily_date())) {
                        list.add(inputDates.get(j));
                        // Steps the walk back one day and rebuilds the comparison key from the new
                        // date.
                        start = new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getPreviousDay("yyyy-MM-dd"));
                        start = TimeUtils.getDateWithoutTimestamp(start);
                        nextPreviousDate = new SimpleDateFormat("yyyy-MM-dd").format(start);
                        j++;
                    } else {
                        WorkoutOutputResult result = new WorkoutOutputResult();
                        result.setDaily_date(nextPreviousDate);
                        result.setMinutes("0");
                        list.add(result);

                        start = new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getPreviousDay("yyyy-MM-dd"));
                        start = TimeUtils.getDateWithoutTimestamp(start);
                        nextPreviousDate = new SimpleDateFormat("yyyy-MM-dd").format(start);
                    }
                }
            }

            // Reached even when no rows were added, so an empty list is shown rather than the
            // empty view. A ParseException, for instance a maintenance start date not in
            // yyyy-MM-dd form, skips these lines and leaves the skeleton showing.
            skeleton.showOriginal();
            lSkeltonLayout.setVisibility(View.GONE);
            stickyList.setVisibility(View.VISIBLE);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Only a view with id img_back triggers back navigation; every other id is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back)
            onBackPressed();
    }

    /**
     * Runs each time the activity returns to the foreground, for example after WorkoutLogActivity
     * closes, so the history is reloaded every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isNetworkAvailableToastIfNot(AddWorkoutActivity.this))
            getOnlineHistoryData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
    }

    /**
     * Empties the list and shows the skeleton before the request, with both the list and the empty
     * view hidden. The callback then reveals either the list, through feedData, or the empty view.
     */
    private void getOnlineHistoryData(String patientId) {
        list.clear();
        skeleton.showSkeleton();
        stickyList.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        String url = Utils.getAppUrl() + "api/patients/maint_getexercisehistory/" + patientId;
        mAQuery.ajax(url, null, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                super.callback(url, json, status);
                // Only HTTP 200 is handled. Any other code shows a generic toast and leaves the
                // skeleton in place with the list hidden.
                if (status.getCode() == 200) { // check whether the request succeeded
                    try {
                        // Handles the response only if it came from this patient's history URL,
                        // built the same way as the request.
                        if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/maint_getexercisehistory/" + patientId)) {

                            if (json.getBoolean("status")) {
                                // Cleared again right before feedData, because feedData appends to
                                // the list rather than replacing it.
                                list.clear();
                                feedData(json.getJSONArray("result"));
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Status false hides the skeleton and list, shows the empty view,
                                // and displays the server's message.
                                skeleton.showOriginal();
                                lSkeltonLayout.setVisibility(View.GONE);
                                stickyList.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                Messages.showToastLongDuration(AddWorkoutActivity.this, json.getString("message"));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Messages.showToastShortDuration(AddWorkoutActivity.this, getString(R.string.api_error));
                }
            }
        });
    }

}
