/*
 * Carries a session_id and an otp as Strings, both null until set; nothing here checks their
 * format.
 */
package in.zaldevel.android.models;

public class LoginRequestWithOtp {
    private String session_id;

    public String getOtp() {
        return otp;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    private String otp;
}
