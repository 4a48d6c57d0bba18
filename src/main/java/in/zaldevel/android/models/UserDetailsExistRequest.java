package in.zaldevel.android.models;

/**
 * Request body that asks whether a contact, e-mail or username is taken.
 */
public class UserDetailsExistRequest {

    private String contact;
    private String email;
    private String username;

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
