/*
 * Callback passing a success flag together with a MatchScore value.
 */
package app.callback.response;

import in.zaldevel.android.models.MatchScore;

public interface MatchScoreCallback {
    void onMatchScore(boolean success, MatchScore matchScore);
}
