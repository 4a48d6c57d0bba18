/*
 * Connects each view field of a batsman score row holder to the TextView with the matching id
 * inside the row's view, and detaches those fields again on unbind. The constructor runs once per
 * holder, through ButterKnife.bind in the holder constructor. unbind works only once: it clears
 * the stored target, and a second call throws.
 */
package in.zaldevel.android.adapters.scorecardAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class BatsmanScoreAdapter$BatsmanScoreHolder_ViewBinding implements Unbinder {
  private BatsmanScoreAdapter.BatsmanScoreHolder target;

  public BatsmanScoreAdapter$BatsmanScoreHolder_ViewBinding(
      BatsmanScoreAdapter.BatsmanScoreHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not a TextView, and
    // the quoted field name appears in that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.batsman_score_name_tv, "field 'nameTv'", TextView.class);
    target.runTv = Utils.findRequiredViewAsType(source, R.id.batsman_score_run_tv, "field 'runTv'", TextView.class);
    target.ballTv = Utils.findRequiredViewAsType(source, R.id.batsman_score_ball_tv, "field 'ballTv'", TextView.class);
    target.fourSTv = Utils.findRequiredViewAsType(source, R.id.batsman_score_four_s_tv, "field 'fourSTv'", TextView.class);
    target.sixSTv = Utils.findRequiredViewAsType(source, R.id.batsman_score_six_s_tv, "field 'sixSTv'", TextView.class);
    target.SRTv = Utils.findRequiredViewAsType(source, R.id.batsman_score_s_r_tv, "field 'SRTv'", TextView.class);
    target.outDetailtv = Utils.findRequiredViewAsType(source, R.id.batsman_score_out_detail_tv, "field 'outDetailtv'", TextView.class);
  }

  @Override
  public void unbind() {
    BatsmanScoreAdapter.BatsmanScoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.runTv = null;
    target.ballTv = null;
    target.fourSTv = null;
    target.sixSTv = null;
    target.SRTv = null;
    target.outDetailtv = null;
  }
}
