package in.zaldevel.android.models;

/**
 * A series (tournament) a match belongs to.
 */
public class Series {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
