/*
 * Models one innings of a match as an element of the "inning" list in MatchExt. Scalar details
 * come from @-prefixed keys. The batting list, bowling list, partnership list and total sit under
 * plain keys, which Gson matches to the field names by default. Any list whose key is absent stays
 * null rather than empty, so callers check before iterating.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class Innings {

    private ArrayList<Batsmanstats> batsmanstats;
    private ArrayList<Bowlerstats> bowlers;
    @SerializedName("@inningnum")
    private String inningNum;
    @SerializedName("@name")
    private String name;
    private ArrayList<Partnership> partnerships;
    @SerializedName("@team")
    private String team;
    private InningsTotal total;

    public ArrayList<Batsmanstats> getBatsmanstats() {
        return batsmanstats;
    }

    public ArrayList<Bowlerstats> getBowlers() {
        return bowlers;
    }

    public String getInningNum() {
        return inningNum;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Partnership> getPartnerships() {
        return partnerships;
    }

    public String getTeam() {
        return team;
    }

    public InningsTotal getTotal() {
        return total;
    }

    public void setBatsmanstats(ArrayList<Batsmanstats> batsmanstats) {
        this.batsmanstats = batsmanstats;
    }

    public void setBowlers(ArrayList<Bowlerstats> bowlers) {
        this.bowlers = bowlers;
    }

    public void setInningNum(String inningNum) {
        this.inningNum = inningNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerships(ArrayList<Partnership> partnerships) {
        this.partnerships = partnerships;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTotal(InningsTotal total) {
        this.total = total;
    }
}
