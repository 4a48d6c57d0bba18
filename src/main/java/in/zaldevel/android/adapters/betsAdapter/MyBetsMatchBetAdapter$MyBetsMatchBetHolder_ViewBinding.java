/*
 * Connects the twelve view fields of a MyBetsMatchBetHolder to views inside an inflated row, and
 * later releases them. The constructor finds each view by resource id under the given source view
 * and casts it to the field's type. unbind clears the same twelve fields and drops the holder
 * reference. Unbinding works once per binding: a second call finds no holder and throws.
 */
package in.zaldevel.android.adapters.betsAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MyBetsMatchBetAdapter$MyBetsMatchBetHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MyBetsMatchBetAdapter.MyBetsMatchBetHolder target;

  public MyBetsMatchBetAdapter$MyBetsMatchBetHolder_ViewBinding(
      MyBetsMatchBetAdapter.MyBetsMatchBetHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain every id with a matching view type;
    // the quoted field name appears in the error raised when one is missing or of the wrong type.
    target.myBetsMatchRateDateTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_date_tv, "field 'myBetsMatchRateDateTv'", TextView.class);
    target.myBetsMatchRateTimeTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_time_tv, "field 'myBetsMatchRateTimeTv'", TextView.class);
    target.myBetsMatchRateStatusTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_status_tv, "field 'myBetsMatchRateStatusTv'", TextView.class);
    target.myBetsMatchRateStatusIv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_status_iv, "field 'myBetsMatchRateStatusIv'", ImageView.class);
    target.myBetsMatchRateLiabilityValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_liability_val_tv, "field 'myBetsMatchRateLiabilityValTv'", TextView.class);
    target.myBetsMatchRateProfitValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_profit_val_tv, "field 'myBetsMatchRateProfitValTv'", TextView.class);
    target.myBetsMatchRateCoinsValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_coins_val_tv, "field 'myBetsMatchRateCoinsValTv'", TextView.class);
    target.myBetsMatchRateBookingStatusValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_booking_status_val_tv, "field 'myBetsMatchRateBookingStatusValTv'", TextView.class);
    target.myBetsMatchRateBookingStatusTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_booking_status_tv, "field 'myBetsMatchRateBookingStatusTv'", TextView.class);
    target.myBetsMatchRateWinTeamTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_win_team_tv, "field 'myBetsMatchRateWinTeamTv'", TextView.class);
    target.mStatusCoinLayout = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_status_coins_layout, "field 'mStatusCoinLayout'", LinearLayout.class);
    target.mStatusCoinValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_status_coins_val_tv, "field 'mStatusCoinValTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBetsMatchBetAdapter.MyBetsMatchBetHolder target = this.target;
    // Guard against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails at the
    // guard above.
    this.target = null;

    // Nulling every field lets the holder stop holding on to the row's views after release.
    target.myBetsMatchRateDateTv = null;
    target.myBetsMatchRateTimeTv = null;
    target.myBetsMatchRateStatusTv = null;
    target.myBetsMatchRateStatusIv = null;
    target.myBetsMatchRateLiabilityValTv = null;
    target.myBetsMatchRateProfitValTv = null;
    target.myBetsMatchRateCoinsValTv = null;
    target.myBetsMatchRateBookingStatusValTv = null;
    target.myBetsMatchRateBookingStatusTv = null;
    target.myBetsMatchRateWinTeamTv = null;
    target.mStatusCoinLayout = null;
    target.mStatusCoinValTv = null;
  }
}
