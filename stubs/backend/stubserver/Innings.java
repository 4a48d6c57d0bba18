// Stand-in for the app's servers (stub backend): one innings of a match replayed ball by ball
// (seed/matches-live.json) into what the score endpoints answer: the scorecard as the app's
// utils.l.MatchData reads it (batters, extras, total with the men in and the run rates, bowlers,
// over summaries, recent balls) and the commentary, one entry per ball.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Innings {

    private static final String[] FLAGS = {"wide_ball", "no_ball", "bye", "lbye", "overthrow", "penalty", "dead_ball",
            "free_hit", "timeout", "wicket", "caught", "lbw", "stump", "run_out", "retired_hurt", "hit_wicket",
            "hit_ball_twice", "run_short", "field_obs", "clean_bold"};

    final String teamId;
    int runs;
    int wickets;
    int legal;
    /** The scorecard (the "object" of the score reply). */
    final JsonObject card = new JsonObject();
    /** One commentary entry per ball (a ball event with its text), oldest first. */
    final List<JsonObject> balls = new ArrayList<>();

    private final String matchId;
    private final int number;
    private final Map<String, String> names = new HashMap<>();
    private final List<String> order = new ArrayList<>();
    /** Per batter: runs, balls, fours, sixes; the dismissal and the score at it in outs. */
    private final Map<String, int[]> batters = new LinkedHashMap<>();
    private final Map<String, JsonObject> outs = new HashMap<>();
    /** Per bowler: legal balls, runs given, wickets, maidens. */
    private final Map<String, int[]> bowlers = new LinkedHashMap<>();
    private int batRuns, wides, noBalls, byes, legByes;
    private int partnershipRuns, partnershipBalls;
    private String striker, nonStriker, bowler, lastWicket;

    Innings(String matchId, int number, JsonObject seed, JsonObject batting, JsonObject fielding, Integer target, int totalOvers) {
        this.matchId = matchId;
        this.number = number;
        teamId = seed.get("team_id").getAsString();
        for (JsonObject team : new JsonObject[]{batting, fielding}) {
            for (JsonElement player : team.getAsJsonArray("players"))
                names.put(player.getAsJsonObject().get("id").getAsString(), player.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement player : batting.getAsJsonArray("players"))
            order.add(player.getAsJsonObject().get("id").getAsString());
        striker = in();
        nonStriker = in();
        JsonArray fielders = fielding.getAsJsonArray("players");
        JsonObject overSummary = new JsonObject();
        int over = 0;
        for (JsonElement element : seed.getAsJsonArray("overs")) {
            bowler = element.getAsJsonObject().get("bowler").getAsString();
            int[] figures = bowlers.computeIfAbsent(bowler, k -> new int[4]);
            int runsBefore = runs, givenBefore = figures[1], legalBefore = legal;
            for (String token : element.getAsJsonObject().get("balls").getAsString().split(" "))
                ball(token, over, legal - legalBefore, fielders, figures);
            if (legal - legalBefore == 6) {
                if (figures[1] == givenBefore)
                    figures[3]++;
                String swap = striker;
                striker = nonStriker;
                nonStriker = swap;
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("runs", runs - runsBefore);
            summary.add("score", score());
            overSummary.add(String.valueOf(++over), summary);
        }
        build(overSummary, target, totalOvers);
    }

    /** The next batter in, added to the card with nothing scored yet. */
    private String in() {
        String id = order.get(batters.size());
        batters.put(id, new int[4]);
        return id;
    }

    private JsonObject score() {
        JsonObject score = new JsonObject();
        score.addProperty("runs", String.valueOf(runs));
        score.addProperty("wickets", String.valueOf(wickets));
        return score;
    }

    private void ball(String token, int over, int legalInOver, JsonArray fielders, int[] figures) {
        int bat = 0, extra = 0;
        String kind = "run", fielder = null;
        if (token.equals("wd") || token.equals("nb")) {
            kind = token;
            extra = 1;
        } else if (token.startsWith("lb") || token.startsWith("b")) {
            kind = token.startsWith("lb") ? "lbye" : "bye";
            extra = Integer.parseInt(token.replaceAll("[a-z]", ""));
        } else if (token.equals("W") || token.equals("L") || token.startsWith("C")) {
            kind = token.substring(0, 1);
            if (kind.equals("C"))
                fielder = fielders.get(Integer.parseInt(token.substring(1)) - 1).getAsJsonObject().get("id").getAsString();
        } else {
            bat = Integer.parseInt(token);
        }
        boolean isLegal = !kind.equals("wd") && !kind.equals("nb");
        boolean out = kind.equals("W") || kind.equals("L") || kind.equals("C");

        JsonObject event = new JsonObject();
        event.addProperty("id", matchId + "-" + number + "-" + (balls.size() + 1));
        event.addProperty("match_id", matchId);
        event.addProperty("team_id", teamId);
        event.addProperty("striker_id", striker);
        event.addProperty("nstriker_id", nonStriker);
        event.addProperty("bowler_id", bowler);
        event.addProperty("fielder_id", fielder);
        event.addProperty("caught_by", fielder);
        event.addProperty("run", String.valueOf(bat));
        event.addProperty("extra", String.valueOf(extra));
        for (String flag : FLAGS)
            event.addProperty(flag, "0");
        event.addProperty("wide_ball", kind.equals("wd") ? "1" : "0");
        event.addProperty("no_ball", kind.equals("nb") ? "1" : "0");
        event.addProperty("bye", kind.equals("bye") ? "1" : "0");
        event.addProperty("lbye", kind.equals("lbye") ? "1" : "0");
        event.addProperty("wicket", out ? "1" : "0");
        event.addProperty("clean_bold", kind.equals("W") ? "1" : "0");
        event.addProperty("lbw", kind.equals("L") ? "1" : "0");
        event.addProperty("caught", kind.equals("C") ? "1" : "0");
        event.addProperty("dismissed_batsman_id", out ? striker : null);
        event.addProperty("over", String.valueOf(over));
        event.addProperty("ball", String.valueOf(legalInOver + 1));
        event.addProperty("commentary", text(kind, bat, extra, fielder));

        runs += bat + extra;
        batRuns += bat;
        partnershipRuns += bat + extra;
        int[] batter = batters.get(striker);
        batter[0] += bat;
        if (!kind.equals("wd"))
            batter[1]++;
        if (bat == 4)
            batter[2]++;
        if (bat == 6)
            batter[3]++;
        figures[1] += bat + (isLegal ? 0 : extra);
        if (kind.equals("wd"))
            wides += extra;
        else if (kind.equals("nb"))
            noBalls += extra;
        else if (kind.equals("bye"))
            byes += extra;
        else if (kind.equals("lbye"))
            legByes += extra;
        if (isLegal) {
            legal++;
            figures[0]++;
            partnershipBalls++;
        }
        balls.add(event);
        if (out) {
            wickets++;
            figures[2]++;
            JsonObject dismissal = event.deepCopy();
            dismissal.remove("commentary");
            outs.put(striker, dismissal);
            outs.get(striker).add("team_score", score());
            lastWicket = striker;
            partnershipRuns = 0;
            partnershipBalls = 0;
            if (batters.size() < order.size())
                striker = in();
        } else if ((bat + (kind.equals("bye") || kind.equals("lbye") ? extra : 0)) % 2 == 1) {
            String swap = striker;
            striker = nonStriker;
            nonStriker = swap;
        }
    }

    private String text(String kind, int bat, int extra, String fielder) {
        String what;
        switch (kind) {
            case "wd":
                what = "wide";
                break;
            case "nb":
                what = "no ball";
                break;
            case "bye":
            case "lbye":
                what = extra + (kind.equals("bye") ? " bye" : " leg bye") + (extra > 1 ? "s" : "");
                break;
            case "W":
                what = "OUT! Bowled";
                break;
            case "L":
                what = "OUT! LBW";
                break;
            case "C":
                what = "OUT! Caught by " + names.get(fielder);
                break;
            default:
                what = bat == 4 ? "FOUR" : bat == 6 ? "SIX" : bat == 0 ? "no run" : bat + (bat == 1 ? " run" : " runs");
        }
        return names.get(bowler) + " to " + names.get(striker) + ", " + what;
    }

    /** Overs as the app prints them: "11.2", or "20" for whole overs. */
    static String overs(int legalBalls) {
        return legalBalls % 6 == 0 ? String.valueOf(legalBalls / 6) : legalBalls / 6 + "." + legalBalls % 6;
    }

    private static double perOver(int runs, int balls) {
        return balls == 0 ? 0 : Math.round(runs * 600.0 / balls) / 100.0;
    }

    private void build(JsonObject overSummary, Integer target, int totalOvers) {
        JsonArray summary = new JsonArray();
        for (Map.Entry<String, int[]> entry : batters.entrySet()) {
            int[] b = entry.getValue();
            JsonObject batter = new JsonObject();
            batter.addProperty("id", entry.getKey());
            batter.addProperty("runs", String.valueOf(b[0]));
            batter.addProperty("balls", String.valueOf(b[1]));
            batter.addProperty("fours", String.valueOf(b[2]));
            batter.addProperty("sixes", String.valueOf(b[3]));
            batter.addProperty("strike_rate", String.format("%.2f", b[1] == 0 ? 0.0 : b[0] * 100.0 / b[1]));
            JsonObject out = outs.get(entry.getKey());
            if (out != null) {
                out = out.deepCopy();
                batter.add("score", out.remove("team_score"));
                batter.add("out", out);
            }
            summary.add(batter);
        }
        JsonObject extras = new JsonObject();
        extras.addProperty("wides", String.valueOf(wides));
        extras.addProperty("no_balls", String.valueOf(noBalls));
        extras.addProperty("byes", String.valueOf(byes));
        extras.addProperty("leg_byes", String.valueOf(legByes));
        extras.addProperty("penalty", "0");
        extras.addProperty("extras", String.valueOf(runs - batRuns));

        JsonObject rate = new JsonObject();
        rate.addProperty("current_run_rate", perOver(runs, legal));
        rate.addProperty("required_run_rate", target == null ? 0 : perOver(target - runs, totalOvers * 6 - legal));
        JsonObject partnership = new JsonObject();
        partnership.addProperty("score", partnershipRuns);
        partnership.addProperty("balls_faced", partnershipBalls);
        JsonObject total = new JsonObject();
        total.addProperty("match_id", matchId);
        total.addProperty("team_id", teamId);
        total.addProperty("runs", String.valueOf(batRuns));
        total.addProperty("extras", String.valueOf(runs - batRuns));
        total.addProperty("total_runs", String.valueOf(runs));
        total.addProperty("wickets", String.valueOf(wickets));
        total.addProperty("overs", overs(legal));
        total.addProperty("current_striker", striker);
        total.addProperty("current_nstriker", nonStriker);
        total.addProperty("current_bowler", bowler);
        total.addProperty("last_wicket", lastWicket);
        total.add("run_rate", rate);
        total.add("current_partnership", partnership);

        JsonObject batting = new JsonObject();
        batting.add("extras", extras);
        batting.add("summary", summary);
        batting.add("total", total);

        JsonArray bowling = new JsonArray();
        for (Map.Entry<String, int[]> entry : bowlers.entrySet()) {
            int[] f = entry.getValue();
            JsonObject figures = new JsonObject();
            figures.addProperty("id", entry.getKey());
            figures.addProperty("overs", overs(f[0]));
            figures.addProperty("runs", String.valueOf(f[1]));
            figures.addProperty("wickets", String.valueOf(f[2]));
            figures.addProperty("maiden", String.valueOf(f[3]));
            figures.addProperty("economy", perOver(f[1], f[0]));
            bowling.add(figures);
        }

        card.add("batting", batting);
        card.add("bowling", bowling);
        card.add("over_summary", overSummary);
        card.add("recent_balls", latest(12));
        card.add("commentary", latest(10));
    }

    /** The last balls of the innings, newest first. */
    JsonArray latest(int count) {
        List<JsonObject> last = new ArrayList<>(balls.subList(Math.max(0, balls.size() - count), balls.size()));
        Collections.reverse(last);
        JsonArray array = new JsonArray();
        for (JsonObject ball : last)
            array.add(ball);
        return array;
    }
}
