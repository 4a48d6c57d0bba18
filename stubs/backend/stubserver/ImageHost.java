// Stand-in for the app's image host (stub backend): keeps the images the app uploads and serves
// them by id at image/{id}; an id it does not hold is one of the shop catalogue's images.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ImageHost {

    private final Map<Integer, Router.Raw> images = new HashMap<>();
    private int nextId = 1000;

    public ImageHost(Store store) {
    }

    synchronized int put(Router.Raw image) {
        images.put(nextId, image);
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

    /** The file part of a multipart upload (the receipt, a photo, a chat picture), or null. */
    static Router.Raw filePart(Router.Request req) {
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0)
            return null;
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so string positions are byte positions.
        String body = new String(req.raw, StandardCharsets.ISO_8859_1);
        for (int start = body.indexOf(boundary); start >= 0; ) {
            int next = body.indexOf("\r\n" + boundary, start + boundary.length());
            if (next < 0)
                return null;
            int headersEnd = body.indexOf("\r\n\r\n", start);
            String headers = body.substring(start, Math.max(start, headersEnd)).toLowerCase();
            if (headersEnd > 0 && headersEnd < next && headers.contains("filename=")) {
                int ct = headers.indexOf("content-type:");
                String contentType = ct < 0 ? "application/octet-stream" : headers.substring(ct + 13).split("\r\n")[0].trim();
                byte[] bytes = new byte[next - headersEnd - 4];
                System.arraycopy(req.raw, headersEnd + 4, bytes, 0, bytes.length);
                return bytes.length == 0 ? null : new Router.Raw(contentType, bytes);
            }
            start = next + 2;
        }
        return null;
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
