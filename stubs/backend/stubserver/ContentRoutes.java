// Stand-in for the app's servers (stub backend): the content endpoints (news, blogs, articles with
// their views and ratings, videos, FAQ), answered from ContentData and changing it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stubserver.ContentData.Item;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(final Router router, final Store store) {
        for (String kind : new String[]{"articles", "blogs", "news"}) {

            // a page of stories (start, count)
            router.add("GET", kind, false, req -> router.ok(page(store, kind, req, null)));

            // the same page, with the signed-in user's own stars as rating_given
            router.add("GET", kind + "/user", true, req -> router.ok(page(store, kind, req, req.user)));

            // one more view; the object is the new count
            router.add("PUT", kind + "/view/{id}", false, req -> {
                Item item = store.part(ContentData.class).item(kind, req.param("id"));
                if (item == null)
                    return router.refuse("Story not found");
                item.views++;
                return router.ok(item.views);
            });

            // the user's stars for a story, once; the object is the new average
            router.add("POST", kind + "/rate", true, req -> {
                Item item = store.part(ContentData.class).item(kind, req.str("id"));
                if (item == null)
                    return router.refuse("Story not found");
                if (item.ratings.containsKey(req.user.id))
                    return router.refuse("Already rated");
                JsonElement rating = req.json().get("rating");
                int stars = rating == null || rating.isJsonNull() ? 0 : rating.getAsInt();
                if (stars < 1 || stars > 5)
                    return router.refuse("Rating must be from 1 to 5");
                item.ratings.put(req.user.id, stars);
                return router.ok(Float.parseFloat(item.rating()));
            });
        }

        // a page of videos (the app sends its token, or "" for a guest)
        router.add("GET", "video/list", false, req -> router.ok(page(store, "videos", req, null)));

        // the FAQ
        router.add("GET", "faq", false, req -> router.ok(store.part(ContentData.class).faq()));
    }

    /** Items start..start+count of a kind, as models.Story reads them. */
    private static JsonArray page(Store store, String kind, Router.Request req, Store.User user) {
        List<Item> items = store.part(ContentData.class).list(kind);
        int start = Math.max(0, number(req.query("start"), 0));
        int end = Math.min(items.size(), start + Math.max(0, number(req.query("count"), 10)));
        JsonArray page = new JsonArray();
        for (int i = start; i < end; i++) {
            Item item = items.get(i);
            JsonObject story = new JsonObject();
            story.addProperty("id", item.id);
            story.addProperty("title", item.title);
            story.addProperty("description", item.description);
            story.addProperty("link", item.link);
            story.addProperty("image_id", item.image_id);
            story.addProperty("views", String.valueOf(item.views));
            story.addProperty("rating", item.rating());
            if (user != null && item.ratings.containsKey(user.id))
                story.addProperty("rating_given", String.valueOf(item.ratings.get(user.id)));
            page.add(story);
        }
        return page;
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
