/*
 * Looks up the score card screen's pager, tab strip, team names, team images, scores, overs and
 * scrollable layout in the given root view, and stores each one in the matching field of the
 * activity. The constructor fills the fields once. unbind clears them and drops the activity
 * reference, so unbind may run at most once per binding.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.zaldevel.android.R;

import ru.noties.scrollable.ScrollableLayout;

public class ScoreCardActivity_ViewBinding implements Unbinder {
  private ScoreCardActivity target;

  public ScoreCardActivity_ViewBinding(ScoreCardActivity target, View source) {
    this.target = target;

    // Each lookup is required. The description string names the field in the error raised when the
    // id is missing or the view has another type.
    target.scoreCardViewpager = Utils.findRequiredViewAsType(source, R.id.score_card_viewpager, "field 'scoreCardViewpager'", ViewPager.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.team1Name = Utils.findRequiredViewAsType(source, R.id.team1Name, "field 'team1Name'", TextView.class);
    target.team2Name = Utils.findRequiredViewAsType(source, R.id.team2Name, "field 'team2Name'", TextView.class);
    target.team1Image = Utils.findRequiredViewAsType(source, R.id.team1Image, "field 'team1Image'", CircularImageView.class);
    target.team2Image = Utils.findRequiredViewAsType(source, R.id.team2Image, "field 'team2Image'", CircularImageView.class);
    target.team1Score = Utils.findRequiredViewAsType(source, R.id.team1Score, "field 'team1Score'", TextView.class);
    target.team2Score = Utils.findRequiredViewAsType(source, R.id.team2Score, "field 'team2Score'", TextView.class);
    target.team1Overs = Utils.findRequiredViewAsType(source, R.id.team1Overs, "field 'team1Overs'", TextView.class);
    target.team2Overs = Utils.findRequiredViewAsType(source, R.id.team2Overs, "field 'team2Overs'", TextView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollableLayout'", ScrollableLayout.class);
  }

  @Override
  public void unbind() {
    ScoreCardActivity target = this.target;
    // A null target means unbind already ran. A second call fails here instead of clearing fields
    // on an activity this binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreCardViewpager = null;
    target.viewpagertab = null;
    target.team1Name = null;
    target.team2Name = null;
    target.team1Image = null;
    target.team2Image = null;
    target.team1Score = null;
    target.team2Score = null;
    target.team1Overs = null;
    target.team2Overs = null;
    target.scrollableLayout = null;
  }
}
