/*
 * Robolectric tests of the patient's chat with the coach. Coach messages are written on the
 * backend first, then the chat screen is opened from the dashboard or directly, and assertions
 * read the DocConvChatResult items of the list adapter. The first test goes through paging, the
 * read marker, a reply and a push-driven refresh in order, and each step relies on the list state
 * the step before it left.
 */
package com.lanraren.genesync.reports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.doc_conversation.DocConversationActivity;
import com.lanraren.genesync.network.fcm.MyFirebaseMessagingService;
import com.lanraren.genesync.storage.chat.DocConvChatResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ReportsClinic;

@RunWith(RobolectricTestRunner.class)
public class CoachChatTest extends ReportsTestSupport {

    @Test
    public void chatWithTheCoachPageByPage() throws Exception {
        login("Indy");
        for (int i = 1; i <= 12; i++) ReportsClinic.coachWrites(backend, patientId, "Tip " + i);
        DashboardActivity dashboard = open(DashboardActivity.class);
        click(dashboard, R.id.img_conversation);
        DocConversationActivity chat = follow(dashboard, DocConversationActivity.class);
        ListView list = chat.findViewById(R.id.list_msgs);
        // With 12 tips and a newest page of 10 items, the page holds Tip 3 to Tip 12, so position
        // 0 is Tip 3.
        waitFor("the newest page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        assertEquals("Tip 3", message(list, 0).getMessage());
        // Opening the chat is expected to mark the coach's messages as read on the backend.
        waitFor("the messages read", () -> ReportsClinic.unread(backend, patientId) == 0);

        // ListView creates its row views during layout, so the list is laid out before
        // setSelection(0). The second layout applies that selection, and reaching the top is
        // expected to load the older page.
        layOut(list);
        list.setSelection(0);
        layOut(list);
        waitFor("the older page", () -> list.getAdapter().getCount() == 12);
        assertEquals("Tip 1", message(list, 0).getMessage());

        ((TextView) chat.findViewById(R.id.edt_reply)).setText("Thank you, coach");
        click(chat, R.id.img_send_reply);
        // After the reply the list holds the newest 10 again: Tip 4 to Tip 12, with the reply at
        // position 9.
        waitFor("the reply", () -> list.getAdapter().getCount() == 10 && "Thank you, coach".equals(message(list, 9).getMessage()));
        // The patient's own message carries the string "null" as its user id, not a null
        // reference.
        assertEquals("null", message(list, 9).getUser_id());

        // The message is stored before the push is delivered, so the refresh that follows finds it
        // as the last item.
        ReportsClinic.coachWrites(backend, patientId, "Well done this week");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .putExtra("gcm.notification.title", "Message for you!").putExtra("gcm.notification.body", "Well done this week");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        waitFor("the pushed message", () -> "Well done this week".equals(message(list, list.getAdapter().getCount() - 1).getMessage()));
    }

    @Test
    public void theCoachStartsTheConversation() throws Exception {
        login("Jordan");
        DocConversationActivity chat = open(DocConversationActivity.class);
        // The send is tried only after the read-status request has been answered and the empty
        // list is bound, so the toast comes from the send and not from loading.
        waitFor("the empty chat", () -> requests("api/patients/changeReadStatus") > 0
                && ((ListView) chat.findViewById(R.id.list_msgs)).getAdapter() != null);
        ((TextView) chat.findViewById(R.id.edt_reply)).setText("Hello?");
        click(chat, R.id.img_send_reply);
        waitForToast("Your coach will start the conversation");
    }

    private static DocConvChatResult message(ListView list, int position) {
        return (DocConvChatResult) list.getAdapter().getItem(position);
    }

    /**
     * Gives the view a fixed 1080 by 600 pixel size and positions it, which a detached view in a
     * test does not get on its own.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 600);
    }
}
