/*
 * Lists Story items as tappable video cards. onBindViewHolder fills each row's title, link and
 * thumbnail, and a tap on a row plays that story's YouTube video. The holder reads the story from
 * storyList by its current adapter position, so updateStories has to replace the list and notify
 * together. Playing a video also logs a video_view event and starts a redeem-status request. When
 * no first video is recorded, that request is followed by a watch-video eligibility check that
 * receives the MapperActivity given at construction.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.services.api.WatchVideoEligibleCallback;
import in.zaldevel.android.services.api.RedeemStatusCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class UpdateVideosAdapter extends RecyclerView.Adapter<UpdateVideosAdapter.UpdateVideosHolder> {

    /**
     * The constructor copies the caller's stories into a new list, so the caller's list is not
     * kept.
     */
    private ArrayList<Story> storyList = new ArrayList<>();
    private Context context;
    private MapperActivity mapperActivity;

    public UpdateVideosAdapter(Context context, MapperActivity mapperActivity, ArrayList<Story> storyArrayList) {
        this.context = context;
        this.mapperActivity = mapperActivity;
        this.storyList = new ArrayList<>();
        storyList.addAll(storyArrayList);
    }

    @Override
    public UpdateVideosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_video_item, parent, false);
        return new UpdateVideosHolder(convertView);
    }

    @Override
    public void onBindViewHolder(UpdateVideosHolder holder, int position) {

        String imageUrl = "https://api.sportsapp.example/imagerest/";
        Uri path = Uri.parse(imageUrl);
        holder.homeVideosTitleTv.setText(storyList.get(position).getTitle());
        // link is stored on the holder, but the click path reads the story again from storyList by
        // position.
        holder.link = storyList.get(position).getLink();

        ImageLoader.loadImage(storyList.get(position).getImage_id(), holder.videoItemIv, context);

    }

    /**
     * Replaces all stories and asks the RecyclerView to rebind every row, which keeps holder
     * positions in line with storyList.
     */
    public void updateStories(ArrayList<Story> storyArrayList) {
        storyList.clear();
        storyList.addAll(storyArrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return storyList.size();
    }

    public class UpdateVideosHolder extends RecyclerView.ViewHolder {
        TextView homeVideosTitleTv;
        ImageView videoItemIv;
        String link;


        public UpdateVideosHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void fetchRedeemStatus() {
            // getLoginData() has to return login data here; a null result throws before any
            // request starts.
            String token = AppPreferences.getLoginData().getToken();

            // the eligibility check only runs while no first video is recorded
            new RedeemStatusCallback(context, body -> {
                if (body != null && body.getFirst_video() == null) {
                    new WatchVideoEligibleCallback(context, mapperActivity).checkWatchVideoEligibility(token);
                }
            }, mapperActivity).loadRedeemStatus(token);
        }

        public void onClickVideoImage() {

            // NO_POSITION is reported while the row is being removed or the data reset; indexing
            // storyList with it would throw.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Story story = storyList.get(pos);
            playVideo(story);
        }

        private void playVideo(Story story) {
            // The event log and the redeem-status request come before the link check, so they run
            // even for an invalid link.
            BetGuruApplication.logFirebaseEvent("video_view");
            fetchRedeemStatus();

            if (story.getLink() == null || YouTubeUrlParser.getVideoId(story.getLink()) == null) {
                Toast.makeText(context, "Invalid video link!", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                Intent intent = new Intent(context, YouTubePlayerActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("video_id", YouTubeUrlParser.getVideoId(story.getLink()));
                intent.putExtra("player_style", com.google.android.youtube.player.YouTubePlayer.PlayerStyle.DEFAULT);
                intent.putExtra("orientation", Orientation.AUTO_START_WITH_LANDSCAPE);
                // handle_error is false here, whereas VideoAdapter and VideoQuickAdapter pass
                // true.
                intent.putExtra("handle_error", false);

                context.startActivity(intent);
            } catch (NullPointerException e) {
                Toast.makeText(context, "Something wrong happen!", Toast.LENGTH_LONG).show();
            }
        }
    }
}
