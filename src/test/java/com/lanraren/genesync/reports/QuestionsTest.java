/*
 * Robolectric tests of the patient's questions to the coach. A question is written through the
 * compose dialog or posted to the backend, the coach's answer is written on the backend, and the
 * thread screen is checked for the answer, a reply and the resolved state. firstQuestion reads the
 * backend's query list so the tests can get the query id and status that the screens do not show.
 */
package com.lanraren.genesync.reports;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.askAQuestion.ChatWindowActivity;
import com.lanraren.genesync.app.askAQuestion.ConversationActivity;
import com.lanraren.genesync.storage.chat.DocConvChatResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.ReportsClinic;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest extends ReportsTestSupport {

    @Test
    public void askAQuestionThenReplyInItsThread() throws Exception {
        login("Gale");
        ConversationActivity questions = fromDrawer(R.id.nav_conversation, ConversationActivity.class);
        waitFor("the empty list", () -> questions.findViewById(R.id.lyt_no_question).getVisibility() == View.VISIBLE);

        click(questions, R.id.btn_ask_a_question);
        Dialog compose = ShadowDialog.getLatestDialog();
        // Submitting the compose dialog with no text is refused with a toast.
        compose.findViewById(R.id.btn_add).performClick();
        waitForToast("Please enter your question.");
        ((TextView) compose.findViewById(R.id.edt_question)).setText("Can I eat rice at dinner?");
        compose.findViewById(R.id.btn_add).performClick();
        waitForToast("Your question was sent");
        ListView list = questions.findViewById(R.id.list_questions);
        waitFor("the question listed", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Once a question is listed, the compose button is expected to be visible.
        assertEquals(View.VISIBLE, questions.findViewById(R.id.fab_compose_msg).getVisibility());

        String queryId = (String) firstQuestion().get("query_id");
        // The answer is written with false as its last argument, unlike the resolved-question
        // test, which passes true and expects no reply box.
        ReportsClinic.coachAnswers(backend, queryId, "Yes, a small portion.", false);
        // The item click listener gets a null view and position 0, which is enough to open the
        // thread.
        list.performItemClick(null, 0, 0);
        ChatWindowActivity thread = follow(questions, ChatWindowActivity.class);
        ListView messages = thread.findViewById(R.id.list_msgs);
        waitFor("the coach's answer", () -> messages.getAdapter() != null && messages.getAdapter().getCount() == 1);
        assertEquals("Can I eat rice at dinner?", ((TextView) thread.findViewById(R.id.txt_question)).getText().toString());
        assertEquals("Yes, a small portion.", message(messages, 0).getMessage());

        ((TextView) thread.findViewById(R.id.edt_reply)).setText("Thanks!");
        click(thread, R.id.img_send_reply);
        waitFor("the reply", () -> messages.getAdapter().getCount() == 2);
        assertEquals("Thanks!", message(messages, 1).getMessage());
        // The patient's own message carries the string "null" as its user id.
        assertEquals("null", message(messages, 1).getUser_id());
        // After the reply the question is expected to be at status 2.
        assertEquals("2", firstQuestion().get("status_id"));
    }

    @Test
    public void aResolvedQuestionTakesNoReply() throws Exception {
        login("Harper");
        post("api/patients/saveQuery", "{\"patient_id\":\"" + patientId + "\",\"center_id\":\"1\",\"query\":\"Is coffee fine?\"}");
        String queryId = (String) firstQuestion().get("query_id");
        ReportsClinic.coachAnswers(backend, queryId, "Black coffee is fine.", true);

        // The thread is opened directly with query_id and status_id extras, not by a click in the
        // list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatWindowActivity.class)
                .putExtra("query_id", queryId).putExtra("status_id", "2");
        ChatWindowActivity thread = Robolectric.buildActivity(ChatWindowActivity.class, open).setup().get();
        // For a resolved question the reply box is gone and the resolved status text shows.
        waitFor("the thread", () -> thread.findViewById(R.id.lyt_enter_msg).getVisibility() == View.GONE);
        assertEquals("This question has been resolved.", ((TextView) thread.findViewById(R.id.txt_status)).getText().toString());
    }

    /**
     * Posts the request for the patient's query list and returns its first result. An empty result
     * makes get(0) throw IndexOutOfBoundsException.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> firstQuestion() throws Exception {
        return ((List<Map<String, Object>>) post("api/patients/patientQueries",
                "{\"patient_id\":\"" + patientId + "\",\"app_type\":\"2\",\"filter\":\"0\"}").get("result")).get(0);
    }

    /**
     * Casts the adapter item at the given position, so the adapter must hold DocConvChatResult
     * items.
     */
    private static DocConvChatResult message(ListView list, int position) {
        return (DocConvChatResult) list.getAdapter().getItem(position);
    }
}
