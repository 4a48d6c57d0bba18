/*
 * Holds one session record for a match: its creator and creation time, min and max as text, score
 * bounds as longs, an int active value, a status and a type. Every member is a plain getter or
 * setter with no checks.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

public class Session {

    /**
     * active is an int, not a boolean, so callers compare its number, and it reads 0 until set.
     */
    private int active;
    private DateTime created_at;
    private String created_by;
    private String id;
    private String match_id;
    /**
     * max and min are kept as text while score_max and score_min are longs, and no code here keeps
     * the two pairs in step.
     */
    private String max;
    private String min;
    private String status;
    private String type;
    /**
     * score_max and score_min start at 0, so a stored 0 cannot be told apart from a value that was
     * never set.
     */
    private long score_max;
    private long score_min;

    public int getActive() {
        return active;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getId() {
        return id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public long getScore_max() {
        return score_max;
    }

    public long getScore_min() {
        return score_min;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setScore_max(long score_max) {
        this.score_max = score_max;
    }

    public void setScore_min(long score_min) {
        this.score_min = score_min;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
