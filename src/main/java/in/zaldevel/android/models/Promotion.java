package in.zaldevel.android.models;

/**
 * A promotion banner of the home screen and the page it opens.
 */
public class Promotion {

    private String image_id;
    private String link;

    public String getImage_id() {
        return image_id;
    }

    public String getLink() {
        return link;
    }
}
