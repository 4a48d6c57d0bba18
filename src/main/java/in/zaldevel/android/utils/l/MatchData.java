/*
 * Top-level scorecard payload parsed from JSON: over summaries in a map, score overrides, the
 * batting summary, a list of bowler figures, recent balls and commentary entries. Each getter
 * returns the stored collection or object itself, not a copy. getInnings, getBowlers and
 * getOverSummaries return the same objects as getBatting, getBowling and getOverSummary.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

import in.zaldevel.android.models.MatchCommentary;
import in.zaldevel.android.models.OverrideScore;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchData {

    /**
     * Gson builds this map from the JSON object's property names, and HashMap keeps no order, so a
     * caller that needs a sequence must sort the keys itself, numerically, because "10" sorts
     * before "2" as text.
     */
    @SerializedName("over_summary")
    private HashMap<String, OverSummary> overSummary;

    @SerializedName("overrides")
    private OverrideScore overrides;

    @SerializedName("batting")
    private BattingSummary batting;

    @SerializedName("bowling")
    private ArrayList<BowlerFigures> bowling;

    /**
     * Each entry goes through BallEvent's key mapping, so every field of every entry is text or
     * null.
     */
    @SerializedName("recent_balls")
    private ArrayList<BallEvent> recentBalls;

    @SerializedName("commentary")
    private ArrayList<MatchCommentary> commentary;

    public BattingSummary getBatting() {
        return batting;
    }

    public ArrayList<BowlerFigures> getBowling() {
        return bowling;
    }

    public ArrayList<MatchCommentary> getCommentary() {
        return commentary;
    }

    public HashMap<String, OverSummary> getOverSummary() {
        return overSummary;
    }

    public OverrideScore getOverrides() {
        return overrides;
    }

    public ArrayList<BallEvent> getRecentBalls() {
        return recentBalls;
    }

    /**
     * The score screens read the batting summary, the bowling list and the over summaries under
     * these names.
     */
    public BattingSummary getInnings() {
        return batting;
    }

    /**
     * Returns the same list as getBowling, so changes made through either getter are visible
     * through both.
     */
    public ArrayList<BowlerFigures> getBowlers() {
        return bowling;
    }

    public HashMap<String, OverSummary> getOverSummaries() {
        return overSummary;
    }
}
