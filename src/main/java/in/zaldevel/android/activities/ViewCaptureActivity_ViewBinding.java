/*
 * Assigns every ViewCaptureActivity view field from the source view by id, failing through Utils
 * on a missing or mistyped view. No listeners are set here. unbind nulls all eleven fields and
 * throws if called twice.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class ViewCaptureActivity_ViewBinding implements Unbinder {
  private ViewCaptureActivity target;

  public ViewCaptureActivity_ViewBinding(ViewCaptureActivity target, View source) {
    this.target = target;

    // The view ViewCaptureActivity later snapshots into the shared image.
    target.captureView = Utils.findRequiredViewAsType(source, R.id.capture_view, "field 'captureView'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    // The profile and team pictures are typed as CircularImageView, and a view of any other class
    // makes the lookup fail.
    target.profileIv = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profileIv'", CircularImageView.class);
    // The win_coins id holds the total, which may be negative, and result_coins_tv holds its
    // label.
    target.totalCoinsTv = Utils.findRequiredViewAsType(source, R.id.win_coins, "field 'totalCoinsTv'", TextView.class);
    target.resultCoinsTv = Utils.findRequiredViewAsType(source, R.id.result_coins_tv, "field 'resultCoinsTv'", TextView.class);
    target.team1Iv = Utils.findRequiredViewAsType(source, R.id.team1, "field 'team1Iv'", CircularImageView.class);
    target.team2Iv = Utils.findRequiredViewAsType(source, R.id.team2, "field 'team2Iv'", CircularImageView.class);
    target.team1NameTv = Utils.findRequiredViewAsType(source, R.id.team1text, "field 'team1NameTv'", TextView.class);
    target.team2NameTv = Utils.findRequiredViewAsType(source, R.id.team2text, "field 'team2NameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
    target.seriesTv = Utils.findRequiredViewAsType(source, R.id.series, "field 'seriesTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewCaptureActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captureView = null;
    target.nameTv = null;
    target.profileIv = null;
    target.totalCoinsTv = null;
    target.resultCoinsTv = null;
    target.team1Iv = null;
    target.team2Iv = null;
    target.team1NameTv = null;
    target.team2NameTv = null;
    target.dateTv = null;
    target.seriesTv = null;
  }
}
