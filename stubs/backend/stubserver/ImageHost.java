// Stand-in for the app's image host (stub backend): keeps the images the app uploads and serves
// them by id at image/{id}; an id it does not hold is one of the shop catalogue's images.
package stubserver;

import java.util.HashMap;
import java.util.Map;

public final class ImageHost {

    private final Map<Integer, Router.Raw> images = new HashMap<>();
    private int nextId = 1000;

    public ImageHost(Store store) {
    }

    synchronized int put(String contentType, byte[] bytes) {
        images.put(nextId, new Router.Raw(contentType, bytes));
        return nextId++;
    }

    /** The bytes of an uploaded image, or null. */
    public synchronized byte[] image(int imageId) {
        Router.Raw image = images.get(imageId);
        return image == null ? null : image.bytes;
    }

    static void register(Router router, Store store) {
        router.add("GET", "image/{id}", false, req -> {
            Router.Raw image;
            synchronized (store.part(ImageHost.class)) {
                image = store.part(ImageHost.class).images.get(parse(req.param("id")));
            }
            if (image == null)
                image = ShopRoutes.catalogueImage(store, req.param("id"));
            if (image == null)
                throw new Router.Fail(404, "Image not found");
            return image;
        });
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
