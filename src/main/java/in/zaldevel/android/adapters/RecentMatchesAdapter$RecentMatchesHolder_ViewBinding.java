/*
 * Butter Knife binding for a recent-match row. The constructor finds every required child of the
 * row by id and stores each one in the holder's package-private fields. It also makes the outer
 * item layout clickable, so taps call onClickRecentMatch. unbind nulls those fields, detaches the
 * listener and drops its own references. Each binding object serves one holder and may be unbound
 * once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class RecentMatchesAdapter$RecentMatchesHolder_ViewBinding implements Unbinder {
  private RecentMatchesAdapter.RecentMatchesHolder target;

  private View clickView;

  public RecentMatchesAdapter$RecentMatchesHolder_ViewBinding(
      final RecentMatchesAdapter.RecentMatchesHolder target, View source) {
    this.target = target;

    View view;
    // The item layout is looked up once as a plain View so the same reference serves as both the
    // mLayout field and the click target. A missing id fails with an exception that names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.recent_match_item_layout, "field 'mLayout' and method 'onClickRecentMatch'");
    target.mLayout = Utils.castView(view, R.id.recent_match_item_layout, "field 'mLayout'", LinearLayout.class);
    // Kept so that unbind can later remove the listener from this same view.
    clickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecentMatch();
      }
    });
    // The remaining thirteen lookups are plain typed finds. Each throws if the id is absent or the
    // view is not of the named class; the team images, for example, must be CircularImageView.
    target.mViewMoreLayout = Utils.findRequiredViewAsType(source, R.id.recent_match_history_view_more_layout, "field 'mViewMoreLayout'", RelativeLayout.class);
    target.mRecentMatchLayout = Utils.findRequiredViewAsType(source, R.id.recent_match_history_layout, "field 'mRecentMatchLayout'", LinearLayout.class);
    target.homeRecentMatchTeam1Iv = Utils.findRequiredViewAsType(source, R.id.home_recent_match_team1_iv, "field 'homeRecentMatchTeam1Iv'", CircularImageView.class);
    target.homeRecentMatchTeam1NameTv = Utils.findRequiredViewAsType(source, R.id.home_recent_match_team1_name_tv, "field 'homeRecentMatchTeam1NameTv'", TextView.class);
    target.matchHistoryTeam1ScoreTv = Utils.findRequiredViewAsType(source, R.id.recent_matches_history_team1_score_tv, "field 'matchHistoryTeam1ScoreTv'", TextView.class);
    target.matchHistoryTeam1OversTv = Utils.findRequiredViewAsType(source, R.id.recent_matches_history_team1_overs_tv, "field 'matchHistoryTeam1OversTv'", TextView.class);
    target.matchHistoryTeam2ScoreTv = Utils.findRequiredViewAsType(source, R.id.recent_matches_history_team2_score_tv, "field 'matchHistoryTeam2ScoreTv'", TextView.class);
    target.matchHistoryTeam2OversTv = Utils.findRequiredViewAsType(source, R.id.recent_matches_history_team2_overs_tv, "field 'matchHistoryTeam2OversTv'", TextView.class);
    target.homeRecentMatchTeam2Iv = Utils.findRequiredViewAsType(source, R.id.home_recent_match_team2_iv, "field 'homeRecentMatchTeam2Iv'", CircularImageView.class);
    target.homeRecentMatchTeam2NameTv = Utils.findRequiredViewAsType(source, R.id.home_recent_match_team2_name_tv, "field 'homeRecentMatchTeam2NameTv'", TextView.class);
    target.matchHistorySeriesTv = Utils.findRequiredViewAsType(source, R.id.recent_matches_history_series_tv, "field 'matchHistorySeriesTv'", TextView.class);
    target.matchHistoryDateTv = Utils.findRequiredViewAsType(source, R.id.recent_matches_history_date_tv, "field 'matchHistoryDateTv'", TextView.class);
    target.matchHistoryWinningStringTv = Utils.findRequiredViewAsType(source, R.id.recent_matches_history_winning_string_tv, "field 'matchHistoryWinningStringTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentMatchesAdapter.RecentMatchesHolder target = this.target;
    // Clearing target before touching the fields makes any second unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mViewMoreLayout = null;
    target.mRecentMatchLayout = null;
    target.homeRecentMatchTeam1Iv = null;
    target.homeRecentMatchTeam1NameTv = null;
    target.matchHistoryTeam1ScoreTv = null;
    target.matchHistoryTeam1OversTv = null;
    target.matchHistoryTeam2ScoreTv = null;
    target.matchHistoryTeam2OversTv = null;
    target.homeRecentMatchTeam2Iv = null;
    target.homeRecentMatchTeam2NameTv = null;
    target.matchHistorySeriesTv = null;
    target.matchHistoryDateTv = null;
    target.matchHistoryWinningStringTv = null;

    // Removing the listener breaks the link from the row view back to the holder through the
    // anonymous class.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
