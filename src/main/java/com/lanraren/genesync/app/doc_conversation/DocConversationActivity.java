/*
 * Shows the chat between the patient and a wellness coach and lets the patient post replies. On
 * resume it fetches the patient's profile, stores the center id in the saved login data, and then
 * loads page 1 of the conversation with an AQuery POST. The shared getData callback parses the
 * JSON into DocConvChatResult objects, merges them into mTempArrMsgs, rebuilds the list adapter
 * and asks the server to mark the messages read. Scrolling to the top fetches the next older page,
 * while sending a reply or receiving a local "doc_conversation" broadcast reloads page 1. The
 * fields tempPageNumFlag, temp and isFirstTime carry state from each request into that callback,
 * so they must be set before getDocConversation is called.
 */
package com.lanraren.genesync.app.doc_conversation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.DocConvAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.custom.CustomeListView;
import com.lanraren.genesync.custom.OnDetectScrollListener;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.chat.DocConvChatResult;
import com.lanraren.genesync.storage.chat.ResetShoppingOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.patient.profile.ProfileDetailOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is a class for chat messages between the patient and the wellness coach.
 */
public class DocConversationActivity extends MyCommonActivity {

    //  class variables
    Context mContext;
    /**
     * Posts the conversation request in getDocConversation; every response goes to the shared
     * getData callback.
     */
    AQuery mAQuery;
    private LinearLayout mLytQuestion;
    private TextView mTxtQuestion;
    private EditText mEdtReply;
    private ImageView mImgSend;
    private CustomeListView mListMsgs;
    private ImageView mImgView;
    private CustomTextView mTxtStatus;
    private LinearLayout mLytEnterMsg;
    private SpotsDialog spotsDialog;

    /**
     * Retrofit API used for the profile, reply and read-status calls; the conversation itself goes
     * through AQuery instead.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Last page requested. Scrolling up increments it before requesting an older page, and a
     * page-1 reload sets it back to 1 in the callback.
     */
    int page_num = 1;
    private int pageCount = 0;
    /**
     * Total message count reported by the server. It is compared with mTempArrMsgs.size() to
     * decide whether older pages remain.
     */
    int mTotalMsgCount;
    /**
     * Reads the stored login Result, which supplies the patient id, center id and user id for
     * every request.
     */
    SharePreferenceManager<Result> sharePreferenceManager;

    /**
     * Holds only the messages of the most recently parsed page and is cleared at the start of each
     * parse. addReply also uses it: while it is empty, no reply can be sent.
     */
    List<DocConvChatResult> mArrMsgs = new ArrayList<>();
    /**
     * The accumulated list the adapter shows. Older pages are inserted at the front, so the newest
     * messages stay at the end.
     */
    List<DocConvChatResult> mTempArrMsgs = new ArrayList<>();

    /**
     * This is a broadcast receiver that reloads the conversation when a "doc_conversation" broadcast arrives.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Flag 1 and isFirstTime true make the callback replace the whole list and stack it
            // from the bottom, so the newest message is shown.
            try {
                if (NetworkUtils.isNetworkAvailableToastIfNot(DocConversationActivity.this)) {
                    tempPageNumFlag = 1;
                    isFirstTime = true;
                    getDocConversation(tempPageNumFlag, isFirstTime);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);

        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();
        // One dialog is shared by the reply and read-status calls; each of them shows it and
        // dismisses it in both of its callbacks.
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.activity_chat_window);
        ButterKnife.bind(this);
        mAQuery = new AQuery(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Ask a Wellness Coach");
        }
        mLytQuestion = (LinearLayout) findViewById(R.id.lyt_question);
        mTxtQuestion = (TextView) findViewById(R.id.txt_question);
        mEdtReply = (EditText) findViewById(R.id.edt_reply);
        mImgSend = (ImageView) findViewById(R.id.img_send_reply);
        mListMsgs = (CustomeListView) findViewById(R.id.list_msgs);
        mImgView = (ImageView) findViewById(R.id.img_view_query);
        mTxtStatus = (CustomTextView) findViewById(R.id.txt_status);
        mLytEnterMsg = (LinearLayout) findViewById(R.id.lyt_enter_msg);
        mTxtStatus.setVisibility(View.GONE);
        mLytQuestion.setVisibility(View.GONE);
        mImgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addReply();
            }
        });


        mListMsgs.setOnDetectScrollListener(new OnDetectScrollListener() {
            @Override
            public void onUpScrolling() {
                // load the next (older) page when scrolled to the top
                if ((mTotalMsgCount / 10 > page_num) || (mTotalMsgCount % 10 >= 0)) {
                    // More is requested only when the first visible row touches the top edge.
                    if (listIsAtTop()) {
                        // Requests continue only while fewer messages are held than the server
                        // total. With a total of 25, page 1 gives 10 held, so page 2 is requested;
                        // after page 3 all 25 are held and requests stop. Flag 0 makes the
                        // callback prepend the page instead of clearing the list.
                        if (!mLoadingOlderPage && mTempArrMsgs.size() < mTotalMsgCount) {
                            mLoadingOlderPage = true;
                            tempPageNumFlag = 0;
                            getDocConversation(++page_num, false);
                        } else if (mTempArrMsgs.size() == mTotalMsgCount) {

                        }
                    }
                }
            }

            @Override
            public void onDownScrolling() {
            }
        });
    }

    /**
     * @return boolean value indicating whether list is at top
     */
    private boolean listIsAtTop() {
        // check if the first item of the list is visible
        boolean tmp = mListMsgs.getChildCount() == 0 ? true : mListMsgs.getChildAt(0).getTop() == 0;
        // An empty list counts as being at the top. Otherwise the top of child 0 (the first
        // visible row, not necessarily item 0) must sit exactly at pixel 0.
        return tmp;
    }

