/*
 * Models one match as Gson reads it. Scalar details such as id, status, venue, date and time come
 * from @-prefixed keys. Innings, commentaries, wickets, lineups, the match info list and the
 * comment come from nested objects and arrays, each filled through its own type's mappings, so the
 * whole scorecard arrives in one deserialisation call. Getters return the stored references, so
 * changes made to a returned list show up in the model.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;

class MatchExt {

    @SerializedName("commentaries")
    private ArrayList<Commentary> commentaries;
    /**
     * The JSON key is the singular "inning", though Gson reads it into a list of Innings.
     */
    @SerializedName("inning")
    private ArrayList<Innings> innings;
    @SerializedName("lineups")
    private Lineups lineups;
    @SerializedName("comment")
    private MatchComment matchComment;
    @SerializedName("@date")
    private Date matchDate;
    @SerializedName("@id")
    private String matchId;
    @SerializedName("matchinfo")
    private ArrayList<MatchInfoObject> matchInfo;
    @SerializedName("@status")
    private String matchStatus;
    @SerializedName("@time")
    private Time matchTime;
    @SerializedName("@venue")
    private String matchVenue;
    /**
     * Here "localteam" and "visitorteam" hold TeamExt objects, while inside Lineups the same keys
     * hold player lists; the nesting level decides which is meant.
     */
    @SerializedName("localteam")
    private TeamExt teamA;
    @SerializedName("visitorteam")
    private TeamExt teamB;
    @SerializedName("wickets")
    private ArrayList<Wicket> wickets;

    public ArrayList<Commentary> getCommentaries() {
        return commentaries;
    }

    public ArrayList<Innings> getInnings() {
        return innings;
    }

    public Lineups getLineups() {
        return lineups;
    }

    public MatchComment getMatchComment() {
        return matchComment;
    }

    public Date getMatchDate() {
        return matchDate;
    }

    public String getMatchId() {
        return matchId;
    }

    public ArrayList<MatchInfoObject> getMatchInfo() {
        return matchInfo;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public Time getMatchTime() {
        return matchTime;
    }

    public String getMatchVenue() {
        return matchVenue;
    }

    public TeamExt getTeamA() {
        return teamA;
    }

    public TeamExt getTeamB() {
        return teamB;
    }

    public ArrayList<Wicket> getWickets() {
        return wickets;
    }

    public void setCommentaries(ArrayList<Commentary> commentaries) {
        this.commentaries = commentaries;
    }

    public void setInnings(ArrayList<Innings> innings) {
        this.innings = innings;
    }

    public void setLineups(Lineups lineups) {
        this.lineups = lineups;
    }

    public void setMatchComment(MatchComment matchComment) {
        this.matchComment = matchComment;
    }

    public void setMatchDate(Date matchDate) {
        this.matchDate = matchDate;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchInfo(ArrayList<MatchInfoObject> matchInfo) {
        this.matchInfo = matchInfo;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTime(Time matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchVenue(String matchVenue) {
        this.matchVenue = matchVenue;
    }

    public void setTeamA(TeamExt teamA) {
        this.teamA = teamA;
    }

    public void setTeamB(TeamExt teamB) {
        this.teamB = teamB;
    }

    public void setWickets(ArrayList<Wicket> wickets) {
        this.wickets = wickets;
    }
}
