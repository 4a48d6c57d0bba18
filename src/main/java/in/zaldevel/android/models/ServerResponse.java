package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * The common response wrapper: the success flag, the payload as T and the server's message.
 */
public class ServerResponse<T> {

    @SerializedName("message")
    private String message;

    @SerializedName("object")
    private T object;

    @SerializedName("success")
    private boolean success;

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return object;
    }

    public boolean isSuccess() {
        return success;
    }
}
