/*
 * Holds one player entry from a team line-up, read by Gson from the lists in Lineups. Each field
 * binds to an @-prefixed key and is kept as a String. The fields c, ro and st carry the "@c",
 * "@ro" and "@st" values unchanged, and absent keys leave them null.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

class PlayerExt {

    @SerializedName("@c")
    private String c;
    @SerializedName("@name")
    private String name;
    @SerializedName("@profileid")
    private String profileId;
    @SerializedName("@ro")
    private String ro;
    @SerializedName("@st")
    private String st;

    public String getC() {
        return c;
    }

    public String getName() {
        return name;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRo() {
        return ro;
    }

    public String getSt() {
        return st;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setRo(String ro) {
        this.ro = ro;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
