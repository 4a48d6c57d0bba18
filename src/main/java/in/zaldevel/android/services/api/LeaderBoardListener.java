/*
 * Receives the outcome of a leader board load: a success flag and the leaders, which are null on
 * failure.
 */
package in.zaldevel.android.services.api;

import in.zaldevel.android.models.Leader;

import java.util.ArrayList;

public interface LeaderBoardListener {
    void onLeaderBoard(boolean success, ArrayList<Leader> leaders);
}
