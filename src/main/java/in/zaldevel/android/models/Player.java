/*
 * Squad member record with four text fields, exposed only through getters; no setter or
 * constructor is shown, so unset fields read as null.
 */
package in.zaldevel.android.models;

/**
 * A squad member of a team.
 */
public class Player {

    private String description;
    private String id;
    private String image_id;
    private String name;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getName() {
        return name;
    }
}
