package in.zaldevel.android.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import in.zaldevel.android.R;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.MoreActivity;

import static org.robolectric.Shadows.shadowOf;

/** Steps the profile area's tests share. */
final class Steps {

    private Steps() {
    }

    /** Opens More (as the home screen's bottom bar does), waits for its numbers, taps a row. */
    static Intent moreRow(int position) {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Ui.waitFor("More's numbers", () -> !ShadowDialog.getLatestDialog().isShowing());
        list(more, R.id.more_options_rv).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits while time passes on the main looper's clock too (Picasso hands its images over after
     * a short delay on its own thread, which Robolectric's clock drives).
     */
    static void waitWithClock(String what, BooleanSupplier condition) {
        Ui.waitWithClock(what, condition);
    }

    /** The view holder rows of a list as it is laid out now. */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 8000);
        return list;
    }

    /** The title of the alert showing, or null. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof SweetAlertDialog && dialog.isShowing() ? ((SweetAlertDialog) dialog).getTitleText() : null;
    }

    static void installWhatsApp() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
    }
}
