/*
 * Shows one dated body-composition report from data already held in StoredReportData, with no
 * network call. onCreateView reads the "report_date" argument, setDataOfDate searches the stored
 * results for that date, and updateValues copies the first match into the bound TextViews. The
 * caller must supply the argument and fill StoredReportData before this view is created.
 */
package com.lanraren.genesync.app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.report.Result;

public class OverallFragment extends Fragment {

    private static final String TAG = "OverallFragment";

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
     * Taken from StoredReportData.getInstance() in the constructor; PhysiqueRatingFragment reads
     * results from the same call.
     */
    StoredReportData storedReportData;

    private Unbinder unbinder;

    public OverallFragment() {
        storedReportData = StoredReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.over_all_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null. When the stored list has entries, report_date must be
        // non-null too, because setDataOfDate calls equalsIgnoreCase on it.
        String reportDate = getArguments().getString("report_date");
        setDataOfDate(reportDate);

        return view;
    }

    /**
     * Linear, case-insensitive match on csvDate, where the first match wins. With no match or an
     * empty list, the views keep their inflated contents. Example: with stored dates A, B, B, the
     * input "b" shows the result at index 1.
     */
    private void setDataOfDate(String reportDate) {
        for (int i = 0; i < storedReportData.getReportOutput().getResult().size(); i++) {
            if (reportDate.equalsIgnoreCase(storedReportData.getReportOutput().getResult().get(i).getCsvDate())) {
                updateValues(storedReportData.getReportOutput().getResult().get(i));
                break;
            }
        }
    }

    /**
     * Same field mapping as the first-report screen, but with the dated report Result type; BMR
     * and daily calories are filled, then hidden.
     */
    private void updateValues(Result result) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset let this run more than once without reaching the binder's
        // second-unbind exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
