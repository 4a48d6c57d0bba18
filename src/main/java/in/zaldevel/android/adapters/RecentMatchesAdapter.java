/*
 * Renders up to eleven recent-match rows in a RecyclerView from the adapter's own copy of a
 * MatchInfo list. onBindViewHolder fills in team names and images, the date, the series, a result
 * line and both teams' scores. When an eleventh row exists, it becomes a dimmed view-more entry.
 * Taps reach the inner holder through its Butter Knife binding. Because the holder is an inner
 * class, it reads the adapter's context and list to open either that match's score card or the
 * full match history.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.activities.MatchHistoryActivity;
import in.zaldevel.android.activities.ScoreCardActivity;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.models.Score;
import in.zaldevel.android.utils.helpers.RoundingHelper;
import in.zaldevel.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentMatchesAdapter extends RecyclerView.Adapter<RecentMatchesAdapter.RecentMatchesHolder> {

    private List<MatchInfo> matches;
    private Context context;

    /**
     * Copies matchList, so later changes to the caller's list show up only after replaceMatches.
     */
    public RecentMatchesAdapter(Context context, List<MatchInfo> matchList) {
        this.context = context;
        matches = new ArrayList<>();
        matches.addAll(matchList);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at eleven. With 25 matches, rows 0 to 9 are normal and row 10 shows
        // the eleventh match as the view-more entry; with 7 matches, all 7 rows are normal.
        if (matches.size() > 10)
            return 11;
        return matches.size();
    }

    @Override
    public RecentMatchesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply while RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recent_match_history_item, parent, false);
        return new RecentMatchesHolder(v);
    }

    private void loadTeamImage(String imageId, CircularImageView view) {
        ImageLoader.loadCircularImage(imageId, view, context);
    }

    /**
     * Fills both the score and the overs views from zero, one or two scores. A score goes to team
     * A when its team id matches team A's id ignoring case, and any other id is treated as team B.
     */
    private void bindScores(List<Score> scores,
                            MatchInfo match,
                            TextView team1ScoreTv,
                            TextView team1OversTv,
                            TextView team2ScoreTv,
                            TextView team2OversTv) {
        if (scores != null && scores.size() == 2) {
            for (Score score : scores) {
                if (score.getTeam_id().equalsIgnoreCase(match.getTeamA().getId())) {
                    // Score text is runs slash wickets, so 180 runs for 5 wickets gives "180/5";
                    // the overs view shows the rounded overs over the match's overs.
                    team1ScoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
                    team1OversTv.setText(RoundingHelper.roundUp(score.getOvers()) + "/" + match.getOvers());
                    team1ScoreTv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    team2ScoreTv.setTypeface(Typeface.DEFAULT_BOLD);
                    team2ScoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
                    team2OversTv.setText(RoundingHelper.roundUp(score.getOvers())
                            + "/" + match.getOvers());
                }
            }
        } else if (scores != null && scores.size() == 1) {
            Score score = scores.get(0);
            if (score.getTeam_id().equalsIgnoreCase(match.getTeamA().getId())) {
                team1ScoreTv.setTypeface(Typeface.DEFAULT_BOLD);
                team1ScoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
                team1OversTv.setText(RoundingHelper.roundUp(score.getOvers()) + " overs");
                team2ScoreTv.setText("0/0");
                team2ScoreTv.setTypeface(Typeface.DEFAULT);
                team2OversTv.setText("0 overs");
            } else {
                team1ScoreTv.setTypeface(Typeface.DEFAULT);
                team2ScoreTv.setTypeface(Typeface.DEFAULT_BOLD);
                team2ScoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
                team2OversTv.setText(RoundingHelper.roundUp(score.getOvers()) + " overs");
                team1ScoreTv.setText("0/0");
                team1OversTv.setText("0 overs");
            }
        } else {
            // With no scores, or more than two, both sides reset to plain "0/0" and "0 overs", so
            // a recycled row shows nothing from its previous match.
            team1ScoreTv.setTypeface(Typeface.DEFAULT);
            team2ScoreTv.setTypeface(Typeface.DEFAULT);
            team1ScoreTv.setText("0/0");
            team1OversTv.setText("0 overs");
            team2ScoreTv.setText("0/0");
            team2OversTv.setText("0 overs");
        }

    }

    @Override
    public void onBindViewHolder(RecentMatchesHolder holder, int position) {
        MatchInfo match = matches.get(position);
        List<Score> scores = match.getScore();

        // set team names
        holder.homeRecentMatchTeam1NameTv.setText(match.getTeamA().getShort_name());
        loadTeamImage(match.getTeamA().getImage_id(), holder.homeRecentMatchTeam1Iv);

        holder.homeRecentMatchTeam2NameTv.setText(match.getTeamB().getShort_name());
        loadTeamImage(match.getTeamB().getImage_id(), holder.homeRecentMatchTeam2Iv);

        // set date
        holder.matchHistoryDateTv.setText(DateUtils.formatDate(match.getMatch_timestamp().getMillis()));

        // set series name
        holder.matchHistorySeriesTv.setText(match.getSeries_id().getName());

        // set result
        if (match.getResult() != null) {
            String winTeamId = match.getResult().getWinning_team_id();

            if (winTeamId != null) {
                // The winner is team A when its id equals winTeamId ignoring case, and team B
                // otherwise; a team B win shows B's short name, then " Won by ", then the win
                // string.
                String teamName = (match.getTeamA().getId().equalsIgnoreCase(winTeamId) ?
                        match.getTeamA() : match.getTeamB()).getShort_name();
                holder.matchHistoryWinningStringTv.setText(
                        (teamName != null ? teamName + " Won by " : "") + match.getResult().getWin_string());
            } else {
                holder.matchHistoryWinningStringTv.setText("" + match.getResult().getWin_string());
            }
        } else {
            holder.matchHistoryWinningStringTv.setText("No Winning String");
        }

        // A result status of "2" replaces the line with the bare win string, dropping the team
        // prefix. A missing result or status counts as empty and leaves the line as set above.
        String status = match.getResult() != null && match.getResult().getStatus() != null ?
                match.getResult().getStatus() : "";
        if (status.equalsIgnoreCase("2")) {
            holder.matchHistoryWinningStringTv.setText(match.getResult().getWin_string());
        }

        bindScores(scores, match, holder.matchHistoryTeam1ScoreTv, holder.matchHistoryTeam1OversTv,
                holder.matchHistoryTeam2ScoreTv, holder.matchHistoryTeam2OversTv);

        // Row 10 exists only when there are more than ten matches; it is dimmed and overlaid with
        // the view-more layout. Every other row must reset both, because holders are recycled.
        if (position == 10) {
            holder.mViewMoreLayout.setVisibility(View.VISIBLE);
            holder.mRecentMatchLayout.setAlpha(0.3f);
        } else {
            holder.mViewMoreLayout.setVisibility(View.GONE);
            holder.mRecentMatchLayout.setAlpha(1);
        }
    }

    public void replaceMatches(List<MatchInfo> matches) {
        this.matches.clear();
        this.matches.addAll(matches);
        notifyDataSetChanged();
    }

    public class RecentMatchesHolder extends RecyclerView.ViewHolder {

        LinearLayout mLayout;
        RelativeLayout mViewMoreLayout;
        LinearLayout mRecentMatchLayout;
        CircularImageView homeRecentMatchTeam1Iv;
        TextView homeRecentMatchTeam1NameTv;
        TextView matchHistoryTeam1ScoreTv;
        TextView matchHistoryTeam1OversTv;
        TextView matchHistoryTeam2ScoreTv;
        TextView matchHistoryTeam2OversTv;
        CircularImageView homeRecentMatchTeam2Iv;
        TextView homeRecentMatchTeam2NameTv;
        TextView matchHistorySeriesTv;
        TextView matchHistoryDateTv;
        TextView matchHistoryWinningStringTv;

        public RecentMatchesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void openMatchHistory() {
            Intent intent = new Intent(context, MatchHistoryActivity.class);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        private void openScoreCard(int position) {
            MatchInfo matchInfo = matches.get(position);
            Intent intent = new Intent(context, ScoreCardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("matchId", matchInfo.getId());
            // The score card receives the match id under "matchId" and the win string under
            // "match_result", which is empty when there is no result or no win string.
            String winString = matchInfo.getResult() != null && matchInfo.getResult().getWin_string() != null ?
                    matchInfo.getResult().getWin_string() : "";
            intent.putExtra("match_result", winString);
            context.startActivity(intent);
        }

        public void onClickRecentMatch() {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or the data
            // awaits a new layout, so the tap is ignored rather than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Row 10 is the view-more row, so a tap on it opens the full history instead of that
            // match's score card.
            if (position == 10) {
                openMatchHistory();
            } else {
                openScoreCard(position);
            }
        }

    }
}
