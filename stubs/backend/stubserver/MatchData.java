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
import java.util.Collections;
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
        loadLive();
        promotions = Store.read("/matches-promotions.json", new TypeToken<List<JsonObject>>() { }.getType());
        long now = System.currentTimeMillis();
        list = Store.read("/matches-list.json", new TypeToken<List<JsonObject>>() { }.getType());
        for (JsonObject seed : list)
            matches.put(seed.get("id").getAsString(), place(seed, now));
    }

    /**
     * A seed match made into the stored document: series and teams in full (a live match's teams
     * with their squads of the live seed), times from now.
     */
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
        for (String side : new String[]{"teamA", "teamB"}) {
            JsonElement squad = live.getAsJsonObject("squads").get(seed.getAsJsonObject(side).get("id").getAsString());
            if (LIVE.equals(seed.get("state").getAsString()) && squad != null)
                seed.getAsJsonObject(side).getAsJsonArray("players").addAll(squad.getAsJsonArray());
        }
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

    /** Stores a copy of a match under another id (a longer list of matches). */
    public synchronized void copy(String matchId, String newId) {
        JsonObject copy = matches.get(matchId).deepCopy();
        copy.addProperty("id", newId);
        matches.put(newId, copy);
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

    // The live matches (seed/matches-live.json): each innings ball by ball, the match rates, the
    // session rates and the match chat.

    private JsonObject live;
    private final List<JsonObject> chat = new ArrayList<>();
    private int nextLiveId = 1;

    /** Reads the live seed; its squads complete the live matches' copies of the teams (see place). */
    private void loadLive() {
        live = Store.read("/matches-live.json", JsonObject.class);
        for (Map.Entry<String, JsonElement> book : live.getAsJsonObject("rates").entrySet()) {
            for (JsonElement rate : book.getValue().getAsJsonArray())
                rate.getAsJsonObject().addProperty("match_id", book.getKey());
        }
        for (Map.Entry<String, JsonElement> book : live.getAsJsonObject("sessions").entrySet()) {
            for (JsonElement session : book.getValue().getAsJsonArray()) {
                session.getAsJsonObject().addProperty("match_id", book.getKey());
                session.getAsJsonObject().addProperty("active", 1);
            }
        }
        long now = System.currentTimeMillis();
        for (JsonElement element : live.getAsJsonArray("chat")) {
            JsonObject message = element.getAsJsonObject();
            addChat(message.get("match_id").getAsString(), message.get("user_id").getAsString(),
                    message.get("message").getAsString(), now - message.get("minutes_ago").getAsLong() * 60000L);
        }
    }

    /** The innings of a match so far, replayed (none before the first ball). */
    synchronized List<Innings> innings(String matchId) {
        List<Innings> list = new ArrayList<>();
        JsonObject match = matches.get(matchId);
        JsonArray seeds = live.getAsJsonObject("innings").getAsJsonArray(matchId);
        if (match == null || seeds == null)
            return list;
        for (JsonElement seed : seeds) {
            boolean teamA = seed.getAsJsonObject().get("team_id").getAsString()
                    .equals(match.getAsJsonObject("teamA").get("id").getAsString());
            list.add(new Innings(matchId, list.size() + 1, seed.getAsJsonObject(),
                    match.getAsJsonObject(teamA ? "teamA" : "teamB"), match.getAsJsonObject(teamA ? "teamB" : "teamA"),
                    list.isEmpty() ? null : list.get(0).runs + 1, match.get("total_overs").getAsInt()));
        }
        return list;
    }

    /** The score reply of an innings (1 or 2): inning_started tells whether it has begun. */
    public synchronized JsonObject scorecard(String matchId, int number) {
        List<Innings> innings = innings(matchId);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", matches.containsKey(matchId));
        reply.addProperty("match_id", matchId);
        reply.addProperty("inning_started", number >= 1 && number <= innings.size());
        if (number >= 1 && number <= innings.size())
            reply.add("object", innings.get(number - 1).card);
        else
            reply.addProperty("message", matches.containsKey(matchId) ? "Innings not started" : "Match not found");
        return reply;
    }

    /** The commentary of the whole match, the latest ball first. */
    public synchronized List<JsonObject> commentary(String matchId) {
        List<JsonObject> all = new ArrayList<>();
        for (Innings innings : innings(matchId))
            all.addAll(innings.balls);
        Collections.reverse(all);
        return all;
    }

    /**
     * Scores the next ball of the innings being played (a token as in the seed: "4", "wd", "C3"...;
     * a seventh legal ball starts a new over by the bowler of the over before last) and, as the
     * socket server does, sends scorecard_update with the innings and on_going_match_update.
     */
    public void ball(String matchId, String token) {
        JsonObject update;
        Innings now;
        synchronized (this) {
            JsonArray seeds = live.getAsJsonObject("innings").getAsJsonArray(matchId);
            JsonArray overs = seeds.get(seeds.size() - 1).getAsJsonObject().getAsJsonArray("overs");
            JsonObject last = overs.get(overs.size() - 1).getAsJsonObject();
            String balls = last.get("balls").getAsString();
            if (balls.replaceAll("\\b(wd|nb)\\b", "").trim().split("\\s+").length >= 6) {
                JsonObject over = new JsonObject();
                over.addProperty("bowler", overs.get(overs.size() - 2).getAsJsonObject().get("bowler").getAsString());
                over.addProperty("balls", token);
                overs.add(over);
            } else {
                last.addProperty("balls", balls + " " + token);
            }
            List<Innings> innings = innings(matchId);
            now = innings.get(innings.size() - 1);
            update = scorecard(matchId, innings.size());
        }
        setScore(matchId, now.teamId, String.valueOf(now.runs), String.valueOf(now.wickets), Innings.overs(now.legal));
        StubBackend.start().emit("scorecard_update", update);
    }

    /** The match's two rates (stored: changes show in the next answers). */
    public synchronized JsonArray rates(String matchId) {
        JsonArray rates = live.getAsJsonObject("rates").getAsJsonArray(matchId);
        return rates == null ? new JsonArray() : rates;
    }

    /** The match's sessions, closed and settled ones too (stored). */
    public synchronized List<JsonObject> sessions(String matchId) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray sessions = live.getAsJsonObject("sessions").getAsJsonArray(matchId);
        if (sessions != null) {
            for (JsonElement session : sessions)
                list.add(session.getAsJsonObject());
        }
        return list;
    }

    /** The session with the id, in any match, or null. */
    public synchronized JsonObject session(String sessionId) {
        for (Map.Entry<String, JsonElement> book : live.getAsJsonObject("sessions").entrySet()) {
            for (JsonObject session : sessions(book.getKey())) {
                if (session.get("id").getAsString().equals(sessionId))
                    return session;
            }
        }
        return null;
    }

    /** The match/info reply: rates, the sessions not yet settled, the score and whether a ball is running. */
    public synchronized JsonObject book(String matchId) {
        JsonObject info = new JsonObject();
        info.add("rate", rates(matchId).deepCopy());
        JsonArray open = new JsonArray();
        for (JsonObject session : sessions(matchId)) {
            if (!session.has("result"))
                open.add(session);
        }
        info.add("session", open);
        JsonObject match = matches.get(matchId);
        info.add("score", match != null && match.has("score") ? match.get("score").deepCopy() : new JsonArray());
        info.addProperty("is_ball_running", "0");
        JsonObject reply = new JsonObject();
        reply.addProperty("success", match != null);
        reply.addProperty("match_id", matchId);
        reply.add("object", info);
        return reply;
    }

    /**
     * New match rates (new ids, so bets keep the rates they were placed at) with a status ("1" open,
     * "0" closed) and, as the socket server does, bet_rate_update with the match/info reply.
     */
    public void setRates(String matchId, String rateA, String rateB, String status) {
        JsonObject update;
        synchronized (this) {
            JsonArray rates = rates(matchId);
            for (int i = 0; i < rates.size(); i++) {
                JsonObject rate = rates.get(i).getAsJsonObject();
                rate.addProperty("id", "r" + matchId + "-" + nextLiveId++);
                rate.addProperty("rate", i == 0 ? rateA : rateB);
                rate.addProperty("status", status);
            }
            update = book(matchId);
        }
        StubBackend.start().emit("bet_rate_update", update);
    }

    /** The match chat, oldest first: id, match_id, user_id, message, created_at. */
    public synchronized List<JsonObject> chat(String matchId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject message : chat) {
            if (message.get("match_id").getAsString().equals(matchId))
                list.add(message);
        }
        return list;
    }

    public synchronized JsonObject addChat(String matchId, String userId, String text, long millis) {
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(nextLiveId++));
        message.addProperty("match_id", matchId);
        message.addProperty("user_id", userId);
        message.addProperty("message", text);
        message.addProperty("created_at", format(millis));
        chat.add(message);
        return message;
    }
}
