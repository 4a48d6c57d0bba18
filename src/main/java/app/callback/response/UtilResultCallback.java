package app.callback.response;

import in.zaldevel.android.utils.l.ScoreResponse;

/**
 * Callback passing a success flag together with a ScoreResponse value.
 */
public interface UtilResultCallback {
    void onUtilResult(boolean success, ScoreResponse commonResponse);
}
