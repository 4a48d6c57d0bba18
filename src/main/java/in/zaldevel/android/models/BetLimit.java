/*
 * A lower and an upper bet limit, plus who created it and when. Gson fills these fields from the
 * snake_case JSON keys named in the SerializedName annotations.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class BetLimit {
    /**
     * Both limits are strings, so they must be parsed before comparing them as numbers. As text,
     * "100" sorts before "20".
     */
    @SerializedName("lower_limit")
    private String lower_limit;
    /**
     * With SerializedName set, Gson matches on the annotation value, so changing that string
     * changes which JSON key fills the field.
     */
    @SerializedName("upper_limit")
    private String upper_limit;
    @SerializedName("created_by")
    private String created_by;
    @SerializedName("created_at")
    private DateTime created_at;

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getLower_limit() {
        return lower_limit;
    }

    public String getUpper_limit() {
        return upper_limit;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setLower_limit(String lower_limit) {
        this.lower_limit = lower_limit;
    }

    public void setUpper_limit(String upper_limit) {
        this.upper_limit = upper_limit;
    }
}
