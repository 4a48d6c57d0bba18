/*
 * One placed bet as a flat record with no logic. It holds the bet id and its BET_TYPE, the match
 * and both teams (ids, names and image ids), the match time, the coins placed with profit and
 * liability, a batting team id, over and rate ranges, a rate, and the result. Nothing here ties
 * any field to the type, so a field that is never set simply stays null. Amounts, overs and rates
 * are strings, and times are Joda DateTime values.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

public class Bets {

    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * without going through the accessors.
     */
    String id;
    /**
     * No field is checked against type, so which of the other fields are filled is up to whoever
     * builds the object.
     */
    BET_TYPE type;
    String match_id;
    String team1_id;
    String team2_id;
    String team1_name;
    String team2_name;
    String team1_image_id;
    String team2_image_id;
    /**
     * There are two separate DateTime values, match_timestamp and created_at, and each is null
     * until set.
     */
    DateTime match_timestamp;
    /**
     * coins_placed, profit and liability are strings as received, so they must be parsed before
     * any arithmetic; null or non-numeric text will fail to parse.
     */
    String coins_placed;
    String profit;
    String liability;
    String bat_team_id;
    DateTime created_at;
    /**
     * Each range is two separate strings, min_overs/max_overs and min_rate/max_rate, and nothing
     * here checks that the min is not above the max.
     */
    String min_overs;
    String max_overs;
    /**
     * result is free text, so any code that tests it must match the exact strings the data uses.
     */
    String result;
    String min_rate;
    String max_rate;
    String rate;

    /**
     * The empty constructor leaves every field null, so the object can be built one field at a
     * time through the setters.
     */
    public Bets(){}

    public String getBat_team_id() {
        return bat_team_id;
    }

    public String getCoins_placed() {
        return coins_placed;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getLiability() {
        return liability;
    }

    public String getMatch_id() {
        return match_id;
    }

    public DateTime getMatch_timestamp() {
        return match_timestamp;
    }

    public String getMax_overs() {
        return max_overs;
    }

    public String getMax_rate() {
        return max_rate;
    }

    public String getMin_overs() {
        return min_overs;
    }

    public String getMin_rate() {
        return min_rate;
    }

    public String getProfit() {
        return profit;
    }

    public String getRate() {
        return rate;
    }

    public String getResult() {
        return result;
    }

    public String getTeam1_id() {
        return team1_id;
    }

    public String getTeam1_image_id() {
        return team1_image_id;
    }

    public String getTeam1_name() {
        return team1_name;
    }

    public String getTeam2_id() {
        return team2_id;
    }

    public String getTeam2_image_id() {
        return team2_image_id;
    }

    public String getTeam2_name() {
        return team2_name;
    }

    public BET_TYPE getType() {
        return type;
    }

    public void setBat_team_id(String bat_team_id) {
        this.bat_team_id = bat_team_id;
    }

    public void setCoins_placed(String coins_placed) {
        this.coins_placed = coins_placed;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiability(String liability) {
        this.liability = liability;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setMatch_timestamp(DateTime match_timestamp) {
        this.match_timestamp = match_timestamp;
    }

    public void setMax_overs(String max_overs) {
        this.max_overs = max_overs;
    }

    public void setMax_rate(String max_rate) {
        this.max_rate = max_rate;
    }

    public void setMin_overs(String min_overs) {
        this.min_overs = min_overs;
    }

    public void setMin_rate(String min_rate) {
        this.min_rate = min_rate;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTeam1_id(String team1_id) {
        this.team1_id = team1_id;
    }

    public void setTeam1_image_id(String team1_image_id) {
        this.team1_image_id = team1_image_id;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public void setTeam2_id(String team2_id) {
        this.team2_id = team2_id;
    }

    public void setTeam2_image_id(String team2_image_id) {
        this.team2_image_id = team2_image_id;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public void setType(BET_TYPE type) {
        this.type = type;
    }
}
