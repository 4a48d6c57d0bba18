/*
 * Binds the home_helping_screen_dialog_iv view of HomeHelpingScreenDialog in two ways: as the
 * mHelpingScreenIv field and as the click target that calls onClickIv. unbind clears both and
 * rejects a second call.
 */
package in.zaldevel.android.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class HomeHelpingScreenDialog_ViewBinding implements Unbinder {
  private HomeHelpingScreenDialog target;

  private View helpingScreenView;

  public HomeHelpingScreenDialog_ViewBinding(final HomeHelpingScreenDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_helping_screen_dialog_iv, "field 'mHelpingScreenIv' and method 'onClickIv'");
    // One lookup serves both bindings, so the field and the listener refer to the same view.
    // castView then checks that the view is an ImageView and throws IllegalStateException if it is
    // not.
    target.mHelpingScreenIv = Utils.castView(view, R.id.home_helping_screen_dialog_iv, "field 'mHelpingScreenIv'", ImageView.class);
    helpingScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIv();
      }
    });
  }

  @Override
  public void unbind() {
    HomeHelpingScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHelpingScreenIv = null;

    helpingScreenView.setOnClickListener(null);
    helpingScreenView = null;
  }
}
