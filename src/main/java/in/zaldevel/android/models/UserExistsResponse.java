/*
 * A reply envelope with success, message, existing_user, tnc_accepted and a payload of type T, all
 * stored and returned without checks.
 */
package in.zaldevel.android.models;

public class UserExistsResponse<T> {

    private String message;

    private boolean existing_user;

    private boolean tnc_accepted;

    private T object;

    /**
     * success starts false, so a reply that never sets it reads as not successful.
     */
    private boolean success;

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return object;
    }

    public boolean isExisting_user() {
        return existing_user;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * tnc_accepted is read with isTnCAccepted and written with setTnc_accepted. Both touch the
     * same field, which starts false.
     */
    public boolean isTnCAccepted() { return tnc_accepted; }



    public void setExisting_user(boolean existing_user) {
        this.existing_user = existing_user;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTnc_accepted(boolean tnc_accepted) { this.tnc_accepted = tnc_accepted; }
}
