/*
 * One element of the top-level "category" list: the "@id" and "@name" values plus the single
 * object under "match", which Gson reads into MatchExt. A missing "match" key leaves match null.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

class ResponseObject {

    @SerializedName("@id")
    private String categoryId;
    private MatchExt match;
    @SerializedName("@name")
    private String matchName;

    public String getCategoryId() {
        return categoryId;
    }

    public MatchExt getMatch() {
        return match;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setMatch(MatchExt match) {
        this.match = match;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }
}
