/*
 * Connects an UpdateVideoAdapter$UpdateVideoHolder to its item layout. The constructor looks up
 * each required view by id and stores it on the holder with the field's type. Only the video item
 * layout gets a click handler, which calls onClickVideoImage. unbind clears the fields and the
 * listener and may run only once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class UpdateVideoAdapter$UpdateVideoHolder_ViewBinding implements Unbinder {
    private UpdateVideoAdapter$UpdateVideoHolder target;

    private View clickView;

    public UpdateVideoAdapter$UpdateVideoHolder_ViewBinding(final UpdateVideoAdapter$UpdateVideoHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or the view is not of
        // the given class. The string names the field in that message.
        target.mViewMoreLayout = Utils.findRequiredViewAsType(source, R.id.update_videos_view_more_layout, "field 'mViewMoreLayout'", RelativeLayout.class);
        target.mUpdateVideoLayout = Utils.findRequiredViewAsType(source, R.id.update_videos_layout, "field 'mUpdateVideoLayout'", LinearLayout.class);
        target.videoItemIv = Utils.findRequiredViewAsType(source, R.id.video_item_iv, "field 'videoItemIv'", ImageView.class);
        target.videoPlayIv = Utils.findRequiredViewAsType(source, R.id.video_play_iv, "field 'videoPlayIv'", ImageView.class);
        target.videoItemImageLayout = Utils.findRequiredViewAsType(source, R.id.video_item_image_layout, "field 'videoItemImageLayout'", RelativeLayout.class);
        View view;
        // This one view is both a field and a click target, so it is looked up first and cast
        // afterwards.
        view = Utils.findRequiredView(source, R.id.update_video_item_layout, "field 'updateVideoItemLayout' and method 'onClickVideoImage'");
        target.updateVideoItemLayout = Utils.castView(view, R.id.update_video_item_layout, "field 'updateVideoItemLayout'", RelativeLayout.class);
        // Kept so unbind can remove the listener.
        clickView = view;
        // Debounced, so quick repeated taps reach onClickVideoImage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVideoImage();
            }
        });
        target.homeVideosTitleTv = Utils.findRequiredViewAsType(source, R.id.home_videos_title_tv, "field 'homeVideosTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateVideoAdapter$UpdateVideoHolder target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewMoreLayout = null;
        target.mUpdateVideoLayout = null;
        target.videoItemIv = null;
        target.videoPlayIv = null;
        target.videoItemImageLayout = null;
        target.updateVideoItemLayout = null;
        target.homeVideosTitleTv = null;

        // Clearing the listener drops the view's reference to the holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
