/*
 * Connects ChangeNumberActivity to its layout. The constructor looks up mobile_et into the
 * activity's field and routes clicks on submit_btn to onClickedSubmitBtn. unbind clears both. The
 * target is kept only until the first unbind.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ChangeNumberActivity_ViewBinding implements Unbinder {
  private ChangeNumberActivity target;

  private View submitBtnView;

  public ChangeNumberActivity_ViewBinding(final ChangeNumberActivity target, View source) {
    this.target = target;

    View view;
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClickedSubmitBtn'");
    submitBtnView = view;
    // Debounced, so rapid repeated taps do not each call onClickedSubmitBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedSubmitBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNumberActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEt = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
