/*
 * Connects an AllBetsHolder's fields to the views inside one inflated bet row and later releases
 * them. The constructor looks each view up by id under the row's root and writes it straight into
 * the holder's package-private fields, so those fields must stay in this package and not be
 * private. unbind drops the reference to the holder and nulls the same fields. ButterKnife.bind in
 * the holder's constructor finds this class by its name, so the class name has to follow the
 * holder's binary name.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class AllBetsAdapter$AllBetsHolder_ViewBinding implements Unbinder {
  private AllBetsAdapter.AllBetsHolder target;

  public AllBetsAdapter$AllBetsHolder_ViewBinding(AllBetsAdapter.AllBetsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view has the wrong type.
    target.matchSectionTv = Utils.findRequiredViewAsType(source, R.id.match_section_tv, "field 'matchSectionTv'", TextView.class);
    target.allBetsDateTv = Utils.findRequiredViewAsType(source, R.id.all_bets_date_tv, "field 'allBetsDateTv'", TextView.class);
    target.allBetsTimeTv = Utils.findRequiredViewAsType(source, R.id.all_bets_time_tv, "field 'allBetsTimeTv'", TextView.class);
    target.allBetsStatustv = Utils.findRequiredViewAsType(source, R.id.all_bets_status_tv, "field 'allBetsStatustv'", TextView.class);
    target.allBetsStatusIv = Utils.findRequiredViewAsType(source, R.id.all_bets_status_iv, "field 'allBetsStatusIv'", ImageView.class);
    target.allBetsProfitValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_profit_val_tv, "field 'allBetsProfitValTv'", TextView.class);
    target.allBetsCoinsResultLayout = Utils.findRequiredViewAsType(source, R.id.all_bets_coins_result_layout, "field 'allBetsCoinsResultLayout'", RelativeLayout.class);
    // Field name and id differ here: mStatusCoinLayout is the all_bets_status_coins_layout
    // container, which the adapter shows only for settled bets.
    target.mStatusCoinLayout = Utils.findRequiredViewAsType(source, R.id.all_bets_status_coins_layout, "field 'mStatusCoinLayout'", LinearLayout.class);
    target.mStatusCoinsValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_status_coins_val_tv, "field 'mStatusCoinsValTv'", TextView.class);
    target.all_Bets_LiabilityValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_liability_val_tv, "field 'all_Bets_LiabilityValTv'", TextView.class);
    // view1 is a plain View, so only its presence is checked, not its type.
    target.view1 = Utils.findRequiredView(source, R.id.all_bets_view_1, "field 'view1'");
    target.allBetsRateCoinsValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_coins_val_tv, "field 'allBetsRateCoinsValTv'", TextView.class);
    target.allRates = Utils.findRequiredViewAsType(source, R.id.all_rates, "field 'allRates'", TextView.class);
    target.team1NameTv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_team1_name_tv, "field 'team1NameTv'", TextView.class);
    target.team2NameTv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_team2_name_tv, "field 'team2NameTv'", TextView.class);
    // Team images must be CircularImageView because ImageLoader.loadCircularImage takes that type.
    target.team1Iv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_team1_iv, "field 'team1Iv'", CircularImageView.class);
    target.team2Iv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_team2_iv, "field 'team2Iv'", CircularImageView.class);
    // This text view and the two below are bound to ids whose names differ from the fields:
    // win_team, booking_status_val and booking_status.
    target.favTeamOROversTv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_win_team_tv, "field 'favTeamOROversTv'", TextView.class);
    target.betRateValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_booking_status_val_tv, "field 'betRateValTv'", TextView.class);
    target.betFlagTv = Utils.findRequiredViewAsType(source, R.id.all_bets_rate_booking_status_tv, "field 'betFlagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AllBetsAdapter.AllBetsHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchSectionTv = null;
    target.allBetsDateTv = null;
    target.allBetsTimeTv = null;
    target.allBetsStatustv = null;
    target.allBetsStatusIv = null;
    target.allBetsProfitValTv = null;
    target.allBetsCoinsResultLayout = null;
    target.mStatusCoinLayout = null;
    target.mStatusCoinsValTv = null;
    target.all_Bets_LiabilityValTv = null;
    target.view1 = null;
    target.allBetsRateCoinsValTv = null;
    target.allRates = null;
    target.team1NameTv = null;
    target.team2NameTv = null;
    target.team1Iv = null;
    target.team2Iv = null;
    target.favTeamOROversTv = null;
    target.betRateValTv = null;
    target.betFlagTv = null;
  }
}
