package in.zaldevel.android.live;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.MatchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the live match tests share: the match screen reached from home's live card, reading views. */
final class Match {

    private Match() {
    }

    /** Ui.waitFor, letting the clock move so that lists lay out the rows their answers brought. */
    static void until(String what, BooleanSupplier condition) {
        Ui.waitWithClock(what, condition);
    }

    /** Signed in as the user, home's live card of the match at the row is tapped: the match screen it opens. */
    static MatchActivity open(String username, int row) {
        Session.signIn(username);
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)).setup().get();
        RecyclerView cards = home.findViewById(R.id.picker);
        until("home cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 6);
        row(cards, row).performClick();
        Intent intent = Ui.nextStarted();
        assertEquals(MatchActivity.class.getName(), intent.getComponent().getClassName());
        MatchActivity match = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        until("live score", () -> !text(match, R.id.live_match_striker_name).isEmpty());
        return match;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(MatchActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The visible texts under a view, in layout order. */
    static List<String> texts(View view) {
        return Ui.visibleTexts(view);
    }

    /** The row at a position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        return Ui.row(list, position);
    }

    /** Clicks the view and lets the click's work run (ButterKnife takes one click per frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(MatchActivity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits for a Snackbar with the message on the screen. */
    static void message(MatchActivity activity, String message) {
        until("the message \"" + message + "\"", () -> texts(activity.getWindow().getDecorView()).contains(message));
    }

    /** Taps the action of the Snackbar showing. */
    static void messageAction(MatchActivity activity) {
        click(activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action));
    }

    /** Taps digits on a keypad under the view (a panel with its own keypad). */
    static void keys(View panel, String digits) {
        int[] keys = {R.id.number_zero, R.id.number_one, R.id.number_two, R.id.number_three, R.id.number_four,
                R.id.number_five, R.id.number_six, R.id.number_seven, R.id.number_eight, R.id.number_nine};
        for (char digit : digits.toCharArray())
            click(panel.findViewById(keys[digit - '0']));
    }

    /** Taps the tab with the title. */
    static void tab(MatchActivity activity, String title) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.match_tabs)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(title))
                click(tabs.getChildAt(i));
        }
    }
}
