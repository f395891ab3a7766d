/*
 * Shows, for one nutrient, the foods a patient ate on each weekday from Monday to Friday, above a
 * details panel for the chosen food. onCreate reads the intent extras, binds the views, creates
 * the five day lists and colours the day headers from the "Tendancy" extra. Each onResume starts
 * two asynchronous requests: an AQuery JSON POST whose "result" fills the details panel through
 * showFoodDetails, and a Retrofit call whose day lists fill the five list views. Both requests use
 * the one SpotsDialog as their progress indicator, and nearly every method reads mBundle.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.WeeklyNutrientFoodListAdapter;
import com.lanraren.genesync.common.Utils;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.newFood.DayWiseNutrientFood;
import com.lanraren.genesync.storage.newFood.WeeklyNutrientFood;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeeklyNutrientFoodListActivity extends AppCompatActivity {
    @BindView(R.id.list_monday_nutrient)
    ExpandableHeightListView stickyListMonday;
    @BindView(R.id.list_tuesday_nutrient)
    ExpandableHeightListView stickyListTuesday;
    @BindView(R.id.list_wednesday_nutrient)
    ExpandableHeightListView stickyListWednesday;
    @BindView(R.id.list_thursday_nutrient)
    ExpandableHeightListView stickyListThursday;
    @BindView(R.id.list_friday_nutrient)
    ExpandableHeightListView stickyListFriday;
    @BindView(R.id.lyt_no_nutrient)
    LinearLayout mLytNoNutrient;
    @BindView(R.id.txt_monday)
    TextView mTxtMonday;
    @BindView(R.id.txt_tuesday)
    TextView mTxtTuesday;
    @BindView(R.id.txt_wednesday)
    TextView mTxtWednesday;
    @BindView(R.id.txt_thursday)
    TextView mTxtThursday;
    @BindView(R.id.txt_friday)
    TextView mTxtFriday;
    @BindView(R.id.txt_monday_no_food)
    TextView mTxtMondayNoFood;
    @BindView(R.id.txt_tuesday_no_food)
    TextView mTxtTuesdayNoFood;
    @BindView(R.id.txt_wednesday_no_food)
    TextView mTxtWednesdayNoFood;
    @BindView(R.id.txt_thursday_no_food)
    TextView mTxtThursdayNoFood;
    @BindView(R.id.txt_friday_no_food)
    TextView mTxtFridayNoFood;
    @BindView(R.id.txt_nutrient)
    TextView mTxtNutrient;
    @BindView(R.id.txt_serving)
    TextView mTxtServing;
    @BindView(R.id.txt_target_satus)
    TextView mTxtTargetStatus;
    @BindView(R.id.txt_target)
    TextView mTxtTargetText;
    @BindView(R.id.txt_nutrient_targetted)
    TextView mTxtTargetedNutrient;

    @BindView(R.id.img_status)
    ImageView mImgStatus;
    @BindView(R.id.rl_nutrient_details)
    RelativeLayout mrlNutrientDetails;
    @BindView(R.id.rl_weeklyNutrientList)
    RelativeLayout mrlweeklyNutrientList;
    @BindView(R.id.lyt_main)
    RelativeLayout lytMain;
    @BindView(R.id.txt_no_food_added)
    TextView mTxtNoFoodAdded;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    /**
     * Backing lists for the five day adapters. Each is cleared before it is refilled, so repeated
     * onResume calls replace earlier rows instead of appending to them.
     */
    List<DayWiseNutrientFood> mListMonday;
    List<DayWiseNutrientFood> mListTuesday;
    List<DayWiseNutrientFood> mListWednesday;
    List<DayWiseNutrientFood> mListThursday;
    List<DayWiseNutrientFood> mListFriday;
    /**
     * Intent extras, set in onCreate and read by every later step; getString results are used
     * directly, so the activity needs its extras to be present.
     */
    Bundle mBundle = null;
    /**
     * Retrofit API instance taken once when the activity is constructed; getWeeklyNutrientFoodList
     * uses it.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Shown around the Retrofit call and also passed to AQuery as the progress indicator for the
     * POST, so either request can show or hide it.
     */
    SpotsDialog spotsDialog;
    /**
     * Supplies the stored login data whose patient id keys the weekly request.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    AQuery mAQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_nutrient_food_list);

        this.spotsDialog = new SpotsDialog(this,"Please Wait...");
        this.sharePreferenceManager = new SharePreferenceManager<>(this);
        mBundle = getIntent().getExtras();
        this.mAQuery=new AQuery(this);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; every view field used below is null until this call.
        ButterKnife.bind(WeeklyNutrientFoodListActivity.this);

        // The action bar title comes from the "FoodName" extra, and the up arrow is enabled;
        // onOptionsItemSelected handles the arrow.
        if(getSupportActionBar()!=null){
            getSupportActionBar().setTitle(mBundle.getString("FoodName"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        mListMonday = new ArrayList<>();
        mListTuesday = new ArrayList<>();
        mListWednesday = new ArrayList<>();
        mListThursday = new ArrayList<>();
        mListFriday = new ArrayList<>();

        // Each list is set to take the full height of its rows rather than scroll inside a fixed
        // height.
        stickyListMonday.setExpanded(true);
        stickyListTuesday.setExpanded(true);
        stickyListWednesday.setExpanded(true);
        stickyListThursday.setExpanded(true);
        stickyListFriday.setExpanded(true);



        // Tendancy picks one header colour, compared case-insensitively: NORMAL uses the in-limit
        // colour, BELOW AVERAGE the under-target colour and LOW the over-target colour. Any other
        // value leaves the headers with their layout colour.
        if(mBundle.getString("Tendancy").equalsIgnoreCase("NORMAL")){
            setHeaderBackground(getResources().getColor(R.color.dna_status_in_limit));

        }else if(mBundle.getString("Tendancy").equalsIgnoreCase("BELOW AVERAGE")){
            setHeaderBackground(getResources().getColor(R.color.dna_status_under_target));

        }else if(mBundle.getString("Tendancy").equalsIgnoreCase("LOW")){
            setHeaderBackground(getResources().getColor(R.color.dna_status_over_target));
        }
    }

    /**
     * Applies a single colour to all five day headers.
     */
    private void setHeaderBackground(int color) {
        mTxtMonday.setBackgroundColor(color);
        mTxtTuesday.setBackgroundColor(color);
        mTxtWednesday.setBackgroundColor(color);
        mTxtThursday.setBackgroundColor(color);
        mTxtFriday.setBackgroundColor(color);
    }

    /**
     * Runs on first start and on every return to the foreground, so both requests are repeated.
     * Only the details request depends on the network check, which toasts when the network is
     * down; the weekly request is always sent, and its failure shows the api_error toast.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getFoodByTendancy();
        }
        getWeeklyNutrientFoodList();
    }

    private void getWeeklyNutrientFoodList() {

        // The parameters are the patient id from the stored login data and the "NutrientName",
        // "fromDate" and "toDate" extras.
        Call<WeeklyNutrientFood> weeklyFoodList = this.webService.getWeeklyNutrientFoodList(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),mBundle.getString("NutrientName"),mBundle.getString("fromDate"),mBundle.getString("toDate"));
        this.spotsDialog.show();
        weeklyFoodList.enqueue(new Callback<WeeklyNutrientFood>() {
            @Override
            public void onResponse(Call<WeeklyNutrientFood> call, Response<WeeklyNutrientFood> response) {
                // When the HTTP status is not successful, no view changes, and the dialog is only
                // dismissed below.
                if (response.isSuccessful()) {
                    // A true status shows the list section and fills all five days. A false status
                    // hides the list and shows a message naming the nutrient.
                    if (response.body().isStatus()) {

                        mrlweeklyNutrientList.setVisibility(View.VISIBLE);
                        mTxtNoFoodAdded.setVisibility(View.GONE);
                        mTxtTitle.setText("Consumed food containing "+mBundle.getString("NutrientName"));
                        // The title names the nutrient, for example "Consumed food containing
                        // Iron" when NutrientName is "Iron".
                        mTxtTitle.setBackgroundColor(getResources().getColor(R.color.light_white));
                        // An empty day shows its "no food" label instead. On that path the day's
                        // list is emptied so no earlier contents remain.
                        if (response.body().getMondayFoodList().size() > 0) {
                            mListMonday.clear();
                            mListMonday.addAll(response.body().getMondayFoodList());
                            stickyListMonday.setAdapter(new WeeklyNutrientFoodListAdapter(mListMonday,WeeklyNutrientFoodListActivity.this));
                            mTxtMondayNoFood.setVisibility(View.GONE);

                        } else {
                            mListMonday.clear();
                            stickyListMonday.setAdapter(new WeeklyNutrientFoodListAdapter(mListMonday,WeeklyNutrientFoodListActivity.this));
                            mTxtMondayNoFood.setVisibility(View.VISIBLE);
                        }

                        if (response.body().getTuesdayFoodList().size() > 0) {
                            mListTuesday.clear();
                            mListTuesday.addAll(response.body().getTuesdayFoodList());
                            stickyListTuesday.setAdapter(new WeeklyNutrientFoodListAdapter(mListTuesday,WeeklyNutrientFoodListActivity.this));
                            mTxtTuesdayNoFood.setVisibility(View.GONE);

                        } else {
                            mListTuesday.clear();
                            stickyListTuesday.setAdapter(new WeeklyNutrientFoodListAdapter(mListTuesday,WeeklyNutrientFoodListActivity.this));
                            mTxtTuesdayNoFood.setVisibility(View.VISIBLE);
                        }
                        if (response.body().getWednesdayFoodList().size() > 0) {
                            mListWednesday.clear();
                            mListWednesday.addAll(response.body().getWednesdayFoodList());
                            stickyListWednesday.setAdapter(new WeeklyNutrientFoodListAdapter(mListWednesday,WeeklyNutrientFoodListActivity.this));
                            mTxtWednesdayNoFood.setVisibility(View.GONE);

                        } else {
                            mListWednesday.clear();
                            stickyListWednesday.setAdapter(new WeeklyNutrientFoodListAdapter(mListWednesday,WeeklyNutrientFoodListActivity.this));
                            mTxtWednesdayNoFood.setVisibility(View.VISIBLE);
                        }
                        // Thursday follows the same pattern as the other days, reading the getter
                        // named getThrusdayFoodList.
                        if (response.body().getThrusdayFoodList().size() > 0) {
                            mListThursday.clear();
                            mListThursday.addAll(response.body().getThrusdayFoodList());
                            stickyListThursday.setAdapter(new WeeklyNutrientFoodListAdapter(mListThursday,WeeklyNutrientFoodListActivity.this));
                            mTxtThursdayNoFood.setVisibility(View.GONE);

                        } else {
                            mListThursday.clear();
                            stickyListThursday.setAdapter(new WeeklyNutrientFoodListAdapter(mListThursday,WeeklyNutrientFoodListActivity.this));
                            mTxtThursdayNoFood.setVisibility(View.VISIBLE);
                        }
                        if (response.body().getFridayFoodList().size() > 0) {
                            mListFriday.clear();
                            mListFriday.addAll(response.body().getFridayFoodList());
                            stickyListFriday.setAdapter(new WeeklyNutrientFoodListAdapter(mListFriday,WeeklyNutrientFoodListActivity.this));
                            mTxtFridayNoFood.setVisibility(View.GONE);

                        } else {
                            mListFriday.clear();
                            stickyListFriday.setAdapter(new WeeklyNutrientFoodListAdapter(mListFriday,WeeklyNutrientFoodListActivity.this));
                            mTxtFridayNoFood.setVisibility(View.VISIBLE);
                        }


                    }else{
                        // The no-nutrient layout and the list section are both hidden, so only the
                        // message remains for this week.
                        mLytNoNutrient.setVisibility(View.GONE);
                        mTxtNoFoodAdded.setVisibility(View.VISIBLE);
                        mTxtNoFoodAdded.setText("You have not consumed any food containing "+mBundle.getString("NutrientName")+" in this week");
                        mrlweeklyNutrientList.setVisibility(View.GONE);
                    }

                }
                // This runs for successful and unsuccessful HTTP responses alike. The isShowing
                // check is needed because the AQuery request shares this dialog and may already
                // have hidden it.
                if (WeeklyNutrientFoodListActivity.this.spotsDialog.isShowing()) {
                    WeeklyNutrientFoodListActivity.this.spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WeeklyNutrientFood> call, Throwable t) {
                // Reached on network or conversion errors. The day views keep whatever they showed
                // before.
                Messages.showToastShortDuration(WeeklyNutrientFoodListActivity.this, getString(R.string.api_error));
                if (WeeklyNutrientFoodListActivity.this.spotsDialog.isShowing()) {
                    WeeklyNutrientFoodListActivity.this.spotsDialog.dismiss();
                }

            }
        });
    }
    /**
     * The up arrow acts like the back button. Every other item also returns true, so it is
     * reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }

    private void getFoodByTendancy() {

        // The same URL string is rebuilt in the callback to confirm that the response belongs to
        // this request.
        String foodlist= Utils.getAppUrl()+"api/patients/nutrientFoodlist";
        try {
            JSONObject param=new JSONObject();
            // The POST body is a single field, "id", holding the "FoodId" extra.
            param.put("id",mBundle.getString("FoodId"));
            // progress() makes AQuery show the shared dialog for this request and hide it when the
            // request ends.
            mAQuery.progress(this.spotsDialog).post(foodlist, param, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject jsonObject, AjaxStatus status) {
                    super.callback(url, jsonObject, status);
                    // Only HTTP 200 is handled; other codes leave the details panel hidden without
                    // a message.
                    if(status.getCode() == 200){
                        try {
                            if(url.equalsIgnoreCase(Utils.getAppUrl()+"api/patients/nutrientFoodlist")){
                                if (jsonObject.getBoolean("status")) {
                                    jsonObject.getString("result");
                                    showFoodDetails(jsonObject.getString("result"));

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the details panel. The nutrient, servings, status and icon come from the extras, and
     * only the targeted-nutrient text comes from the server result.
     */
    private void showFoodDetails(String result) {
        mrlNutrientDetails.setVisibility(View.VISIBLE);
        mTxtNutrient.setText(mBundle.getString("NutrientName"));
        mTxtServing.setText(mBundle.getString("Servings"));
        mTxtTargetStatus.setText(mBundle.getString("Status"));
        // Drops the last two characters of the result, so a 12-character string keeps its first
        // 10. A result shorter than two characters throws, and the catch in the callback handles
        // it.
        mTxtTargetedNutrient.setText(result.substring(0,result.length()-2));

        // The "Status" extra sets the status colour and the advice line, compared
        // case-insensitively. A value other than the three listed keeps the layout defaults.
        if(mBundle.getString("Status").equalsIgnoreCase("In Limit")){
            mTxtTargetStatus.setTextColor(getResources().getColor(R.color.dna_status_in_limit));
            mTxtTargetText.setText("Good! You are on right track");

        }else if(mBundle.getString("Status").equalsIgnoreCase("Under Target")){
            mTxtTargetStatus.setTextColor(getResources().getColor(R.color.dna_status_under_target));
            mTxtTargetText.setText("You can do it better");

        }else if(mBundle.getString("Status").equalsIgnoreCase("Over Target")){
            mTxtTargetStatus.setTextColor(getResources().getColor(R.color.dna_status_over_target));
            mTxtTargetText.setText("Eat less and get positive results");
        }
        // The background uses the same three Tendancy values as the header colours in onCreate,
        // mapped to orange, red and green drawables.
        if(mBundle.getString("Tendancy").equalsIgnoreCase("BELOW AVERAGE")){
            lytMain.setBackground(getResources().getDrawable(R.drawable.drawable_dna_reports_orange));
        }else if(mBundle.getString("Tendancy").equalsIgnoreCase("LOW")){
            lytMain.setBackground(getResources().getDrawable(R.drawable.drawable_dna_reports_red));
        }else if(mBundle.getString("Tendancy").equalsIgnoreCase("NORMAL")){
            lytMain.setBackground(getResources().getDrawable(R.drawable.drawable_dna_reports_green));
        }
        // Only a "StatusValueNumber" of 1 shows the complete icon. Any other value shows the
        // not-complete icon, including a missing key, for which getInt returns 0.
        mImgStatus.setImageResource(mBundle.getInt("StatusValueNumber") == 1 ? R.drawable.ic_dna_target_complete : R.drawable.ic_dna_target_not_complete);

    }
}
