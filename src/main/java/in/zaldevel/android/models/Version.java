package in.zaldevel.android.models;

/**
 * The app version the server announces.
 */
public class Version {

    private String version;

    public String getVersion() {
        return version;
    }
}
