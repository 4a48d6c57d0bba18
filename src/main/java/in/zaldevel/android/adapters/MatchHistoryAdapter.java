/*
 * Shows past matches in a RecyclerView, one row per MatchInfo: series name and stadium, both
 * teams' short names and images, date, result text, and each side's score and overs. The adapter
 * owns a private copy of the match list, filled by the constructor and refilled by setMatches;
 * binding and click handling both index into that copy by adapter position. onBindViewHolder
 * writes the text fields itself and hands the score views to bindScores. A tap on a row reaches
 * the holder's onClickRecentMatch, which opens ScoreCardActivity for that match.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.activities.ScoreCardActivity;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.models.Score;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.helpers.RoundingHelper;

import java.util.ArrayList;
import java.util.List;

public class MatchHistoryAdapter extends RecyclerView.Adapter<MatchHistoryAdapter.MatchHistoryHolder> {

    /**
     * A private copy, so later changes to the caller's list show up only through setMatches.
     */
    private List<MatchInfo> matches;
    /**
     * Used for image loading and for starting ScoreCardActivity from a row click.
     */
    private Context context;


    /**
     * Copies the entries; a null list makes addAll throw a NullPointerException.
     */
    public MatchHistoryAdapter(Context context, List<MatchInfo> matches) {
        this.context = context;
        this.matches = new ArrayList<>();
        this.matches.addAll(matches);
    }

    @Override
    public MatchHistoryAdapter.MatchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(R.layout.layout_match_history_item, parent, false);
        return new MatchHistoryAdapter.MatchHistoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MatchHistoryHolder holder, int position) {

        MatchInfo matchInfo = matches.get(position);
        List<Score> scores = matchInfo.getScore();

        // The trailing " : " makes the series name read as a label for the stadium shown in the
        // next view.
        holder.matchHistorySeriesTypeTv.setText(matchInfo.getSeries_id().getName() + " : ");
        holder.matchHistorySeriesTypeValTv.setText(matchInfo.getStadium());
        holder.homeRecentMatchTeam1NameTv.setText(matchInfo.getTeamA().getShort_name());
        loadTeamImage(matchInfo.getTeamA().getImage_id(), holder.homeRecentMatchTeam1Iv);
        holder.homeRecentMatchTeam2NameTv.setText(matchInfo.getTeamB().getShort_name());
        loadTeamImage(matchInfo.getTeamB().getImage_id(), holder.homeRecentMatchTeam2Iv);
        holder.matchHistoryDateTv.setText(DateUtils.formatDate(matchInfo.getMatch_timestamp().toDate()));

        // Picks the result text. With a winning team id, the winner's short name is prefixed: team
        // A id "a1", winning id "A1" match case-insensitively, so a short name "IND" and win
        // string "by 5 runs" give "IND Won by by 5 runs". Any id that does not match team A is
        // credited to team B.
        if(matchInfo.getResult() != null) {
            if (matchInfo.getResult().getWinning_team_id() != null) {
                String winningTeamId = matchInfo.getResult().getWinning_team_id();

                String winnerTeamShortName = (matchInfo.getTeamA().getId().equalsIgnoreCase(winningTeamId)
                        ? matchInfo.getTeamA() : matchInfo.getTeamB()).getShort_name();

                // When the winner has no short name, only the win string is shown.
                holder.matchHistoryWinningStringTv.setText(
                        ((winnerTeamShortName!=null)?winnerTeamShortName+" Won by ":"") +
                                matchInfo.getResult().getWin_string());

            } else
                holder.matchHistoryWinningStringTv.setText("" + matchInfo.getResult().getWin_string());
        }
        else
            holder.matchHistoryWinningStringTv.setText("No Winning String");


        // Runs after the text above and overwrites it when the status is "2". A null result or
        // status is replaced by "", so that case simply fails the test. Example: status "2" and
        // win string "rain" give "Match Abandoned rain".
        if(((matchInfo.getResult()!= null && matchInfo.getResult().getStatus()!=null) ? matchInfo.getResult().getStatus(): "")
                .equalsIgnoreCase("2")) {
            holder.matchHistoryWinningStringTv.setText("Match Abandoned " + matchInfo.getResult().getWin_string());
        }

        // scores may be null; bindScores treats that as no scores.
        bindScores(scores, matchInfo, holder.matchHistoryTeam1ScoreTv, holder.matchHistoryTeam1OversTv, holder.matchHistoryTeam2ScoreTv, holder.matchHistoryTeam2OversTv);
    }

    /**
     * Uses the adapter's context, not the row's.
     */
    private void loadTeamImage(String teamImage, CircularImageView imageView) {
        ImageLoader.loadCircularImage(teamImage, imageView, context);
    }

    /**
     * Every path writes all four views, so a recycled row never keeps the previous match's
     * figures. Scores are matched to team A by case-insensitive team id. With two scores, each
     * goes to team A's views on a match and to team B's otherwise. With one score, that side gets
     * it and the other gets "0/0" and "0 overs". Any other count, including a null list, shows
     * placeholders on both sides.
     */
    private void bindScores(List<Score> scores, MatchInfo matchInfo, TextView team1ScoreTv, TextView team1OversTv, TextView team2ScoreTv, TextView team2OversTv) {

        int numScores = (scores!=null)?scores.size():0;

        if (numScores == 2) {
            for (Score score : scores) {
                if (score.getTeam_id().equalsIgnoreCase(matchInfo.getTeamA().getId())) {
                    team1ScoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
                    team1OversTv.setText(RoundingHelper.roundUp(score.getOvers()) + " overs");
                } else {
                    team2ScoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
                    team2OversTv.setText(RoundingHelper.roundUp(score.getOvers()) + " overs");
                }
            }
        } else if (numScores == 1) {
            Score score = scores.get(0);
            if (!score.getTeam_id().equalsIgnoreCase(matchInfo.getTeamA().getId())) {
                team2ScoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
                team2OversTv.setText(RoundingHelper.roundUp(score.getOvers()) + " overs");
                team1ScoreTv.setText("0/0");
                team1OversTv.setText("0 overs");
            }else{
                team1ScoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
                team1OversTv.setText(RoundingHelper.roundUp(score.getOvers()) + " overs");
                team2ScoreTv.setText("0/0");
                team2OversTv.setText("0 overs");
            }
        } else {
            team1ScoreTv.setText("0/0");
            team1OversTv.setText("0 overs");
            team2ScoreTv.setText("0/0");
            team2OversTv.setText("0 overs");
        }
    }

    /**
     * Refills the same list object rather than swapping it, and notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setMatches(List<MatchInfo> matches) {
        this.matches.clear();
        this.matches.addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * An inner class, so onClickRecentMatch can read the adapter's matches and context.
     */
    public class MatchHistoryHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so the binding class can assign these fields directly; making them
         * private would break binding.
         */
        TextView matchHistoryDateTv;
        LinearLayout mLayout;
        TextView matchHistorySeriesTypeTv;
        TextView matchHistorySeriesTypeValTv;
        CircularImageView homeRecentMatchTeam1Iv;
        TextView homeRecentMatchTeam1NameTv;
        TextView matchHistoryTeam1ScoreTv;
        TextView matchHistoryTeam1OversTv;
        TextView matchHistoryTeam2ScoreTv;
        TextView matchHistoryTeam2OversTv;
        CircularImageView homeRecentMatchTeam2Iv;
        TextView homeRecentMatchTeam2NameTv;
        TextView matchHistoryWinningStringTv;

        public MatchHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }



        /**
         * Called by the binding's debounced click listener on the row layout.
         */
        public void onClickRecentMatch() {
            // NO_POSITION means the row is not currently tied to an adapter position, for example
            // during a removal; returning early avoids get(-1).
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            MatchInfo matchInfo = matches.get(position);

            Intent scoreInfoIntent = new Intent(context, ScoreCardActivity.class);
            // NEW_TASK lets startActivity work even when the stored context is not an Activity.
            scoreInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The extra keys are what ScoreCardActivity reads; renaming one on either side breaks
            // the hand-off.
            scoreInfoIntent.putExtra("matchId", matchInfo.getId());
            // Sends "" rather than null when there is no result or win string.
            scoreInfoIntent.putExtra("match_result", (matchInfo.getResult() != null && matchInfo.getResult().getWin_string() != null ?
                    matchInfo.getResult().getWin_string() : ""));

            context.startActivity(scoreInfoIntent);
        }
    }

}
