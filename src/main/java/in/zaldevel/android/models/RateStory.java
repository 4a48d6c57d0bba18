package in.zaldevel.android.models;

/**
 * Request body that rates a story (article, blog or news item).
 */
public class RateStory {

    private String id;
    private int rating;

    public void setId(String id) {
        this.id = id;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
