package in.zaldevel.android.models;

/**
 * A notification fetched by polling, shown as if it came by push.
 */
public class PullNotification {

    private String data;
    private String message;
    private String title;
    private String type_id;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getType_id() {
        return type_id;
    }
}
