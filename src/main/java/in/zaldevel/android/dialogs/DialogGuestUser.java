/*
 * Dialog telling a guest user to sign in. Its OK button, wired by DialogGuestUser_ViewBinding,
 * clears the guest flag, starts LoginPage and finishes the calling activity's task stack.
 */
package in.zaldevel.android.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.LoginPage;
import in.zaldevel.android.utils.AppPreferences;

public class DialogGuestUser extends Dialog {
    private Context context;
    private boolean clearTask;

    public DialogGuestUser(Context context, boolean clearTask) {
        super(context);
        this.context = context;
        this.clearTask = clearTask;
    }

    /**
     * context must be an Activity, or the cast below throws ClassCastException. finishAffinity
     * then finishes that activity and those beneath it with the same affinity, so Back from
     * LoginPage does not return to them.
     */
    public void onClickOk() {
        AppPreferences.getAppStates().setGuestUser(false);
        Intent intent = new Intent(getContext(), LoginPage.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);

        ((Activity) context).finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_continue_as_guest);
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
