/*
 * Holds one chat message as plain String fields, ids and creation time included, with one getter
 * and one setter per field and no validation or parsing.
 */
package in.zaldevel.android.models;

public class ConversationMessage {
    /**
     * Fields have package access, so code in this package can read or write them directly without
     * the setters; every field is null until set.
     */
    String conversation_id;
    /**
     * created_at is kept as raw text; nothing here parses it into a time value.
     */
    String created_at;
    String id;
    String image_id;
    String message;
    String sender_type;
    String sent_by;

    public String getConversation_id() {
        return conversation_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getMessage() {
        return message;
    }

    public String getSender_type() {
        return sender_type;
    }

    public String getSent_by() {
        return sent_by;
    }

    public void setConversation_id(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSender_type(String sender_type) {
        this.sender_type = sender_type;
    }

    public void setSent_by(String sent_by) {
        this.sent_by = sent_by;
    }
}
