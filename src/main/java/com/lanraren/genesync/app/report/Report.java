/*
 * Shows a patient's body-composition reports. The user picks a report type and a date from two
 * spinners, and the matching fragment is swapped into report_container. On creation, if the
 * network check passes, the activity fetches the new-format report data and stores it in the
 * StoredNewReportData singleton. It then chains a second fetch, whose result goes into
 * StoredReportData and supplies the CSV dates for the date spinner. The first fragment is shown
 * and the spinner listeners are attached only after that second fetch returns at least one result.
 * A false status, an error response or a failed call shows a toast and finishes the activity.
 */
package com.lanraren.genesync.app.report;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.report.ReportOutput;
import com.lanraren.genesync.storage.report.newreport.NewReportOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Report extends AppCompatActivity {

    // Log Tag
    private static final String TAG = "Report";

    /**
     * The position in this spinner is the report-type code, 0 to 13, used by
     * changeDateSpinnerValues and showFragment. This class never sets its adapter.
     */
    @BindView(R.id.report_type_spinner) Spinner reportTypeSpinner;
    /**
     * Shows dateList through spinnerArrayAdapter. Each entry is either a CSV date string or the
     * "Recorded Data" marker.
     */
    @BindView(R.id.date_spinner) Spinner dateSpinner;

    /**
     * Bundle key for the int code that tells WeightSingleDateFragment which measurement to show:
     * 1, 2, 3 or 8 to 13.
     */
    public static final String FRAG_REPORT = "report_frag";
    /**
     * Bundle key for the selected date string that is passed to the date-based fragments.
     */
    public static final String REPORT_DATE = "report_date";

    /// Spinner Array Adapter
    ArrayAdapter<String> spinnerArrayAdapter;

    Api webService;
    /**
     * Shared singletons: whatever the two fetches store here stays visible to any code that reads
     * the same instances.
     */
    StoredReportData storedReportData;
    StoredNewReportData storedNewReportData;
    SharePreferenceManager<Result> sharePreferenceManager;

    /**
     * Backing list for the date spinner. runTimeUIUpdates clears and refills it in place rather
     * than replacing it.
     */
    List<String> dateList = new ArrayList<>();

    /**
     * One dialog covers both chained requests: the first request shows it, and the second request
     * or an error path dismisses it.
     */
    SpotsDialog spotsDialog;

    /**
     * The API client and both stores are obtained in the constructor, before onCreate, so they are
     * ready when the first request is sent.
     */
    public Report(){
        webService = ServiceGenerator.getApi();
        storedReportData = StoredReportData.getInstance();
        storedNewReportData = StoredNewReportData.getInstance();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any request, because the patient id used for the fetch is read from the
        // stored login data.
        sharePreferenceManager = new SharePreferenceManager<>(this);
        setContentView(R.layout.report_menu);
        spotsDialog = new SpotsDialog(this,"Please Wait...");
        // Binding must follow setContentView so that both spinner ids exist in the inflated
        // layout.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("My Reports");
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // When this check is false, no fetch runs, and both spinners stay empty and without
        // listeners.
        if (NetworkUtils.isNetworkAvailableToastIfNot(Report.this)){
            // The patient id from the saved login keys both chained requests.
            getAllPatientNewCSVData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu show even though nothing is inflated into it.
        super.onCreateOptionsMenu(menu);
        // Do not use Menu XML
        return true;
    }

    /**
     * Action Bar Buttons and behaviour
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the Up/home button does anything, and it
        // acts like the Back key.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Rebuilds the date spinner's entries. flag puts the "Recorded Data" marker first, and flag01
     * appends every CSV date from StoredReportData in its stored order. For example, with dates d1
     * and d2 and both flags true, the list becomes ["Recorded Data", d1, d2].
     */
    private void runTimeUIUpdates(boolean flag,boolean flag01) {
        dateList.clear();
        if(flag){
            dateList.add("Recorded Data");
        }
        if(flag01){
            // Reads getResult() on every pass, so this must run only after getAllPatientCSVData
            // has stored a report.
            for (int counter = 0; counter < storedReportData.getReportOutput().getResult().size(); counter++) {
                dateList.add(storedReportData.getReportOutput().getResult().get(counter).getCsvDate());
            }
        }
        // A new adapter is set on each call, and setting it moves the spinner's selection back to
        // the first entry, so the shown date resets after a type change.
        spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,dateList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateSpinner.setAdapter(spinnerArrayAdapter);
        spinnerArrayAdapter.notifyDataSetChanged();
    }

    private void operator(){
        // Changing the report type first rebuilds the date list for that type. It then shows the
        // fragment for the new type and the date now selected at the top of the list.
        reportTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                changeDateSpinnerValues(i);
                if (dateSpinner.getSelectedItem().toString() != null) {
                    showFragment(i, dateSpinner.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Changing the date keeps the current report type and shows that type's fragment for the
        // newly chosen date.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (dateSpinner.getSelectedItem().toString() != null) {
                    showFragment(reportTypeSpinner.getSelectedItemPosition(), dateSpinner.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Only types 1, 2 and 3 get the "Recorded Data" entry. This matches showFragment, where only
     * those types open a different fragment for that entry. Every other type from 0 to 13 lists
     * dates only. A position outside 0 to 13 leaves the previous list in place.
     */
    private void changeDateSpinnerValues(int i) {
        switch (i) {
            case 0:
                runTimeUIUpdates(false,true);
                break;
            case 1:
                runTimeUIUpdates(true,true);
                break;
            case 2:
                runTimeUIUpdates(true,true);
                break;
            case 3:
                runTimeUIUpdates(true,true);
                break;
            case 4:
                runTimeUIUpdates(false,true);
                break;
            case 5:
                runTimeUIUpdates(false,true);
                break;
            case 6:
                runTimeUIUpdates(false,true);
                break;
            case 7:
                runTimeUIUpdates(false,true);
                break;
            case 8:
                runTimeUIUpdates(false,true);
                break;
            case 9:
                runTimeUIUpdates(false,true);
                break;
            case 10:
                runTimeUIUpdates(false,true);
                break;
            case 11:
                runTimeUIUpdates(false,true);
                break;
            case 12:
                runTimeUIUpdates(false,true);
                break;
            case 13:
                runTimeUIUpdates(false,true);
                break;
            default:
                break;
        }
    }

    /**
     * Second step of the load chain, started from getAllPatientNewCSVData. It stores the report
     * list, reverses its order, fills the date spinner, shows the overall fragment for the first
     * date, and only then wires the spinner listeners.
     */
    private void getAllPatientCSVData(String patientID){
        Call<ReportOutput> call = webService.getAllCSVData(patientID);

        // The dialog is normally still showing from the first request, so it is shown only if it
        // is not already visible.
        if(!spotsDialog.isShowing()) {
            spotsDialog.show();
        }

        call.enqueue(new Callback<ReportOutput>() {
            @Override
            public void onResponse(Call<ReportOutput> call, Response<ReportOutput> response) {
                // Skips all UI work if the activity is finishing or destroyed, since the response
                // can arrive after the user has left.
                if (Report.this.isFinishing() || Report.this.isDestroyed()) {
                    return;
                }
                if(response.isSuccessful()) {
                    if(response.body().isStatus()){
                        storedReportData.setReportOutput(response.body());
                        if(storedReportData.getReportOutput().getResult().size()>0) {
                            // Reverses the shared list in place, so every reader of
                            // StoredReportData sees this order. For a server order of [a, b, c],
                            // the spinner lists c, b, a.
                            Collections.reverse(storedReportData.getReportOutput().getResult());
                            runTimeUIUpdates(false,true);
                            Bundle args = new Bundle();
                            // After runTimeUIUpdates(false, true), the selection is the first date
                            // in the list, and that date becomes the overall fragment's starting
                            // date.
                            args.putString(REPORT_DATE, dateSpinner.getSelectedItem().toString());
                            OverallFragment overallFragment = new OverallFragment();
                            overallFragment.setArguments(args);
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.report_container, overallFragment)
                                    .commit();
                            // When the result list is empty this block is skipped, so the spinners
                            // get no listeners and no fragment is shown.
                            operator();
                        }
                        // The dialog is closed for any true status, including when the result list
                        // is empty.
                        if(spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                    }else{
                        Messages.showToastShortDuration(Report.this,response.body().getMessage());
                        if(spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        // A false status shows the server's message and then closes the screen.
                        Report.this.finish();
                    }
                } else {
                    // error response
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(Report.this," "+error.message());
                    if(spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    Report.this.finish();
                }
            }
            @Override
            public void onFailure(Call<ReportOutput> call, Throwable t) {
                // Any transport failure, whatever its cause, is reported as "No Reports Found."
                // and ends the activity.
                Messages.showToastShortDuration(Report.this,"No Reports Found.");
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                Report.this.finish();
            }
        });
    }

    /**
     * First step of the load chain. It stores the new-format report, reverses its weight, body fat
     * and body water lists in place, and then starts getAllPatientCSVData with the same patient
     * id. On that path the dialog stays open across both calls.
     */
    private void getAllPatientNewCSVData(String patientID){
        Call<NewReportOutput> call = webService.getAllNewCSVData(patientID);
        spotsDialog.show();
        call.enqueue(new Callback<NewReportOutput>() {
            @Override
            public void onResponse(Call<NewReportOutput> call, Response<NewReportOutput> response) {
                if(response.isSuccessful()) {
                    if(response.body().isStatus()) {
                        storedNewReportData.setNewReportOutput(response.body());
                        // Each of the three lists is reversed on its own in the shared store. For
                        // example, weights [w1, w2] become [w2, w1].
                        if (storedNewReportData.getNewReportOutput().getResult().getWeight().size() > 0) {
                            Collections.reverse(storedNewReportData.getNewReportOutput().getResult().getWeight());
                        }
                        if (storedNewReportData.getNewReportOutput().getResult().getBodyFatPercent().size() > 0) {
                            Collections.reverse(storedNewReportData.getNewReportOutput().getResult().getBodyFatPercent());
                        }
                        if (storedNewReportData.getNewReportOutput().getResult().getBodyWaterPercent().size() > 0) {
                            Collections.reverse(storedNewReportData.getNewReportOutput().getResult().getBodyWaterPercent());
                        }
                        // The closing check comes after the data is stored, so a late response
                        // still updates StoredNewReportData but does not start the second request.
                        if (Report.this.isFinishing() || Report.this.isDestroyed()) {
                            return;
                        }
                        // Chaining here runs the two requests one after the other, and makes sure
                        // the new-format data is stored before any fragment is shown.
                        getAllPatientCSVData(patientID);
                    }else{
                        Messages.showToastShortDuration(Report.this,response.body().getMessage());
                        if(spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        Report.this.finish();
                    }
                } else {
                    // error response
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(Report.this," "+error.message());
                    if(spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    Report.this.finish();
                }
            }
            @Override
            public void onFailure(Call<NewReportOutput> call, Throwable t) {
                Messages.showToastShortDuration(Report.this,"No Reports Found.");
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                Report.this.finish();
            }
        });
    }

    /**
     * Desc: Fragment view selector
     * param: ReportType -> Integer which represents report at UI
     * param: date -> Date of the report
     */
    private void showFragment(int ReportType ,String date) {

        // Each case replaces whatever is in report_container, so only one report fragment is
        // attached at a time.
        switch (ReportType) {
            // Both branches open OverallFragment with the date. Type 0's date list never holds the
            // marker, so in practice the first branch is the one used.
            case 0:
                // Show Overall Fragment
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    OverallFragment overallFragment = new OverallFragment();
                    overallFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, overallFragment)
                            .commit();
                }else{
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    OverallFragment overallFragment = new OverallFragment();
                    overallFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, overallFragment)
                            .commit();
                }
                break;
            // The marker opens WeightNewFragment with no arguments. A real date opens
            // WeightSingleDateFragment with code 1 under FRAG_REPORT.
            case 1:
                // Show Weight Fragment
                if(date.equalsIgnoreCase("Recorded Data")){
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, new WeightNewFragment())
                            .commit();
                }
                else{
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,1);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();

                }
                break;
            // Same pattern as type 1, using BodyFatNewFragment for the marker and code 2 for a
            // real date.
            case 2:
                // Show Body Fat Fragment
                if(date.equalsIgnoreCase("Recorded Data")) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, new BodyFatNewFragment())
                            .commit();
                }
                else{
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,2);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();

                }
                break;
            // Same pattern as type 1, using BodyWaterNewFragment for the marker and code 3 for a
            // real date.
            case 3:
                // Show Body Water Fragment
                if(date.equalsIgnoreCase("Recorded Data")) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, new BodyWaterNewFragment())
                            .commit();
                }
                else{
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,3);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();

                }
                break;
            // Types 4 to 13 act only for a real date, and their date lists never contain the
            // marker. If the marker did arrive, nothing would happen and the current fragment
            // would stay.
            case 4:
                // Show Body Mass
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    BodyMassFragment bodyMassFragment = new BodyMassFragment();
                    bodyMassFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, bodyMassFragment)
                            .commit();
                }
                break;
            case 5:
                // Show Visceral Fat Fragment
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE,date);
                    VisceralFragment visceralFragment = new VisceralFragment();
                    visceralFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, visceralFragment)
                            .commit();
                }
                break;
            case 6:
                // Show Physique Rating Fragment
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE,date);
                    PhysiqueRatingFragment physiqueRatingFragment = new PhysiqueRatingFragment();
                    physiqueRatingFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, physiqueRatingFragment)
                            .commit();
                }
                break;
            case 7:
                // Show Bone Mass Fragment
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE,date);
                    BoneMassFragment boneMassFragment = new BoneMassFragment();
                    boneMassFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, boneMassFragment)
                            .commit();
                }
                break;
            // Types 8 to 13 share WeightSingleDateFragment and pass their own position as the
            // FRAG_REPORT code; for example, position 10 sends 10.
            case 8:
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,8);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();
                }
                break;
            case 9:
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,9);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();
                }
                break;
            case 10:
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,10);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();
                }
                break;
            case 11:
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,11);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();
                }
                break;
            case 12:
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,12);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();
                }
                break;
            case 13:
                if(!date.equalsIgnoreCase("Recorded Data")) {
                    Bundle args = new Bundle();
                    args.putString(REPORT_DATE, date);
                    args.putInt(FRAG_REPORT,13);
                    WeightSingleDateFragment weightSingleDateFragment = new WeightSingleDateFragment();
                    weightSingleDateFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.report_container, weightSingleDateFragment)
                            .commit();
                }
                break;
            default:
                break;
        }
    }
}
