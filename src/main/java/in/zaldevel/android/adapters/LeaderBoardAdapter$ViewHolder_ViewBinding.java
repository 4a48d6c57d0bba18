/*
 * Connects a LeaderBoardAdapter.ViewHolder to its row layout: the constructor finds four views in
 * source by id and stores them in the holder's fields, and unbind sets them back to null.
 * findRequiredViewAsType throws if a view is missing or has another type, naming the field in its
 * message. unbind may run only once, because target is cleared and a second call throws
 * IllegalStateException.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class LeaderBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaderBoardAdapter.ViewHolder target;

  public LeaderBoardAdapter$ViewHolder_ViewBinding(LeaderBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.positionTv = Utils.findRequiredViewAsType(source, R.id.leaderboard_position_tv, "field 'positionTv'", TextView.class);
    target.coinsWonTv = Utils.findRequiredViewAsType(source, R.id.coins_won_tv, "field 'coinsWonTv'", TextView.class);
    target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", CircularImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionTv = null;
    target.coinsWonTv = null;
    target.userIv = null;
    target.nameTv = null;
  }
}
