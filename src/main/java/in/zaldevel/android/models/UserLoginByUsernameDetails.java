package in.zaldevel.android.models;

/**
 * Request body of a login by username and password.
 */
public class UserLoginByUsernameDetails {

    private String password;
    private String username;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
