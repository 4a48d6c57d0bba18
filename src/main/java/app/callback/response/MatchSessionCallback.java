/*
 * Callback handing a MatchInfoResponse typed with MatchSessionInfoData, without a separate success
 * flag.
 */
package app.callback.response;

import in.zaldevel.android.models.MatchInfoResponse;
import in.zaldevel.android.models.MatchSessionInfoData;

public interface MatchSessionCallback {
    void onMatchSessionInfo(MatchInfoResponse<MatchSessionInfoData> matchInfoResponse);
}
