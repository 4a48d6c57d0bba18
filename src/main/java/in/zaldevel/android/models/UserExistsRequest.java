package in.zaldevel.android.models;

/**
 * Request body that asks whether a user exists.
 */
public class UserExistsRequest {

    private String user;

    public void setUser(String user) {
        this.user = user;
    }
}
