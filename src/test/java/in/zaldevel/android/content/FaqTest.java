/*
 * Opens the More screen, taps its FAQ option and builds the FAQ screen from the intent that tap
 * started. It then checks the list against the stub's content: four questions, with the stub's
 * last question shown first, and its answer hidden until its row is tapped. Row lookup, taps and
 * stub access come from StoriesTest.
 */
package in.zaldevel.android.content;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.FAQActivity;
import in.zaldevel.android.activities.MoreActivity;
import stubserver.ContentData;

import static in.zaldevel.android.content.StoriesTest.content;
import static in.zaldevel.android.content.StoriesTest.row;
import static in.zaldevel.android.content.StoriesTest.tap;
import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class FaqTest {

    @Test
    public void moreFaqListsTheQuestionsNewestFirstAndATapShowsTheAnswer() {
        Session.signIn("rahul01");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView options = more.findViewById(R.id.more_options_rv);
        // The FAQ option is expected at position 6 of the More options list.
        assertEquals("FAQ", ((TextView) row(options, 6).findViewById(R.id.more_option_tv)).getText().toString());
        tap(row(options, 6));
        Intent toFaq = Ui.nextStarted();
        assertEquals(FAQActivity.class.getName(), toFaq.getComponent().getClassName());

        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, toFaq).setup().get();
        RecyclerView rv = faq.findViewById(R.id.faq_rv);
        // The questions load asynchronously, so the test waits until the adapter holds all four
        // from the stub.
        Ui.waitFor("questions", () -> rv.getAdapter().getItemCount() == 4);
        // Index 3 is the last of the four, which the newest-first list should show at the top.
        ContentData.Faq last = content().faq().get(3);
        assertEquals(last.question, ((TextView) row(rv, 0).findViewById(R.id.faq_item_question_tv)).getText().toString());
        TextView answer = row(rv, 0).findViewById(R.id.faq_item_answer_tv);
        assertEquals(View.GONE, answer.getVisibility());
        tap(row(rv, 0));
        assertEquals(View.VISIBLE, answer.getVisibility());
        // The tap both reveals the answer and shows the stub's text for it.
        assertEquals(last.answer, answer.getText().toString());
    }
}
