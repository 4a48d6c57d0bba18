package in.zaldevel.android.models;

import j.a.a.b_2;

public class BaseModel {

    /**
     * Starts null until set; the snake_case name appears in both accessors.
     */
    private b_2 created_at;

    public b_2 getCreated_at() {
        return created_at;
    }

    public void setCreated_at(b_2 created_at) {
        this.created_at = created_at;
    }
}
