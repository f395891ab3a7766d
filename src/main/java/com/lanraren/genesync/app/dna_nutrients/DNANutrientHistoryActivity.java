/*
 * Shows a patient's micronutrient report for a date range that arrives in the launching intent.
 * onResume shows a skeleton placeholder and starts two requests. One is a JSON POST through AQuery
 * that fills `list` with one ReportDayObj per nutrient, sets the goal label and the list adapter,
 * and then swaps the skeleton for the main layout. The other is a Retrofit call that only updates
 * the nutrient score label. Rows in `list` are addressed by adapter position, so the click handler
 * and the detail dialog both depend on `list` matching what the adapter shows.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.DNANutrientHistoryAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomeListView;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.ReportDayObj;
import com.lanraren.genesync.storage.newFood.NutrientFoodScore;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DNANutrientHistoryActivity extends MyCommonActivity {

    @BindView(R.id.list_nutrient)
    CustomeListView stickyList;
    @BindView(R.id.txt_dates)
    TextView mTxtDate;
    @BindView(R.id.lyt_top)
    RelativeLayout mLytTop;
    @BindView(R.id.lyt_text_serving)
    LinearLayout mLytText;

    //Popup
    Dialog mDialogDetails;
    /**
     * These are found inside the detail dialog's own layout each time that dialog is built, not
     * bound by ButterKnife. mBtnOk and mDialogDetails are also reused by the score info dialog, so
     * they always refer to the dialog built most recently.
     */
    TextView mTxtNutrient, mTxtServing, mTxtTargetStatus, mTxtTargetText, mTxtTargetedNutrient;
    Button mBtnOk;
    ImageView mImgStatus;

    @BindView(R.id.mTxt)
    TextView mTxt;
    @BindView(R.id.txt_goal)
    TextView mTxtGoal;
    @BindView(R.id.txt_nutrient_score)
    TextView mTxtNutrientScore;

    /**
     * Cleared and refilled on every successful report response. The same instance is handed to
     * each new adapter, so a position from the list view indexes straight into it.
     */
    List<ReportDayObj> list = new ArrayList<>();

    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;

    AQuery mAQuery;
    Bundle mBundleValue;

    /**
     * Retrofit interface used only for the score request. The report request goes through mAQuery
     * instead.
     */
    Api webService = ServiceGenerator.getApi();
    CalendarUtils calendarUtils = null;

    Skeleton skeleton;
    @BindView(R.id.lSkeltonLayoutNew)
    LinearLayout lSkeltonLayout;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    /**
     * Extras from the launching intent. Both requests and the date header read "from_date" and
     * "to_date" from it, expecting yyyy-MM-dd strings.
     */
    Bundle mBundle = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Created before super.onCreate, so the stored login data is available to anything that
        // runs during the base class setup.
        sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(savedInstanceState);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.activity_dnanutrient_report);
        skeleton = (Skeleton) findViewById(R.id.skeletonLayoutNew);

        mBundleValue = new Bundle();
        mAQuery = new AQuery(this);
        // Must come after setContentView, because binding looks the views up in the inflated
        // content.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle("Micro Nutrient Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        mLytTop.setVisibility(View.VISIBLE);
        mLytText.setVisibility(View.VISIBLE);
        mTxt.setVisibility(View.VISIBLE);
        mBundle = getIntent().getExtras();

        try
        {
            // A value that does not parse as yyyy-MM-dd throws ParseException. It is caught below,
            // which leaves the header text unchanged.
            mTxtDate.setText(changeDate(mBundle.getString("from_date")) + " - " + changeDate(mBundle.getString("to_date")));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        operator();
    }

    /**
     * Fills a new centred dialog from row `pos` of `list`. mTargetedNutrient is the server's
     * "result" string from getFoodByTendancy. Its last two characters are cut off, so a string
     * shorter than two characters would throw.
     */
    private void showDetailsDialog(int pos, String mTargetedNutrient)
    {
        mDialogDetails = new Dialog(this, R.style.MaterialDialogSheet);

        mDialogDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogDetails.setContentView(R.layout.nutrient_details);

        mDialogDetails.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialogDetails.getWindow().setGravity(Gravity.CENTER);
        mDialogDetails.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialogDetails.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mTxtNutrient = mDialogDetails.findViewById(R.id.txt_nutrient);
        mTxtServing = mDialogDetails.findViewById(R.id.txt_serving);
        mTxtTargetStatus = mDialogDetails.findViewById(R.id.txt_target_satus);
        mTxtTargetText = mDialogDetails.findViewById(R.id.txt_target);
        mTxtTargetedNutrient = mDialogDetails.findViewById(R.id.txt_nutrient_targetted);
        mBtnOk = mDialogDetails.findViewById(R.id.btn_ok);
        mImgStatus = mDialogDetails.findViewById(R.id.img_status);

        mTxtNutrient.setText(list.get(pos).getName());
        mTxtServing.setText(list.get(pos).getServings());
        mTxtTargetStatus.setText(list.get(pos).getStatusText());
        mTxtTargetedNutrient.setText(mTargetedNutrient.substring(0, mTargetedNutrient.length() - 2));

        // Status text is matched without regard to case. Any other text keeps the layout's default
        // colour and target message.
        if (list.get(pos).getStatusText().equalsIgnoreCase("In Limit"))
        {
            mTxtTargetStatus.setTextColor(getResources().getColor(R.color.dna_status_in_limit));
            mTxtTargetText.setText("Good! You are on right track");
        }
        else if (list.get(pos).getStatusText().equalsIgnoreCase("Under Target"))
        {
            mTxtTargetStatus.setTextColor(getResources().getColor(R.color.dna_status_under_target));
            mTxtTargetText.setText("You can do it better");
        }
        else if (list.get(pos).getStatusText().equalsIgnoreCase("Over Target"))
        {
            mTxtTargetStatus.setTextColor(getResources().getColor(R.color.dna_status_over_target));
            mTxtTargetText.setText("Eat less and get positive results");

        }

        // Only status 1 gets the completed icon. Every other value, including 0 and negative
        // numbers, shows the not-complete icon.
        mImgStatus.setImageResource(list.get(pos).getStatus() == 1 ? R.drawable.ic_dna_target_complete : R.drawable.ic_dna_target_not_complete);

        mBtnOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mDialogDetails.dismiss();
            }
        });

        mDialogDetails.setCancelable(true);
        mDialogDetails.show();
    }

    /**
     * Reformats a date for the header. A value such as a four-digit year, month and day joined by
     * hyphens becomes the day number and the short month name, using the default locale. Input
     * that cannot be parsed throws ParseException to the caller.
     */
    private String changeDate(String date) throws ParseException
    {
        Date date1;
        date1 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        String format = new SimpleDateFormat("dd MMM").format(date1);

        return format;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Returns true for every item, including ones not handled here.
        switch (id)
        {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_info:
                showScoreInfoDialog();
                break;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_icon_menu, menu);
        return true;
    }

    /**
     * Shows a static explanation card. Only its OK button is wired, and it closes the dialog.
     */
    private void showScoreInfoDialog()
    {
        mDialogDetails = new Dialog(this, R.style.MaterialDialogSheet);

        mDialogDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogDetails.setContentView(R.layout.nutrient_score_card);

        mDialogDetails.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialogDetails.getWindow().setGravity(Gravity.CENTER);
        mDialogDetails.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialogDetails.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mBtnOk = mDialogDetails.findViewById(R.id.btn_ok);

        mBtnOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mDialogDetails.dismiss();
            }
        });

        mDialogDetails.setCancelable(true);
        mDialogDetails.show();
    }

    /**
     * Sets up row clicks. Each click copies the clicked row's fields into mBundleValue and starts
     * WeeklyNutrientFoodListActivity. mBundleValue is one shared Bundle, so a key that is not
     * rewritten on a click keeps the value from an earlier click.
     */
    private void operator()
    {
        stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {
                // Without a connection the click does nothing beyond the helper's toast; no keys
                // are written and no activity is launched.
                if (!NetworkUtils.isNetworkAvailableToastIfNot(DNANutrientHistoryActivity.this))
                {
                    return;
                }
                mBundleValue.putString("fromDate", mBundle.getString("from_date"));
                mBundleValue.putString("toDate", mBundle.getString("to_date"));
                // NutrientName and FoodName both carry the row's name.
                mBundleValue.putString("NutrientName", list.get(position).getName());
                mBundleValue.putString("Status", list.get(position).getStatusText());
                mBundleValue.putString("FoodName", list.get(position).getName());
                mBundleValue.putString("FoodId", list.get(position).getId());
                mBundleValue.putString("Servings", list.get(position).getServings());
                mBundleValue.putInt("StatusValueNumber", list.get(position).getStatus());
                mBundleValue.putString("Tendancy", list.get(position).getTendency());

                ComponentUtils.startAnotherActivity(DNANutrientHistoryActivity.this,
                        WeeklyNutrientFoodListActivity.class, mBundleValue);
            }
        });
    }

    /**
     * Posts the row's id to the food-list endpoint. When the response has status true, its
     * "result" string goes to showDetailsDialog for the same row.
     */
    private void getFoodByTendancy(final int pos)
    {
        String URl = Utils.getAppUrl() + "api/patients/nutrientFoodlist";
        final JSONObject jsonObject;
        try
        {
            jsonObject = new JSONObject();
            jsonObject.put("id", list.get(pos).getId());

            mAQuery.post(URl, jsonObject, JSONObject.class, new AjaxCallback<JSONObject>()
            {
                @Override
                public void callback(String url, JSONObject json, AjaxStatus status)
                {
                    super.callback(url, json, status);
                    if (status.getCode() == 200)
                    {
                        try
                        {
                            // The URL is compared case-insensitively against the request address.
                            // A response from any other URL is ignored without a message.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/nutrientFoodlist"))
                            {
                                if (json.getBoolean("status"))
                                {
                                    json.getString("result");
                                    showDetailsDialog(pos, json.getString("result"));
                                }
                                else
                                {
                                    Messages.showToastShortDuration(DNANutrientHistoryActivity.this, "No data found!");
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        // Any HTTP code other than 200 shows the error toast and leaves the
                        // activity.
                        Messages.showToastShortDuration(DNANutrientHistoryActivity.this, DNANutrientHistoryActivity.this.getString(R.string.api_error));
                        onBackPressed();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so returning from the weekly food list reloads both the report and
        // the score. When offline, the helper shows a toast and the current contents stay as they
        // are.
        if (NetworkUtils.isNetworkAvailableToastIfNot(DNANutrientHistoryActivity.this))
        {
            mainLayout.setVisibility(View.GONE);
            lSkeltonLayout.setVisibility(View.VISIBLE);
            skeleton.showSkeleton();
            getDatesFromServer();
            getNutrientFoodScore();
        }
    }

    private void getNutrientFoodScore() {
        // The patient id comes from the login data stored in preferences. The range comes from the
        // intent extras.
        Call<NutrientFoodScore> call = webService.getNutrientFoodScore(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                mBundle.getString("from_date"), mBundle.getString("to_date")
                );

        call.enqueue(new Callback<NutrientFoodScore>() {
            @Override
            public void onResponse(Call<NutrientFoodScore> call, Response<NutrientFoodScore> response) {
                // The label changes only when the HTTP call succeeds and the body reports status
                // true. A failure leaves the previous text in place, and onFailure does nothing.
                if (response.isSuccessful() && response.body().isStatus()) {
                    mTxtNutrientScore.setText("Nutrient Score: "+response.body().getTotalNutrientScore());
                }
            }

            @Override
            public void onFailure(Call<NutrientFoodScore> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the tendency report for the stored patient and date range. Each entry in "result"
     * becomes one ReportDayObj. The share of entries whose status is 1 sets the goal label.
     */
    private void getDatesFromServer()
    {
        String URL = Utils.getAppUrl() + "api/patients/getPatientNutrientTendencyReportNew";
        final JSONObject jsonObject;
        try
        {
            jsonObject = new JSONObject();
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            jsonObject.put("from_date", mBundle.getString("from_date"));
            jsonObject.put("to_date", mBundle.getString("to_date"));
            mAQuery.post(URL, jsonObject, JSONObject.class, new AjaxCallback<JSONObject>()
            {
                @Override
                public void callback(String url, JSONObject json, AjaxStatus status)
                {
                    super.callback(url, json, status);
                    if (status.getCode() == 200)
                    {
                        try
                        {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getPatientNutrientTendencyReportNew"))
                            {
                                if (json.getBoolean("status"))
                                {
                                    // Clearing first keeps repeated loads from stacking duplicate
                                    // rows. A missing key in any entry throws to the catch below,
                                    // which leaves `list` partly filled and the adapter unchanged.
                                    list.clear();
                                    JSONArray jsonArray = json.getJSONArray("result");
                                    int one_count = 0;
                                    for (int i = 0; i < jsonArray.length(); i++)
                                    {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        ReportDayObj reportDayObj = new ReportDayObj();

                                        reportDayObj.setId(jsonObject1.getString("id"));
                                        reportDayObj.setKey(jsonObject1.getString("key"));
                                        reportDayObj.setName(jsonObject1.getString("name"));
                                        reportDayObj.setTendency(jsonObject1.getString("tendency"));
                                        reportDayObj.setServings(jsonObject1.getString("servings"));
                                        reportDayObj.setStatus(jsonObject1.getInt("status"));
                                        reportDayObj.setStatusText(jsonObject1.getString("statusText"));
                                        // Status 1 is the only value counted as meeting its
                                        // target.
                                        if (jsonObject1.getInt("status") == 1)
                                        {
                                            one_count++;
                                        }
                                        list.add(reportDayObj);
                                    }

                                    double percentage = 0.0;
                                    // When no entries exist or none is met, the label gets 0.0 and
                                    // no division takes place. Example: 3 met out of 4 gives 3 / 4
                                    // × 100 = 75.0, which is labelled "GOOD JOB".
                                    if (one_count > 0 && jsonArray.length() > 0)
                                    {
                                        percentage = (Double.parseDouble(one_count + "") / Double.parseDouble(jsonArray.length() + "")) * 100;
                                        mTxtGoal.setText(getTextToPrint(percentage));
                                    }
                                    else
                                    {
                                        mTxtGoal.setText(getTextToPrint(0.0));
                                    }
                                    stickyList.setAdapter(new DNANutrientHistoryAdapter(list, DNANutrientHistoryActivity.this));
                                }
                                else
                                {
                                    // A status of false leaves the screen after the toast, because
                                    // no report exists for this range.
                                    Messages.showToastShortDuration(DNANutrientHistoryActivity.this, "No history generated,Yet!");
                                    onBackPressed();
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        Messages.showToastShortDuration(DNANutrientHistoryActivity.this, DNANutrientHistoryActivity.this.getString(R.string.api_error));
                        onBackPressed();
                    }
                    // These lines sit outside the try block, so the placeholder is removed after
                    // every response, whether it succeeded, failed, or threw while parsing.
                    skeleton.showOriginal();
                    lSkeltonLayout.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Maps a percentage to a label in bands: 0 to 64.99, 65 to 74.99, 75 to 84.99, and above 85.
     * Example: 7 of 10 met gives 70.0, which is labelled "ALMOST THERE". Exactly 85 matches no
     * band and reaches the final return.
     */
    private String getTextToPrint(double percentage)
    {
        if (percentage >= 0 && percentage <= 64.99)
        {
            return "NEEDS IMPROVEMENT";
        }
        else if (percentage >= 65 && percentage <= 74.99)
        {
            return "ALMOST THERE";
        }
        else if (percentage >= 75 && percentage <= 84.99)
        {
            return "GOOD JOB";
        }
        else if (percentage > 85)
        {
            return "GREAT JOB";
        }

        return "GREAT JOB";
    }
}
