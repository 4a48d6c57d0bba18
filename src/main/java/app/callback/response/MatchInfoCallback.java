/*
 * Callback handing a List of MatchInfo, with no success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.MatchInfo;

import java.util.List;

public interface MatchInfoCallback {
    void onMatchInfo(List<MatchInfo> list);
}
