// Stand-in for the app's servers (stub backend): the score endpoints of a match, its score and toss
// (from MatchData) and the scorecard of an innings (from ScorecardData, or MatchData's live balls).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ScorecardRoutes {

    private ScorecardRoutes() {
    }

    static void register(final Router router, final Store store) {

        // the score of each side that batted and the toss
        router.add("GET", "matchscore/get/{matchid}", false, req -> {
            JsonObject match = store.part(MatchData.class).match(req.param("matchid"));
            if (match == null)
                return router.refuse("Match not found");
            JsonObject score = new JsonObject();
            score.add("score", match.has("score") ? match.get("score").deepCopy() : new JsonArray());
            score.add("toss", match.has("toss") ? match.get("toss").deepCopy() : null);
            return router.ok(score);
        });

        // the scorecard of innings 1 or 2 (the path calls it team_id); inning_started is false
        // for an innings not begun. A finished match's comes from ScorecardData, a live one's from
        // the balls MatchData keeps.
        router.add("GET", "matchscore/get_scorecard/{match_id}/{team_id}", false, req -> {
            String matchId = req.param("match_id");
            ScorecardData data = store.part(ScorecardData.class);
            if (!data.has(matchId)) {
                String number = req.param("team_id");
                return store.part(MatchData.class).scorecard(matchId, number.matches("\\d") ? Integer.parseInt(number) : 0);
            }
            JsonObject innings = data.innings(matchId, req.param("team_id"));
            JsonObject reply = innings == null ? router.ok(null) : router.ok(innings);
            reply.addProperty("match_id", matchId);
            reply.addProperty("inning_started", innings != null);
            return reply;
        });
    }
}
