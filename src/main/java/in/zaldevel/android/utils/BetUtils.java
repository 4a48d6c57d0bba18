package in.zaldevel.android.utils;

import in.zaldevel.android.models.MatchBet;
import in.zaldevel.android.models.MatchBetSummary;
import in.zaldevel.android.models.MatchRate;
import in.zaldevel.android.models.ProfitLiability;

import java.util.List;

/**
 * Balance checks for a match bet, on the rates the live screen shows.
 */
public class BetUtils {

    /**
     * The bet's team rate decides the side, as on the live screen. The lower rate is a Back: the
     * stake is at risk and the profit is stake × rate / 100. A higher or equal rate is a Lay: the
     * profit is the stake and stake × rate / 100 is at risk. For rates 45 and 55, 1000 coins on
     * the 45 team risk 1000 to win 450; on the 55 team they risk 550 to win 1000.
     */
    public static ProfitLiability calculateLiability(List<MatchRate> matchRates, long coins, String teamId) {
        ProfitLiability profitLiability = new ProfitLiability();
        int teamRate = 0;
        int otherRate = 0;
        for (MatchRate matchRate : matchRates) {
            if (matchRate.getTeam_id().equalsIgnoreCase(teamId)) {
                teamRate = Integer.valueOf(matchRate.getRate());
            } else {
                otherRate = Integer.valueOf(matchRate.getRate());
            }
        }
        if (teamRate < otherRate) {
            profitLiability.setLiability(coins);
            profitLiability.setProfit(coins * teamRate / 100);
        } else {
            profitLiability.setLiability(coins * teamRate / 100);
            profitLiability.setProfit(coins);
        }
        return profitLiability;
    }

    /**
     * A free bet needs no coins. Otherwise the user's coins must cover the bet's liability, which
     * is what the server takes from the coins when it places the bet. The summary of the bets
     * already placed does not change that: their liabilities have already left the coins.
     */
    public static boolean canPlaceBet(MatchBet matchBet, MatchBetSummary betSummary, long teamLiability) {
        if (matchBet.getIs_free_bet()) {
            return true;
        }
        return AppPreferences.getLoginData().getUser().getCoins() >= teamLiability;
    }
}
