/*
 * Binds Videos items into a BaseQuickAdapter list using the layout_video_item_best row. Each row
 * gets title and description text, a resized Picasso thumbnail, and a click handler that opens the
 * video in YouTubePlayerActivity. BaseQuickAdapter creates the views and calls convert once per
 * bound row with that row's item. Each click listener therefore captures the item it was bound
 * with instead of looking it up by position.
 */
package in.zaldevel.android.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import in.zaldevel.android.R;
import in.zaldevel.android.models.Videos;

import java.util.ArrayList;

public class VideoQuickAdapter extends BaseQuickAdapter<Videos, BaseViewHolder> {


    public VideoQuickAdapter(ArrayList<Videos> videos) {
        // The layout id and list go to BaseQuickAdapter, which creates the holders and feeds each
        // item to convert.
        super(R.layout.layout_video_item_best, videos);
    }

    @Override
    protected void convert(BaseViewHolder helper, Videos item) {
        helper.setText(R.id.video_item_title_tv, item.getTitle())
                .setText(R.id.video_item_text_tv, item.getDescription());
        String imageUrl = "https://api.sportsapp.example/imagerest/" + item.getImage_id();

        RequestCreator creator = Picasso.with(mContext)
                .load(imageUrl);
        // Picasso scales each thumbnail to 300 by 150 pixels before it is shown.
        creator.resize(300, 150);
        creator.placeholder(R.mipmap.ic_launcher_foreground);
        creator.error(R.mipmap.ic_launcher_foreground);
        creator.into((ImageView) helper.getView(R.id.video_item_iv));

        // Each rebind of a recycled row replaces its listener, so a click always refers to the
        // item last bound to that row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null link, or a null result from YouTubeUrlParser.getVideoId, stops here with a toast.
                if (item.getLink() == null || YouTubeUrlParser.getVideoId(item.getLink()) == null) {
                    Toast.makeText(mContext, "Invalid video link!", Toast.LENGTH_LONG).show();
                    return;
                }

                // mContext is the context held by BaseQuickAdapter; with no NEW_TASK flag, the
                // start needs an Activity context.
                try {
                    Intent intent = new Intent(mContext, YouTubePlayerActivity.class);
                    intent.putExtra("video_id", YouTubeUrlParser.getVideoId(item.getLink()));
                    intent.putExtra("player_style", com.google.android.youtube.player.YouTubePlayer.PlayerStyle.DEFAULT);
                    intent.putExtra("orientation", Orientation.AUTO_START_WITH_LANDSCAPE);
                    intent.putExtra("handle_error", true);

                    mContext.startActivity(intent);
                } catch (NullPointerException e) {
                    Toast.makeText(mContext, "Something wrong happen!", Toast.LENGTH_LONG).show();
                }

            }
        });
    }


}
