/*
 * Lists ongoing matches, and each row's content depends on how many score entries its Match has.
 * With no scores, only the batting side's "ytb" label shows. With one, the batting side's score
 * shows with a star and the other side shows "ytb". With two, both scores and the star show, plus
 * a chase line when getRequiredRunsStatus returns one. The score and prediction lists are mapped
 * to teams A and B by comparing team ids with the first entry. Predictions show only when present,
 * and a row click logs an event and opens MatchActivity for that match.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.activities.MatchActivity;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.Prediction;
import in.zaldevel.android.models.RequiredRunsStatus;
import in.zaldevel.android.models.Score;

import java.util.ArrayList;
import java.util.List;

public class OngoingMatchesAdapter extends RecyclerView.Adapter<OngoingMatchesAdapter.ViewHolder> {
    /**
     * Used for image loading, drawables, inflating rows and starting MatchActivity.
     */
    private Context context;
    /**
     * Replaced in place by setMatches and never reassigned after the constructor.
     */
    private ArrayList<Match> matches;

    public OngoingMatchesAdapter(Context context) {
        this.context = context;
        matches = new ArrayList<>();
    }

    /**
     * An inner class, not static, so its methods can use the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircularImageView team1Image;
        CircularImageView team2Image;

        TextView team1Name;
        TextView team2Name;

        TextView team1Score;
        TextView team2Score;

        TextView team1Overs;
        TextView team2Overs;

        TextView team1Ytb;
        TextView team2Ytb;

        LinearLayout predictionLayout;
        TextView team1Prediction;
        TextView team2Prediction;

        LinearLayout requiredRunsLayout;
        TextView batTeam;
        TextView reqRuns;
        TextView remBalls;

        /**
         * Kept for bindMatchClick, since the generated binding does not set it.
         */
        View rootView;
        public ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }

        public void bindTeams(Match match) {
            team1Name.setText(match.getTeamA().getShort_name());
            team2Name.setText(match.getTeamB().getShort_name());
            ImageLoader.loadCircularImage(match.getTeamA().getImage_id(), team1Image, context);
            ImageLoader.loadCircularImage(match.getTeamB().getImage_id(), team2Image, context);
        }

        public void hideTeam1Score() {
            team1Score.setVisibility(View.GONE);
            team1Overs.setVisibility(View.GONE);
        }

        /**
         * Hides the ytb label and writes runs/wickets and overs. For example, 145 runs, 3 wickets
         * and 18.2 overs give "145/3" and "18.2 Overs".
         */
        public void showTeam1Score(Match match) {
            team1Ytb.setVisibility(View.GONE);
            team1Score.setVisibility(View.VISIBLE);
            team1Overs.setVisibility(View.VISIBLE);
            Score score = getTeamAScore(match);
            team1Score.setText(score.getTotal_runs() + "/" + score.getWickets());
            team1Overs.setText(score.getOvers() + " Overs");
        }

        public void hideTeam2Score() {
            team2Score.setVisibility(View.GONE);
            team2Overs.setVisibility(View.GONE);
        }

        /**
         * The "" + turns the int into text, because setText with an int would be read as a string
         * resource id. A value of 50 or below, 50 included, gets the red background.
         */
        public void setTeam1Prediction(int team1PredictValue) {
            team1Prediction.setText("" + (team1PredictValue));
            if (team1PredictValue <= 50) {
                team1Prediction.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_red));
            } else {
                team1Prediction.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_green));
            }
        }

        public void setTeam2Prediction(int team2PredictValue) {
            team2Prediction.setText("" + (team2PredictValue));
            if (team2PredictValue <= 50) {
                team2Prediction.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_red));
            } else {
                team2Prediction.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_green));
            }
        }

        public void showTeam2Score(Match match) {
            team2Ytb.setVisibility(View.GONE);
            team2Score.setVisibility(View.VISIBLE);
            team2Overs.setVisibility(View.VISIBLE);
            Score score = getTeamBScore(match);
            team2Score.setText(score.getTotal_runs() + "/" + score.getWickets());
            team2Overs.setText(score.getOvers() + " Overs");
        }

        /**
         * String.valueOf is used for the same reason: an int passed to setText would be read as a
         * resource id.
         */
        public void showRequiredRuns(RequiredRunsStatus status) {
            requiredRunsLayout.setVisibility(View.VISIBLE);
            batTeam.setText(status.getBattingTeamName());
            reqRuns.setText(String.valueOf(status.getReqdRuns()));
            remBalls.setText(String.valueOf(status.getRemBalls()));
        }

        /**
         * Appends to the score text already set, so it must run after showTeam1Score or
         * showTeam2Score. Any value other than TEAM_A, ignoring case, marks team 2.
         */
        public void markBattingTeam(String teamSide) {
            if (teamSide.equalsIgnoreCase("TEAM_A")) {
                team1Score.setText(team1Score.getText() + "*");
            } else {
                team2Score.setText(team2Score.getText() + "*");
            }
        }

        public void showTeam1Ytb() {
            team1Ytb.setVisibility(View.VISIBLE);
        }

        public void showTeam2Ytb() {
            team2Ytb.setVisibility(View.VISIBLE);
        }
    }

    // overs played are given as "overs.balls", e.g. 12.3 means 12 overs and 3 balls
    private int oversToBalls(String overs, String oversPlayed) {
        // The match length in overs times six gives total balls, and balls played are subtracted.
        // For example, "20" and "12.3" give 120 - (12*6 + 3) = 45.
        int oversBalls = Integer.parseInt(overs) * 6;
        float ballsOver = Float.parseFloat(oversPlayed);
        // Scaling by ten and taking the remainder keeps only the single digit after the point, the
        // balls of the current over.
        int balls = (int) (ballsOver * 10 % 10);
        return oversBalls - (((int) ballsOver) * 6 + balls);
    }

    /**
     * Returns null when the chase is over, when no chase can be found, or when the batting team
     * matches neither side.
     */
    private RequiredRunsStatus getRequiredRunsStatus(Match match) {
        int reqdRuns = 0;
        int remBalls = 0;
        String batTeam = "";
        // Wickets are taken from the chasing side's score, and the result is wickets still in
        // hand.
        int wickets = 10 - Integer.parseInt((match.getToss().getBat_team_id().equals(match.getTeamB().getId()) ? getTeamAScore(match) : getTeamBScore(match)).getWickets());
        // When the toss's batting team is B, A is treated as chasing: B's runs plus one, minus
        // A's. For example, 150 and 120 leave 31 needed.
        if (match.getToss().getBat_team_id().equals(match.getTeamB().getId())) {
            reqdRuns = Integer.parseInt(getTeamBScore(match).getTotal_runs()) + 1 - Integer.parseInt(getTeamAScore(match).getTotal_runs());
            remBalls = oversToBalls(match.getOvers(), getTeamAScore(match).getOvers());
            batTeam = match.getTeamA().getShort_name();
        } else if (match.getToss().getBat_team_id().equals(match.getTeamA().getId())) {
            reqdRuns = Integer.parseInt(getTeamAScore(match).getTotal_runs()) + 1 - Integer.parseInt(getTeamBScore(match).getTotal_runs());
            remBalls = oversToBalls(match.getOvers(), getTeamBScore(match).getOvers());
            batTeam = match.getTeamB().getShort_name();
        }
        // All three values must be at least 1. If bat_team_id matches neither team, reqdRuns stays
        // 0 and null is returned.
        if (reqdRuns >= 1 && wickets >= 1 && remBalls >= 1) {
            return new RequiredRunsStatus(batTeam, reqdRuns, remBalls);
        } else {
            return null;
        }
    }

    private Score getTeamAScore(Match match) {
        // If the first entry is not team A's, the second is taken, so a one-entry list belonging
        // to team B throws IndexOutOfBoundsException.
        boolean isTeamScoreTeamA = match.getScore().get(0).getTeam_id().equalsIgnoreCase(match.getTeamA().getId());
        List<Score> scores = match.getScore();
        return isTeamScoreTeamA ? scores.get(0) : scores.get(1);
    }

    private int getTeamAPercentage(Match match) {
        boolean isTeamPredictTeamA = match.getPrediction().get(0).getTeam_id().equalsIgnoreCase(match.getTeamA().getId());
        List<Prediction> predictionList = match.getPrediction();
        // Math.round makes a whole percentage, so 62.5 shows as 63.
        return Math.round(isTeamPredictTeamA ? predictionList.get(0).getPercentage() : predictionList.get(1).getPercentage());
    }

    private int getTeamBPercentage(Match match) {
        boolean isTeamPredictTeamB = match.getPrediction().get(0).getTeam_id().equalsIgnoreCase(match.getTeamB().getId());
        List<Prediction> predictionList = match.getPrediction();
        return Math.round(isTeamPredictTeamB ? predictionList.get(0).getPercentage() : predictionList.get(1).getPercentage());
    }

    private Score getTeamBScore(Match match) {
        boolean isTeamScoreTeamB = match.getScore().get(0).getTeam_id().equalsIgnoreCase(match.getTeamB().getId());
        List<Score> scores = match.getScore();
        return isTeamScoreTeamB ? scores.get(0) : scores.get(1);
    }

    /**
     * Copies the entries and redraws every row.
     */
    public void setMatches(ArrayList<Match> newMatches) {
        matches.clear();
        matches.addAll(newMatches);
        notifyDataSetChanged();
    }

    /**
     * A size of 1 means the first innings, so the side that won the bat gets the star. Any other
     * size returns the opposite side.
     */
    private String getBattingTeamSide(Match match, int size) {
        if (match.getToss().getBat_team_id().equalsIgnoreCase(match.getTeamA().getId())) {
            if (size == 1) {
                return "TEAM_A";
            } else {
                return "TEAM_B";
            }
        } else {
            if (size == 1) {
                return "TEAM_B";
            } else {
                return "TEAM_A";
            }
        }
    }

    private void bindMatchClick(final Match match, View rootView) {
        // A new listener is set on every bind, replacing the old one, so a recycled row opens the
        // match it now shows.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // log events
                BetGuruApplication.logFirebaseEvent("live_match");
                BetGuruApplication.logFacebookEvent("live_match");
                Intent intent = new Intent(context, MatchActivity.class);
                intent.putExtra("matchId", match.getId());
                // Needed for startActivity when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Match match = matches.get(position);
        holder.bindTeams(match);
        // A missing score list counts as one innings, so getBattingTeamSide returns the side named
        // by the toss.
        int size = match.getScore() == null ? 1 : match.getScore().size();
        String battingTeamSide = getBattingTeamSide(match, size);
        bindMatchClick(match, holder.rootView);
        // Both layouts are reset on every bind because rows are recycled. INVISIBLE keeps the
        // chase line's space in the row, while GONE removes the prediction row.
        holder.requiredRunsLayout.setVisibility(View.INVISIBLE);
        holder.predictionLayout.setVisibility(View.GONE);
        if (match.getPrediction() != null) {
            holder.predictionLayout.setVisibility(View.VISIBLE);
            int team1Predict = getTeamAPercentage(match);
            int team2Predict = getTeamBPercentage(match);
            holder.setTeam1Prediction(team1Predict);
            holder.setTeam2Prediction(team2Predict);
        }
        // Before any score, only the batting side shows its ytb label and both scores stay hidden.
        if (match.getScore() == null) {
            if (battingTeamSide.equalsIgnoreCase("TEAM_A")) {
                holder.showTeam1Ytb();
                holder.team2Ytb.setVisibility(View.GONE);
            } else {
                holder.showTeam2Ytb();
                holder.team1Ytb.setVisibility(View.GONE);
            }
            holder.hideTeam1Score();
            holder.hideTeam2Score();
        } else if (size == 1) {
            if (battingTeamSide.equalsIgnoreCase("TEAM_A")) {
                holder.showTeam1Score(match);
                holder.hideTeam2Score();
                holder.showTeam2Ytb();
            } else {
                holder.showTeam2Score(match);
                holder.hideTeam1Score();
                holder.showTeam1Ytb();
            }
            holder.markBattingTeam(battingTeamSide);
        } else {
            holder.showTeam1Score(match);
            holder.showTeam2Score(match);
            holder.markBattingTeam(battingTeamSide);
            // The chase line is tried only when both teams have scores.
            RequiredRunsStatus requiredRunsStatus = getRequiredRunsStatus(match);
            if (requiredRunsStatus != null) {
                holder.showRequiredRuns(requiredRunsStatus);
            }
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's; the RecyclerView still
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_ongoing_matches, parent, false));
    }
}
