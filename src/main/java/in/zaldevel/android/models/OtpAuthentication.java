package in.zaldevel.android.models;

/**
 * Request body that asks for an OTP sent to a contact number.
 */
public class OtpAuthentication {

    private String contact;

    public void setContact(String contact) {
        this.contact = contact;
    }
}
