// Stand-in for the app's servers (stub backend): the betting side, loaded from seed/live-bets.json:
// the bet limits and the one store of match (Back/Lay) and session (Yes/No) bets, kept as the app's
// MatchBet and SessionBet read them and listed as its models.Bets. Placing a bet checks it against
// the rates and sessions of MatchData and takes its liability from Store.User.coins; the summaries,
// coin totals and leaders are sums over the stored bets.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import stubserver.Store.User;

public class BetData {

    /** Reply messages; the app maps them to its result codes by these words. */
    static final String NO_COINS = "Invalid bet: not enough coins or a stake out of the limits";
    static final String BAD_RATE = "Invalid match rate or id";
    static final String BAD_SESSION = "Invalid session rate or id";
    static final String LAST_OVER = "Last Over of session: bets are closed";

    private final Store store;
    /** lower_limit and upper_limit. */
    public final JsonObject limits;
    private final List<JsonObject> matchBets = new ArrayList<>();
    private final List<JsonObject> sessionBets = new ArrayList<>();
    private int nextId = 100;

    public BetData(Store store) {
        this.store = store;
        JsonObject seed = Store.read("/live-bets.json", JsonObject.class);
        limits = seed.getAsJsonObject("limits");
        for (String list : new String[]{"match_bets", "session_bets"}) {
            for (JsonElement element : seed.getAsJsonArray(list)) {
                JsonObject bet = element.getAsJsonObject();
                long start = MatchData.start(matches().match(bet.get("match_id").getAsString()));
                bet.addProperty("timestamp", MatchData.format(start + bet.remove("minutes_in").getAsLong() * 60000L));
                if (bet.has("session_id"))
                    bet.add("session", matches().session(bet.get("session_id").getAsString()).deepCopy());
                (list.equals("match_bets") ? matchBets : sessionBets).add(bet);
            }
        }
    }

    private MatchData matches() {
        return store.part(MatchData.class);
    }

    private static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private static long stake(JsonObject bet) {
        return Long.parseLong(bet.get("coins_placed").getAsString());
    }

    private static boolean free(JsonObject bet) {
        return bet.has("is_free_bet") && bet.get("is_free_bet").getAsBoolean();
    }

    /**
     * {liability, profit, 1 for a Lay} of a bet as placed. A session bet risks its stake to win as
     * much; a match bet is read from the two rates it was placed at: the lower rate is a Back (the
     * stake at risk to win stake × rate / 100), the other a Lay (stake × rate / 100 at risk to win
     * the stake).
     */
    static long[] terms(JsonObject bet) {
        if (!bet.has("match_rate"))
            return new long[]{stake(bet), stake(bet), 0};
        long rate = 0, other = 0;
        for (JsonElement element : bet.getAsJsonArray("match_rate")) {
            JsonObject matchRate = element.getAsJsonObject();
            if (matchRate.get("id").getAsString().equals(bet.get("match_rate_id").getAsString()))
                rate = Long.parseLong(matchRate.get("rate").getAsString());
            else
                other = Long.parseLong(matchRate.get("rate").getAsString());
        }
        long stake = stake(bet);
        return rate < other ? new long[]{stake, stake * rate / 100, 0} : new long[]{stake * rate / 100, stake, 1};
    }

    /** The terms of a bet against the user's coins: a free bet risks nothing. */
    private static long[] termsOf(JsonObject bet) {
        long[] terms = terms(bet);
        if (free(bet))
            terms[0] = 0;
        return terms;
    }

    private boolean inLimits(long stake) {
        return stake >= Long.parseLong(limits.get("lower_limit").getAsString())
                && stake <= Long.parseLong(limits.get("upper_limit").getAsString());
    }

    /** Takes the stake from the coins, or the user's free bet; false when neither covers it. */
    private boolean pay(User user, boolean free, long liability) {
        CoinsData coins = store.part(CoinsData.class);
        if (free) {
            if (!"0".equals(coins.status(user, "free_bet")))
                return false;
            coins.setStatus(user, "free_bet", "1");
        } else {
            if (user.coins < liability)
                return false;
            user.coins -= liability;
        }
        // the first bet makes the first-bet reward claimable
        if (coins.status(user, "first_bet") == null)
            coins.setStatus(user, "first_bet", "0");
        return true;
    }

