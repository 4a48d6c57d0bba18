/*
 * Shows SweetAlert dialogs on an activity, keeping at most one open through a single static
 * reference that each new alert replaces. The convenience methods only fill in a title, message
 * and error type before calling showAlert.
 */
package in.zaldevel.android.utils.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class AlertDialogHelper {
    /**
     * Holds the one dialog that showAlert opened most recently, so dismissDialog can close it
     * before another one opens.
     */
    @SuppressLint("StaticFieldLeak")
    private static SweetAlertDialog dialog;

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public static void showNoInternetDialog(Context context) {
        showAlert(context, "No Interet Available!","Try Again", SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * The context is cast to Activity, so it must be an Activity instance. Nothing is shown if the
     * activity is already finishing.
     */
    public static void showAlert(Context context, String title,String message, int type) {
        Activity activity = (Activity) context;
        if (activity != null && !activity.isFinishing()) {
            dismissDialog();

            dialog = new SweetAlertDialog(context, type);
            dialog.setTitleText(title)
                .setContentText(message)
                .setCancelable(true);

            // The activity is checked again, now including isDestroyed, just before show. If show
            // still throws, the error is logged to Crashlytics and not rethrown.
            if (activity != null && !activity.isFinishing()
                && !activity.isDestroyed()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    com.crashlytics.android.Crashlytics.log("Sweet Error dialog error");
                }
            }
        }
    }

    public static void showErrorDialog(Context context) {
        showAlert(context, "Something Went Wrong !","Try Again", SweetAlertDialog.ERROR_TYPE);
    }
}
