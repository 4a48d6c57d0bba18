/*
 * Holds one conversation: its id, creation time, read-state text, user text and an ordered list of
 * ConversationMessage entries.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

import java.util.ArrayList;

public class Conversation {
    DateTime created_at;
    String id;
    ArrayList<ConversationMessage> messages;
    /**
     * unread is kept as text, so any count must be parsed by the caller, and it is null when
     * absent.
     */
    String unread;
    String user;




    public DateTime getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    /**
     * This returns the stored list itself, so changes to it change this conversation. It is null
     * when "messages" is missing.
     */
    public ArrayList<ConversationMessage> getMessages() {
        return messages;
    }

    public String getUnread() {
        return unread;
    }

    public String getUser() {
        return user;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessages(ArrayList<ConversationMessage> messages) {
        this.messages = messages;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
