/*
 * Pairs an fcm_id with a user_id, both strings that start null; the accessors only store and
 * return them.
 */
package in.zaldevel.android.models;

public class UpdateFCM {

    private String fcm_id;

    private String user_id;

    public String getFcm_id() {
        return fcm_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setFcm_id(String fcm_id) {
        this.fcm_id = fcm_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
