/*
 * Callback passing a success flag together with an ArrayList of Match.
 */
package app.callback.response;

import in.zaldevel.android.models.Match;

import java.util.ArrayList;

public interface MatchesCallback {
    void onMatches(boolean success, ArrayList<Match> matches);
}
