/*
 * Shows the signed-in patient's first body-composition report, fetched from the server each time
 * the view is created. onCreateView inflates the report layout, binds the views and, if a network
 * is available, calls getPatientFirstCSVData with the patient id from the stored login data. The
 * Retrofit callback then either fills the views through updateValues, or shows a toast and leaves
 * the screen. A SpotsDialog is shown while the request runs and is dismissed on every reply path.
 * The bound views are released in onDestroyView, so the callback checks getView() before touching
 * them.
 */
package com.lanraren.genesync.app.report;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.report.firstreport.FirstReportOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view fields are package-private so that the generated binder can assign them directly.
 */
public class OverallFirstReportFragment extends Fragment {
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.bmi)
    TextView bmi;
    @BindView(R.id.bodyfat)
    TextView bodyfat;
    @BindView(R.id.bodyfatmass)
    TextView bodyfatmass;
    @BindView(R.id.bodyfatrange)
    TextView bodyfatrange;
    @BindView(R.id.fatfreemass)
    TextView fatfreemass;
    @BindView(R.id.visceral_fat_rating)
    TextView visceralFatRating;
    @BindView(R.id.bodywater)
    TextView bodywater;
    @BindView(R.id.bodywatermass)
    TextView bodywatermass;
    @BindView(R.id.muscle_mass)
    TextView muscleMass;
    @BindView(R.id.bone_mass)
    TextView boneMass;
    @BindView(R.id.basal_metabolic_rate)
    TextView basalMetabolicRate;
    @BindView(R.id.metabolic_age)
    TextView metabolicAge;
    @BindView(R.id.daily_calories_intake)
    TextView dailyCaloriesIntake;
    @BindView(R.id.physique_rating)
    TextView physiqueRating;
    /**
     * Row that holds the report date; updateValues sets it VISIBLE once data arrives.
     */
    @BindView(R.id.linear_csv_date)
    LinearLayout linearCSVDate;
    @BindView(R.id.csv_date)
    TextView csvDate;

    /**
     * Created once in the constructor and reused for every request this instance makes.
     */
    Api webService;
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Recreated in each onCreateView with the current activity; shown before the request and
     * dismissed in the callback.
     */
    SpotsDialog spotsDialog;
    private Unbinder unbinder;

    public OverallFirstReportFragment() {
        webService = ServiceGenerator.getApi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.over_all_report, container, false);
        // Must run before any view field is used; ButterKnife builds
        // OverallFirstReportFragment_ViewBinding, which fills the fields.
        unbinder = ButterKnife.bind(this, view);

        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        spotsDialog = new SpotsDialog(getActivity(), "Please Wait...");
        // When this is false, no request is made, the dialog is never shown and the views keep
        // their layout contents.
        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
            // The request is keyed by the patient id of the stored login record.
            getPatientFirstCSVData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        }
        return view;
    }

    @Override
    public void onResume() {
        // The casts below require the host to be DashboardActivity; any other host fails with
        // ClassCastException.
        super.onResume();
        ((DashboardActivity) getActivity()).setActionBarTitle("My First Report");
        ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((DashboardActivity) getActivity()).getSupportActionBar()
                .setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
    }

    /**
     * Takes the first-report Result type, fully qualified because the patient Result is imported
     * under the same simple name. It sets each TextView from the matching getter, then hides the
     * BMR and daily-calorie views, so their text is set but not seen.
     */
    private void updateValues(com.lanraren.genesync.storage.report.firstreport.Result result) {
        linearCSVDate.setVisibility(View.VISIBLE);
        csvDate.setText(result.getCsvDate());
        weight.setText(result.getWeight());
        bmi.setText(result.getBmi());
        bodyfat.setText(result.getBodyFatPercent());
        bodyfatmass.setText(result.getBodyFatMass());
        bodyfatrange.setText(result.getBodyFatRange());
        fatfreemass.setText(result.getFatFreeMass());
        visceralFatRating.setText(result.getVisceralFatRating());
        bodywater.setText(result.getBodyWaterPercent());
        bodywatermass.setText(result.getBodyWaterMass());
        muscleMass.setText(result.getMuscleMass());
        boneMass.setText(result.getBoneMass());
        basalMetabolicRate.setText(result.getBasalMetabolicRate());
        metabolicAge.setText(result.getMetabolicAge());
        physiqueRating.setText(result.getPhysiqueRating());
        dailyCaloriesIntake.setText(result.getDailyCaloriesIntake());
        basalMetabolicRate.setVisibility(View.GONE);
        dailyCaloriesIntake.setVisibility(View.GONE);
    }


    /**
     * Starts an asynchronous call; the callback runs later, possibly after this fragment's view
     * has been destroyed.
     */
    private void getPatientFirstCSVData(String patientId) {
        final Call<FirstReportOutput> registerCall = webService.getFirstCSVData(patientId);
        // The isShowing guard stops show from being called on a dialog that is already visible.
        if (!spotsDialog.isShowing())
            spotsDialog.show();
        registerCall.enqueue(new Callback<FirstReportOutput>() {
            @Override
            public void onResponse(Call<FirstReportOutput> call, Response<FirstReportOutput> response) {
                // A null view means onDestroyView has run and the binder has nulled the fields, so
                // writing to them would throw; only the dialog is cleaned up.
                if (getView() == null) {
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                    return;
                }
                // A 2xx HTTP status; the body's own status flag then decides whether there is data
                // to show.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        updateValues(response.body().getResult());
                        if (spotsDialog.isShowing())
                            spotsDialog.dismiss();

                    } else {
                        if (spotsDialog.isShowing())
                            spotsDialog.dismiss();
                        // The server refused the request: its message is shown and onBackPressed
                        // leaves the screen.
                        Messages.showToastShortDuration(getActivity(), response.body().getMessage());
                        getActivity().onBackPressed();
                    }
                } else {
                    //API errors
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                    // Non-2xx: ErrorUtils turns the error response into an APIError, whose message
                    // is shown after a leading space.
                    APIError apiError = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + apiError.message());
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<FirstReportOutput> call, Throwable t) {
                // If the fragment was detached before the reply, nothing more is shown.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                if (getActivity() == null)
                    return;
                Messages.showToastShortDuration(getActivity(), "Error occurred,Please try again");
                getActivity().onBackPressed();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a callback that arrives after this sees getView() == null and
        // returns early.
        unbinder.unbind();
    }
}
