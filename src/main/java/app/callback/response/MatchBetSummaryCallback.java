/*
 * Callback passing a success flag together with a MatchBetSummary value.
 */
package app.callback.response;

import in.zaldevel.android.models.MatchBetSummary;

public interface MatchBetSummaryCallback {
    void onMatchBetSummary(boolean success, MatchBetSummary matchBetSummary);
}
