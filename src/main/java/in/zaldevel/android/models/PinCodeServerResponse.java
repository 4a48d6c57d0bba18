/*
 * Generic wrapper that pairs a status String and a message String with a payload of type T held in
 * PostOffice. The constructor sets all three, and setters can replace any of them later.
 */
package in.zaldevel.android.models;

public class PinCodeServerResponse<T> {

    private String Status;
    private String Message;
    /**
     * T is left open, so the payload can be a single object or a collection, as the caller
     * declares.
     */
    private T PostOffice;

    public PinCodeServerResponse(String status, String message, T postOffice) {
        Status = status;
        Message = message;
        PostOffice = postOffice;
    }

    public String getMessage() {
        return Message;
    }

    public T getPostOffice() {
        return PostOffice;
    }

    public String getStatus() {
        return Status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPostOffice(T postOffice) {
        PostOffice = postOffice;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
