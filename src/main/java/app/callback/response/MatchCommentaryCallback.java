/*
 * Callback passing a success flag and an ArrayList of MatchCommentary entries.
 */
package app.callback.response;

import in.zaldevel.android.models.MatchCommentary;

import java.util.ArrayList;

public interface MatchCommentaryCallback {
    void onMatchCommentary(boolean success, ArrayList<MatchCommentary> matchCommentary);
}
