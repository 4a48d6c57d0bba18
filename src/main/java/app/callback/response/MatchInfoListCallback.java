/*
 * Same shape as onMatchInfo: a List of MatchInfo, different method.
 */
package app.callback.response;

import in.zaldevel.android.models.MatchInfo;

import java.util.List;

public interface MatchInfoListCallback {
    void onMatchInfoList(List<MatchInfo> list);
}
