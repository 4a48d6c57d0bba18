/*
 * Connects the player image and the name, score and overs text views of a fall-of-wicket row
 * holder to the views with matching ids, and detaches them on unbind. The constructor runs from
 * ButterKnife.bind in the holder constructor. unbind works only once: it clears the target and
 * throws if it is called again.
 */
package in.zaldevel.android.adapters.scorecardAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FallWicketAdapter$FallWicketHolder_ViewBinding implements Unbinder {
  private FallWicketAdapter.FallWicketHolder target;

  public FallWicketAdapter$FallWicketHolder_ViewBinding(FallWicketAdapter.FallWicketHolder target,
      View source) {
    this.target = target;

    // The image field must find an ImageView and the other fields TextViews, or the lookup throws.
    target.mPLayerIv = Utils.findRequiredViewAsType(source, R.id.fall_wicket_player_iv, "field 'mPLayerIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.fall_wicket_player_name_tv, "field 'mNameTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.fall_wicket_score_tv, "field 'mScoreTv'", TextView.class);
    target.mOversTv = Utils.findRequiredViewAsType(source, R.id.fall_wicket_over_tv, "field 'mOversTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FallWicketAdapter.FallWicketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPLayerIv = null;
    target.mNameTv = null;
    target.mScoreTv = null;
    target.mOversTv = null;
  }
}
