/*
 * Gson maps an object with the keys match_id and total_coins_result onto these camelCase fields.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class TotalCoinsResult {

    @SerializedName("match_id")
    String matchId;


    @SerializedName("total_coins_result")
    int totalCoinsResult;


    public String getMatchId() {
        return matchId;
    }


    public int getTotalCoinsResult() {
        return totalCoinsResult;
    }


    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }


    public void setTotalCoinsResult(int totalCoinsResult) {
        this.totalCoinsResult = totalCoinsResult;
    }
}
