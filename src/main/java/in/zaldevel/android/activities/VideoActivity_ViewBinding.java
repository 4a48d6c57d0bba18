/*
 * Looks up VideoActivity's views in the given source view and assigns them to the activity's
 * package-visible fields. Utils fails at once if a required view is missing or has the wrong type.
 * Both "more" text views get debounced click listeners that call onClickMoreBestViratVideos.
 * unbind reverses this by clearing the fields and detaching the listeners, and it may run only
 * once.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View bestViratMoreView;

  private View otherVideoMoreView;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    // One local reused for each view that needs both a field and a listener.
    View view;
    target.mTrendingRv = Utils.findRequiredViewAsType(source, R.id.video_trending_rv, "field 'mTrendingRv'", RecyclerView.class);
    target.mBestViratRv = Utils.findRequiredViewAsType(source, R.id.video_best_virat_rv, "field 'mBestViratRv'", RecyclerView.class);
    target.mBestVideosRv = Utils.findRequiredViewAsType(source, R.id.video_best_rv, "field 'mBestVideosRv'", RecyclerView.class);
    target.mOtherVidoesRv = Utils.findRequiredViewAsType(source, R.id.video_other_videos_rv, "field 'mOtherVidoesRv'", RecyclerView.class);
    // The description string only feeds the error message raised when the view is not found.
    view = Utils.findRequiredView(source, R.id.video_best_virat_more_text_tv, "field 'mBestVideoMoreTv' and method 'onClickMoreBestViratVideos'");
    target.mBestVideoMoreTv = Utils.castView(view, R.id.video_best_virat_more_text_tv, "field 'mBestVideoMoreTv'", TextView.class);
    bestViratMoreView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap does not
    // start the next activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreBestViratVideos();
      }
    });
    // This label is wired to the same handler, so tapping "more" under other videos also opens the
    // Virat video list.
    view = Utils.findRequiredView(source, R.id.video_other_videos_more_text_tv, "field 'mOtherVideoMoreTv' and method 'onClickMoreBestViratVideos'");
    target.mOtherVideoMoreTv = Utils.castView(view, R.id.video_other_videos_more_text_tv, "field 'mOtherVideoMoreTv'", TextView.class);
    otherVideoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreBestViratVideos();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second call throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrendingRv = null;
    target.mBestViratRv = null;
    target.mBestVideosRv = null;
    target.mOtherVidoesRv = null;
    target.mBestVideoMoreTv = null;
    target.mOtherVideoMoreTv = null;
    target.toolbar = null;

    // Removing the listeners drops the anonymous classes' references to the old target.
    bestViratMoreView.setOnClickListener(null);
    bestViratMoreView = null;
    otherVideoMoreView.setOnClickListener(null);
    otherVideoMoreView = null;
  }
}
