/*
 * Carries an image id and a message text as Strings, both null until their setters run.
 */
package in.zaldevel.android.models;

public class ConversationRequest {
    String image_id;
    String message;

    public String getImage_id() {
        return image_id;
    }

    public String getMessage() {
        return message;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
