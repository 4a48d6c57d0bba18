// Stand-in for the app's servers (stub backend): the match endpoints (fixtures, live matches,
// history, series, teams, one match, promotions), answered from MatchData with the paging and
// filters the app sends.
package stubserver;

import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

final class MatchRoutes {

    private MatchRoutes() {
    }

    static void register(final Router router, final Store store) {

        // upcoming matches of a category, from date_from to date_to when both are sent;
        // page counts pages of size matches
        router.add("GET", "match/upcoming_matches/{categoryid}", false, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject match : data(store).matches(MatchData.UPCOMING)) {
                if (inCategory(match, req.param("categoryid")) && inDates(match, req))
                    found.add(match);
            }
            int size = Integer.parseInt(req.query("size"));
            return router.ok(MatchData.json(slice(found, Integer.parseInt(req.query("page")) * size, size)));
        });

        // the matches being played in a category
        router.add("GET", "match/ongoing_matches/{categoryid}", false, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject match : data(store).matches(MatchData.LIVE)) {
                if (inCategory(match, req.param("categoryid")))
                    found.add(match);
            }
            return router.ok(MatchData.json(found));
        });

        // one match
        router.add("GET", "matchinfo/get/{matchid}", false, req -> {
            JsonObject match = data(store).match(req.param("matchid"));
            return match == null ? router.refuse("Match not found") : router.ok(MatchData.json(match));
        });

        // finished matches, the latest first, filtered by series_id[], type[] and the date pair
        router.add("GET", "history", false, req -> {
            List<String> series = req.queryAll("series_id[]");
            List<String> types = req.queryAll("type[]");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject match : data(store).matches(MatchData.FINISHED)) {
                if ((series.isEmpty() || series.contains(match.getAsJsonObject("series_id").get("id").getAsString()))
                        && (types.isEmpty() || types.contains(match.get("match_type").getAsString()))
                        && inDates(match, req))
                    found.add(match);
            }
            return router.ok(MatchData.json(slice(found, Integer.parseInt(req.query("start")),
                    Integer.parseInt(req.query("count")))));
        });

        // the series of the finished matches, the latest first
        router.add("GET", "series/history", false, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject match : data(store).matches(MatchData.FINISHED)) {
                JsonObject series = match.getAsJsonObject("series_id");
                if (!found.contains(series))
                    found.add(series);
            }
            return router.ok(found);
        });

        // the home screen's promotions
        router.add("GET", "promotion", false, req -> router.ok(data(store).promotions()));

        // every team with its players
        router.add("GET", "team/get_list", false, req -> router.ok(data(store).teams()));
    }

    private static MatchData data(Store store) {
        return store.part(MatchData.class);
    }

    private static boolean inCategory(JsonObject match, String category) {
        return category.equals(match.getAsJsonObject("category_id").get("id").getAsString());
    }

    /** Within date_from..date_to (ISO times, as the app's DateTime prints) when both are sent. */
    private static boolean inDates(JsonObject match, Router.Request req) {
        String from = req.query("date_from");
        String to = req.query("date_to");
        if (from == null || to == null)
            return true;
        long start = MatchData.start(match);
        return start >= OffsetDateTime.parse(from).toInstant().toEpochMilli()
                && start <= OffsetDateTime.parse(to).toInstant().toEpochMilli();
    }

    private static List<JsonObject> slice(List<JsonObject> list, int from, int count) {
        return list.subList(Math.min(from, list.size()), Math.min(from + count, list.size()));
    }
}
