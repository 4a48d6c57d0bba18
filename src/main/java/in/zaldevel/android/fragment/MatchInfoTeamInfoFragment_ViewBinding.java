/*
 * Connects each view field of MatchInfoTeamInfoFragment to its id in the inflated layout and wires
 * the two squad layouts to the fragment's click methods. The constructor does every lookup at
 * once, and unbind undoes them, nulling every field and removing both listeners. The binding is
 * single-use: once unbound it cannot be unbound again.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MatchInfoTeamInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private MatchInfoTeamInfoFragment target;

  /**
   * The two clickable layouts are kept here so unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View team1InfoLayoutView;

  private View team2InfoLayoutView;

  public MatchInfoTeamInfoFragment_ViewBinding(MatchInfoTeamInfoFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type, so a layout lacking any of these views fails at bind time.
    target.matchInfoTeam1NameTv = Utils.findRequiredViewAsType(source, R.id.match_info_team1_name_tv, "field 'matchInfoTeam1NameTv'", TextView.class);
    target.matchInfoTeam2NameTv = Utils.findRequiredViewAsType(source, R.id.match_info_team2_name_tv, "field 'matchInfoTeam2NameTv'", TextView.class);
    target.matchInfoSeriesValTv = Utils.findRequiredViewAsType(source, R.id.match_info_series_val_tv, "field 'matchInfoSeriesValTv'", TextView.class);
    target.matchInfoDateValTv = Utils.findRequiredViewAsType(source, R.id.match_info_date_val_tv, "field 'matchInfoDateValTv'", TextView.class);
    target.matchInfoTimeValTv = Utils.findRequiredViewAsType(source, R.id.match_info_time_val_tv, "field 'matchInfoTimeValTv'", TextView.class);
    target.matchInfoTossValTv = Utils.findRequiredViewAsType(source, R.id.match_info_toss_val_tv, "field 'matchInfoTossValTv'", TextView.class);
    target.matchInfoVenueValTv = Utils.findRequiredViewAsType(source, R.id.match_info_venue_val_tv, "field 'matchInfoVenueValTv'", TextView.class);
    target.matchInfoSquadTeam1NameTv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_team1_name_tv, "field 'matchInfoSquadTeam1NameTv'", TextView.class);
    target.matchInfoSquadTeam1InfoIv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_team1_info_iv, "field 'matchInfoSquadTeam1InfoIv'", ImageView.class);
    target.matchInfoSquadTeam1InfoRv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_team1_info_rv, "field 'matchInfoSquadTeam1InfoRv'", RecyclerView.class);
    View view;
    // The layout is fetched untyped first because the same view serves both as a field, after
    // castView, and as the click target.
    view = Utils.findRequiredView(source, R.id.match_info_squad_team1_info_layout, "field 'matchInfoSquadTeam1InfoLayout' and method 'onClickTeam1SquadIv'");
    target.matchInfoSquadTeam1InfoLayout = Utils.castView(view, R.id.match_info_squad_team1_info_layout, "field 'matchInfoSquadTeam1InfoLayout'", RelativeLayout.class);
    team1InfoLayoutView = view;
    // The debouncing listener drops clicks that arrive in quick succession after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTeam1SquadIv();
      }
    });
    target.matchInfoSquadTeam2NameTv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_team2_name_tv, "field 'matchInfoSquadTeam2NameTv'", TextView.class);
    target.mTossLayout = Utils.findRequiredViewAsType(source, R.id.match_info_toss_layout, "field 'mTossLayout'", LinearLayout.class);
    target.matchInfoSquadTeam2InfoIv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_team2_info_iv, "field 'matchInfoSquadTeam2InfoIv'", ImageView.class);
    target.matchInfoSquadTeam2InfoRv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_team2_info_rv, "field 'matchInfoSquadTeam2InfoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.match_info_squad_team2_info_layout, "field 'matchInfoSquadTeam2InfoLayout' and method 'onClickTeam2SquadIv'");
    target.matchInfoSquadTeam2InfoLayout = Utils.castView(view, R.id.match_info_squad_team2_info_layout, "field 'matchInfoSquadTeam2InfoLayout'", RelativeLayout.class);
    team2InfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTeam2SquadIv();
      }
    });
  }

  @Override
  public void unbind() {
    MatchInfoTeamInfoFragment target = this.target;
    // Taking target into a local and nulling the field first makes any second call throw instead
    // of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchInfoTeam1NameTv = null;
    target.matchInfoTeam2NameTv = null;
    target.matchInfoSeriesValTv = null;
    target.matchInfoDateValTv = null;
    target.matchInfoTimeValTv = null;
    target.matchInfoTossValTv = null;
    target.matchInfoVenueValTv = null;
    target.matchInfoSquadTeam1NameTv = null;
    target.matchInfoSquadTeam1InfoIv = null;
    target.matchInfoSquadTeam1InfoRv = null;
    target.matchInfoSquadTeam1InfoLayout = null;
    target.matchInfoSquadTeam2NameTv = null;
    target.mTossLayout = null;
    target.matchInfoSquadTeam2InfoIv = null;
    target.matchInfoSquadTeam2InfoRv = null;
    target.matchInfoSquadTeam2InfoLayout = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the views no
    // longer reference it.
    team1InfoLayoutView.setOnClickListener(null);
    team1InfoLayoutView = null;
    team2InfoLayoutView.setOnClickListener(null);
    team2InfoLayoutView = null;
  }
}
