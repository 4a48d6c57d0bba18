package in.zaldevel.android.models;

import com.google.gson.w.c_2;

/**
 * Fields are package-private. totalCoinsResult is an int and reads 0 when never set.
 */
public class TotalCoinsResult {

    @c_2("match_id")
    String matchId;


    @c_2("total_coins_result")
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
