// Stand-in for the app's servers (stub backend): the live match endpoints (commentary, rates and
// sessions, match chat) answered from MatchData, and the betting endpoints (limits, match and session
// bets, bet history, summaries, coin totals, leaderboard) from BetData.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(final Router router, final Store store) {


        // the match rates and the open sessions
        router.add("GET", "match/info/{matchid}", false, req -> data(store).book(req.param("matchid")));

        // commentary, the latest ball first, start/count
        router.add("GET", "matchcommentary/{id}", false, req ->
                router.ok(slice(data(store).commentary(req.param("id")), req)));

        // the match chat: the page counted back from the latest message, oldest first
        router.add("GET", "matchchat/{id}", false, req -> {
            List<JsonObject> messages = data(store).chat(req.param("id"));
            Collections.reverse(messages);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject message : slice(messages, req)) {
                JsonObject chat = message.deepCopy();
                Store.User user = store.user(chat.remove("user_id").getAsString());
                JsonObject sender = new JsonObject();
                sender.addProperty("id", user.id);
                sender.addProperty("username", user.username);
                sender.addProperty("firstname", user.firstname);
                sender.addProperty("lastname", user.lastname);
                sender.addProperty("image_id", user.image_id);
                chat.add("user", sender);
                page.add(0, chat);
            }
            return router.ok(page);
        });

        // a chat message from the signed-in user; answers its id
        router.add("POST", "matchchat", true, req -> {
            String matchId = req.str("match_id");
            String message = req.str("message");
            if (matchId == null || data(store).match(matchId) == null)
                return router.refuse("Match not found");
            if (message == null || message.trim().isEmpty())
                return router.refuse("Message is empty");
            JsonObject stored = data(store).addChat(matchId, req.user.id, message.trim(), System.currentTimeMillis());
            return router.ok(Integer.parseInt(stored.get("id").getAsString()));
        });

        // the bet limits
        router.add("GET", "betlimits", true, req -> router.ok(bets(store).limits));

        // a match bet: "Invalid bet" (coins or limits), "Invalid match rate or id", or placed
        router.add("POST", "matchbet/place_bet", true, req -> {
            String refusal = bets(store).placeMatchBet(req.user, req.json());
            return refusal != null ? router.refuse(refusal) : placed(router);
        });

        // a session bet: "Invalid bet", "Invalid session rate or id", "Last Over of session", or placed
        router.add("POST", "sessionbet/place_bet", true, req -> {
            String refusal = bets(store).placeSessionBet(req.user, req.json());
            return refusal != null ? router.refuse(refusal) : placed(router);
        });

        // the signed-in user's match bets in the match, summed per team
        router.add("GET", "betssummary/{match_id}", true, req -> {
            JsonObject match = data(store).match(req.param("match_id"));
            return match == null ? router.refuse("Match not found") : router.ok(bets(store).summary(req.user, match));
        });

        // the user's match and session bets in the match
        router.add("GET", "bets/history/{match_id}/{user_id}", true, req -> {
            JsonObject history = new JsonObject();
            history.add("match_bets", router.gson.toJsonTree(bets(store).matchBets(req.param("user_id"), req.param("match_id"))));
            history.add("session_bets", router.gson.toJsonTree(bets(store).sessionBets(req.param("user_id"), req.param("match_id"))));
            return router.ok(history);
        });

        // the signed-in user's won, lost and in-play coins (in one match when match_id is sent)
        router.add("GET", "bet_coin_history", true, req -> router.ok(bets(store).coins(req.user, req.query("match_id"))));

        // users ranked by their settled bets in the matches, from/to in seconds
        router.add("GET", "dashboard/top_results", false, req ->
                router.ok(Collections.singletonMap("leaders", bets(store).leaders(req.queryAll("match_ids[]"),
                        req.query("from"), req.query("to")))));
    }

    private static MatchData data(Store store) {
        return store.part(MatchData.class);
    }

    private static BetData bets(Store store) {
        return store.part(BetData.class);
    }

    private static JsonObject placed(Router router) {
        JsonObject reply = router.ok("placed");
        reply.addProperty("message", "Bet placed successfully");
        return reply;
    }

    private static List<JsonObject> slice(List<JsonObject> list, Router.Request req) {
        int start = Integer.parseInt(req.query("start"));
        int count = Integer.parseInt(req.query("count"));
        return new ArrayList<>(list.subList(Math.min(start, list.size()), Math.min(start + count, list.size())));
    }
}
