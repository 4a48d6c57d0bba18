// Stand-in for the app's servers (stub backend): the match data the match endpoints answer from —
// series, teams with their players, matches (live, upcoming, finished with results) and the home
// promotions — loaded from seed/matches-*.json. Each match is kept as the document the app reads
// (models.Match and models.MatchInfo are two views of it), plus the server-side fields "state"
// (live, upcoming or finished) and "match_type" (T20, ODI, TEST, DOMESTIC). Seed times are given
// as "starts_in_minutes" and placed relative to the clock when the data is loaded.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Consumer;

public class MatchData {

    public static final String LIVE = "live";
    public static final String UPCOMING = "upcoming";
    public static final String FINISHED = "finished";

    /** The keys a match carries for the server only, left out of what the app receives. */
    private static final String[] SERVER_ONLY = {"match_type"};

    private final Map<String, JsonObject> series = new LinkedHashMap<>();
    private final Map<String, JsonObject> teams = new LinkedHashMap<>();
    private final Map<String, JsonObject> matches = new LinkedHashMap<>();
    private final List<JsonObject> promotions;

    public MatchData(Store store) {
        List<JsonObject> list = Store.read("/matches-series.json", new TypeToken<List<JsonObject>>() { }.getType());
        for (JsonObject s : list)
            series.put(s.get("id").getAsString(), s);
        list = Store.read("/matches-teams.json", new TypeToken<List<JsonObject>>() { }.getType());
        for (JsonObject t : list)
            teams.put(t.get("id").getAsString(), t);
        promotions = Store.read("/matches-promotions.json", new TypeToken<List<JsonObject>>() { }.getType());
        long now = System.currentTimeMillis();
        list = Store.read("/matches-list.json", new TypeToken<List<JsonObject>>() { }.getType());
        for (JsonObject seed : list)
            matches.put(seed.get("id").getAsString(), place(seed, now));
    }

    /** A seed match made into the stored document: series and teams in full, times from now. */
    private JsonObject place(JsonObject seed, long now) {
        String id = seed.get("id").getAsString();
        long start = now + seed.remove("starts_in_minutes").getAsLong() * 60000L;
        JsonObject category = new JsonObject();
        category.addProperty("id", "6");
        category.addProperty("name", "Cricket");
        seed.add("category_id", category);
        seed.add("series_id", series.get(seed.remove("series").getAsString()).deepCopy());
        seed.add("teamA", teams.get(seed.get("teamA").getAsString()).deepCopy());
        seed.add("teamB", teams.get(seed.get("teamB").getAsString()).deepCopy());
        seed.addProperty("match_timestamp", format(start));
        seed.addProperty("created_at", format(start - 30L * 24 * 3600000));
        seed.addProperty("created_by", "admin");
        seed.addProperty("image_id", "match-" + id);
        for (String key : new String[]{"score", "prediction"}) {
            if (seed.has(key)) {
                for (JsonElement part : seed.getAsJsonArray(key))
                    part.getAsJsonObject().addProperty("match_id", id);
            }
        }
        for (String key : new String[]{"toss", "result"}) {
            if (seed.has(key))
                seed.getAsJsonObject(key).addProperty("match_id", id);
        }
        if (seed.has("result"))
            seed.getAsJsonObject("result").addProperty("created_at", format(start + 4 * 3600000L));
        return seed;
    }

    static String format(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** The start of a stored match, in millis. */
    static long start(JsonObject match) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(match.get("match_timestamp").getAsString()).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<JsonObject> series() {
        return new ArrayList<>(series.values());
    }

    public synchronized List<JsonObject> teams() {
        return new ArrayList<>(teams.values());
    }

    public synchronized JsonObject team(String id) {
        return teams.get(id);
    }

    /** The stored match (changes to it are what the endpoints answer next), or null. */
    public synchronized JsonObject match(String id) {
        return matches.get(id);
    }

    /** The matches in a state, live and upcoming by start time, finished the latest first. */
    public synchronized List<JsonObject> matches(String state) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject match : matches.values()) {
            if (state.equals(match.get("state").getAsString()))
                found.add(match);
        }
        Comparator<JsonObject> byStart = Comparator.comparingLong(MatchData::start);
        found.sort(FINISHED.equals(state) ? byStart.reversed() : byStart);
        return found;
    }

    public synchronized List<JsonObject> promotions() {
        return new ArrayList<>(promotions);
    }

    /** The match as the app reads it: a copy without the server-only keys. */
    public static JsonObject json(JsonObject match) {
        JsonObject copy = match.deepCopy();
        for (String key : SERVER_ONLY)
            copy.remove(key);
        return copy;
    }

    public static JsonArray json(List<JsonObject> matches) {
        JsonArray array = new JsonArray();
        for (JsonObject match : matches)
            array.add(json(match));
        return array;
    }

    /**
     * Changes a stored match (a new score, a stop, a finished state...) and, as the socket server
     * does when the ongoing matches change, sends on_going_match_update with all live matches.
     */
    public void change(String matchId, Consumer<JsonObject> change) {
        JsonObject reply = new JsonObject();
        synchronized (this) {
            change.accept(matches.get(matchId));
            reply.addProperty("success", true);
            reply.add("object", json(matches(LIVE)));
        }
        StubBackend.start().emit("on_going_match_update", reply);
    }

    /** Sets a team's score in a match (added when the team has not batted yet) and emits the update. */
    public void setScore(String matchId, String teamId, String runs, String wickets, String overs) {
        change(matchId, match -> {
            if (!match.has("score"))
                match.add("score", new JsonArray());
            JsonObject score = null;
            for (JsonElement e : match.getAsJsonArray("score")) {
                if (teamId.equals(e.getAsJsonObject().get("team_id").getAsString()))
                    score = e.getAsJsonObject();
            }
            if (score == null) {
                score = new JsonObject();
                score.addProperty("match_id", matchId);
                score.addProperty("team_id", teamId);
                match.getAsJsonArray("score").add(score);
            }
            score.addProperty("total_runs", runs);
            score.addProperty("wickets", wickets);
            score.addProperty("overs", overs);
        });
    }
}
