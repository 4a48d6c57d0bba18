package in.zaldevel.android.models;

/**
 * Request body of a password reset.
 */
public class ResetPasswordRequest {

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
