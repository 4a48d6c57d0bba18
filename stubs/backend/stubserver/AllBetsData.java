// Stand-in for the app's servers (stub backend): the bets users placed, loaded from
// seed/allbets-list.json, answered as the app's models.Bets with the match's teams and time from
// MatchData, and the coin totals (models.BetCoins) of a user's bets.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AllBetsData {

    /** A bet as the server keeps it. */
    public static class Bet {
        public String id;
        public String user_id;
        /** MATCH_BET or SESSION_BET (models.BET_TYPE). */
        public String type;
        public String match_id;
        /** BACK or LAY for a match bet, YES or NO for a session bet. */
        public String side;
        /** The team backed or laid; for a session bet, the batting side. */
        public String team_id;
        public long coins;
        /** A match bet's rate, in percent. */
        public long rate;
        public String min_overs;
        public String max_overs;
        public String min_rate;
        public String max_rate;
        public long placed_minutes;
        /** "1" won, "0" lost, "2" refunded, null while pending. */
        public String result;

        boolean matchBet() {
            return "MATCH_BET".equals(type);
        }

        /** What the bet can lose: a lay the stake times the rate, any other the stake. */
        public long liability() {
            return "LAY".equals(side) ? coins * rate / 100 : coins;
        }

        /** What the bet can win: a back the stake times the rate, any other the stake. */
        public long profit() {
            return "BACK".equals(side) ? coins * rate / 100 : coins;
        }
    }

    private final Store store;
    private final List<Bet> bets;

    public AllBetsData(Store store) {
        this.store = store;
        bets = Store.read("/allbets-list.json", new TypeToken<List<Bet>>() { }.getType());
    }

    /** A user's bets, the latest match first and within a match the latest bet first. */
    public synchronized List<Bet> bets(String userId) {
        List<Bet> found = new ArrayList<>();
        for (Bet bet : bets) {
            if (bet.user_id.equals(userId))
                found.add(bet);
        }
        found.sort(Comparator.comparingLong((Bet bet) -> start(bet)).thenComparingLong(bet -> bet.placed_minutes).reversed());
        return found;
    }

    private long start(Bet bet) {
        return MatchData.start(store.part(MatchData.class).match(bet.match_id));
    }

    /** The bet as the app reads it (models.Bets). */
    public JsonObject json(Bet bet) {
        JsonObject match = store.part(MatchData.class).match(bet.match_id);
        JsonObject teamA = match.getAsJsonObject("teamA");
        JsonObject teamB = match.getAsJsonObject("teamB");
        JsonObject json = new JsonObject();
        json.addProperty("id", bet.id);
        json.addProperty("type", bet.type);
        json.addProperty("match_id", bet.match_id);
        json.add("team1_id", teamA.get("id"));
        json.add("team2_id", teamB.get("id"));
        json.add("team1_name", teamA.get("name"));
        json.add("team2_name", teamB.get("name"));
        json.add("team1_image_id", teamA.get("image_id"));
        json.add("team2_image_id", teamB.get("image_id"));
        json.add("match_timestamp", match.get("match_timestamp"));
        json.addProperty("created_at", MatchData.format(start(bet) + bet.placed_minutes * 60000L));
        json.addProperty("coins_placed", String.valueOf(bet.coins));
        json.addProperty("liability", String.valueOf(bet.liability()));
        json.addProperty("profit", String.valueOf(bet.profit()));
        json.addProperty("bat_team_id", bet.team_id);
        json.addProperty("result", bet.result);
        if (bet.matchBet()) {
            json.addProperty("rate", String.valueOf(bet.rate));
        } else {
            json.addProperty("min_overs", bet.min_overs);
            json.addProperty("max_overs", bet.max_overs);
            json.addProperty("min_rate", bet.min_rate);
            json.addProperty("max_rate", bet.max_rate);
            json.addProperty("rate", "YES".equals(bet.side) ? bet.max_rate : bet.min_rate);
        }
        return json;
    }

    /**
     * A user's coin totals (models.BetCoins), of one match when matchId is not null: the profit of
     * the bets won, the liability of those lost and of those pending.
     */
    public synchronized JsonObject coins(String userId, String matchId) {
        long wins = 0, loss = 0, pending = 0;
        for (Bet bet : bets(userId)) {
            if (matchId != null && !matchId.equals(bet.match_id))
                continue;
            if (bet.result == null)
                pending += bet.liability();
            else if (bet.result.equals("1"))
                wins += bet.profit();
            else if (bet.result.equals("0"))
                loss += bet.liability();
        }
        JsonObject json = new JsonObject();
        json.addProperty("total_wins", wins);
        json.addProperty("total_loss", loss);
        json.addProperty("pending_result", pending);
        return json;
    }
}
