// Stand-in for the app's servers (stub backend): the signed-in user's bets, paged and filtered, their
// coin totals, and the matches of some teams (to find bets by team), answered from AllBetsData and
// MatchData.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubserver.AllBetsData.Bet;

final class AllBetsRoutes {

    private AllBetsRoutes() {
    }

    static void register(final Router router, final Store store) {

        // #30 the user's bets from start, count of them, of the types type[], matches match_id[] and
        // results status[] ("NULL" for pending) when given
        router.add("GET", "userbets/all_bets", true, req -> {
            List<String> types = req.queryAll("type[]");
            List<String> matches = req.queryAll("match_id[]");
            List<String> statuses = req.queryAll("status[]");
            AllBetsData data = store.part(AllBetsData.class);
            JsonArray found = new JsonArray();
            for (Bet bet : data.bets(req.user.id)) {
                if ((types.isEmpty() || types.contains(bet.type))
                        && (matches.isEmpty() || matches.contains(bet.match_id))
                        && (statuses.isEmpty() || statuses.contains(bet.result == null ? "NULL" : bet.result)))
                    found.add(data.json(bet));
            }
            int start = Integer.parseInt(req.query("start"));
            int end = Math.min(start + Integer.parseInt(req.query("count")), found.size());
            JsonArray page = new JsonArray();
            for (int i = start; i < end; i++)
                page.add(found.get(i));
            return router.ok(page);
        });

        // #6 the coin totals of the user's bets, of one match when match_id is given
        router.add("GET", "bet_coin_history", true,
                req -> router.ok(store.part(AllBetsData.class).coins(req.user.id, req.query("match_id"))));

        // #12 the ids of the matches that any of the teams team_id[] plays
        router.add("GET", "match/by_team", false, req -> {
            List<String> teams = req.queryAll("team_id[]");
            MatchData data = store.part(MatchData.class);
            JsonArray ids = new JsonArray();
            for (String state : new String[]{MatchData.LIVE, MatchData.UPCOMING, MatchData.FINISHED}) {
                for (JsonObject match : data.matches(state)) {
                    if (teams.contains(match.getAsJsonObject("teamA").get("id").getAsString())
                            || teams.contains(match.getAsJsonObject("teamB").get("id").getAsString())) {
                        JsonObject id = new JsonObject();
                        id.add("id", match.get("id"));
                        ids.add(id);
                    }
                }
            }
            return router.ok(ids);
        });
    }
}
