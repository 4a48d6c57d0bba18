/*
 * Holds a Details string and a Status string; the fields are capitalised, so any mapping by field
 * name matches those capitalised keys exactly.
 */
package in.zaldevel.android.models;

public class OtpAuthenticationResponse {

    private String Details;

    private String Status;

    public String getDetails() {
        return Details;
    }

    public String getStatus() {
        return Status;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