    /** Places a match bet (the app's MatchBet); null when placed, else the refusal. */
    public synchronized String placeMatchBet(User user, JsonObject bet) {
        String matchId = str(bet, "match_id");
        JsonArray rates = matchId == null ? new JsonArray() : matches().rates(matchId);
        boolean found = false;
        for (JsonElement rate : rates) {
            JsonObject matchRate = rate.getAsJsonObject();
            if (matchRate.get("id").getAsString().equals(str(bet, "match_rate_id"))
                    && matchRate.get("team_id").getAsString().equals(str(bet, "team_id"))
                    && "1".equals(str(matchRate, "status")))
                found = true;
        }
        if (!found || rates.size() != 2)
            return BAD_RATE;
        JsonObject stored = new JsonObject();
        stored.addProperty("id", "mb" + nextId++);
        for (String key : new String[]{"match_id", "team_id", "match_rate_id", "coins_placed"})
            stored.addProperty(key, str(bet, key));
        stored.addProperty("user_id", user.id);
        stored.addProperty("is_free_bet", free(bet));
        stored.addProperty("timestamp", Store.now());
        stored.add("match_rate", rates.deepCopy());
        if (!str(bet, "coins_placed").matches("\\d{1,9}") || !inLimits(stake(stored)) || !pay(user, free(stored), terms(stored)[0]))
            return NO_COINS;
        matchBets.add(stored);
        return null;
    }

    /** Places a session bet (the app's SessionBet); null when placed, else the refusal. */
    public synchronized String placeSessionBet(User user, JsonObject bet) {
        JsonObject session = str(bet, "session_id") == null ? null : matches().session(str(bet, "session_id"));
        if (session == null || !session.get("match_id").getAsString().equals(str(bet, "match_id"))
                || !"1".equals(str(session, "status")) || session.has("result")
                || !(session.get("score_min").getAsString().equals(str(bet, "session_rate"))
                || session.get("score_max").getAsString().equals(str(bet, "session_rate"))))
            return BAD_SESSION;
        List<Innings> innings = matches().innings(str(bet, "match_id"));
        int over = innings.isEmpty() ? 1 : innings.get(innings.size() - 1).legal / 6 + 1;
        int last = Integer.parseInt(session.get("max").getAsString());
        if (over > last)
            return BAD_SESSION;
        if (over == last)
            return LAST_OVER;
        JsonObject stored = new JsonObject();
        stored.addProperty("id", "sb" + nextId++);
        for (String key : new String[]{"session_id", "match_id", "session_rate", "coins_placed"})
            stored.addProperty(key, str(bet, key));
        stored.addProperty("user_id", user.id);
        stored.addProperty("bat_team_id", innings.isEmpty() ? null : innings.get(innings.size() - 1).teamId);
        stored.addProperty("is_free_bet", free(bet));
        stored.addProperty("timestamp", Store.now());
        stored.add("session", session.deepCopy());
        if (!str(bet, "coins_placed").matches("\\d{1,9}") || !inLimits(stake(stored)) || !pay(user, free(stored), stake(stored)))
            return NO_COINS;
        sessionBets.add(stored);
        return null;
    }

