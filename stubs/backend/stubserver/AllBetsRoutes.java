// Stand-in for the app's servers (stub backend): the signed-in user's bets, paged and filtered, and
// the matches of some teams (to find bets by team), answered from BetData and MatchData.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class AllBetsRoutes {

    private AllBetsRoutes() {
    }

    static void register(final Router router, final Store store) {

        // the user's bets from start, count of them, of the types type[], matches match_id[] and
        // results status[] ("NULL" for pending) when given
        router.add("GET", "userbets/all_bets", true, req -> {
            List<String> types = req.queryAll("type[]");
            List<String> matches = req.queryAll("match_id[]");
            List<String> statuses = req.queryAll("status[]");
            JsonArray found = new JsonArray();
            for (JsonObject bet : store.part(BetData.class).all(req.user.id)) {
                String result = bet.get("result").isJsonNull() ? "NULL" : bet.get("result").getAsString();
                if ((types.isEmpty() || types.contains(bet.get("type").getAsString()))
                        && (matches.isEmpty() || matches.contains(bet.get("match_id").getAsString()))
                        && (statuses.isEmpty() || statuses.contains(result)))
                    found.add(bet);
            }
            int start = Integer.parseInt(req.query("start"));
            int end = Math.min(start + Integer.parseInt(req.query("count")), found.size());
            JsonArray page = new JsonArray();
            for (int i = start; i < end; i++)
                page.add(found.get(i));
            return router.ok(page);
        });

        // the ids of the matches that any of the teams team_id[] plays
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
