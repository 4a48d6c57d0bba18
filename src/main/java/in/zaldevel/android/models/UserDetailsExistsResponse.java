/*
 * A generic reply envelope holding a success flag, a message, an existing_user flag and a payload
 * of type T. The booleans start false and message and object start null; the accessors only store
 * and return them.
 */
package in.zaldevel.android.models;

public class UserDetailsExistsResponse<T> {

    private String message;
    /**
     * Because of erasure, the runtime class carries no T, so a reflective parser needs the full
     * generic type to build object.
     */
    private T object;
    private boolean existing_user;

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
}
