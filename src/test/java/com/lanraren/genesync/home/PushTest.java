/*
 * Robolectric tests that hand the app's messaging service push messages and check what it stores,
 * which notification it posts and which screen that notification opens. push builds the incoming
 * intent and starts the service with it. posted reads back the newest notification. opens takes
 * out the intent its tap would launch. Each test logs a patient in first, and the tests cover the
 * program date update, routing by title, and a data-only message.
 */
package com.lanraren.genesync.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.askAQuestion.ChatWindowActivity;
import com.lanraren.genesync.app.doc_conversation.DocConversationActivity;
import com.lanraren.genesync.app.notifications.NotificationListActivity;
import com.lanraren.genesync.network.fcm.MyFirebaseMessagingService;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends HomeTestSupport {

    /** Hands a push to the app's messaging service, as the device's messaging host does. */
    private static void push(String title, String body, String... data) {
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", title);
        message.putString("gcm.notification.body", body);
        // Data is read as alternating key/value pairs, so it must hold an even number of strings;
        // ("kind", "water") adds one extra named kind with value water.
        for (int i = 0; i < data.length; i += 2) message.putString(data[i], data[i + 1]);
        // The gcm.notification.* keys carry the title and body as notification fields of the
        // message; every other extra arrives as the message's data.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(message);
        // create then startCommand passes the intent to the service's onStartCommand, as the
        // system does when a message arrives (flags 0, start id 1).
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        java.util.List<Notification> all = shadowOf(manager).getAllNotifications();
        // The last entry is the newest, so a call right after a push sees that push's
        // notification; null when none was posted, which aDataOnlyPushPostsNothing relies on.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static String text(Notification notification) {
        // String.valueOf gives "null" for a missing text instead of throwing, so a failing
        // assertion still shows a value.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static Intent opens(Notification notification) {
        // The intent saved inside the content PendingIntent, which names the activity a tap would
        // start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void programDateChangedRewritesTheStoredDates() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Vic");
        // The backend answers the program update with the new dates under "data", and the push
        // carries exactly those strings.
        Map<String, Object> changed = postFor("api/doctors/updateProgram", "start_date", date(0), "end_date", date(60));
        @SuppressWarnings("unchecked")
        Map<String, Object> dates = (Map<String, Object>) changed.get("data");
        push("Program Date Changed", "Your program was extended", "start_date", (String) dates.get("start_date"),
                "end_date", (String) dates.get("end_date"));
        // The start date is read back through the stored login object, while the end date is
        // checked in the raw JSON saved under user_login_data as maintenance_app_expiry_date.
        Result login = new SharePreferenceManager<Result>(dashboard).getUserLoginData(Result.class);
        assertEquals(date(0), login.getMaintenanceStartDate());
        assertTrue(dashboard.getSharedPreferences("genesync_user", Context.MODE_PRIVATE).getString("user_login_data", "")
                .contains("\"maintenance_app_expiry_date\":\"" + date(60) + "\""));
        Notification shown = posted();
        assertEquals("Your program was extended", text(shown));
        assertEquals(DashboardActivity.class.getName(), opens(shown).getComponent().getClassName());
        // Handling the push also sets the stored flag that getIsNotification reads.
        assertTrue(new SharePreferenceManager<Result>(dashboard).getIsNotification());
    }

    @Test
    public void pushesOpenTheScreenTheirTitleNames() throws Exception {
        loginNewPatient("Wes");
        push("Good job keeping hydrated!", "100 oz today", "kind", "water");
        assertEquals(DashboardActivity.class.getName(), opens(posted()).getComponent().getClassName());
        push("Message for you!", "Your coach wrote", "kind", "chat");
        assertEquals(DocConversationActivity.class.getName(), opens(posted()).getComponent().getClassName());
        // query_id and status_id are expected to reach the chat window as string extras,
        // unchanged.
        push("New message for you!", "An answer to your question", "query_id", "12", "status_id", "2");
        Intent chat = opens(posted());
        assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("12", chat.getStringExtra("query_id"));
        assertEquals("2", chat.getStringExtra("status_id"));
        // A title that names no screen falls back to the notification list.
        push("Weekly tip", "Eat more greens", "kind", "tip");
        assertEquals(NotificationListActivity.class.getName(), opens(posted()).getComponent().getClassName());
        // data with spaces in a value
        push("Weekly tip", "Walk after meals", "kind", "weekly tip");
        assertEquals("Walk after meals", text(posted()));
        // a notification without data goes the same way
        push("Weekly tip", "Sleep well");
        assertEquals("Sleep well", text(posted()));
    }

    @Test
    public void aDataOnlyPushPostsNothing() throws Exception {
        loginNewPatient("Xan");
        // With no gcm.notification keys the service receives a data-only message, and the test
        // expects no notification for it.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("start_date", date(1));
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        assertNull(posted());
    }
}
