/*
 * Exit survey shown when the patient's program has ended (HomeFragmentNew starts it and closes the
 * dashboard). The patient ticks where their health improved - blood pressure, cholesterol,
 * diabetes, thyroid ("1" ticked, "0" not) - adds a message, and the answers go to
 * patients/add_exit_survey. After a successful send the patient is logged out like the other
 * program-ended path: login data cleared and back to LoginActivity.
 */
package com.lanraren.genesync.app;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its only network call is the single survey upload in sendFeedback, and the only exit from the
 * form it triggers itself is a confirmed send.
 */
public class FeedbackActivity extends MyCommonActivity {

    /**
     * Read only at send time through flag, so what goes out is whatever is ticked when Submit is
     * pressed.
     */
    private CheckBox mChkBloodPressure, mChkCholesterol, mChkDiabetes, mChkThyroid;
    private EditText mEdtMessage;

    /**
     * Built when the activity object is created, before onCreate runs.
     */
    Api webService = ServiceGenerator.getApi();
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Supplies the stored patient id for the upload and is the store that the success path
        // clears.
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.str_exit_survey_title);
        }

        mChkBloodPressure = findViewById(R.id.chk_blood_pressure);
        mChkCholesterol = findViewById(R.id.chk_cholesterol);
        mChkDiabetes = findViewById(R.id.chk_diabetes);
        mChkThyroid = findViewById(R.id.chk_thyroid);
        mEdtMessage = findViewById(R.id.edt_feedback_message);
        Button btnSubmit = findViewById(R.id.btn_submit_feedback);

        // The network check runs on every tap; when it fails nothing is sent and the progress
        // dialog never opens.
        btnSubmit.setOnClickListener(v -> {
            if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                sendFeedback();
            }
        });
    }

    private void sendFeedback() {
        spotsDialog.show();
        // Argument order is patient id, then the four flags as blood pressure, cholesterol,
        // diabetes, thyroid, then the trimmed message; e.g. only cholesterol ticked sends
        // "0","1","0","0". An empty message is sent as an empty string.
        webService.getFeedbackStatus(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                flag(mChkBloodPressure), flag(mChkCholesterol), flag(mChkDiabetes), flag(mChkThyroid),
                mEdtMessage.getText().toString().trim()).enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                // Dismissed first on every outcome so the dialog never stays up after the request
                // ends.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                if (response.isSuccessful()) {
                    Messages.showToastShortDuration(FeedbackActivity.this, response.body().getMessage());
                    // Only a true status logs out; a false one keeps the patient on the form with
                    // the server's message, so they can change the answers and send again.
                    if (response.body().isStatus()) {
                        // Login data is cleared before LoginActivity starts and this screen
                        // finishes, so the next screen finds no stored session.
                        sharePreferenceManager.clearUserLoginData();
                        ComponentUtils.startAnotherActivity(FeedbackActivity.this, LoginActivity.class);
                        finish();
                    }
                } else {
                    // HTTP error path: the text comes from ErrorUtils parsing the error response,
                    // and the form keeps its answers.
                    Messages.showToastShortDuration(FeedbackActivity.this, " " + ErrorUtils.parseError(response).message());
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                // Transport or conversion failure; the answers stay on screen for another try.
                Messages.showToastShortDuration(FeedbackActivity.this, getString(R.string.api_error));
            }
        });
    }

    /**
     * Maps one checkbox to the survey's string form: ticked gives "1", unticked gives "0".
     */
    private static String flag(CheckBox checkBox) {
        return checkBox.isChecked() ? "1" : "0";
    }
}
