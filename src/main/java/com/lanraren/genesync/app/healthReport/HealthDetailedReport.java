/*
 * Fetches and shows one day's body-composition report for the logged-in patient. onCreate binds
 * the text views with Butter Knife, prepares a progress dialog and keeps the launching intent's
 * extras. Each onResume, if the network is available, getReport sends three multipart parts: the
 * patient id from stored login data, the date extra and a fixed program type. A successful
 * response whose status is true fills the metric views, showing a dash where a value is null.
 * Every other outcome shows a toast, and a network failure also closes the screen.
 */
package com.lanraren.genesync.app.healthReport;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.healthReport.DateWiseReport;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthDetailedReport extends AppCompatActivity {
    private static final String TAG = "OverallFragment";
    Api webService;
    SpotsDialog spotsDialog;
    SharePreferenceManager<Result> sharePreferenceManager;

    @BindView(R.id.weight)
    TextView mTxtWeight;
    @BindView(R.id.height)
    TextView mTxtHeight;
    @BindView(R.id.fat_free_mass)
    TextView mTxtFat_free_mass;
    @BindView(R.id.fat_ratio)
    TextView mTxtFat_ratio;
    @BindView(R.id.fat_mass_weight)
    TextView mTxtFat_mass_weight;
    @BindView(R.id.spo2)
    TextView mTxtSpo2;
    @BindView(R.id.hydration)
    TextView mTxtHydration;
    @BindView(R.id.muscle_mass)
    TextView mTxtMuscle_mass;
    @BindView(R.id.bone_mass)
    TextView mTxtBone_mass;

    Bundle mBundle;

    public HealthDetailedReport() {
        webService = ServiceGenerator.getApi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_detailed_report);
        // Runs the generated HealthDetailedReport_ViewBinding. It must come after setContentView,
        // because the views are looked up in the window's decor view.
        ButterKnife.bind(this, this);

        sharePreferenceManager = new SharePreferenceManager<>(this);

        spotsDialog = new SpotsDialog(this, "Please Wait...");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Detailed Health Report");
        }
        // getReport reads the date string from these extras, so the launching intent must supply a
        // date extra.
        mBundle = getIntent().getExtras();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the report is fetched again each time.
        // Without a network, only the toast appears and nothing is requested.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getReport();
        }
    }

    private void getReport() {
        // The patient id comes from the login data saved through SharePreferenceManager, and is
        // sent with the date as form-data parts.
        RequestBody mPatientId = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody mDate = RequestBody.create(MediaType.parse("multipart/form-data"), mBundle.getString("date"));
        // Sent as the fixed program_type field of every request.
        RequestBody mFrom = RequestBody.create(MediaType.parse("multipart/form-data"), "maintenance-app");

        Call<DateWiseReport> dateWiseReportCall = webService.getHealthReport(mDate, mPatientId, mFrom);
        // Shown once the call is built. Both callbacks dismiss it, so the dialog closes whatever
        // the outcome.
        spotsDialog.show();

        dateWiseReportCall.enqueue(new Callback<DateWiseReport>() {
            @Override
            public void onResponse(Call<DateWiseReport> call, Response<DateWiseReport> response) {


                // isSuccessful covers HTTP 2xx only. The body's status flag then separates a found
                // report from a server-side refusal, and both cases toast the server's message.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        Messages.showToastShortDuration(HealthDetailedReport.this, " " + response.body().getMessage());

                        // Each field falls back to a dash when null. For example, a null weight
                        // shows as "-". Fat ratio is filled from the body fat percent, and
                        // hydration from the body water percent.
                        mTxtWeight.setText(response.body().getResult().getWeight() == null ? "-" : response.body().getResult().getWeight());
                        mTxtHeight.setText(response.body().getResult().getHeight() == null ? "-" : response.body().getResult().getHeight());
                        mTxtFat_free_mass.setText(response.body().getResult().getFat_free_mass() == null ? "-" : response.body().getResult().getFat_free_mass());
                        mTxtFat_ratio.setText(response.body().getResult().getBody_fat_percent() == null ? "-" : response.body().getResult().getBody_fat_percent());
                        mTxtFat_mass_weight.setText(response.body().getResult().getBody_fat_mass() == null ? "-" : response.body().getResult().getBody_fat_mass());
                        mTxtHydration.setText(response.body().getResult().getBody_water_percent() == null ? "-" : response.body().getResult().getBody_water_percent());
                        mTxtMuscle_mass.setText(response.body().getResult().getMuscle_mass() == null ? "-" : response.body().getResult().getMuscle_mass());
                        mTxtBone_mass.setText(response.body().getResult().getBone_mass() == null ? "-" : response.body().getResult().getBone_mass());


                    } else {
                        Messages.showToastShortDuration(HealthDetailedReport.this, " " + response.body().getMessage());
                    }

                } else {
                    // For a non-2xx response, the error body is parsed into an APIError, and its
                    // message is toasted. The screen stays open.
                    APIError apiError = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(HealthDetailedReport.this, " " + apiError.message());
                }
                // isShowing guards the dismiss, so an already-closed dialog is left alone.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<DateWiseReport> call, Throwable t) {
                Messages.showToastShortDuration(HealthDetailedReport.this, "Health report not found.");
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                // Only a transport failure closes the screen. Server-reported errors leave it open
                // with the views unfilled.
                finish();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back. Returning true marks every item as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }
}
