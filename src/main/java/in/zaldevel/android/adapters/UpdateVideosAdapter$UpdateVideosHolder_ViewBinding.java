/*
 * Connects an UpdateVideosAdapter.UpdateVideosHolder to its row views. The constructor looks up
 * the image and title views by id, stores them in the holder's fields, and wires a click on the
 * row layout to the holder's onClickVideoImage. unbind reverses this once, clearing those fields
 * and the click listener.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class UpdateVideosAdapter$UpdateVideosHolder_ViewBinding implements Unbinder {
  private UpdateVideosAdapter.UpdateVideosHolder target;

  private View videoItemLayoutView;

  public UpdateVideosAdapter$UpdateVideosHolder_ViewBinding(final UpdateVideosAdapter.UpdateVideosHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the row or holds a different view
    // type; the quoted text names the field in that error.
    target.videoItemIv = Utils.findRequiredViewAsType(source, R.id.video_item_iv, "field 'videoItemIv'", ImageView.class);
    target.homeVideosTitleTv = Utils.findRequiredViewAsType(source, R.id.home_videos_title_tv, "field 'homeVideosTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_video_item_layout, "method 'onClickVideoImage'");
    videoItemLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks in quick succession before
    // forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVideoImage();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateVideosAdapter.UpdateVideosHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoItemIv = null;
    target.homeVideosTitleTv = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    videoItemLayoutView.setOnClickListener(null);
    videoItemLayoutView = null;
  }
}
