package in.zaldevel.android.coins;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import in.zaldevel.android.Ui;
import stubserver.CoinsData;
import stubserver.Store;
import stubserver.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Steps the coins tests share: opening the screen the app started, list rows, messages, the stub's coins. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen the app started last, with the intent the app made. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = Ui.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The row at a list position, scrolled into view once the list holds it. */
    static View row(RecyclerView list, int position) {
        Ui.waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks a view on screen and lets the main looper run: ButterKnife's click guard re-enables
     * clicks through the view's own post, which a detached view never runs.
     */
    static void click(View view) {
        assertTrue("the view is on screen", view.isAttachedToWindow());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Whether the screen shows a Snackbar with the message. */
    static boolean showsMessage(View view, String message) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text)
            return message.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsMessage(((ViewGroup) view).getChildAt(i), message))
                    return true;
            }
        }
        return false;
    }

    static void waitForMessage(Activity activity, String message) {
        Ui.waitFor("the message \"" + message + "\"", () -> showsMessage(activity.getWindow().getDecorView(), message));
    }

    static Store.User user(String username) {
        return StubBackend.start().store().userByUsername(username);
    }

    static CoinsData coins() {
        return StubBackend.start().store().part(CoinsData.class);
    }
}
