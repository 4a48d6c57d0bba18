/*
 * Shows a short toast, but skips the new message while the previously shown toast is still on
 * screen.
 */
package in.zaldevel.android.utils.helpers;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    private static Toast currentToast;

    public static void showToast(Context context, String msg) {
        try {
            // On the first call currentToast is null, so this throws. The exception, like any
            // other thrown by the check, goes to the catch, which shows the toast without
            // checking.
            if (!currentToast.getView().isShown()) {
                currentToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                currentToast.show();
            }
        } catch (Exception e) {
            currentToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            currentToast.show();
        }
    }
}
