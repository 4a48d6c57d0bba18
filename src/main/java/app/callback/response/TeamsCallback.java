/*
 * Callback passing a success flag together with an ArrayList of Team.
 */
package app.callback.response;

import in.zaldevel.android.models.Team;

import java.util.ArrayList;

public interface TeamsCallback {
    void onTeams(boolean success, ArrayList<Team> teams);
}
