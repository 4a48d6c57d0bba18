/*
 * Receiver of a coin transfer as read-only data: contact and first and last name, exposed only
 * through getters.
 */
package in.zaldevel.android.models;

/**
 * The receiver of a coin transfer.
 */
public class SendCoinsResponseReceiver {

    private String contact;
    private String first_name;
    private String last_name;

    public String getContact() {
        return contact;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }
}
