package in.zaldevel.android.models;

/**
 * Request body that asks whether a username exists.
 */
public class UserExistsUsername {

    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
