/*
 * Shows a prompt that cannot be cancelled, using the autostartdialog layout and two buttons wired
 * by its view binding. Each button first calls the completion callback and dismisses the dialog.
 * The settings button then opens the auto-start settings screen through AutoStartHelper.
 */
package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import app.callback.CompletionCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.services.AutoStartHelper;

public class AutoStartDialog extends Dialog {

    private CompletionCallback listener;


    public AutoStartDialog(Context context, BaseDialogActivity activity, CompletionCallback listener) {
        super(context);
        this.listener = listener;
    }

    public void onClickedCancelBtn() {
        listener.onComplete();
        dismiss();
    }

    public void onClickedGoToSetting() {
        listener.onComplete();
        dismiss();
        AutoStartHelper.openAutoStartSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.autostartdialog);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Back presses and taps outside are ignored, so the callback fires only through one of the
        // two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
