// Stand-in for the app's servers (stub backend): the profile and support area's data, the users'
// notification lists and queued pull notifications, customer-care conversations, notify-match
// requests; seeded from
// seed/profile-*.json, dropped on reset.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ProfileData {

    /** A notification of a user's list (models.Notification), time in seconds. */
    public static class Notification {
        public transient String user_id;
        public String title;
        public String content;
        public String typeId;
        public String data;
        public long time;
    }

    /** A pull notification waiting for the user's next pull (models.PullNotification). */
    public static class Pull {
        public transient String user_id;
        public String title;
        public String message;
        public String type_id;
        public String data;
    }

    public static class Message {
        public String id;
        public String conversation_id;
        public String created_at;
        public String image_id;
        public String message;
        public String sender_type;
        public String sent_by;
    }

    /** A user's conversation with customer care (models.Conversation); unread "1" after a reply. */
    public static class Conversation {
        public String id;
        public String user;
        public String created_at;
        public String unread;
        public List<Message> messages = new ArrayList<>();
    }

    public static class NotifyRequest {
        public String user_id;
        public String match_id;
        public String created_at;
    }


    private static class Support {
        List<Conversation> conversations;
    }

    private final List<Notification> notifications = new ArrayList<>();
    private final List<Pull> pulls = new ArrayList<>();
    private final List<Conversation> conversations;
    private final List<NotifyRequest> notifyRequests = new ArrayList<>();

    public ProfileData(Store store) {
        List<JsonObject> seed = Store.read("/profile-notifications.json",
                new TypeToken<List<JsonObject>>() { }.getType());
        for (JsonObject item : seed) {
            Notification notification = Store.GSON.fromJson(item, Notification.class);
            notification.user_id = item.get("user_id").getAsString();
            notifications.add(notification);
        }
        Support support = Store.read("/profile-support.json", Support.class);
        conversations = support.conversations;
    }

    /** The user's notifications, newest first. */
    public synchronized List<Notification> notifications(String userId) {
        List<Notification> list = new ArrayList<>();
        for (Notification notification : notifications) {
            if (notification.user_id.equals(userId))
                list.add(0, notification);
        }
        return list;
    }

    /** Queues a pull notification for the user (what the server sends when push may not arrive). */
    public synchronized void queuePull(String userId, String typeId, String title, String message, String data) {
        Pull pull = new Pull();
        pull.user_id = userId;
        pull.type_id = typeId;
        pull.title = title;
        pull.message = message;
        pull.data = data;
        pulls.add(pull);
    }

    /** The user's queued pull notifications, handed out once. */
    public synchronized List<Pull> takePulls(String userId) {
        List<Pull> taken = new ArrayList<>();
        for (Pull pull : new ArrayList<>(pulls)) {
            if (pull.user_id.equals(userId)) {
                taken.add(pull);
                pulls.remove(pull);
            }
        }
        return taken;
    }

    /** The user's conversation, opened (empty) on first use. */
    public synchronized Conversation conversation(String userId) {
        int max = 0;
        for (Conversation conversation : conversations) {
            if (conversation.user.equals(userId))
                return conversation;
            max = Math.max(max, Integer.parseInt(conversation.id));
        }
        Conversation conversation = new Conversation();
        conversation.id = String.valueOf(max + 1);
        conversation.user = userId;
        conversation.created_at = Store.now();
        conversation.unread = "0";
        conversations.add(conversation);
        return conversation;
    }

    public synchronized Conversation conversationById(String id) {
        for (Conversation conversation : conversations) {
            if (conversation.id.equals(id))
                return conversation;
        }
        return null;
    }

    /** Adds a message to the user's conversation; a reply of customer care marks it unread. */
    public synchronized Message addMessage(String userId, String senderType, String sentBy, String text, String imageId) {
        Conversation conversation = conversation(userId);
        int max = 0;
        for (Conversation c : conversations) {
            for (Message m : c.messages)
                max = Math.max(max, Integer.parseInt(m.id));
        }
        Message message = new Message();
        message.id = String.valueOf(max + 1);
        message.conversation_id = conversation.id;
        message.created_at = Store.now();
        message.message = text;
        message.image_id = imageId;
        message.sender_type = senderType;
        message.sent_by = sentBy;
        conversation.messages.add(message);
        if (!"USER".equals(senderType))
            conversation.unread = "1";
        return message;
    }

    /** Customer care answers the user. */
    public Message reply(String userId, String text) {
        return addMessage(userId, "ADMIN", "support", text, null);
    }

    public synchronized NotifyRequest addNotifyRequest(String userId, String matchId) {
        NotifyRequest request = new NotifyRequest();
        request.user_id = userId;
        request.match_id = matchId;
        request.created_at = Store.now();
        notifyRequests.add(request);
        return request;
    }

    public synchronized List<NotifyRequest> notifyRequests() {
        return new ArrayList<>(notifyRequests);
    }

}
