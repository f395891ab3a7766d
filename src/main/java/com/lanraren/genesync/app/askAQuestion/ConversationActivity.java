/*
 * Shows the signed-in patient's list of questions and lets them post a new one. Each onResume
 * checks the network and fetches the profile, copies its center id into the stored login data, and
 * then calls getQuestions, which fills the list. addNewQuestion posts the dialog text with the
 * stored patient and center ids and, on success, reloads the list with the progress dialog. The
 * skeleton placeholder stays up until a question-list request gets an HTTP success. Tapping a row
 * opens ChatWindowActivity with that row's query_id and status_id.
 */
package com.lanraren.genesync.app.askAQuestion;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.QuestionsAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.chat.QuestionsOutput;
import com.lanraren.genesync.storage.chat.QuestionsResult;
import com.lanraren.genesync.storage.chat.ResetShoppingOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.patient.profile.ProfileDetailOutput;
import com.github.clans.fab.FloatingActionButton;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationActivity extends MyCommonActivity {

    /**
     * Shown in onCreate; only getQuestions switches it back to the real content.
     */
    Skeleton skeleton;
    /**
     * One progress dialog shared by addNewQuestion and getQuestions; every callback closes it only
     * if it is showing.
     */
    SpotsDialog spotsDialog;
    /**
     * Set in the constructor, so it is ready before onCreate and every later request.
     */
    Api webService;

    /**
     * After a load this is the same list object the adapter shows, so a clicked row's position
     * indexes it directly.
     */
    List<QuestionsResult> mArrQuestion;
    ListView mListViewQuestions;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    @BindView(R.id.lyt_no_question)
    LinearLayout mLytNoQuestion;
    @BindView(R.id.btn_ask_a_question)
    Button mBtnAskQuestion;

    /**
     * Hidden when the list is empty; the empty-state layout's own ask button takes its place.
     */
    FloatingActionButton mFabComposeMsg;

    //------ Add New Question ----------//
    Dialog mDialogAskQuestion;
    ImageView mImgBack;

    AppCompatEditText mEdtQuestion;
    Button mBntAdd;

    /**
     * Holds the login Result, which supplies the patient id and the center id that
     * onlineGetProfile refreshes.
     */
    SharePreferenceManager<Result> sharePreferenceManager;

    public ConversationActivity() {
        webService = ServiceGenerator.getApi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(ConversationActivity.this, "Please Wait...");
        if (spotsDialog.isShowing()) spotsDialog.dismiss();

        skeleton = (Skeleton) findViewById(R.id.skeletonLayout);
        // Placeholders stay visible until getQuestions receives an HTTP success.
        skeleton.showSkeleton();

        // Must run before mLytNoQuestion and mBtnAskQuestion are used below;
        // ConversationActivity_ViewBinding assigns those fields.
        ButterKnife.bind(this);
        // Opening this screen clears the stored notification flag.
        if (sharePreferenceManager.getIsNotification())
            sharePreferenceManager.saveIsNotification(false);

        mArrQuestion = new ArrayList<>();
        mListViewQuestions = findViewById(R.id.list_questions);

        mFabComposeMsg = findViewById(R.id.fab_compose_msg);
        // The empty-state layout stays hidden until a response shows the list is empty.
        mLytNoQuestion.setVisibility(View.GONE);

        mBtnAskQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askQuestionDialog();
            }
        });

        mFabComposeMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askQuestionDialog();
            }
        });

        // The position indexes mArrQuestion, which holds the list the adapter was built from.
        mListViewQuestions.setOnItemClickListener((parent, view, position, id) -> {
            Intent i = new Intent(ConversationActivity.this, ChatWindowActivity.class);
            i.putExtra("query_id", mArrQuestion.get(position).getQuery_id());
            i.putExtra("status_id", mArrQuestion.get(position).getStatus_id());
            startActivity(i);
        });
    }

    //-------------- Create Ask a Question Dialog ----------------//
    private void askQuestionDialog() {
        // A new dialog and new views are built each time, so no input carries over from an earlier
        // question.
        mDialogAskQuestion = new Dialog(this, R.style.MaterialDialogSheet);
        mDialogAskQuestion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogAskQuestion.setCancelable(true);
        mDialogAskQuestion.setContentView(R.layout.lyt_compose_question);
        // Full-screen sheet anchored to the bottom on a transparent background, with the keyboard
        // hidden when it opens.
        mDialogAskQuestion.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialogAskQuestion.getWindow().setGravity(Gravity.BOTTOM);
        mDialogAskQuestion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogAskQuestion.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mImgBack = (ImageView) mDialogAskQuestion.findViewById(R.id.img_back);
        mEdtQuestion = (AppCompatEditText) mDialogAskQuestion.findViewById(R.id.edt_question);
        mBntAdd = (Button) mDialogAskQuestion.findViewById(R.id.btn_add);
        mBntAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length question is rejected; text is not trimmed, so input of only
                // spaces is sent.
                if (mEdtQuestion.getText().toString().length() == 0){
                    Messages.showToastShortDuration(ConversationActivity.this,"Please enter your question.");
                } else {
                    addNewQuestion();
                }
            }
        });

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogAskQuestion.dismiss();
            }
        });
        mDialogAskQuestion.setCancelable(true);
        mDialogAskQuestion.show();
    }

    //----------- Add New Question ----------//
    private void addNewQuestion() {
        // All three fields go as multipart/form-data parts; the center id is the one
        // onlineGetProfile last saved.
        RequestBody patientId = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody centerId = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getCenterId());
        RequestBody query_sub = RequestBody.create(MediaType.parse("multipart/form-data"), mEdtQuestion.getText().toString());
        // The argument order is center id, patient id, then question text.
        Call<ResetShoppingOutput> call = webService.savePatientQueries(centerId, patientId, query_sub);
        spotsDialog.show();
        call.enqueue(new Callback<ResetShoppingOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingOutput> call, Response<ResetShoppingOutput> response) {
                if (response.isSuccessful()) {
                    // If the server reports failure, its message is shown and the dialog stays
                    // open so the user can try again.
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(ConversationActivity.this, getString(R.string.str_quest_sent_success));
                        // The list reloads with the progress dialog, and the compose dialog closes
                        // even when there is no network for the reload.
                        if (NetworkUtils.isNetworkAvailableToastIfNot(ConversationActivity.this)) {
                            getQuestions(true);
                        }
                        mDialogAskQuestion.dismiss();
                    } else {
                        Messages.showToastShortDuration(ConversationActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    // ErrorUtils turns a non-2xx body into an APIError for its message.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(ConversationActivity.this, " " + error.message());
                }

                // Runs after every branch, so the shared progress dialog closes whatever the
                // outcome.
                if (spotsDialog.isShowing()) spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResetShoppingOutput> call, Throwable t) {
                // Transport failure: a generic error toast, and the compose dialog stays open.
                Messages.showToastShortDuration(ConversationActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) spotsDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action bar title, colour and up arrow are set again on every resume.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Questions");
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }

        // Each return to this screen refreshes the profile and, through it, the question list.
        if (NetworkUtils.isNetworkAvailableToastIfNot(ConversationActivity.this)) {
            onlineGetProfile(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        }
    }

    /**
     * On success, saves the returned center id into the stored login data and loads questions
     * without the progress dialog, since the skeleton already covers the screen. On a server
     * status failure or an HTTP error it shows a toast and closes the activity.
     */
    private void onlineGetProfile(String patientId) {
        Call<ProfileDetailOutput> call = webService.getProfile(patientId);
        call.enqueue(new Callback<ProfileDetailOutput>() {
            @Override
            public void onResponse(Call<ProfileDetailOutput> call, Response<ProfileDetailOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        ProfileDetailOutput data = response.body();

                        Result result = sharePreferenceManager.getUserLoginData(Result.class);
                        // Without stored login data, the refresh is skipped but the questions
                        // still load.
                        if (result != null) {
                            result.setCenterId(data.getResult().getCenterId());
                            sharePreferenceManager.saveUserLoginData(result);
                        }
                        if (NetworkUtils.isNetworkAvailableToastIfNot(ConversationActivity.this)) {
                            // Passes false because the skeleton is the loading indicator here.
                            getQuestions(false);
                        }
                    } else {
                        Messages.showToastShortDuration(ConversationActivity.this, response.body().getMessage());
                        // A failed profile lookup ends this screen rather than showing a list for
                        // an unknown center.
                        finish();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(ConversationActivity.this, " " + error.message());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailOutput> call, Throwable t) {
                Messages.showToastShortDuration(ConversationActivity.this, getString(R.string.api_error));
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //---------- Get All Questions ----------//
    private void getQuestions(boolean showProgress) {
        RequestBody patientId = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "2");
        RequestBody pageNo = RequestBody.create(MediaType.parse("multipart/form-data"), "0");
        Call<QuestionsOutput> call = webService.getPatientQueries(type, pageNo, patientId);
        if (showProgress) spotsDialog.show();
        call.enqueue(new Callback<QuestionsOutput>() {
            @Override
            public void onResponse(Call<QuestionsOutput> call, Response<QuestionsOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        mArrQuestion.clear();
                        // The reference now points at the server's list, and the adapter built
                        // below uses this same object.
                        mArrQuestion = response.body().getmList();
                        // For example, three questions show the list and the compose FAB; zero
                        // questions hide both and show the empty layout with its ask button.
                        if (mArrQuestion.size() > 0) {
                            mListViewQuestions.setVisibility(View.VISIBLE);
                            mLytNoQuestion.setVisibility(View.GONE);
                            mFabComposeMsg.setVisibility(View.VISIBLE);
                            // A fresh adapter each load, so nothing from the old list remains.
                            mListViewQuestions.setAdapter(new QuestionsAdapter(mArrQuestion, ConversationActivity.this));
                        } else {
                            mFabComposeMsg.setVisibility(View.GONE);
                            mListViewQuestions.setVisibility(View.GONE);
                            mLytNoQuestion.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Messages.showToastShortDuration(ConversationActivity.this, " " + response.body().getMessage());
                    }
                    // Reached on any 2xx response, even one whose status is false; after an HTTP
                    // error the skeleton stays.
                    skeleton.showOriginal();
                    lSkeltonLayout.setVisibility(View.GONE);
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(ConversationActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<QuestionsOutput> call, Throwable t) {
                Messages.showToastShortDuration(ConversationActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) spotsDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        // Reports every item as handled, including ids this switch does not match.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
