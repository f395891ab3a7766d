/*
 * Screen where the user names a food and picks a meal, then posts it to the server as a custom
 * food for the day and date it was opened with. onCreate binds the views and reads the launch
 * extras. Taps on the meal labels update food_time_flag and the highlight through
 * setTxtBackground. The add button checks the name and the network, then addCustomFood sends a
 * JSON body built from the stored patient id, the extras, the flag and the name. A successful
 * reply shows the server's message and closes the screen.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.NewFoodListAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCustomFoodActivity extends MyCommonActivity implements View.OnClickListener {
    Bundle mBundle;
    AQuery mAQuery;
    @BindView(R.id.edt_food_name)
    EditText edt_food_name;
    @BindView(R.id.txtDate)
    CustomTextView txtDate;

    // Meal type sent to the server: "1" breakfast, "2" lunch, "3" dinner
    String food_time_flag = "1";

    private RelativeLayout mLyt_add_more;
    NewFoodListAdapter mAdapter;
    private ListView mListFood;
    List<NutrientSortedResult> mArrFood = new ArrayList<>();
    List<NutrientSortedResult> mTempArrFood = new ArrayList<>();
    Button mBtnAdd;
    private CustomTextView mTxt_breakfast;
    private CustomTextView mTxt_dinner;
    private CustomTextView mTxt_lunch;
    Button mBtnAddFood;
    ImageView mImgClose;
    LinearLayout mLytNoFoodAdded;
    CustomTextView mTxtNoFood, mTxtMoreFood;
    CustomTextView mTxtDate;
    ImageView mImgNoFood;
    SharePreferenceManager<Result> sharePreferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The preference store and progress dialog are created before super.onCreate, so both
        // exist if the parent's onCreate reaches them; spotsDialog later serves as the progress
        // indicator for the upload.
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_custom_food);
        // Binding must follow setContentView because it fills edt_food_name and txtDate from the
        // inflated layout, and it fails if either id is absent.
        ButterKnife.bind(this);
        // Extras are required: the date key is read just below and again with day in
        // addCustomFood, so starting the screen without extras fails.
        mBundle = getIntent().getExtras();
        mAQuery = new AQuery(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Custom Food");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        txtDate.setText(mBundle.getString("date"));
        mBtnAddFood = (Button) findViewById(R.id.btn_add_food);

        mBtnAddFood.setOnClickListener(this);
        mTxt_breakfast = (CustomTextView) findViewById(R.id.txt_breakfast);
        mTxt_lunch = (CustomTextView) findViewById(R.id.txt_lunch);
        mTxt_dinner = (CustomTextView) findViewById(R.id.txt_dinner);

        mTxt_breakfast.setOnClickListener(this);
        mTxt_lunch.setOnClickListener(this);
        mTxt_dinner.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The up arrow acts like the back key; every item is reported as handled.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_add_food:
                // A blank or whitespace-only name shows a toast and sends nothing; the name posted
                // later is the untrimmed text.
                if (edt_food_name.getText().toString().trim().length() == 0) {
                    Toast.makeText(this, "Please enter food name", Toast.LENGTH_SHORT).show();
                } else {
                    // The upload starts only when a connection exists; otherwise the utility shows
                    // its own toast.
                    if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                        addCustomFood();
                    }
                }
                break;

            case R.id.txt_breakfast:
                // The flag and the highlight change together so the highlighted label matches the
                // meal_type sent; breakfast is the initial flag.
                food_time_flag = "1";
                setTxtBackground("1");
                break;

            case R.id.txt_lunch:
                food_time_flag = "2";
                setTxtBackground("2");
                break;

            case R.id.txt_dinner:
                food_time_flag = "3";
                setTxtBackground("3");
                break;

            default:
                break;
        }
    }
    Dialog mDialogFoodDetails;

    Api webService;

    SpotsDialog spotsDialogForFoodDetails;

    SpotsDialog spotsDialog;

    private boolean isFromSuggestedRecipesScreen;


    /**
     * Runs before onCreate; calendarUtilsTemp formats the current time as abbreviated weekday,
     * abbreviated month and day of month.
     */
    public AddCustomFoodActivity() {
        this.selectedDate = "";
        this.isToday = false;
        this.calendarUtilsTemp = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();
        this.webService = ServiceGenerator.getApi();
    }

    String selectedDate = "";
    Boolean isToday = false;
    CalendarUtils calendarUtilsTemp;

    /**
     * Builds the body from the logged-in patient id, the day and date extras, the selected meal
     * flag and the typed name, then posts it with spotsDialog shown while the call runs.
     */
    private void addCustomFood(){
        String url = Utils.getAppUrl() + "api/patients/addcustomfood";
        JSONObject obj1 = new JSONObject();
        try {

            // A failure while filling the body is printed, and the request still goes out with the
            // keys set before the failure.
            obj1.put("patient_id",sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            obj1.put("day",mBundle.getString("day"));
            obj1.put("meal_type",food_time_flag);
            obj1.put("date",mBundle.getString("date"));
            obj1.put("food_name",edt_food_name.getText().toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {

            // The body is sent as a copy parsed from its own string, which is why this call sits
            // in a JSONException handler.
            mAQuery.progress(spotsDialog).post(url, new JSONObject(obj1.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject json, AjaxStatus status) {
                    super.callback(url, json, status);
                    // Only HTTP 200 is read; any other code shows the generic api_error toast.
                    if (status.getCode() == 200) {
                        try {
                            // A reply whose status is false leaves the screen open and shows the
                            // server's message; a missing key or a null body shows api_error.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/addcustomfood")) {
                                if (json.getBoolean("status")) {
                                    Messages.showToastLongDuration(AddCustomFoodActivity.this, json.getString("message"));
                                    onBackPressed();
                                } else {
                                    Messages.showToastShortDuration(AddCustomFoodActivity.this, json.optString("message", getString(R.string.api_error)));
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Messages.showToastShortDuration(AddCustomFoodActivity.this, getString(R.string.api_error));
                        }

                    } else {
                        Messages.showToastShortDuration(AddCustomFoodActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the white drawable behind the label for s and clears the other two; any value other
     * than 1, 2 or 3 changes nothing.
     */
    private void setTxtBackground(String s) {
        if (s.equals("1")) {
            mTxt_breakfast.setBackground(getResources().getDrawable(R.drawable.white_drawable));

            mTxt_lunch.setBackground(null);

            mTxt_dinner.setBackground(null);
        } else if (s.equals("2")) {
            mTxt_lunch.setBackground(getResources().getDrawable(R.drawable.white_drawable));

            mTxt_breakfast.setBackground(null);

            mTxt_dinner.setBackground(null);
        } else if (s.equals("3")) {
            mTxt_dinner.setBackground(getResources().getDrawable(R.drawable.white_drawable));

            mTxt_breakfast.setBackground(null);

            mTxt_lunch.setBackground(null);
        }
    }

}
