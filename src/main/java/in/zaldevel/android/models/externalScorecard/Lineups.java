/*
 * Holds the two teams' player lists for a match, binding the JSON keys "localteam" and
 * "visitorteam" to teamA and teamB; a missing key leaves that list null.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class Lineups {

    @SerializedName("localteam")
    private ArrayList<PlayerExt> teamA;
    @SerializedName("visitorteam")
    private ArrayList<PlayerExt> teamB;

    public ArrayList<PlayerExt> getTeamA() {
        return teamA;
    }

    public ArrayList<PlayerExt> getTeamB() {
        return teamB;
    }

    public void setTeamA(ArrayList<PlayerExt> teamA) {
        this.teamA = teamA;
    }

    public void setTeamB(ArrayList<PlayerExt> teamB) {
        this.teamB = teamB;
    }
}
