/*
 * Shows the logged-in patient's DNA diet report as three protein, fat and carbohydrate ranges plus
 * a pie chart. onCreate binds the views and hides everything that depends on a report. Every
 * onResume fetches the report again when the network is up. A successful response fills the texts,
 * stores the PDF address and builds the chart from the midpoint of each range. A missing report
 * shows the "no report" layout instead, and the view-PDF link opens ShowDNApdfActivity with the
 * stored address.
 */
package com.lanraren.genesync.app.dnaReports;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dnaReport.DNAOutput;
import com.lanraren.genesync.storage.dnaReport.DNSResult;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DNAReportActivity extends MyCommonActivity {

    @BindView(R.id.chart)
    PieChartView chart;

    @BindView(R.id.scroll)
    ScrollView mScoll;
    @BindView(R.id.txt_no_report)
    LinearLayout mTxtNoReport;
    @BindView(R.id.txt_protein_value)
    CustomTextView mTxtProtein;
    @BindView(R.id.txt_fats_value)
    CustomTextView mTxtFats;
    @BindView(R.id.txt_carbs_value)
    CustomTextView mTxtCarbs;

    @BindView(R.id.txt_protein_desc)
    CustomTextView mTxtProteinDesc;
    @BindView(R.id.txt_fats_desc)
    CustomTextView mTxtFatsDesc;
    @BindView(R.id.txt_carbs_desc)
    CustomTextView mTxtCarbsDesc;

    @BindView(R.id.txt_protein_desc_value)
    CustomTextView mTxtProteinDescValue;
    @BindView(R.id.txt_fats_desc_value)
    CustomTextView mTxtFatsDescValue;
    @BindView(R.id.txt_carbs_desc_value)
    CustomTextView mTxtCarbsDescValue;

    @BindView(R.id.btn_download_pdf)
    Button mBtnDownload;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_view_pdf)
    CustomTextView mTxtViewPDF;
    @BindView(R.id.lyt_Actionbar)
    RelativeLayout rytActionBar;

    /**
     * Pie data last built by getGenerateData; it is replaced on each successful fetch.
     */
    private PieChartData data;

    Api webService = ServiceGenerator.getApi();
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;
    /**
     * Stays empty until a report with status true arrives, so tapping the link earlier passes an
     * empty address.
     */
    String pdf_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<Result>(this);
        super.onCreate(savedInstanceState);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.activity_dnareport);
        ButterKnife.bind(this);
        chart.setOnValueTouchListener(new ValueTouchListener());
        // The download button is never shown again in this class; the PDF is opened through
        // mTxtViewPDF instead.
        mBtnDownload.setVisibility(View.GONE);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTxtViewPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadPDF();
            }
        });
        // The PDF link and the custom action bar stay hidden until onResponse confirms a report
        // exists.
        mTxtViewPDF.setVisibility(View.GONE);
        rytActionBar.setVisibility(View.GONE);
    }

    private void downloadPDF() {
        Bundle b = new Bundle();
        // The key "url" must match the key ShowDNApdfActivity reads from its extras.
        b.putString("url", pdf_url);
        ComponentUtils.startAnotherActivity(this, ShowDNApdfActivity.class,b);

    }

    /**
     * The report is requested on every resume, not only on first creation, so returning to the
     * screen refreshes it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("DNA Report");
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.white)));
        }
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getDNAReports();
        }
    }

    private void getDNAReports() {
        // Requires login data already saved in shared preferences, because the patient id comes
        // from the stored Result.
        Call<DNAOutput> call = webService.getDNAReport(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        // The dialog is shown before the request runs; both onResponse and onFailure dismiss it.
        spotsDialog.show();
        call.enqueue(new Callback<DNAOutput>() {
            @Override
            public void onResponse(Call<DNAOutput> call, Response<DNAOutput> response) {
                // An HTTP success can still mean "no report": the body's status flag decides which
                // layout is shown.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        mScoll.setVisibility(View.VISIBLE);
                        mTxtNoReport.setVisibility(View.GONE);
                        rytActionBar.setVisibility(View.VISIBLE);
                        mTxtViewPDF.setVisibility(View.VISIBLE);

                        // Each range is shown as "low-upper%", for example "20-30%" when the
                        // server sends "20" and "30".
                        mTxtProtein.setText(response.body().getResult().getProtein_low() + "-" + response.body().getResult().getProtein_upper() + "%");
                        mTxtFats.setText(response.body().getResult().getFat_low() + "-" + response.body().getResult().getFat_upper() + "%");
                        mTxtCarbs.setText(response.body().getResult().getCarb_low() + "-" + response.body().getResult().getCarb_upper() + "%");

                        mTxtProteinDesc.setText(response.body().getResult().getProteinDescription());
                        // The carbohydrate description view is filled from the calorie description
                        // field of the result.
                        mTxtCarbsDesc.setText(response.body().getResult().getCalorieDescription());
                        mTxtFatsDesc.setText(response.body().getResult().getFatDescription());

                        mTxtProteinDescValue.setText(response.body().getResult().getProtein_low() + "-" + response.body().getResult().getProtein_upper() + "%");
                        mTxtFatsDescValue.setText(response.body().getResult().getFat_low() + "-" + response.body().getResult().getFat_upper() + "%");
                        mTxtCarbsDescValue.setText(response.body().getResult().getCarb_low() + "-" + response.body().getResult().getCarb_upper() + "%");

                        pdf_url= response.body().getResult().getUrl();


                        // The chart is built last, after the texts, from the same result object.
                        getGenerateData(response.body().getResult());

                    } else {
                        mScoll.setVisibility(View.GONE);
                        mTxtNoReport.setVisibility(View.VISIBLE);
                        mTxtViewPDF.setVisibility(View.GONE);
                        rytActionBar.setVisibility(View.GONE);
                    }


                } else {
                    // A non-success HTTP code is parsed into an APIError, and its message is shown
                    // as a toast; the layouts keep their current visibility.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(DNAReportActivity.this, " " + error.message());
                }
                // This check runs for every response branch, so the dialog closes whether or not a
                // report was found.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DNAOutput> call, Throwable t) {
                // A network or conversion failure only shows a generic error; the screen is left
                // as it was.
                Messages.showToastShortDuration(DNAReportActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Every item reports itself as handled; only the home arrow does anything.
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Each slice is the midpoint of its range, and the pie shows those midpoints in proportion to
     * one another. For example, protein "20"-"30", fat "25"-"35" and carbs "40"-"50" give slices
     * 25, 30 and 45, so carbs take 45% of the circle. Every bound must parse as a float, or
     * Float.parseFloat throws.
     */
    private void getGenerateData(DNSResult result) {

        float protein = (Float.parseFloat(result.getProtein_low()) + Float.parseFloat(result.getProtein_upper())) / 2;
        float fat = (Float.parseFloat(result.getFat_low()) + Float.parseFloat(result.getFat_upper())) / 2;
        float carb = (Float.parseFloat(result.getCarb_low()) + Float.parseFloat(result.getCarb_upper())) / 2;

        List<SliceValue> values = new ArrayList<>();

        // The color order must follow the slice order below: protein, then fat, then carbs.
        int[] colorsClr = {R.color.dna_clr_protein, R.color.dna_clr_fat, R.color.dna_clr_carbs};
        SliceValue sliceValue = new SliceValue(protein);
        sliceValue.setColor(getResources().getColor(colorsClr[0]));
        values.add(sliceValue);

        sliceValue = new SliceValue(fat);
        sliceValue.setColor(getResources().getColor(colorsClr[1]));
        values.add(sliceValue);

        sliceValue = new SliceValue(carb);
        sliceValue.setColor(getResources().getColor(colorsClr[2]));
        values.add(sliceValue);


        data = new PieChartData(values);
        // Labels are switched off entirely and a center circle turns the pie into a ring.
        data.setHasLabels(false);
        data.setHasLabelsOnlyForSelected(false);
        data.setHasLabelsOutside(false);
        data.setHasCenterCircle(true);

        chart.setPieChartData(data);


    }

    /**
     * Attached in onCreate, but both callbacks are empty, so touching a slice has no effect.
     */
    private class ValueTouchListener implements PieChartOnValueSelectListener {

        @Override
        public void onValueSelected(int arcIndex, SliceValue value) {
        }

        @Override
        public void onValueDeselected() {
        }

    }
}
