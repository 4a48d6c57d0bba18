package in.zaldevel.android.models;

/**
 * A message of a match chat with its sender. created_at is kept as the "yyyy-MM-dd HH:mm:ss" UTC
 * text the server sends; image_id is null for a text-only message.
 */
public class MatchChat {
    private String id;
    private String match_id;
    private String message;
    private String image_id;
    private String created_at;
    private User user;

    public String getId() {
        return id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getMessage() {
        return message;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public User getUser() {
        return user;
    }
}
