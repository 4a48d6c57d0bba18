// Stand-in for the app's servers (stub backend): the scorecards of the finished matches, loaded from
// seed/scorecards-finished.json: per innings ("1" for the side that batted first, "2"), the batting
// list, bowling figures, extras, who was at the crease at the end and the runs and wickets of each
// over. The innings totals are not kept here: they are the match's score in MatchData.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScorecardData {

    /** The dismissal flags of an out event (utils.l.BallEvent), all "0" but the one that happened. */
    private static final String[] HOW = {"retired_hurt", "caught", "run_out", "lbw", "stump", "clean_bold",
            "hit_wicket", "hit_ball_twice", "field_obs", "timeout"};

    private final Store store;
    /** By match id, the innings by number, each as the seed gives it. */
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();

    public ScorecardData(Store store) {
        this.store = store;
        List<JsonObject> list = Store.read("/scorecards-finished.json", new TypeToken<List<JsonObject>>() { }.getType());
        for (JsonObject card : list)
            cards.put(card.get("match_id").getAsString(), card.getAsJsonObject("innings"));
    }

    /** Whether the match has a scorecard here. */
    public synchronized boolean has(String matchId) {
        return cards.containsKey(matchId);
    }

    /**
     * One innings as the app reads it (utils.l.MatchData: over_summary, batting with extras, summary
     * and total, bowling), or null when the match has no such innings.
     */
    public synchronized JsonObject innings(String matchId, String number) {
        JsonObject card = cards.get(matchId);
        if (card == null || !card.has(number))
            return null;
        JsonObject innings = card.getAsJsonObject(number);
        String teamId = innings.get("team_id").getAsString();
        JsonObject extras = innings.getAsJsonObject("extras");

        JsonArray summary = new JsonArray();
        for (JsonElement e : innings.getAsJsonArray("batting")) {
            JsonObject batter = e.getAsJsonObject().deepCopy();
            if (batter.has("out"))
                batter.add("out", outEvent(matchId, teamId, batter.get("id").getAsString(), batter.getAsJsonObject("out")));
            summary.add(batter);
        }

        // the over summary: each over's runs and the team's score at its end
        JsonObject overs = new JsonObject();
        int runs = 0, wickets = 0, over = 0;
        for (JsonElement e : innings.getAsJsonArray("overs")) {
            runs += e.getAsJsonArray().get(0).getAsInt();
            wickets += e.getAsJsonArray().get(1).getAsInt();
            JsonObject score = new JsonObject();
            score.addProperty("runs", String.valueOf(runs));
            score.addProperty("wickets", String.valueOf(wickets));
            JsonObject summaryOfOver = new JsonObject();
            summaryOfOver.addProperty("runs", e.getAsJsonArray().get(0).getAsInt());
            summaryOfOver.add("score", score);
            overs.add(String.valueOf(++over), summaryOfOver);
        }

        JsonObject total = new JsonObject();
        total.addProperty("match_id", matchId);
        total.addProperty("team_id", teamId);
        JsonObject score = teamScore(matchId, teamId);
        int totalRuns = Integer.parseInt(score.get("total_runs").getAsString());
        total.addProperty("runs", String.valueOf(totalRuns - Integer.parseInt(extras.get("extras").getAsString())));
        total.addProperty("extras", extras.get("extras").getAsString());
        total.addProperty("total_runs", score.get("total_runs").getAsString());
        total.addProperty("wickets", score.get("wickets").getAsString());
        total.addProperty("overs", score.get("overs").getAsString());
        for (String key : new String[]{"current_striker", "current_nstriker", "current_bowler"})
            total.add(key, innings.get(key));

        JsonObject batting = new JsonObject();
        batting.add("extras", extras.deepCopy());
        batting.add("summary", summary);
        batting.add("total", total);
        JsonObject object = new JsonObject();
        object.add("over_summary", overs);
        object.add("batting", batting);
        object.add("bowling", innings.getAsJsonArray("bowling").deepCopy());
        return object;
    }

    /** The batting team's entry of the match's score in MatchData. */
    private JsonObject teamScore(String matchId, String teamId) {
        for (JsonElement e : store.part(MatchData.class).match(matchId).getAsJsonArray("score")) {
            if (teamId.equals(e.getAsJsonObject().get("team_id").getAsString()))
                return e.getAsJsonObject();
        }
        throw new IllegalStateException("no score of " + teamId + " in " + matchId);
    }

    /** The ball a batsman was out on, as utils.l.BallEvent: the seed's "how" as its flag. */
    private static JsonObject outEvent(String matchId, String teamId, String batterId, JsonObject out) {
        JsonObject event = new JsonObject();
        event.addProperty("match_id", matchId);
        event.addProperty("team_id", teamId);
        event.addProperty("striker_id", batterId);
        event.addProperty("dismissed_batsman_id", batterId);
        event.add("bowler_id", out.get("bowler_id"));
        event.add("fielder_id", out.has("fielder_id") ? out.get("fielder_id") : null);
        event.add("over", out.get("over"));
        event.add("ball", out.get("ball"));
        event.addProperty("wicket", "1");
        String how = out.get("how").getAsString();
        for (String flag : HOW)
            event.addProperty(flag, flag.equals(how) ? "1" : "0");
        return event;
    }
}
