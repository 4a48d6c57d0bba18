/*
 * One commentary entry of a match, read by Gson from the "commentaries" list: the "@id", "@over"
 * and "@post" values, all kept as Strings.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

class Commentary {

    @SerializedName("@id")
    private String id;
    @SerializedName("@over")
    private String over;
    @SerializedName("@post")
    private String post;

    public String getId() {
        return id;
    }

    public String getOver() {
        return over;
    }

    public String getPost() {
        return post;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setPost(String post) {
        this.post = post;
    }
}
