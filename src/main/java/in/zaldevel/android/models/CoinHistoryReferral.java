package in.zaldevel.android.models;

/**
 * The user named in a referral or invite coin entry.
 */
public class CoinHistoryReferral {

    private String first_name;
    private String last_name;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }
}
