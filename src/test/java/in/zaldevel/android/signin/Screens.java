package in.zaldevel.android.signin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import in.zaldevel.android.R;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.activities.StarterPage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the sign-in tests share: following started screens, reading snackbars and dialogs. */
final class Screens {

    private Screens() {
    }

    /** Starts the app (a new user lands on StarterPage) and takes the StarterPage button to its screen. */
    static <T extends Activity> T fromStart(int button, Class<T> type) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.click(follow(StarterPage.class), button);
        return follow(type);
    }

    /** Waits until the app starts its next screen (after the stub's answer). */
    static void waitForNext() {
        Ui.waitFor("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Launches the screen the app started last, which must be of the given class. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent next = Ui.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps the More screen's row with the text. */
    static void tapRow(Activity more, String name) {
        RecyclerView rows = more.findViewById(R.id.more_options_rv);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.more_option_tv)).getText().toString())) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Every text showing in the activity's window (snackbars included). */
    static List<String> texts(Activity activity) {
        ShadowLooper.idleMainLooper();
        return Ui.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Waits until the activity's window shows the text. */
    static void waitForText(Activity activity, String text) {
        Ui.waitFor("\"" + text + "\"", () -> texts(activity).contains(text));
    }

    /** The field's error message, or null. */
    static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** The latest SweetAlert dialog showing with the title, once it shows. */
    static SweetAlertDialog waitForAlert(String title) {
        SweetAlertDialog[] found = new SweetAlertDialog[1];
        Ui.waitFor("alert " + title, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && title.equals(((SweetAlertDialog) dialog).getTitleText())) {
                found[0] = (SweetAlertDialog) dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Presses the alert's confirm button. */
    static void confirm(SweetAlertDialog alert) {
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
    }

}
