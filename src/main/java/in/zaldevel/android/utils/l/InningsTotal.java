/*
 * Gson model of an innings' running state: score, wickets, overs, the current striker, non-striker
 * and bowler, the last wicket, a nested run-rate object and a nested partnership object. Scalars
 * are text and nested objects come from the models package, and a missing key leaves either kind
 * null. Getters return the stored values without parsing them.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

import in.zaldevel.android.models.CurrentPartnership;
import in.zaldevel.android.models.RunRate;

public class InningsTotal {
    @SerializedName("match_id")
    private String matchId;
    @SerializedName("team_id")
    private String teamId;
    @SerializedName("runs")
    private String runs;
    @SerializedName("extras")
    private String extras;
    /**
     * "runs", "extras" and "total_runs" are three separate keys; nothing here adds runs and
     * extras, so getTotalRuns returns the server's figure as sent.
     */
    @SerializedName("total_runs")
    private String totalRuns;
    @SerializedName("wickets")
    private String wickets;
    @SerializedName("overs")
    private String overs;
    /**
     * The three current-player fields hold ids as text; this class does not resolve them against
     * the batting or bowling lists.
     */
    @SerializedName("current_striker")
    private String currentStriker;
    @SerializedName("current_nstriker")
    private String currentNonStriker;
    @SerializedName("current_bowler")
    private String currentBowler;
    @SerializedName("last_wicket")
    private String lastWicket;
    /**
     * Parsed by Gson into RunRate with that class's own key mapping; null when the key is absent.
     */
    @SerializedName("run_rate")
    private RunRate runRate;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("current_partnership")
    private CurrentPartnership currentPartnership;

    public String getCurrentBowler() {
        return currentBowler;
    }

    public String getCurrentNonStriker() {
        return currentNonStriker;
    }

    public CurrentPartnership getCurrentPartnership() {
        return currentPartnership;
    }

    public String getCurrentStriker() {
        return currentStriker;
    }

    public String getLastWicket() {
        return lastWicket;
    }

    public String getOvers() {
        return overs;
    }

    public RunRate getRunRate() {
        return runRate;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTotalRuns() {
        return totalRuns;
    }

    public String getWickets() {
        return wickets;
    }
}
