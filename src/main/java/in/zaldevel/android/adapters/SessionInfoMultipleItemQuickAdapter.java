/*
 * Binds each row of a mixed session list by its numeric view type, and each type casts the item's
 * content to its own model class. Session rate rows (type 2) build a SessionBet when the low or
 * high score is tapped and pass it to the registered SessionBetListener. Type 8 shows the same
 * rate text with no tap handling. Other types show headers, a two-innings score summary, a gauge
 * whose needle follows its value, back/lay labels, or a static icon row. The match field, when
 * set, turns team ids into names for the score rows.
 */
package in.zaldevel.android.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.sccomponents.gauges.ScArcGauge;
import com.sccomponents.gauges.ScGauge;

import in.zaldevel.android.R;
import in.zaldevel.android.models.BothSidePrediction;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchBet;
import in.zaldevel.android.models.MatchRateWithFavTeam;
import in.zaldevel.android.models.MatchScore;
import in.zaldevel.android.models.Score;
import in.zaldevel.android.models.Session;
import in.zaldevel.android.models.SessionBet;
import in.zaldevel.android.models.SessionInfoMultipleItem;
import in.zaldevel.android.models.SessionRateWithPredictionData;
import in.zaldevel.android.utils.ValidationUtils;

/**
 * Rows are multi-type: the type read from the view holder picks the branch in convert, so each
 * item's content must be the class that branch casts to, or the cast throws ClassCastException.
 */
