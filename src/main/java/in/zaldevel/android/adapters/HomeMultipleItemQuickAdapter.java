/*
 * Binds the home feed's mixed rows, and the holder's view type decides the work: 3 fills a video
 * row, 1 a match card, 4 a static text row with a fixed icon, 6 a section heading and 5 a more
 * button. The base adapter calls convert for each bound row with that row's HomeMultipleItem, and
 * the item's content is cast to the type that matches the view type. Tapping a video row goes
 * through playVideo. Tapping a match row sends the match to MatchActivity through the hosting
 * BaseDialogActivity. Team and video pictures load through the two Picasso helpers at the end,
 * which request the same image path and differ only in placeholder.
 */
package in.zaldevel.android.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.MatchActivity;
import in.zaldevel.android.models.HomeMultipleItem;
import in.zaldevel.android.models.MORE_TYPES;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.Score;
import in.zaldevel.android.models.ScoreByBall;
import in.zaldevel.android.models.Videos;
import in.zaldevel.android.utils.BallUtils;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.ValidationUtils;
import in.zaldevel.android.utils.helpers.RoundingHelper;

import java.util.List;

public class HomeMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<HomeMultipleItem, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomeMultipleItem item) {
        // The view type decides how item.getContent() is cast, so an item whose content does not
        // match its type fails here with a ClassCastException. A type outside these five matches
        // no case, so a recycled view keeps whatever an earlier bind left in it.
        switch (helper.getItemViewType()) {
            // When it's a video
            case 3:
                final Videos video = (Videos) item.getContent();
                helper.setText(R.id.list_item_name, video.getTitle());
                helper.setText(R.id.list_item_description, video.getDescription());
                // Appending an empty string turns the view count into a String, so the
                // CharSequence form of setText receives it.
                helper.setText(R.id.list_item_views, video.getViews() + "");
                loadRoundedImage(video.getImage_id(), (RoundedImageView) helper.getView(R.id.list_item_icon));
                // The listener captures this row's video, so rebinding the holder to another item
                // replaces it with a listener for the new video.
                helper.itemView.setOnClickListener(v -> {
                    playVideo(video);
                });
                break;
            // When it's a match
            case 1:
                helper.addOnClickListener(R.id.play_session);
                final Match match = (Match) item.getContent();
                // Concatenating with an empty string turns a null short name into the text null
                // instead of passing null to setText.
                helper.setText(R.id.team1Name, match.getTeamA().getShort_name() + "");
                helper.setText(R.id.team2Name, match.getTeamB().getShort_name() + "");

                // The loop below fills these from match.getScore(): a score whose team id equals
                // team A's id goes to scoreA and every other score goes to scoreB, so a later
                // entry for the same side overwrites an earlier one.
                Score scoreA = null;
                Score scoreB = null;

                if (!ValidationUtils.isEmpty2(match.getScore())) {
                    // Set once team A's row has been filled, and after that every pass fills team
                    // B's row. With scores [A, B], the first pass sets scoreA, shows team A's
                    // score and marks team B "Yet to bat", and the second pass overwrites team B's
                    // row with its score. With [B, A], the first pass fills team B and marks team
                    // A "Yet to bat", and the second pass fills team A.
                    boolean batting = false;
                    for (int i = 0; i < match.getScore().size(); i++) {
                        Score score = match.getScore().get(i);
                        if (score.getTeam_id().equals(match.getTeamA().getId())) {
                            scoreA = score;
                        } else scoreB = score;
                        if (!batting && scoreA != null) {
                            helper.getView(R.id.team1Score).setVisibility(View.VISIBLE);
                            helper.getView(R.id.team1Overs).setVisibility(View.VISIBLE);
                            if (scoreB == null) {
                                helper.getView(R.id.team2Score).setVisibility(View.VISIBLE);
                                helper.setText(R.id.team2Score, " Yet to bat");
                                helper.getView(R.id.team2Overs).setVisibility(View.GONE);
                            }

                            // Runs and wickets are joined by a slash, so 120 runs for 3 wickets
                            // shows as 120/3. The overs value goes through RoundingHelper.roundUp
                            // before " Overs" is appended.
                            helper.setText(R.id.team1Score, scoreA.getTotal_runs() + "/" + scoreA.getWickets());
                            helper.setText(R.id.team1Overs, RoundingHelper.roundUp(scoreA.getOvers()) + " Overs");
                            batting = true;
                        } else {
                            helper.getView(R.id.team2Score).setVisibility(View.VISIBLE);
                            helper.getView(R.id.team2Overs).setVisibility(View.VISIBLE);
                            if (scoreA == null) {
                                helper.getView(R.id.team1Score).setVisibility(View.VISIBLE);
                                helper.setText(R.id.team1Score, " Yet to bat");
                                helper.getView(R.id.team1Overs).setVisibility(View.GONE);
                            }
                            helper.setText(R.id.team2Score, scoreB.getTotal_runs() + "/" + scoreB.getWickets());
                            helper.setText(R.id.team2Overs, RoundingHelper.roundUp(scoreB.getOvers()) + " Overs");
                        }
                    }
                } else {
                    // Holders are recycled, so every visibility is set explicitly. Without this,
                    // score views from a match bound earlier would stay visible on a match with no
                    // scores.
                    helper.getView(R.id.team1Score).setVisibility(View.GONE);
                    helper.getView(R.id.team2Score).setVisibility(View.GONE);
                    helper.getView(R.id.team1Overs).setVisibility(View.GONE);
                    helper.getView(R.id.team2Overs).setVisibility(View.GONE);
                }
                // Balls are sorted by id, so the slots below show them in id order. The result is
                // dereferenced at once, so sortBallsById must not return null.
                List<ScoreByBall> score_by_balls = BallUtils.sortBallsById(match.getScore_by_ball());
                if (!score_by_balls.isEmpty()) {
                    int balls = score_by_balls.size();

                    View yet_to_be_playedtv = helper.getView(R.id.yet_to_be_played_tv);
                    if (balls == 0) yet_to_be_playedtv.setVisibility(View.VISIBLE);
                    else
                        yet_to_be_playedtv.setVisibility(View.GONE);

                    // One block per count from 1 to 6. Each block sets every slot's visibility.
                    // For more than 6 balls the last block runs and shows the first six.
                    if (balls == 1) {
                        helper.getView(R.id.ball_score1).setVisibility(View.VISIBLE);
                        helper.setText(R.id.ball_score1, BallUtils.getRun(score_by_balls.get(0)));
                        helper.getView(R.id.ball_score2).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score3).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score4).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score5).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score6).setVisibility(View.GONE);
                    }
                    if (balls == 2) {
                        helper.getView(R.id.ball_score1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score2).setVisibility(View.VISIBLE);

                        helper.setText(R.id.ball_score1, BallUtils.getRun(score_by_balls.get(0)));
                        helper.setText(R.id.ball_score2, BallUtils.getRun(score_by_balls.get(1)));

                        helper.getView(R.id.ball_score3).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score4).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score5).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score6).setVisibility(View.GONE);
                    }
                    if (balls == 3) {
                        helper.getView(R.id.ball_score1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score3).setVisibility(View.VISIBLE);

                        helper.setText(R.id.ball_score1, BallUtils.getRun(score_by_balls.get(0)));
                        helper.setText(R.id.ball_score2, BallUtils.getRun(score_by_balls.get(1)));
                        helper.setText(R.id.ball_score3, BallUtils.getRun(score_by_balls.get(2)));

                        helper.getView(R.id.ball_score4).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score5).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score6).setVisibility(View.GONE);
                    }
                    if (balls == 4) {
                        helper.getView(R.id.ball_score1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score3).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score4).setVisibility(View.VISIBLE);

                        helper.setText(R.id.ball_score1, BallUtils.getRun(score_by_balls.get(0)));
                        helper.setText(R.id.ball_score2, BallUtils.getRun(score_by_balls.get(1)));
                        helper.setText(R.id.ball_score3, BallUtils.getRun(score_by_balls.get(2)));
                        helper.setText(R.id.ball_score4, BallUtils.getRun(score_by_balls.get(3)));

                        helper.getView(R.id.ball_score5).setVisibility(View.GONE);
                        helper.getView(R.id.ball_score6).setVisibility(View.GONE);
                    }
                    if (balls == 5) {
                        helper.getView(R.id.ball_score1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score3).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score4).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score5).setVisibility(View.VISIBLE);

                        helper.setText(R.id.ball_score1, BallUtils.getRun(score_by_balls.get(0)));
                        helper.setText(R.id.ball_score2, BallUtils.getRun(score_by_balls.get(1)));
                        helper.setText(R.id.ball_score3, BallUtils.getRun(score_by_balls.get(2)));
                        helper.setText(R.id.ball_score4, BallUtils.getRun(score_by_balls.get(3)));
                        helper.setText(R.id.ball_score5, BallUtils.getRun(score_by_balls.get(4)));

                        helper.getView(R.id.ball_score6).setVisibility(View.GONE);
                    }
                    if (balls >= 6) {
                        helper.getView(R.id.ball_score1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score3).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score4).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score5).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ball_score6).setVisibility(View.VISIBLE);

                        helper.setText(R.id.ball_score1, BallUtils.getRun(score_by_balls.get(0)));
                        helper.setText(R.id.ball_score2, BallUtils.getRun(score_by_balls.get(1)));
                        helper.setText(R.id.ball_score3, BallUtils.getRun(score_by_balls.get(2)));
                        helper.setText(R.id.ball_score4, BallUtils.getRun(score_by_balls.get(3)));
                        helper.setText(R.id.ball_score5, BallUtils.getRun(score_by_balls.get(4)));
                        helper.setText(R.id.ball_score6, BallUtils.getRun(score_by_balls.get(5)));
                    }
                } else {
                    // With no balls, the yet-to-be-played note replaces all six ball slots, each
                    // of which is hidden again in case a recycled row had shown it.
                    helper.getView(R.id.yet_to_be_played_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ball_score1).setVisibility(View.GONE);
                    helper.getView(R.id.ball_score2).setVisibility(View.GONE);
                    helper.getView(R.id.ball_score3).setVisibility(View.GONE);
                    helper.getView(R.id.ball_score4).setVisibility(View.GONE);
                    helper.getView(R.id.ball_score5).setVisibility(View.GONE);
                    helper.getView(R.id.ball_score6).setVisibility(View.GONE);
                }
                // The stadium is concatenated as it is, so a null value shows as "Stadium: null".
                helper.setText(R.id.list_item_description, "Stadium: " + match.getStadium());

                // Without a timestamp, the time view is cleared.
                if (match.getMatch_timestamp() != null) {
                    helper.setText(R.id.time, "" + DateUtils.formatDate(match.getMatch_timestamp().getMillis()));
                } else {
                    helper.setText(R.id.time, "");
                }

                // Both team pictures use the circular helper, which puts the app icon in place
                // while loading or if the request fails.
                loadCircularImage(match.getTeamA().getImage_id(), (CircularImageView) helper.getView(R.id.team1Image));
                loadCircularImage(match.getTeamB().getImage_id(), (CircularImageView) helper.getView(R.id.team2Image));

                // The session button and the rest of the card both open MatchActivity with this
                // match, passing 1 here and 0 below. mContext must be a BaseDialogActivity, or the
                // cast throws when the view is tapped.
                helper.getView(R.id.play_session).setOnClickListener(v -> {
                    ((BaseDialogActivity) mContext).navigateWithData(match, 1, MatchActivity.class, false);
                });

                helper.itemView.setOnClickListener(v -> {
                    ((BaseDialogActivity) mContext).navigateWithData(match, 0, MatchActivity.class, false);
                });
                break;

            // When it's Special
            case 4:
                // The special row reuses the team1Image id for its icon and sets the bet drawable
                // as the view's background, not as a loaded image. Its text is the item's content
                // cast to String.
                CircularImageView teamImage = helper.getView(R.id.team1Image);

                teamImage.setBackgroundResource(R.drawable.bet_icon);
                helper.setText(R.id.static_data, (String) item.getContent());
                break;

            // When it's Heading section
            case 6:
                // Heading rows carry their title as String content, and a content of any other
                // type throws here.
                helper.setText(R.id.header, (String) item.getContent());
                break;

            // When it's the more button
            case 5:
                // The content is cast to MORE_TYPES only when the button is tapped, so a
                // mismatched content type fails at click time, not at bind time.
                helper.getView(R.id.more_button).setOnClickListener(v -> {
                    MORE_TYPES type = (MORE_TYPES) item.getContent();
                    switch (type) {
                        case STORIES:
                            break;
                        case REVIEWS:
                            break;
                    }
                });
                break;
        }
    }


    /**
     * Protected, so instances come from a subclass or from this package. null is passed to the
     * base class as the initial data.
     */
    protected HomeMultipleItemQuickAdapter() {
        super(null);
    }

    /**
     * Opens the player only if the link is non-null and YouTubeUrlParser.getVideoId returns non-null for it; otherwise
     * shows a toast and returns. A NullPointerException while building or starting the intent is
     * caught and turned into a toast.
     */
    private void playVideo(Videos video) {
        String url = video.getLink();
        if (url == null || YouTubeUrlParser.getVideoId(video.getLink()) == null) {
            Toast.makeText(mContext, "Invalid video link!", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // The video id is parsed again from the same link that the guard above checked. It is
            // sent with the player style, the orientation and the error flag as extras of the
            // player activity's intent.
            Intent intent = new Intent(mContext, YouTubePlayerActivity.class);
            intent.putExtra("video_id", YouTubeUrlParser.getVideoId(video.getLink()));
            intent.putExtra("player_style", com.google.android.youtube.player.YouTubePlayer.PlayerStyle.DEFAULT);
            intent.putExtra("orientation", Orientation.AUTO_START_WITH_LANDSCAPE);
            intent.putExtra("handle_error", true);
            mContext.startActivity(intent);
        } catch (NullPointerException e) {
            Toast.makeText(mContext, "Something wrong happen!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests the fixed image path with image_id appended, resized to 512x512 and center-cropped,
     * with the app icon shown while loading and on failure. All options must be set on the
     * RequestCreator before into(), which starts the load into the view.
     */
    private void loadCircularImage(String image_id, CircularImageView view) {
        RequestCreator picassoLoader = Picasso.with(mContext).load("https://api.sportsapp.example/imagerest/" + image_id);
        picassoLoader.resize(512, 512);
        picassoLoader.placeholder(R.mipmap.ic_app_icon);
        picassoLoader.error(R.mipmap.ic_app_icon);
        picassoLoader.centerCrop();
        picassoLoader.into(view);
    }

    /**
     * Builds the same request as loadCircularImage and is used for video thumbnails, but with the
     * launcher foreground as both placeholder and error image.
     */
    private void loadRoundedImage(String image_id, RoundedImageView view) {
        RequestCreator picassoLoader = Picasso.with(mContext).load("https://api.sportsapp.example/imagerest/" + image_id);
        picassoLoader.resize(512, 512);
        picassoLoader.placeholder(R.mipmap.ic_launcher_foreground);
        picassoLoader.error(R.mipmap.ic_launcher_foreground);
        picassoLoader.centerCrop();
        picassoLoader.into(view);
    }
}