    /**
     * This function called to add new reply
     */
    private void addReply() {
        // Only zero-length text is rejected; text made only of whitespace is sent as it is.
        if (mEdtReply.getText().toString().length() == 0) {
            Messages.showToastShortDuration(DocConversationActivity.this, "Please enter reply.");
        } else if (mArrMsgs.size() == 0) {
            // Replying is refused until the last parsed page contains at least one message.
            Messages.showToastShortDuration(DocConversationActivity.this, getString(R.string.str_doc_can_initiate));
        } else {

            // Each form field is a separate multipart part. The center id comes from the login
            // data that onlineGetProfile refreshed, and the login id is sent as the creator.
            RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            RequestBody ce_id = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getCenterId());
            RequestBody creaded_by = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getId());
            RequestBody created_by_role = RequestBody.create(MediaType.parse("multipart/form-data"), "5");
            RequestBody read_status = RequestBody.create(MediaType.parse("multipart/form-data"), "2");
            RequestBody message = RequestBody.create(MediaType.parse("multipart/form-data"), mEdtReply.getText().toString());


            // The arguments are passed positionally, so their order has to match the parameters of
            // Api.sendDocReply.
            Call<ResetShoppingOutput> call = webService.sendDocReply(read_status, user_id, ce_id, message, creaded_by, created_by_role);
            spotsDialog.show();
            call.enqueue(new Callback<ResetShoppingOutput>() {
                @Override
                public void onResponse(Call<ResetShoppingOutput> call, Response<ResetShoppingOutput> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            mEdtReply.setText("");
                            if (NetworkUtils.isNetworkAvailableToastIfNot(DocConversationActivity.this)) {
                                // After a successful send, page 1 is reloaded with flag 1, which
                                // replaces the list. Passing false keeps the scroll position
                                // through setSelectionFromTop instead of jumping to the bottom.
                                tempPageNumFlag = 1;

                                getDocConversation(tempPageNumFlag, false);
                            }
                        } else {
                            Messages.showToastShortDuration(DocConversationActivity.this, " " + response.body().getMessage());
                        }
                    } else {
                        APIError error = ErrorUtils.parseError(response);
                        Messages.showToastShortDuration(DocConversationActivity.this, " " + error.message());
                    }
                    // The dismiss runs after every outcome of onResponse, so the dialog never
                    // stays up after a reply.
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResetShoppingOutput> call, Throwable t) {
                    Messages.showToastShortDuration(DocConversationActivity.this, getString(R.string.api_error));
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Register broadcast receiver to listen for conversation updates.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiver, new IntentFilter("doc_conversation"));

        if (NetworkUtils.isNetworkAvailableToastIfNot(DocConversationActivity.this)) {
            // Runs every time the activity returns to the foreground. The conversation loads only
            // after this profile call succeeds.
            onlineGetProfile(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        }

    }

