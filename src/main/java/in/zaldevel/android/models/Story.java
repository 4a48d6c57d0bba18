/*
 * Carries one story entry: id, title, description, image id, link, rating, rating_given and views,
 * each stored and returned as a String.
 */
package in.zaldevel.android.models;

public class Story extends BaseModel {

    /**
     * Every field starts null, and no getter replaces null with a default.
     */
    private String description;
    private String id;
    private String image_id;
    private String link;
    /**
     * rating, rating_given and views are text, so sorting or summing them needs parsing first;
     * comparing them as strings orders "10" before "9".
     */
    private String rating;
    private String rating_given;
    private String title;
    private String views;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getLink() {
        return link;
    }

    public String getRating() {
        return rating;
    }

    public String getRating_given() {
        return rating_given;
    }

    public String getTitle() {
        return title;
    }

    public String getViews() {
        return views;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating_given(String rating_given) {
        this.rating_given = rating_given;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
