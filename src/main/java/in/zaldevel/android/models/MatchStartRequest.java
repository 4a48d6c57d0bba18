package in.zaldevel.android.models;

/**
 * Request body naming a match.
 */
public class MatchStartRequest {

    private String matchId;

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
