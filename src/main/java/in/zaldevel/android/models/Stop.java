package in.zaldevel.android.models;

/**
 * Why and whether a match is stopped.
 */
public class Stop {

    private String reason;
    private String status;

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }
}
