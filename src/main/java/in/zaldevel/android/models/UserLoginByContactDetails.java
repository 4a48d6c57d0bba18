package in.zaldevel.android.models;

/**
 * Request body of a login by contact number and password.
 */
public class UserLoginByContactDetails {

    private String contact;
    private String password;

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
