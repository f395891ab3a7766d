/*
 * Opens the notification list from the dashboard's drawer and checks three outcomes. The coach's
 * messages are listed newest first and marked read; an empty note shows when there are none; and
 * the list closes with an error toast when the server cannot be reached. Each test logs in a fresh
 * patient and reaches the list through openNotifications.
 */
package com.lanraren.genesync.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.notifications.NotificationListActivity;
import com.lanraren.genesync.common.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends HomeTestSupport {

    /**
     * Fires the drawer item's action as a tap would, then expects the next started activity to be
     * the list.
     */
    private NotificationListActivity openNotifications(DashboardActivity dashboard) {
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_notifications, 0);
        return follow(dashboard, NotificationListActivity.class);
    }

    @Test
    public void theCoachesMessagesAreListedNewestFirst() throws Exception {
        registerNewPatient("Sam");
        postFor("api/doctors/sendNotification", "title", "Tip", "message", "Drink a glass of water before meals");
        postFor("api/doctors/sendNotification", "title", "Tip", "message", "Walk after dinner");
        NotificationListActivity list = openNotifications(logIn());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor("the messages", () -> rows.getAdapter().getItemCount() == 2);
        // Robolectric does not lay views out on its own. Measuring and laying out the RecyclerView
        // makes it bind rows, so getChildAt has children to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // The later of the two posted messages comes first.
        assertEquals("Walk after dinner", ((TextView) rows.getChildAt(0).findViewById(R.id.note_desc)).getText().toString());
        assertTrue(((TextView) rows.getChildAt(1).findViewById(R.id.note_date)).getText().toString().startsWith(date(0)));
        assertEquals(View.GONE, list.findViewById(R.id.lyt_no_notification).getVisibility());
        // read now: the dashboard's count drops to none
        assertTrue(fetch("api/patients/messagecount", "patient_id=" + patientId()).contains("\"message_count\":\"0\""));
    }

    @Test
    public void withoutMessagesTheEmptyNoteShows() throws Exception {
        NotificationListActivity list = openNotifications(loginNewPatient("Tia"));
        waitFor("the empty note", () -> list.findViewById(R.id.lyt_no_notification).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void aFailedRequestClosesTheList() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Uma");
        // the clinic's server cannot be reached
        Utils.setAppUrl(dashboard, "http://127.0.0.1:1/");
        // The app URL now points at port 1 on the loopback address, where nothing listens, so the
        // list's request fails.
        NotificationListActivity list = openNotifications(dashboard);
        waitFor("the list to close", list::isFinishing);
        assertEquals(list.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // Drains what is still queued on the main looper after the list finishes.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
