/*
 * One question's thread with the wellness coach. Started from a ConversationActivity row or from
 * the "New message for you!" notification with the extras "query_id" and "status_id". On resume
 * it loads the thread (patients/queryConversations) and shows the question above the messages;
 * the patient can reply (patients/addQueryMessage) until the question is resolved (status "4"),
 * when the reply bar is hidden. The local "ask_question" broadcast that MyFirebaseMessagingService
 * sends for every push reloads the thread when it is about this question.
 */
package com.lanraren.genesync.app.askAQuestion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.DocConvAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.custom.CustomeListView;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.chat.ChatMsgResult;
import com.lanraren.genesync.storage.chat.ChatOutput;
import com.lanraren.genesync.storage.chat.ChatResult;
import com.lanraren.genesync.storage.chat.DocConvChatResult;
import com.lanraren.genesync.storage.chat.ResetShoppingOutput;
import com.lanraren.genesync.storage.patient.Result;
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

/**
 * queryId is fixed for the activity's life, but statusId can be updated by the intent, a broadcast
 * or a loaded thread; showStatus reads it again each time it runs.
 */
public class ChatWindowActivity extends MyCommonActivity {

    /**
     * Status of a question the coach has closed (QuestionsAdapter shows it as "Resolved").
     */
    private static final String STATUS_RESOLVED = "4";
    /**
     * The app type sent with every question call (ConversationActivity uses the same).
     */
    private static final String APP_TYPE = "2";

    private LinearLayout mLytQuestion;
    private TextView mTxtQuestion;
    private EditText mEdtReply;
    private ImageView mImgSend;
    private CustomeListView mListMsgs;
    private ImageView mImgView;
    private CustomTextView mTxtStatus;
    /**
     * Reply bar; showStatus hides it whenever the status is resolved.
     */
    private LinearLayout mLytEnterMsg;

    Api webService = ServiceGenerator.getApi();
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;

    /**
     * Sent with every load and reply; if the intent had no "query_id" it stays null and the
     * receiver ignores every broadcast.
     */
    String queryId;
    /**
     * Only compared with "4"; a null status counts as not resolved, so the reply bar shows.
     */
    String statusId;

    /**
     * Reloads the thread when a push about this question arrives; the broadcast carries the
     * question's current status.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pushes about other questions are ignored; checking queryId for null first keeps
            // equals from being called on null.
            if (queryId != null && queryId.equals(intent.getStringExtra("query_id"))) {
                // A broadcast without a status keeps the known one; the reload then takes the
                // server's status anyway.
                if (intent.getStringExtra("status_id") != null) {
                    statusId = intent.getStringExtra("status_id");
                }
                if (NetworkUtils.isNetworkAvailableToastIfNot(ChatWindowActivity.this)) {
                    // Reloads without the dialog so a push arriving while the patient reads does
                    // not block the screen.
                    getConversation(false);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_window);
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");

        queryId = getIntent().getStringExtra("query_id");
        statusId = getIntent().getStringExtra("status_id");
        // Opening a thread counts as reading the notification that may have led here.
        if (sharePreferenceManager.getIsNotification()) {
            sharePreferenceManager.saveIsNotification(false);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Ask a Wellness Coach");
        }
        mLytQuestion = findViewById(R.id.lyt_question);
        mTxtQuestion = findViewById(R.id.txt_question);
        mEdtReply = findViewById(R.id.edt_reply);
        mImgSend = findViewById(R.id.img_send_reply);
        mListMsgs = findViewById(R.id.list_msgs);
        mImgView = findViewById(R.id.img_view_query);
        mTxtStatus = findViewById(R.id.txt_status);
        mLytEnterMsg = findViewById(R.id.lyt_enter_msg);

        // The question is shown from the start; the eye icon folds it away and back.
        mLytQuestion.setVisibility(View.VISIBLE);
        mImgView.setOnClickListener(v -> mLytQuestion.setVisibility(
                mLytQuestion.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mImgSend.setOnClickListener(v -> addReply());
        // Applies the intent's status before any load, so a resolved question never shows the
        // reply bar, even briefly.
        showStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so pushes reload the thread only while this
        // screen is in front; the load on every resume catches up on messages that came in
        // meanwhile.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("ask_question"));
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getConversation(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * A resolved question can no longer be answered: the reply bar is replaced by a status line.
     */
    private void showStatus() {
        // Example: status "4" hides the reply bar and shows the resolved line; "1" or null shows
        // the bar, hides the line and empties its text.
        boolean resolved = STATUS_RESOLVED.equals(statusId);
        mLytEnterMsg.setVisibility(resolved ? View.GONE : View.VISIBLE);
        mTxtStatus.setVisibility(resolved ? View.VISIBLE : View.GONE);
        mTxtStatus.setText(resolved ? getString(R.string.str_query_resolved) : "");
    }

