/*
 * Holds one creation time as a Joda DateTime, which stays null until set.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

public class BaseModel {

    private DateTime created_at;

    public DateTime getCreated_at() {
        return created_at;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }
}
