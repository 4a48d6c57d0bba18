/*
 * Connects a VideoAdapter.VideoHolder to its row views. The constructor finds the play icon,
 * thumbnail, title, description, view-count text, image layout, card and whole-row layout by id
 * and writes each into the holder. It also makes a click on the image layout call the holder's
 * onClickVideoImage. unbind clears every one of those holder fields and the click listener, and
 * may run only once per binding.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class VideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAdapter.VideoHolder target;

  private View imageLayoutView;

  public VideoAdapter$VideoHolder_ViewBinding(final VideoAdapter.VideoHolder target, View source) {
    this.target = target;

    View view;
    target.playIv = Utils.findRequiredViewAsType(source, R.id.video_play_iv, "field 'playIv'", ImageView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_item_iv, "field 'videoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.video_item_title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.video_item_text_tv, "field 'descTv'", TextView.class);
    target.viewTv = Utils.findRequiredViewAsType(source, R.id.video_item_views_tv, "field 'viewTv'", TextView.class);
    // The image layout is looked up once as a plain View. It is then both cast into the holder's
    // RelativeLayout field and kept so unbind can remove its listener; the message names both uses
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.video_item_image_layout, "field 'imageLayout' and method 'onClickVideoImage'");
    // castView fails if the view under this id is not a RelativeLayout.
    target.imageLayout = Utils.castView(view, R.id.video_item_image_layout, "field 'imageLayout'", RelativeLayout.class);
    imageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVideoImage();
      }
    });
    // VideoAdapter takes its row layout id from its caller, so every id looked up here must exist
    // in whichever layout it inflates.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.video_item_cardview, "field 'mCardView'", CardView.class);
    target.mWholeLayout = Utils.findRequiredViewAsType(source, R.id.video_item_whole_layout, "field 'mWholeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playIv = null;
    target.videoIv = null;
    target.titleTv = null;
    target.descTv = null;
    target.viewTv = null;
    target.imageLayout = null;
    target.mCardView = null;
    target.mWholeLayout = null;

    // Removing the listener drops the anonymous listener's captured reference to the holder.
    imageLayoutView.setOnClickListener(null);
    imageLayoutView = null;
  }
}
