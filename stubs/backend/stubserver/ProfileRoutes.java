// Stand-in for the app's servers (stub backend): the profile photo, notifications (list, pull,
// notify-match), customer-care conversation and support-number endpoints, and the image host
// (uploads stored, images served by id), answered from ProfileData and changing it.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.ProfileData.Conversation;
import stubserver.ProfileData.Notification;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(final Router router, final Store store) {

        // #14 a new profile photo (multipart)
        router.add("POST", "userrest/profile_photo", true, req -> {
            ProfileData.Image image = filePart(req.raw);
            if (image == null)
                return router.refuse("Invalid Image Format!");
            req.user.image_id = String.valueOf(data(store).addImage(image.contentType, image.bytes));
            req.user.version++;
            JsonObject id = new JsonObject();
            id.addProperty("image_id", req.user.image_id);
            return router.ok(id);
        });

        // #58 the user's notifications, newest first, a page from start
        router.add("GET", "notifications", true, req -> {
            List<Notification> all = data(store).notifications(req.user.id);
            int start = Math.min(Integer.parseInt(req.query("start")), all.size());
            int end = Math.min(start + Integer.parseInt(req.query("count")), all.size());
            return router.ok(all.subList(start, end));
        });

        // #59 the pull notifications queued for the user since the last call
        router.add("GET", "notifications/pull", true, req -> router.ok(data(store).takePulls(req.user.id)));

        // #95 tell the user when the match starts
        router.add("POST", "notifications/notify_match", true, req -> {
            data(store).addNotifyRequest(req.user.id, req.str("matchId"));
            return router.ok(true);
        });

        // #88 the user's conversation with customer care
        router.add("GET", "conversation/user", true, req -> router.ok(data(store).conversation(req.user.id)));

        // #89 a message (text, image or both) from the user
        router.add("POST", "conversation", true, req -> {
            String message = req.str("message");
            String imageId = req.str("image_id");
            if ((message == null || message.trim().isEmpty()) && imageId == null)
                return router.refuse("Message is empty");
            data(store).addMessage(req.user.id, "USER", req.user.id, message, imageId);
            return router.ok(data(store).conversation(req.user.id));
        });

        // #90 the user has read customer care's replies
        router.add("PUT", "conversation/read/{id}", true, req -> {
            Conversation conversation = data(store).conversationById(req.param("id"));
            if (conversation == null || !conversation.user.equals(req.user.id))
                return router.refuse("Conversation not found");
            conversation.unread = "0";
            return router.ok(1);
        });

        // #99 the active support and exchange numbers (no token)
        router.add("GET", "coinexchangenumber/active", false, req -> router.ok(data(store).activeNumbers()));

        // Image host: an upload (plain multipart, answered in plain JSON) ...
        router.add("POST", "image", true, req -> {
            ProfileData.Image image = filePart(req.raw);
            if (image == null)
                return new Router.Raw("application/json", router.gson.toJson(router.refuse("Invalid Image Format!"))
                        .getBytes(StandardCharsets.UTF_8));
            JsonObject id = new JsonObject();
            id.addProperty("image_id", data(store).addImage(image.contentType, image.bytes));
            return new Router.Raw("application/json", router.gson.toJson(router.ok(id)).getBytes(StandardCharsets.UTF_8));
        });

        // ... and an image by id
        router.add("GET", "image/{id}", false, req -> {
            ProfileData.Image image = data(store).image(Integer.parseInt(req.param("id")));
            if (image == null)
                throw new Router.Fail(404, "Image not found");
            return new Router.Raw(image.contentType, image.bytes);
        });
    }

    private static ProfileData data(Store store) {
        return store.part(ProfileData.class);
    }

    /** The first part of a multipart/form-data body that carries a file, or null. */
    private static ProfileData.Image filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        if (!text.startsWith("--") || eol < 0)
            return null;
        String boundary = "\r\n" + text.substring(0, eol);
        int from = eol + 2;
        while (true) {
            int headersEnd = text.indexOf("\r\n\r\n", from);
            int partEnd = headersEnd < 0 ? -1 : text.indexOf(boundary, headersEnd);
            if (partEnd < 0)
                return null;
            String headers = text.substring(from, headersEnd);
            if (headers.contains("filename=")) {
                String type = "application/octet-stream";
                for (String header : headers.split("\r\n")) {
                    if (header.toLowerCase().startsWith("content-type:"))
                        type = header.substring("content-type:".length()).trim();
                }
                byte[] bytes = text.substring(headersEnd + 4, partEnd).getBytes(StandardCharsets.ISO_8859_1);
                return bytes.length == 0 ? null : new ProfileData.Image(type, bytes);
            }
            from = text.indexOf("\r\n", partEnd + boundary.length()) + 2;
            if (from < 2)
                return null;
        }
    }
}
