package in.zaldevel.android.models;

/**
 * Request body of a password change: the old password and the new one.
 */
public class ChangePasswordRequest {

    private String new_password;
    private String old_password;

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }
}
