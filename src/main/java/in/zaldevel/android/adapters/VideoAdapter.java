/*
 * Lists Videos items in a RecyclerView using a row layout chosen by the caller. onBindViewHolder
 * fills the title, description, view count and a Picasso-loaded thumbnail. A click on a row's
 * image layout, wired through VideoAdapter$VideoHolder_ViewBinding, looks up the video at the
 * holder's current position and opens it in YouTubePlayerActivity. The list is copied once in the
 * constructor and nothing in this class changes it afterwards.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import in.zaldevel.android.R;
import in.zaldevel.android.models.Videos;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

    private ArrayList<Videos> videoList = new ArrayList<>();
    private Context context;
    /**
     * Inflated for every row, so it must contain every id the holder binding looks up, otherwise
     * creating a holder fails.
     */
    private int layoutId;

    public VideoAdapter(Context context, ArrayList<Videos> videosArrayList, int layoutId) {
        this.context = context;
        this.videoList = new ArrayList<>();
        videoList.addAll(videosArrayList);
        this.layoutId = layoutId;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new VideoHolder(convertView);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {

        holder.titleTv.setText(videoList.get(position).getTitle());
        holder.descTv.setText(videoList.get(position).getDescription());
        // Appending an empty string converts the count to a String, so setText receives text.
        holder.viewTv.setText(videoList.get(position).getViews() + "");
        holder.link = videoList.get(position).getLink();

        // The thumbnail address is the image API base followed by the video's image id.
        String imageUrl = "https://api.sportsapp.example/imagerest/" + videoList.get(position).getImage_id();
        RequestCreator creator = Picasso.with(context).load(imageUrl);

        // The launcher foreground icon shows while the image loads and again if loading fails.
        creator.placeholder(R.mipmap.ic_launcher_foreground);

        creator.error(R.mipmap.ic_launcher_foreground);
        creator.into(holder.videoIv);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ImageView playIv;
        ImageView videoIv;
        TextView titleTv;
        TextView descTv;
        TextView viewTv;
        RelativeLayout imageLayout;
        CardView mCardView;
        String link;
        LinearLayout mWholeLayout;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickVideoImage() {

            int pos = getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an item, so the click is ignored.
            if (pos == RecyclerView.NO_POSITION) return;
            Videos video = videoList.get(pos);

            playVideo(video);
        }


        private void playVideo(Videos video) {
            // A missing link, or one from which no YouTube video id can be parsed, ends with a
            // toast before any intent is built.
            if (video.getLink() == null || YouTubeUrlParser.getVideoId(video.getLink()) == null) {
                Toast.makeText(context, "Invalid video link!", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                // Unlike UpdateVideosAdapter, this adds no NEW_TASK flag, so the constructor's
                // context is expected to be an Activity.
                Intent intent = new Intent(context, YouTubePlayerActivity.class);
                intent.putExtra("video_id", YouTubeUrlParser.getVideoId(video.getLink()));
                intent.putExtra("player_style", com.google.android.youtube.player.YouTubePlayer.PlayerStyle.DEFAULT);
                intent.putExtra("orientation", Orientation.AUTO_START_WITH_LANDSCAPE);
                intent.putExtra("handle_error", true);

                context.startActivity(intent);
            } catch (NullPointerException e) {
                Toast.makeText(context, "Something wrong happen!", Toast.LENGTH_LONG).show();
            }

        }
    }
}
