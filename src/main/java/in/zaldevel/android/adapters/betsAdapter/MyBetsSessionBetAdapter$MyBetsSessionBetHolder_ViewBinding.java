/*
 * Connects a MyBetsSessionBetHolder to the thirteen views of one session-bet row, and later
 * releases them. ButterKnife.bind in the holder's constructor reaches the constructor here,
 * passing the holder and its item view. Each holder field is then looked up by resource id and
 * cast to its widget type. unbind reverses this by nulling the same fields, and it may run only
 * once per binding.
 */
package in.zaldevel.android.adapters.betsAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MyBetsSessionBetAdapter$MyBetsSessionBetHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private MyBetsSessionBetAdapter.MyBetsSessionBetHolder target;

  @UiThread
  public MyBetsSessionBetAdapter$MyBetsSessionBetHolder_ViewBinding(MyBetsSessionBetAdapter.MyBetsSessionBetHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated layout or the
    // view has a different type, so the layout and the holder fields must change together.
    target.myBetsSessionRateDateTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_date_tv, "field 'myBetsSessionRateDateTv'", TextView.class);
    target.myBetsSessionRateTimeTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_time_tv, "field 'myBetsSessionRateTimeTv'", TextView.class);
    target.myBetsSessionRateStatusTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_status_tv, "field 'myBetsSessionRateStatusTv'", TextView.class);
    target.myBetsSessionRateStatusIv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_status_iv, "field 'myBetsSessionRateStatusIv'", ImageView.class);
    target.myBetsSessionRateLiabilityValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_liability_val_tv, "field 'myBetsSessionRateLiabilityValTv'", TextView.class);
    target.myBetsSessionRateProfitValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_profit_val_tv, "field 'myBetsSessionRateProfitValTv'", TextView.class);
    target.myBetsSessionRateBetsCoinsResultLayout = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_bets_coins_result_layout, "field 'myBetsSessionRateBetsCoinsResultLayout'", RelativeLayout.class);
    target.myBetsSessionRateOverValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_over_val_tv, "field 'myBetsSessionRateOverValTv'", TextView.class);
    target.myBetsSessionRateCoinsValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_coins_val_tv, "field 'myBetsSessionRateCoinsValTv'", TextView.class);
    target.myBetsSessionRateBookingStatusValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_booking_status_val_tv, "field 'myBetsSessionRateBookingStatusValTv'", TextView.class);
    target.myBetsSessionRateBookingStatusTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_booking_status_tv, "field 'myBetsSessionRateBookingStatusTv'", TextView.class);
    target.mStatusCoinLayout = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_status_coins_layout, "field 'mStatusCoinLayout'", LinearLayout.class);
    target.mStatusCoinValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_status_coins_val_tv, "field 'mStatusCoinValTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBetsSessionBetAdapter.MyBetsSessionBetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind call hits the null check
    // above and throws.
    this.target = null;

    // Drops the holder's references to the row's views, so any later access to these fields
    // through the holder sees null.
    target.myBetsSessionRateDateTv = null;
    target.myBetsSessionRateTimeTv = null;
    target.myBetsSessionRateStatusTv = null;
    target.myBetsSessionRateStatusIv = null;
    target.myBetsSessionRateLiabilityValTv = null;
    target.myBetsSessionRateProfitValTv = null;
    target.myBetsSessionRateBetsCoinsResultLayout = null;
    target.myBetsSessionRateOverValTv = null;
    target.myBetsSessionRateCoinsValTv = null;
    target.myBetsSessionRateBookingStatusValTv = null;
    target.myBetsSessionRateBookingStatusTv = null;
    target.mStatusCoinLayout = null;
    target.mStatusCoinValTv = null;
  }
}
