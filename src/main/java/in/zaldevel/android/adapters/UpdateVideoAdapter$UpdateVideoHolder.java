/*
 * Holds the views of one video list item. Its binding class fills these fields from the item
 * layout and routes item-layout taps to onClickVideoImage.
 */
package in.zaldevel.android.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class UpdateVideoAdapter$UpdateVideoHolder extends RecyclerView.ViewHolder {
    RelativeLayout mViewMoreLayout;
    LinearLayout mUpdateVideoLayout;
    ImageView videoItemIv;
    ImageView videoPlayIv;
    RelativeLayout videoItemImageLayout;
    RelativeLayout updateVideoItemLayout;
    TextView homeVideosTitleTv;
    protected UpdateVideoAdapter$UpdateVideoHolder() {
        super(null);
    }


    /**
     * Entered through the debounced click on update_video_item_layout.
     */
    public void onClickVideoImage() {
        // always fails with a NullPointerException
        throw null;
    }
}
