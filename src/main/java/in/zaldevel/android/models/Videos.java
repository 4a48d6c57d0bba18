/*
 * Video entry read through getters. The no-argument constructor leaves every field at its default,
 * while the five-argument one fills all fields but the thumbnail id; views is a long, so counts
 * beyond the int range fit.
 */
package in.zaldevel.android.models;

/**
 * A video entry: title, description, link, thumbnail image id and view count.
 */
public class Videos {

    private String description;
    private String id;
    private String image_id;
    private String link;
    private String title;
    private long views;

    public Videos() {
    }

    /**
     * image_id is not set here, so getImage_id returns null for entries built with this
     * constructor.
     */
    public Videos(String id, String title, String description, String link, long views) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.link = link;
        this.views = views;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public long getViews() {
        return views;
    }
}
