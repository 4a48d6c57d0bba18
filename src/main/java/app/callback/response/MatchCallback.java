/*
 * Callback passing a success flag together with one Match value.
 */
package app.callback.response;

import in.zaldevel.android.models.Match;

public interface MatchCallback {
    void onMatch(boolean success, Match match);
}
