/*
 * Connects MyBetsFragment's view fields to the views of an inflated layout and routes two user
 * events back into the fragment. The constructor looks up each required view by id and stores it
 * on the fragment. It also attaches a checked-change listener to the prediction switch and a
 * debounced click listener to the share button, and keeps both of those views here so unbind can
 * detach them. unbind may run only once after binding; it clears the fragment's fields and then
 * both listeners.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.zaldevel.android.R;

public class MyBetsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MyBetsFragment target;

  /**
   * A separate copy of the switch view, so unbind can still remove its listener after the
   * fragment's own field has been nulled.
   */
  private View predictionToggleSwitchView;

  private View fabShareView;

  public MyBetsFragment_ViewBinding(MyBetsFragment target, View source) {
    this.target = target;

    View view;
    target.mSessionRateBetsRv = Utils.findRequiredViewAsType(source, R.id.my_bets_session_rate_rv, "field 'mSessionRateBetsRv'", RecyclerView.class);
    target.mMatchRateBetsRv = Utils.findRequiredViewAsType(source, R.id.my_bets_match_rate_rv, "field 'mMatchRateBetsRv'", RecyclerView.class);
    target.myBetsTotalWinValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_total_win_val_tv, "field 'myBetsTotalWinValTv'", TextView.class);
    target.myBetsInPlayValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_in_play_val_tv, "field 'myBetsInPlayValTv'", TextView.class);
    target.myBetsTotalLossValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_total_loss_val_tv, "field 'myBetsTotalLossValTv'", TextView.class);
    target.myBetsRemainingValTv = Utils.findRequiredViewAsType(source, R.id.my_bets_remaining_val_tv, "field 'myBetsRemainingValTv'", TextView.class);
    // findRequiredView throws if the id is absent from source; the description names both the
    // field and the handler, so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.prediction_toggle_switch, "field 'predictionToggleSwitch' and method 'onClickPredictionToggleSwitch'");
    target.predictionToggleSwitch = Utils.castView(view, R.id.prediction_toggle_switch, "field 'predictionToggleSwitch'", Switch.class);
    predictionToggleSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every check change in either direction calls the handler with no argument; the new
        // isChecked value is not passed on, so the current state can only be read from
        // predictionToggleSwitch.
        target.onClickPredictionToggleSwitch();
      }
    });
    target.predictionTv = Utils.findRequiredViewAsType(source, R.id.tv_prediction, "field 'predictionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_share, "field 'fabShare' and method 'onClickFabShare'");
    target.fabShare = Utils.castView(view, R.id.fab_share, "field 'fabShare'", FloatingActionButton.class);
    fabShareView = view;
    // Debounced: a second click that arrives before the first has been handled on the main thread
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFabShare();
      }
    });
  }

  @Override
  public void unbind() {
    MyBetsFragment target = this.target;
    // A second call finds target already null and throws, so unbind works exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners capture the constructor's target parameter, not this field, so they would
    // still call into the fragment after this point; removing them below is what cuts that link.
    target.mSessionRateBetsRv = null;
    target.mMatchRateBetsRv = null;
    target.myBetsTotalWinValTv = null;
    target.myBetsInPlayValTv = null;
    target.myBetsTotalLossValTv = null;
    target.myBetsRemainingValTv = null;
    target.predictionToggleSwitch = null;
    target.predictionTv = null;
    target.fabShare = null;

    ((CompoundButton) predictionToggleSwitchView).setOnCheckedChangeListener(null);
    predictionToggleSwitchView = null;
    fabShareView.setOnClickListener(null);
    fabShareView = null;
  }
}
