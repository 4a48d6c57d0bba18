package in.zaldevel.android.models;

/**
 * What a login returns and the app keeps: the auth token and the signed-in user.
 */
public class LoginData {

    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
