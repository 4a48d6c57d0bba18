/*
 * Assigns OngoingFragment's match list and no-match text view from an inflated layout, throwing if
 * either id is missing or the view has the wrong type. unbind nulls both fields and throws if it
 * is called a second time.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class OngoingFragment_ViewBinding implements Unbinder {
  private OngoingFragment target;

  public OngoingFragment_ViewBinding(OngoingFragment target, View source) {
    this.target = target;

    target.mMatchesRv = Utils.findRequiredViewAsType(source, R.id.match_history_rv, "field 'mMatchesRv'", RecyclerView.class);
    target.noMatchTv = Utils.findRequiredViewAsType(source, R.id.no_match_text_tv, "field 'noMatchTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OngoingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchesRv = null;
    target.noMatchTv = null;
  }
}
