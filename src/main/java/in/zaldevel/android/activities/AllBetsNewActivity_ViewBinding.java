/*
 * Connects AllBetsNewActivity's views to its fields through ButterKnife. The constructor fills
 * every field from the root view and routes search-button clicks to onClickedSearchBtn; unbind()
 * nulls the fields and detaches that one listener. Only searchBtnView is kept in a field, because
 * it is the only view given a listener.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pchmn.materialchips.ChipsInput;

import in.zaldevel.android.R;

public class AllBetsNewActivity_ViewBinding implements Unbinder {
  private AllBetsNewActivity target;

  private View searchBtnView;

  /**
   * Every lookup is required, so a layout without one of these ids fails at bind time and names
   * the missing field.
   */
  public AllBetsNewActivity_ViewBinding(AllBetsNewActivity target, View source) {
    this.target = target;

    target.mAll_BetRv = Utils.findRequiredViewAsType(source, R.id.all_bets_rv, "field 'mAll_BetRv'", RecyclerView.class);
    target.myBetsTotalWinValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_total_win_val_tv, "field 'myBetsTotalWinValTv'", TextView.class);
    target.myBetsInPlayValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_in_play_val_tv, "field 'myBetsInPlayValTv'", TextView.class);
    target.myBetsTotalLossValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_total_loss_val_tv, "field 'myBetsTotalLossValTv'", TextView.class);
    target.myBetsRemainingValTv = Utils.findRequiredViewAsType(source, R.id.all_bets_remaining_val_tv, "field 'myBetsRemainingValTv'", TextView.class);
    target.chipsInput = Utils.findRequiredViewAsType(source, R.id.chips_input, "field 'chipsInput'", ChipsInput.class);
    View view;
    // The search button is looked up once and used both as a field and as a click target, with a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClickedSearchBtn'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedSearchBtn();
      }
    });
    target.noBetsTv = Utils.findRequiredViewAsType(source, R.id.no_bets_tv, "field 'noBetsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second unbind() throw rather than clear again.
    AllBetsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAll_BetRv = null;
    target.myBetsTotalWinValTv = null;
    target.myBetsInPlayValTv = null;
    target.myBetsTotalLossValTv = null;
    target.myBetsRemainingValTv = null;
    target.chipsInput = null;
    target.searchBtn = null;
    target.noBetsTv = null;

    // Removing the listener stops the anonymous class from keeping the activity reachable through
    // the view.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
