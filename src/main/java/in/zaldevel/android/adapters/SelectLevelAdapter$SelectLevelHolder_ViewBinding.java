/*
 * Binds a level row's holder. The constructor finds the label, level image, rate image and play
 * image by id, casts each one and stores it in the holder. unbind nulls the same four fields, and
 * no click listeners are attached.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class SelectLevelAdapter$SelectLevelHolder_ViewBinding implements Unbinder {
  private SelectLevelAdapter.SelectLevelHolder target;

  public SelectLevelAdapter$SelectLevelHolder_ViewBinding(SelectLevelAdapter.SelectLevelHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // of another type.
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.select_level_item_tv, "field 'mLevelTv'", TextView.class);
    target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.select_level_item_iv, "field 'mLevelIv'", ImageView.class);
    target.mRateIv = Utils.findRequiredViewAsType(source, R.id.select_level_rate_iv, "field 'mRateIv'", ImageView.class);
    target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.select_level_play_iv, "field 'mPlayIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectLevelAdapter.SelectLevelHolder target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevelTv = null;
    target.mLevelIv = null;
    target.mRateIv = null;
    target.mPlayIv = null;
  }
}