    private void getConversation(boolean showProgress) {
        // Each field goes as its own multipart part: the app type, the stored patient id, then the
        // question id.
        RequestBody appType = RequestBody.create(MediaType.parse("multipart/form-data"), APP_TYPE);
        RequestBody patientId = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody query = RequestBody.create(MediaType.parse("multipart/form-data"), queryId);
        // Only loads the patient starts show the dialog; dismissProgress checks isShowing, so the
        // same callbacks serve silent reloads too.
        if (showProgress) {
            spotsDialog.show();
        }
        webService.getPatientQueriesConversation(appType, patientId, query).enqueue(new Callback<ChatOutput>() {
            @Override
            public void onResponse(Call<ChatOutput> call, Response<ChatOutput> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    // A false status keeps the old thread on screen and shows the server's
                    // message.
                    if (response.body().isStatus()) {
                        showConversation(response.body().getResult());
                    } else {
                        Messages.showToastShortDuration(ChatWindowActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    Messages.showToastShortDuration(ChatWindowActivity.this, " " + ErrorUtils.parseError(response).message());
                }
            }

            @Override
            public void onFailure(Call<ChatOutput> call, Throwable t) {
                dismissProgress();
                Messages.showToastShortDuration(ChatWindowActivity.this, getString(R.string.api_error));
            }
        });
    }

    private void showConversation(ChatResult result) {
        // A missing result leaves the screen as it was.
        if (result == null) {
            return;
        }
        if (result.getQuery_details() != null) {
            mTxtQuestion.setText(result.getQuery_details().getQuery());
            // The server's status replaces the local one and showStatus then re-applies it, so a
            // question closed while the screen was open loses its reply bar on the next load.
            if (result.getQuery_details().getStatus_id() != null) {
                statusId = result.getQuery_details().getStatus_id();
            }
        }
        showStatus();

        // The rows reuse the coach-chat adapter: a user_id of "null" marks the patient's own
        // message (right side), anything else the coach's, captioned with the sender's name.
        List<DocConvChatResult> rows = new ArrayList<>();
        if (result.getMessage() != null) {
            for (ChatMsgResult msg : result.getMessage()) {
                DocConvChatResult row = new DocConvChatResult();
                // Ownership is decided by comparing names, ignoring case: a sender name equal to
                // the patient name makes the message the patient's own, and a null sender name
                // makes it the coach's.
                boolean own = msg.getMessage_by_name() != null
                        && msg.getMessage_by_name().equalsIgnoreCase(msg.getPatient_name());
                row.setUser_id(own ? "null" : msg.getMessage_by());
                row.setSender_name(msg.getMessage_by_name());
                row.setMessage(msg.getMessage());
                row.setDate(msg.getDate());
                row.setTime(msg.getTime());
                row.setRead_status(msg.getRead_status());
                rows.add(row);
            }
        }
        // Each load builds a new adapter that replaces the whole list; stacking from the bottom
        // keeps the end of the list in view.
        mListMsgs.setAdapter(new DocConvAdapter(rows, this));
        mListMsgs.setStackFromBottom(true);
    }

    private void addReply() {
        // Only the emptiness check trims, so a reply of spaces alone is refused but " hi " is sent
        // exactly as typed.
        String text = mEdtReply.getText().toString();
        if (text.trim().length() == 0) {
            Messages.showToastShortDuration(this, "Please enter reply.");
            return;
        }
        if (!NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            return;
        }
        RequestBody appType = RequestBody.create(MediaType.parse("multipart/form-data"), APP_TYPE);
        RequestBody patientId = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody query = RequestBody.create(MediaType.parse("multipart/form-data"), queryId);
        RequestBody message = RequestBody.create(MediaType.parse("multipart/form-data"), text);
        spotsDialog.show();
        // The reply is not added locally; on a true status the box is cleared and the thread
        // reloaded, so the sent message appears as the server stores it.
        webService.sendReply(appType, patientId, query, message).enqueue(new Callback<ResetShoppingOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingOutput> call, Response<ResetShoppingOutput> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        mEdtReply.setText("");
                        getConversation(true);
                    } else {
                        Messages.showToastShortDuration(ChatWindowActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    Messages.showToastShortDuration(ChatWindowActivity.this, " " + ErrorUtils.parseError(response).message());
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingOutput> call, Throwable t) {
                dismissProgress();
                Messages.showToastShortDuration(ChatWindowActivity.this, getString(R.string.api_error));
            }
        });
    }

    /**
     * Shared by the load and reply callbacks; safe to call when the dialog was never shown.
     */
    private void dismissProgress() {
        if (spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves the same as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