public class SessionInfoMultipleItemQuickAdapter
        extends BaseMultiItemQuickAdapter<SessionInfoMultipleItem, BaseViewHolder> {

    /**
     * Read only by view type 4, to turn a score's team id into a team name. While it is null,
     * such a row shows no team name.
     */
    private Match match;
    /**
     * Called only from the type 2 score taps. While it is null those taps do nothing.
     */
    private SessionBetListener betListener;

    /**
     * Starts with no list data. The base adapter replaces a null list with an empty one, and rows
     * are added later through the base adapter.
     */
    protected SessionInfoMultipleItemQuickAdapter() {
        super(null);
    }

    public void setBetListener(SessionBetListener betListener) {
        this.betListener = betListener;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SessionInfoMultipleItem sessionInfoMultipleItem) {
        switch (baseViewHolder.getItemViewType()){
            case 2:
                SessionRateWithPredictionData sessionRateWithPredictionData = (SessionRateWithPredictionData) sessionInfoMultipleItem.getContent();
                Session session = sessionRateWithPredictionData.getSession();
                String favTeamName = sessionRateWithPredictionData.getTeamName();

                // For example, getMin() 6 and getMax() 10 give "Overs 6-10".
                baseViewHolder.setText(R.id.session,"Overs "+session.getMin()+"-"+session.getMax());
                // The "" + prefix passes text rather than an int, so the base holder's resource-id
                // overload of setText is never chosen.
                baseViewHolder.setText(R.id.scoreMin,""+session.getScore_min());
                baseViewHolder.setText(R.id.scoreMax,""+session.getScore_max());
                baseViewHolder.setText(R.id.fav_team_val,favTeamName);

                // The listener is set again on every bind because views are recycled. The lambda
                // captures this row's session, so a tap always bets on the row now shown. With
                // score_min 45 the title is "(No) : 45" and the rate string is "45".
                baseViewHolder.getView(R.id.scoreMin).setOnClickListener(v -> {
                    if (betListener!=null)
                    {
                        SessionBet sessionBet = new SessionBet();
                        sessionBet.setSession_id(session.getId());
                        sessionBet.setMatch_id(session.getMatch_id());
                        sessionBet.setSession_rate(""+session.getScore_min());
                        betListener.placeSessionBet(sessionBet,"(No) : "+ session.getScore_min());
                    }
                });

                // The mirror of the low-score tap. With score_max 52 it sends rate "52" and title
                // "(Yes) : 52".
                baseViewHolder.getView(R.id.scoreMax).setOnClickListener(v -> {
                    if (betListener!=null)
                    {
                        SessionBet sessionBet = new SessionBet();
                        sessionBet.setSession_id(session.getId());
                        sessionBet.setMatch_id(session.getMatch_id());
                        sessionBet.setSession_rate(""+session.getScore_max());
                        betListener.placeSessionBet(sessionBet,"(Yes) : "+ session.getScore_max());
                    }
                });
                break;
            // Shows the same text as type 2 but sets no click listeners. Holders are reused only
            // within one view type, so these views never carry type 2 listeners.
            case 8:
                SessionRateWithPredictionData readOnlyRateData = (SessionRateWithPredictionData) sessionInfoMultipleItem.getContent();

                Session readOnlySession = readOnlyRateData.getSession();
                String readOnlyFavTeamName = readOnlyRateData.getTeamName();
                baseViewHolder.setText(R.id.session,"Overs "+readOnlySession.getMin()+"-"+readOnlySession.getMax());
                baseViewHolder.setText(R.id.scoreMin,""+readOnlySession.getScore_min());
                baseViewHolder.setText(R.id.scoreMax,""+readOnlySession.getScore_max());
                baseViewHolder.setText(R.id.fav_team_val,readOnlyFavTeamName);
                break;
            // Content must be a String for both header types 1 and 7.
            case 1:
                baseViewHolder.setText(R.id.header,(String) sessionInfoMultipleItem.getContent());
                break;
            case 7:
                baseViewHolder.setText(R.id.sub_header,(String) sessionInfoMultipleItem.getContent());
                break;
            // Builds at most two score blocks from the first two entries of the score list and
            // ignores any later ones. When isEmpty2 reports the list as empty, the header is set
            // to an empty string.
            case 4:
                MatchScore matchScore = (MatchScore) sessionInfoMultipleItem.getContent();
                String firstScoreText = "";
                String secondScoreText = "";
                if (!ValidationUtils.isEmpty2(matchScore.getScore())) {
                    for (int i = 0; i < matchScore.getScore().size(); i++) {
                        Score score = matchScore.getScore().get(i);
                        // Any team id that does not equal team A's id is shown as team B's name.
                        // With no match set, the name part is empty and the line starts with ": ".
                        String teamName = match == null ? "" : match.getTeamA().getId().equals(score.getTeam_id()) ?
                                match.getTeamA().getName() : match.getTeamB().getName();
                        if (i == 0) {
                            // e.g. "Score: \nTeamA: 145/3\nOvers: 18.2\n"; the second entry uses
                            // the same format in secondScoreText.
                            firstScoreText = "Score: \n"
                                    + teamName + ": "
                                    + score.getTotal_runs() + "/" + score.getWickets() + "\n"
                                    + "Overs: " + score.getOvers() + "\n";
                        } else if (i == 1) {
                            secondScoreText = "Score: \n"
                                    + teamName + ": "
                                    + score.getTotal_runs() + "/" + score.getWickets() + "\n"
                                    + "Overs: " + score.getOvers() + "\n";
                        }
                    }
                }
                // The two blocks are joined with no separator. Each block already ends with a
                // newline.
                baseViewHolder.setText(R.id.header,firstScoreText+secondScoreText);
                break;
            // Keeps the indicator image turned to the gauge's current position. Each value change
            // turns the percentage into the gauge's angle for that value and rotates the image by
            // it.
            case 6:
                BothSidePrediction bothSidePrediction = (BothSidePrediction) sessionInfoMultipleItem.getContent();
                ScArcGauge gauge = baseViewHolder.getView(R.id.gauge);
                TextView scoreMin  = baseViewHolder.getView(R.id.scoreMin);
                TextView scoreMax = baseViewHolder.getView(R.id.scoreMax);
                TextView favouriteTeam = baseViewHolder.getView(R.id.favouriteTeam);
                TextView leftText = baseViewHolder.getView(R.id.leftText);
                TextView rightText = baseViewHolder.getView(R.id.rightText);
                ImageView indicator = baseViewHolder.getView(R.id.indicator);

                // Sets the indicator's rotation centre to (35, 35) pixels inside the image. Every
                // setRotation call turns the image around that point.
                indicator.setPivotX(35);
                indicator.setPivotY(35);

                gauge.setOnEventListener(new ScGauge.OnEventListener() {
                    @Override
                    public void onValueChange(float value, float percentageValue) {
                        float angle = gauge.percentageToAngle(percentageValue);
                        indicator.setRotation(angle);

                    }
                });

                break;
            // Labels the two sides "Back" and "Lay" and shows the favourite team name from the
            // item.
            case 3:
                MatchRateWithFavTeam matchRateWithFavTeam = (MatchRateWithFavTeam) sessionInfoMultipleItem.getContent();
                matchRateWithFavTeam.getMatchRates();
                String favTeamLive = matchRateWithFavTeam.getTeamName();

                baseViewHolder.setText(R.id.status_text_min,"Back");
                baseViewHolder.setText(R.id.status_text_max,"Lay");
                baseViewHolder.setText(R.id.fav_team_val,favTeamLive);

                baseViewHolder.getView(R.id.scoreMin).setOnClickListener(v -> {
                    if (betListener!=null)
                    {
                        MatchBet matchBet = new MatchBet();
                    }
                });

                baseViewHolder.getView(R.id.scoreMax).setOnClickListener(v -> {
                    if (betListener!=null)
                    {
                        MatchBet matchBet = new MatchBet();
                    }
                });
                break;
            // Content must be a String. The team image gets the bet icon as its background.
            case 5:
                ((CircularImageView) baseViewHolder.getView(R.id.team1Image)).setBackgroundResource(R.drawable.bet_icon);
                baseViewHolder.setText(R.id.static_data,(String) sessionInfoMultipleItem.getContent());
                break;
        }
    }

    /**
     * Receives a SessionBet filled with session id, match id and the tapped rate, together with a
     * display title such as "(Yes) : 52".
     */
    public interface SessionBetListener{
        void placeSessionBet(SessionBet sessionBet,String title);
    }

}
