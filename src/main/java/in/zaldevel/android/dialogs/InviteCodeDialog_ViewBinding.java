/*
 * Binds InviteCodeDialog to its layout: invite_code_et becomes mCodeEt, and taps on
 * invite_code_apply_btn call onClickApplyBtn through a debouncing listener. unbind nulls the field
 * and the listener, and throws if the binding was already cleared.
 */
package in.zaldevel.android.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class InviteCodeDialog_ViewBinding implements Unbinder {
  private InviteCodeDialog target;

  private View applyButtonView;

  public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
    this.target = target;

    View view;
    // The text field is looked up as an EditText, so a missing or differently typed view throws
    // here rather than at first use.
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'mCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invite_code_apply_btn, "method 'onClickApplyBtn'");
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApplyBtn();
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeEt = null;

    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