    private static List<JsonObject> of(List<JsonObject> bets, String userId, String matchId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bet : bets) {
            if ((userId == null || bet.get("user_id").getAsString().equals(userId))
                    && (matchId == null || bet.get("match_id").getAsString().equals(matchId)))
                found.add(bet);
        }
        return found;
    }

    /** The user's match bets, in one match or (matchId null) all, as placed. */
    public synchronized List<JsonObject> matchBets(String userId, String matchId) {
        return of(matchBets, userId, matchId);
    }

    public synchronized List<JsonObject> sessionBets(String userId, String matchId) {
        return of(sessionBets, userId, matchId);
    }

    /** The user's bets as the app's models.Bets, the latest match first, then the latest bet. */
    public synchronized List<JsonObject> all(String userId) {
        List<JsonObject> bets = new ArrayList<>();
        for (JsonObject bet : of(matchBets, userId, null))
            bets.add(asBets(bet));
        for (JsonObject bet : of(sessionBets, userId, null))
            bets.add(asBets(bet));
        bets.sort(Comparator.comparing((JsonObject bet) -> bet.get("match_timestamp").getAsString())
                .thenComparing(bet -> bet.get("created_at").getAsString()).reversed());
        return bets;
    }

    /**
     * A stored bet as models.Bets: with its match's teams and time, its liability and profit, its
     * rate, and as bat_team_id the team a match bet backs or lays (the one at the lower rate) or the
     * side batting in a session bet's innings.
     */
    private JsonObject asBets(JsonObject bet) {
        JsonObject match = matches().match(bet.get("match_id").getAsString());
        long[] terms = terms(bet);
        JsonObject json = new JsonObject();
        json.add("id", bet.get("id"));
        json.addProperty("type", bet.has("match_rate") ? "MATCH_BET" : "SESSION_BET");
        json.add("match_id", bet.get("match_id"));
        for (String team : new String[]{"1", "2"}) {
            JsonObject side = match.getAsJsonObject(team.equals("1") ? "teamA" : "teamB");
            json.add("team" + team + "_id", side.get("id"));
            json.add("team" + team + "_name", side.get("name"));
            json.add("team" + team + "_image_id", side.get("image_id"));
        }
        json.add("match_timestamp", match.get("match_timestamp"));
        json.add("created_at", bet.get("timestamp"));
        json.add("coins_placed", bet.get("coins_placed"));
        json.addProperty("liability", String.valueOf(terms[0]));
        json.addProperty("profit", String.valueOf(terms[1]));
        json.add("result", bet.get("winner"));
        if (bet.has("match_rate")) {
            for (JsonElement element : bet.getAsJsonArray("match_rate")) {
                JsonObject rate = element.getAsJsonObject();
                boolean placed = rate.get("id").getAsString().equals(bet.get("match_rate_id").getAsString());
                if (placed)
                    json.add("rate", rate.get("rate"));
                if (placed == (terms[2] == 0))
                    json.add("bat_team_id", rate.get("team_id"));
            }
        } else {
            JsonObject session = bet.getAsJsonObject("session");
            json.add("bat_team_id", bet.get("bat_team_id"));
            json.add("min_overs", session.get("min"));
            json.add("max_overs", session.get("max"));
            json.add("min_rate", session.get("score_min"));
            json.add("max_rate", session.get("score_max"));
            json.add("rate", bet.get("session_rate"));
        }
        return json;
    }

    /**
     * The user's unsettled match bets in the match, per team: the profit they win if the team
     * wins, and the liabilities they lose if it loses (Lay bets as red_liability, Back bets as
     * non_red_liability). The team ids are not sent: the model reads them as numbers.
     */
    public synchronized JsonObject summary(User user, JsonObject match) {
        String teamA = match.getAsJsonObject("teamA").get("id").getAsString();
        long[] a = new long[3], b = new long[3];
        for (JsonObject bet : of(matchBets, user.id, match.get("id").getAsString())) {
            if (bet.has("winner"))
                continue;
            long[] terms = termsOf(bet);
            long[] side = bet.get("team_id").getAsString().equals(teamA) ? a : b;
            side[0] += terms[1];
            side[terms[2] == 1 ? 1 : 2] += terms[0];
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("teamA_profit", a[0]);
        summary.addProperty("teamA_red_liability", a[1]);
        summary.addProperty("teamA_non_red_liability", a[2]);
        summary.addProperty("teamB_profit", b[0]);
        summary.addProperty("teamB_red_liability", b[1]);
        summary.addProperty("teamB_non_red_liability", b[2]);
        return summary;
    }

    /** Over the user's bets (in one match, or all): won profits, lost liabilities, coins in play. */
    public synchronized JsonObject coins(User user, String matchId) {
        long pending = 0, wins = 0, loss = 0;
        List<JsonObject> bets = of(matchBets, user.id, matchId);
        bets.addAll(of(sessionBets, user.id, matchId));
        for (JsonObject bet : bets) {
            long[] terms = termsOf(bet);
            String winner = str(bet, "winner");
            if (winner == null)
                pending += terms[0];
            else if (winner.equals("1"))
                wins += terms[1];
            else if (winner.equals("0"))
                loss += terms[0];
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("pending_result", pending);
        totals.addProperty("total_wins", wins);
        totals.addProperty("total_loss", loss);
        return totals;
    }

    /**
     * The users with settled bets in the matches (all when none is named) placed from..to
     * (seconds, when sent), ranked by their net result (won profits less lost liabilities).
     */
    public synchronized List<JsonObject> leaders(List<String> matchIds, String from, String to) {
        Map<String, Long> net = new LinkedHashMap<>();
        List<JsonObject> bets = new ArrayList<>(matchBets);
        bets.addAll(sessionBets);
        for (JsonObject bet : bets) {
            String winner = str(bet, "winner");
            long placed = seconds(bet.get("timestamp").getAsString());
            if (winner == null || winner.equals("2") || !matchIds.isEmpty() && !matchIds.contains(bet.get("match_id").getAsString())
                    || from != null && placed < Long.parseLong(from) || to != null && placed > Long.parseLong(to))
                continue;
            long[] terms = termsOf(bet);
            net.merge(bet.get("user_id").getAsString(), winner.equals("1") ? terms[1] : -terms[0], Long::sum);
        }
        List<JsonObject> leaders = new ArrayList<>();
        net.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(entry -> {
            User user = store.user(entry.getKey());
            JsonObject leader = new JsonObject();
            leader.addProperty("id", user.id);
            leader.addProperty("username", user.username);
            leader.addProperty("firstname", user.firstname);
            leader.addProperty("lastname", user.lastname);
            leader.addProperty("image_id", user.image_id);
            leader.addProperty("net_result", String.valueOf(entry.getValue()));
            leaders.add(leader);
        });
        return leaders;
    }

    private static long seconds(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(timestamp).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
