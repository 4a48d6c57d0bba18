/*
 * A read-only model filled by JSON, with getters and no setters.
 */
package in.zaldevel.android.models;

/**
 * A notification of the user's list. time is in seconds.
 */
public class Notification {

    private String content;
    private String data;
    /**
     * Seconds must be multiplied by 1000 before use as Java epoch milliseconds.
     */
    private long time;
    private String title;
    private String typeId;

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }
}
