/*
 * Gson model of the full score response: a message, the match id, a success flag, an
 * innings-started flag, and the match data read from the "object" key. isInningStarted and isLive
 * read the same field.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

public class ScoreResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("match_id")
    private String matchId;
    /**
     * A primitive: a missing key leaves it false, the same as an explicit failure.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("inning_started")
    private boolean inningStarted;
    /**
     * The Java name differs from the JSON key "object"; if that key is absent, getData returns
     * null.
     */
    @SerializedName("object")
    private MatchData data;

    public String getMatchId() {
        return matchId;
    }

    public MatchData getData() {
        return data;
    }

    public boolean isInningStarted() {
        return inningStarted;
    }

    /**
     * The live screen calls the started innings "live", as ScoreCardCallback reports it.
     */
    public boolean isLive() {
        return inningStarted;
    }

    public boolean isSuccess() {
        return success;
    }
}
