/*
 * Per-team prediction record holding a team id and two float figures, percentage and value. It is
 * Serializable, so instances can pass through Java serialization.
 */
package in.zaldevel.android.models;

import java.io.Serializable;

public class Prediction implements Serializable{
    /**
     * No range is enforced, so percentage accepts any float.
     */
    private float percentage;
    private String team_id;
    private float value;

    public float getPercentage() {
        return percentage;
    }

    public String getTeam_id() {
        return team_id;
    }

    public float getValue() {
        return value;
    }
    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