    /**
     * @param patientId for getting profile data of patient.
     */
    private void onlineGetProfile(String patientId) {
        Call<ProfileDetailOutput> call = webService.getProfile(patientId);
        call.enqueue(new Callback<ProfileDetailOutput>() {
            @Override
            public void onResponse(Call<ProfileDetailOutput> call, Response<ProfileDetailOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        ProfileDetailOutput output = response.body();
                        Result result = sharePreferenceManager.getUserLoginData(Result.class);
                        if (result != null) {
                            // The fresh center id is written back into the stored login, which
                            // addReply reads when it builds ce_id.
                            result.setCenterId(output.getResult().getCenterId());
                            sharePreferenceManager.saveUserLoginData(result);
                        }

                        if (NetworkUtils.isNetworkAvailableToastIfNot(DocConversationActivity.this)) {
                            tempPageNumFlag = 1;
                            isFirstTime = true;
                            // Initial load: page 1, replacing the list and stacked from the
                            // bottom.
                            getDocConversation(tempPageNumFlag, isFirstTime);
                        }
                    } else {
                        Messages.showToastShortDuration(DocConversationActivity.this, response.body().getMessage());
                        // A false status or an HTTP error closes the screen after the toast.
                        finish();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(DocConversationActivity.this, " " + error.message());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailOutput> call, Throwable t) {
                Messages.showToastShortDuration(DocConversationActivity.this, getString(R.string.api_error));
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Unregister broadcast receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Copy of mIsFirstMethod for the callback. Each request restores its own value before getData
     * runs.
     */
    boolean temp;
    /**
     * True while an older-page request is pending, so scrolling does not request another one.
     */
    private boolean mLoadingOlderPage;
    /**
     * When it is 1, the callback clears mTempArrMsgs and resets page_num; any other value makes it
     * prepend the new page.
     */
    int tempPageNumFlag;

    /**
     * This function is called to get all the messages of doctor patient
     *
     * @param mPageNum       for page number
     * @param mIsFirstMethod for boolean value for first time.
     */
    private void getDocConversation(int mPageNum, boolean mIsFirstMethod) {
        temp = mIsFirstMethod;
        // This URL has to match the one getData compares against, or the response is ignored.
        String mURL = Utils.getAppUrl() + "api/patients/conversation";
        JSONObject mObjData = new JSONObject();
        try {
            mObjData.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            mObjData.put("app_type", "2");
            // Page 1 is the first loaded and is shown at the bottom, and higher numbers are
            // prepended above it.
            mObjData.put("page_num", mPageNum);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The JSON body is rebuilt from its own string before posting; the parse result is
            // delivered to getData.
            final int requestFlag = tempPageNumFlag;
            final boolean requestFirst = mIsFirstMethod;
            mAQuery.post(mURL, new JSONObject(mObjData.toString()), JSONObject.class,
                    new AjaxCallback<JSONObject>() {
                        @Override
                        public void callback(String url, JSONObject object, AjaxStatus status) {
                            if (requestFlag != 1) {
                                mLoadingOlderPage = false;
                            }
                            tempPageNumFlag = requestFlag;
                            temp = requestFirst;
                            getData.callback(url, object, status);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This AjaxCallback is for getting doctor patient messages.
     */
    AjaxCallback<JSONObject> getData = new AjaxCallback<JSONObject>() {
        @Override
        public void callback(String url, JSONObject object, AjaxStatus status) {
            super.callback(url, object, status);
            // Only HTTP 200 is parsed; any other status shows the generic API error toast.
            if (status.getCode() == 200) {
                try {
                    int mPos = 0;
                    // The URL check makes this callback act only on conversation responses.
                    if (url.equalsIgnoreCase(Utils.getAppUrl()
                            + "api/patients/conversation")) {
                        DocConvChatResult msgResult;
                        mArrMsgs.clear();
                        // A count of "0" gives 0. Any other value goes through Integer.parseInt,
                        // and a non-numeric count throws into the catch below after mArrMsgs has
                        // already been cleared.
                        if (object.getJSONObject("result").getString("count") == null ||
                                object.getJSONObject("result").getString("count").equalsIgnoreCase("0")) {
                            mTotalMsgCount = 0;
                        } else {
                            mTotalMsgCount = Integer.parseInt(object.getJSONObject("result").getString("count"));
                        }
                        int length = object.getJSONObject("result").getJSONArray("conversationHistory").length();
                        JSONArray mJArr = object.getJSONObject("result").getJSONArray("conversationHistory");
                        for (mPos = 0; mPos < length; mPos++) {
                            // Every field is read with getString, so one missing key throws
                            // JSONException and the whole page is dropped by the catch.
                            JSONObject obj = mJArr.getJSONObject(mPos);
                            msgResult = new DocConvChatResult();
                            msgResult.setCenter_id(obj.getString("center_id"));
                            msgResult.setRead_status(obj.getString("read_status"));
                            msgResult.setRead_by(obj.getString("read_by"));
                            msgResult.setId(obj.getString("id"));
                            msgResult.setConversation_id(obj.getString("conversation_id"));
                            msgResult.setPatient_id(obj.getString("patient_id"));
                            msgResult.setUser_id(obj.getString("user_id"));
                            msgResult.setMessage(obj.getString("message"));
                            msgResult.setDate(obj.getString("date"));
                            msgResult.setTime(obj.getString("time"));
                            msgResult.setCreated_by(obj.getString("created_by"));
                            msgResult.setCreated_by_role(obj.getString("created_by_role"));
                            msgResult.setCreated_date(obj.getString("created_date"));
                            msgResult.setP_id(obj.getString("p_id"));
                            msgResult.setP_name(obj.getString("p_name"));
                            msgResult.setU_name(obj.getString("u_name"));
                            msgResult.setSender_name(obj.getString("sender_name"));
                            mArrMsgs.add(msgResult);
                        }
                        // Flag 1 replaces everything. Otherwise the older page goes in at index 0:
                        // holding 10 messages and receiving another 10 gives 20, with the new ones
                        // first.
                        if (tempPageNumFlag == 1) {
                            mTempArrMsgs.clear();
                            page_num = 1;
                            mTempArrMsgs.addAll(0, mArrMsgs);
                        } else {
                            mTempArrMsgs.addAll(0, mArrMsgs);
                        }

                        // The position is captured before the adapter is replaced, because the new
                        // adapter resets the scroll.
                        int index = mListMsgs.getFirstVisiblePosition();

                        // A new adapter is built on every response rather than refreshing the
                        // existing one.
                        mListMsgs.setAdapter(new DocConvAdapter(mTempArrMsgs,
                                DocConversationActivity.this));
                        // On a first load the list is stacked from the bottom. Otherwise the row
                        // after the captured position is aligned with the top edge.
                        if (temp) {
                            mListMsgs.setStackFromBottom(true);
                            isFirstTime = false;
                        } else {
                            mListMsgs.setSelectionFromTop(index + 1, 0);
                            isFirstTime = false;
                        }

                        // Every successfully parsed page is followed by a mark-as-read request.
                        changeStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Messages.showToastShortDuration(DocConversationActivity.this, getString(R.string.api_error));
            }
        }
    };

    /**
     * Set to true by the receiver and the profile load and passed in as mIsFirstMethod; the
     * callback sets it back to false after each parse.
     */
    boolean isFirstTime = true;

    /**
     * This function is called to mark the messages as read.
     */
    private void changeStatus() {
        // Marks messages read for this patient, sending fixed literals for auth_type and
        // read_status.
        RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody auth_type = RequestBody.create(MediaType.parse("multipart/form-data"), "2");
        RequestBody read_status = RequestBody.create(MediaType.parse("multipart/form-data"), "2");

        Call<ResetShoppingOutput> call = webService.changeReadStatus(user_id, auth_type, read_status);
        spotsDialog.show();
        call.enqueue(new Callback<ResetShoppingOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingOutput> call, Response<ResetShoppingOutput> response) {
                if (response.isSuccessful()) {
                    // Only a false status is reported; a successful call shows nothing.
                    if (!response.body().isStatus()) {
                        Messages.showToastShortDuration(DocConversationActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(DocConversationActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingOutput> call, Throwable t) {
                Messages.showToastShortDuration(DocConversationActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up starts the dashboard through ComponentUtils instead of only finishing this
                // screen.
                ComponentUtils.startAnotherActivity(DocConversationActivity.this, DashboardActivity.class);
                // app icon in action bar clicked; go to the dashboard
                return true;
            default:
                return true;
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the dashboard is started as well.
        super.onBackPressed();

        ComponentUtils.startAnotherActivity(DocConversationActivity.this, DashboardActivity.class);
    }
}
