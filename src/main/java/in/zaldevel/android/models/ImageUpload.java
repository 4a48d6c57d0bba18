/*
 * Records one uploaded image with its ids, like and dislike counts and two maps, overriding getId,
 * setId, getConnId and setConnId from AbstractEntity.
 */
package in.zaldevel.android.models;

import java.util.Map;

public class ImageUpload extends AbstractEntity {
    private String connId;
    private String id;
    private String imageId;
    /**
     * showDislikeConn and showLikeConn are raw Maps, so their keys and values come back as Object
     * and need casts.
     */
    private Map showDislikeConn;
    private Map showLikeConn;
    private String userId;
    /**
     * likes and dislikes are boxed Long values; the setters accept null, and unboxing a null count
     * throws NullPointerException.
     */
    private Long likes, dislikes;

    /**
     * Sets both counts to 0, so a new instance reports 0 likes and 0 dislikes instead of null.
     */
    public ImageUpload() {
        likes = 0L;
        dislikes = 0L;
    }

    @Override
    public String getConnId() {
        return connId;
    }

    public Long getDislikes() {
        return dislikes;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public Long getLikes() {
        return likes;
    }

    public Map getShowDislikeConn() {
        return showDislikeConn;
    }

    public Map getShowLikeConn() {
        return showLikeConn;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void setConnId(String connId) {
        this.connId = connId;
    }

    public void setDislikes(Long dislikes) {
        this.dislikes = dislikes;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setLikes(Long likes) {
        this.likes = likes;
    }

    public void setShowDislikeConn(Map showDislikeConn) {
        this.showDislikeConn = showDislikeConn;
    }

    public void setShowLikeConn(Map showLikeConn) {
        this.showLikeConn = showLikeConn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
