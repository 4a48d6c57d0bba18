/*
 * Connects MobileActivity's fields to its layout views and routes two clicks to it: the verify
 * button to onClickVerify and the forgot-password text to onClickForgotPass. Both listeners are
 * ButterKnife DebouncingOnClickListeners, which drop clicks that arrive in quick succession.
 * unbind sets every bound field to null and detaches both listeners, and a second unbind throws
 * IllegalStateException.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MobileActivity_ViewBinding implements Unbinder {
    private MobileActivity target;

    /**
     * Kept so that unbind can remove the listeners set on these views.
     */
    private View btnVerifyView;
    private View forgotPassView;

    public MobileActivity_ViewBinding(final MobileActivity target, View view) {
        this.target = target;

        target.privacy = Utils.findRequiredViewAsType(view, R.id.privacy, "field 'privacy'", TextView.class);
        target.txtMobileNumber = Utils.findRequiredViewAsType(view, R.id.txtMobileNumber, "field 'txtMobileNumber'", EditText.class);
        target.txtPassword = Utils.findRequiredViewAsType(view, R.id.txtPassword, "field 'txtPassword'", EditText.class);
        // Found as a plain View first, so the same view gets the click listener and is also cast
        // to the Button field below.
        btnVerifyView = Utils.findRequiredView(view, R.id.btnVerify, "field 'btnVerify' and method 'onClickVerify'");
        target.btnVerify = Utils.castView(btnVerifyView, R.id.btnVerify, "field 'btnVerify'", Button.class);
        btnVerifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVerify();
            }
        });
        target.mPasswordLayout = Utils.findRequiredViewAsType(view, R.id.profile_password_layout, "field 'mPasswordLayout'", LinearLayout.class);
        target.mRootView = Utils.findRequiredViewAsType(view, R.id.login_root_layout, "field 'mRootView'", ConstraintLayout.class);

        // Bound only for its click; MobileActivity has no field for this view.
        forgotPassView = Utils.findRequiredView(view, R.id.login_forgot_pass_tv, "method 'onClickForgotPass'");
        forgotPassView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForgotPass();
            }
        });
    }

    @Override
    public void unbind() {
        MobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.privacy = null;
        target.txtMobileNumber = null;
        target.txtPassword = null;
        target.btnVerify = null;
        target.mPasswordLayout = null;
        target.mRootView = null;

        // Removing the listeners stops a late click from reaching the activity after its bindings
        // are cleared.
        btnVerifyView.setOnClickListener(null);
        btnVerifyView = null;
        forgotPassView.setOnClickListener(null);
        forgotPassView = null;
    }
}
