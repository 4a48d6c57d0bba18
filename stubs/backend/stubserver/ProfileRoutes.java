// Stand-in for the app's servers (stub backend): the profile photo, notifications (list, pull,
// notify-match), customer-care conversation and support-number endpoints, and uploads to the
// image host, answered from ProfileData and ImageHost and changing them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.ProfileData.Conversation;
import stubserver.ProfileData.Notification;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(final Router router, final Store store) {

        // a new profile photo (multipart)
        router.add("POST", "userrest/profile_photo", true, req -> {
            Router.Raw image = ImageHost.filePart(req);
            if (image == null)
                return router.refuse("Invalid Image Format!");
            req.user.image_id = String.valueOf(store.part(ImageHost.class).put(image));
            req.user.version++;
            JsonObject id = new JsonObject();
            id.addProperty("image_id", req.user.image_id);
            return router.ok(id);
        });

        // the user's notifications, newest first, a page from start
        router.add("GET", "notifications", true, req -> {
            List<Notification> all = data(store).notifications(req.user.id);
            int start = Math.min(Integer.parseInt(req.query("start")), all.size());
            int end = Math.min(start + Integer.parseInt(req.query("count")), all.size());
            return router.ok(all.subList(start, end));
        });

        // the pull notifications queued for the user since the last call
        router.add("GET", "notifications/pull", true, req -> router.ok(data(store).takePulls(req.user.id)));

        // tell the user when the match starts
        router.add("POST", "notifications/notify_match", true, req -> {
            data(store).addNotifyRequest(req.user.id, req.str("matchId"));
            return router.ok(true);
        });

        // the user's conversation with customer care
        router.add("GET", "conversation/user", true, req -> router.ok(data(store).conversation(req.user.id)));

        // a message (text, image or both) from the user
        router.add("POST", "conversation", true, req -> {
            String message = req.str("message");
            String imageId = req.str("image_id");
            if ((message == null || message.trim().isEmpty()) && imageId == null)
                return router.refuse("Message is empty");
            data(store).addMessage(req.user.id, "USER", req.user.id, message, imageId);
            return router.ok(data(store).conversation(req.user.id));
        });

        // the user has read customer care's replies
        router.add("PUT", "conversation/read/{id}", true, req -> {
            Conversation conversation = data(store).conversationById(req.param("id"));
            if (conversation == null || !conversation.user.equals(req.user.id))
                return router.refuse("Conversation not found");
            conversation.unread = "0";
            return router.ok(1);
        });

        // the active support and exchange numbers (no token)
        router.add("GET", "coinexchangenumber/active", false, req -> {
            JsonArray active = new JsonArray();
            for (JsonElement number : store.part(CoinsData.class).exchangeNumbers) {
                if ("1".equals(number.getAsJsonObject().get("active").getAsString()))
                    active.add(number);
            }
            return router.ok(active);
        });

        // an upload to the image host (plain multipart, answered in plain JSON)
        router.add("POST", "image", true, req -> {
            Router.Raw image = ImageHost.filePart(req);
            if (image == null)
                return new Router.Raw("application/json", router.gson.toJson(router.refuse("Invalid Image Format!"))
                        .getBytes(StandardCharsets.UTF_8));
            JsonObject id = new JsonObject();
            id.addProperty("image_id", store.part(ImageHost.class).put(image));
            return new Router.Raw("application/json", router.gson.toJson(router.ok(id)).getBytes(StandardCharsets.UTF_8));
        });

    }

    private static ProfileData data(Store store) {
        return store.part(ProfileData.class);
    }

}
