/*
 * Handles each incoming FCM message. It first stores a flag that a notification arrived and sends
 * local broadcasts so that open screens can react, then shows a system notification whose tap
 * target depends on the notification title. Messages with a data map go through handleDataMessage,
 * which may first update the stored program dates. Messages without data go through
 * handleNotification. prefManager is assigned in onMessageReceived and read by both handlers, so
 * they rely on that method running first. Each handler passes its tap intent to
 * showNotificationMessage, saves a redirection key in preferences and plays a sound.
 */
package com.lanraren.genesync.network.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.askAQuestion.ChatWindowActivity;
import com.lanraren.genesync.app.doc_conversation.DocConversationActivity;
import com.lanraren.genesync.app.notifications.NotificationListActivity;
import com.lanraren.genesync.common.NotificationUtils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    private NotificationUtils notificationUtils;
    /**
     * Created anew for each message in onMessageReceived; both handlers read it and rely on that
     * assignment having happened.
     */
    private SharePreferenceManager prefManager;
    /**
     * Passed to every notification shown; it starts as "0" and the code only ever assigns "0".
     */
    String timestamp = "0";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        prefManager = new SharePreferenceManager(getApplicationContext());
        // Set before any parsing, so the flag is stored even when the payload later fails to
        // parse.
        prefManager.saveIsNotification(true);
        // Sent for every message with no extras, whatever its content.
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(new Intent("doc_conversation"));

        try
        {
            Intent in1 = new Intent("ask_question");
            // The data map is read as JSON; if either key is missing the JSONException skips the
            // "ask_question" broadcast but the rest of the method still runs.
            in1.putExtra("query_id",
                    new JSONObject(remoteMessage.getData()).getString("query_id"));
            in1.putExtra("status_id",
                    new JSONObject(remoteMessage.getData()).getString("status_id"));
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(in1);

        }catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        try {
            // An empty data map means a notification-only message, routed by its body and title
            // alone.
            if (remoteMessage.getData().size() > 0) {
                try {
                    JSONObject json = new JSONObject(remoteMessage.getData());

                    // Reads the title from the notification payload, not the data map; any
                    // exception here or in the block below is caught by the inner catch, which
                    // then skips handleDataMessage as well.
                    if (remoteMessage.getNotification().getTitle().equalsIgnoreCase("Program Date Changed")) {
                        if (prefManager.isUserLogin()) {
                            Result user = (Result) prefManager.getUserLoginData(Result.class);
                            // App type "70" keeps its dates in the maintenance fields; any other
                            // type, e.g. "10", gets start_date as the booking date and end_date as
                            // the expiry date.
                            if (user.getAppType().equalsIgnoreCase("70")) {
                                user.setMaintenanceStartDate(json.getString("start_date"));
                                user.setMaintenanceAppExpiryDate(json.getString("end_date"));
                            } else {
                                user.setAppBookDate(json.getString("start_date"));
                                user.setAppExpiryDate(json.getString("end_date"));
                            }
                            // Reached only after both setters succeed; if end_date is missing,
                            // getString throws first and the stored user stays unchanged.
                            prefManager.saveUserLoginData(user);
                        }
                    }
                    // Runs for every data message, including one that just updated the dates.
                    handleDataMessage(json, remoteMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                handleNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleDataMessage(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // These empty defaults reach ChatWindowActivity when the keys are absent.
        String query_id   ="",  status_id ="";

        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();
        try {

            // Keys are read in order and the first missing one throws, so with query_id present
            // but status_id absent the chat intent gets the real query_id and an empty status_id.
            query_id = jsonObject.getString("query_id");
            status_id = jsonObject.getString("status_id");
            // Timestamp is only reset when the payload also carries the program dates
            jsonObject.getString("start_date");
            jsonObject.getString("end_date");
            timestamp = "0";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent before routing, so listeners get the body whatever the title.
        Intent pushNotification = new Intent("pushNotification");
        pushNotification.putExtra("message", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
        // Titles are matched ignoring case, so "GOOD JOB KEEPING HYDRATED!" also lands here.
        if (title.equalsIgnoreCase("Good job keeping hydrated!")) {
            Intent in = new Intent(getApplicationContext(), DashboardActivity.class);

            showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
            prefManager.saveFlagForRedirection("dashboard");
        }
        else if (title.equalsIgnoreCase("Program Date Changed")) {
            Intent in = new Intent(getApplicationContext(), DashboardActivity.class);

            showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
            prefManager.saveFlagForRedirection("dashboard");
        }
        else if (title.equalsIgnoreCase("New message for you!")){
            // Only route that passes the ids; handleNotification has no such branch, so the same
            // title without data opens the notification list instead.
            Intent in = new Intent(getApplicationContext(), ChatWindowActivity.class);
            in.putExtra("query_id", query_id);
            in.putExtra("status_id", status_id);
            showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
            prefManager.saveFlagForRedirection("conversation");
        }
        else if (title.equalsIgnoreCase("Message for you!")){
            Intent in = new Intent(getApplicationContext(), DocConversationActivity.class);
            showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
            prefManager.saveFlagForRedirection("doc_conversation");
        }

        else {
            // Any title not matched above opens the notification list.
            Intent in = new Intent(getApplicationContext(), NotificationListActivity.class);
            showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
            prefManager.saveFlagForRedirection("notification");
        }
        NotificationUtils utils = new NotificationUtils(getApplicationContext());
        utils.playNotificationSound();

    }

    /**
     * Uses the same title routing as handleDataMessage, minus the chat branch and the ids; every
     * exception is caught and printed.
     */
    private void handleNotification(String message, String title) {
        try {
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            if (title.equalsIgnoreCase("Good job keeping hydrated!")) {
                Intent in = new Intent(getApplicationContext(), DashboardActivity.class);

                showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
                prefManager.saveFlagForRedirection("dashboard");
            }
            else if (title.equalsIgnoreCase("Program Date Changed")) {
                Intent in = new Intent(getApplicationContext(), DashboardActivity.class);

                showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
                prefManager.saveFlagForRedirection("dashboard");
            }
            else if (title.equalsIgnoreCase("Message for you!")){
                Intent in = new Intent(getApplicationContext(), DocConversationActivity.class);
                showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
                prefManager.saveFlagForRedirection("doc_conversation");
            }

            else {
                Intent in = new Intent(getApplicationContext(), NotificationListActivity.class);
                showNotificationMessage(getApplicationContext(), "GeneSYNC", message, timestamp, in);
                prefManager.saveFlagForRedirection("notification");
            }
            NotificationUtils utils = new NotificationUtils(getApplicationContext());
            utils.playNotificationSound();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces notificationUtils with a fresh instance on each call; both handlers pass "GeneSYNC"
     * as the title, so the notification never shows the message's own title.
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {

        notificationUtils = new NotificationUtils(context);

        // CLEAR_TASK only takes effect together with NEW_TASK; combined, they start the target
        // activity in a fresh task, clearing any task it already belongs to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }
}
