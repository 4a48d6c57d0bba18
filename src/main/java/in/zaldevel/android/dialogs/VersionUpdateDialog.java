/*
 * Prompts the user to update the app. The dialog is sized to 90% of the host activity's screen
 * width, opens the app's store page on Update and only closes on Remind.
 */
package in.zaldevel.android.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.thefinestartist.utils.content.ContextUtil;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;

public class VersionUpdateDialog extends Dialog {

    private BaseDialogActivity hostActivity;

    public VersionUpdateDialog(Context context, Activity activity) {
        super(activity);
        // The activity must be a BaseDialogActivity, or this cast throws ClassCastException.
        hostActivity = (BaseDialogActivity) activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        ButterKnife.bind(this);
        setCancelable(true);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();

        this.hostActivity.getWindowManager().getDefaultDisplay().
                getMetrics(metrics);

        // Example: a 1079-pixel-wide display gives 971.1, truncated by the int cast to 971.
        int width = (int) (metrics.widthPixels * 0.9);

        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The changed attributes take effect only once they are set back on the window.
        getWindow().setAttributes(params);
    }

    public void onClickRemindBtn() {
        dismiss();
    }

    public void onClickUpdateBtn() {
        ContextUtil.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=in.zaldevel.android")));
        dismiss();
    }
}
