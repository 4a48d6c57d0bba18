// Stand-in for the app's servers (stub backend): the coin shop's endpoints (categories, coin
// ranges, products, cart, wish list, addresses, orders), the pincode API (plain JSON under
// pincode-api/) and the image host (image/{id}), answered from ShopData and changing it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.ShopData.Address;
import stubserver.ShopData.CartLine;
import stubserver.ShopData.Order;
import stubserver.ShopData.OrderLine;
import stubserver.ShopData.PostOffice;
import stubserver.ShopData.Product;
import stubserver.ShopData.Variant;
import stubserver.Store.User;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(final Router router, final Store store) {

        // the categories
        router.add("GET", "productcategory", true, req -> router.ok(shop(store).categories));

        // the coin ranges
        router.add("GET", "productcoinrange", true, req -> router.ok(shop(store).coinRanges));

        // a page of products, by search text, category name and price of the default variant
        router.add("GET", "products", true, req -> {
            ShopData shop = shop(store);
            String search = req.query("search");
            String category = req.query("category");
            String min = req.query("price_min");
            String max = req.query("price_max");
            List<Product> found = new ArrayList<>();
            for (Product product : shop.products) {
                int price = shop.defaultVariant(product).price;
                if (search != null && !product.name.toLowerCase().contains(search.toLowerCase()))
                    continue;
                if (category != null && !category.isEmpty() && !category.equalsIgnoreCase(product.category))
                    continue;
                if ((min != null && price < Integer.parseInt(min)) || (max != null && price > Integer.parseInt(max)))
                    continue;
                found.add(product);
            }
            int start = req.query("start") == null ? 0 : Integer.parseInt(req.query("start"));
            int count = req.query("count") == null ? found.size() : Integer.parseInt(req.query("count"));
            JsonArray page = new JsonArray();
            for (int i = start; i < found.size() && i < start + count; i++)
                page.add(productJson(router, shop, req.user, found.get(i)));
            return router.ok(page);
        });

        // the recommended products
        router.add("GET", "products/recommended", true, req -> {
            ShopData shop = shop(store);
            JsonArray list = new JsonArray();
            for (Product product : shop.products) {
                if (product.recommended)
                    list.add(productJson(router, shop, req.user, product));
            }
            return router.ok(list);
        });

        // one product
        router.add("GET", "products/{id}", true, req -> {
            ShopData shop = shop(store);
            Product product = shop.product(Integer.parseInt(req.param("id")));
            return product == null ? router.refuse("Product not found") : router.ok(productJson(router, shop, req.user, product));
        });

        // the cart
        router.add("GET", "productcart", true, req -> router.ok(cartJson(router, shop(store), req.user)));

        // a variant into the cart (added to its line if there is one); the object is the cart's size
        router.add("POST", "productcart", true, req -> {
            ShopData shop = shop(store);
            Variant variant = shop.variant(intOf(req.json().get("variant_id")));
            int quantity = intOf(req.json().get("quantity"));
            if (variant == null || !"1".equals(variant.in_stock))
                return router.refuse("Product not available");
            if (quantity < 1)
                return router.refuse("Quantity must be at least 1");
            List<CartLine> cart = shop.cart(req.user.id);
            CartLine line = null;
            for (CartLine l : cart) {
                if (l.variant_id == variant.id)
                    line = l;
            }
            if (line == null) {
                line = new CartLine();
                line.id = shop.newId();
                line.variant_id = variant.id;
                cart.add(line);
            }
            line.quantity += quantity;
            JsonObject reply = router.ok(cart.size());
            reply.addProperty("message", "Product Added To Cart");
            return reply;
        });

        // a cart line's quantity
        router.add("PUT", "productcart/{id}", true, req -> {
            CartLine line = cartLine(shop(store), req.user, req.param("id"));
            int quantity = intOf(req.json().get("quantity"));
            if (line == null)
                return router.refuse("Cart item not found");
            if (quantity < 1)
                return router.refuse("Quantity must be at least 1");
            line.quantity = quantity;
            JsonObject updated = new JsonObject();
            updated.addProperty("id", line.id);
            updated.addProperty("quantity", line.quantity);
            return router.ok(updated);
        });

        // one cart line out; the object is the cart left
        router.add("DELETE", "productcart/{id}", true, req -> {
            ShopData shop = shop(store);
            CartLine line = cartLine(shop, req.user, req.param("id"));
            if (line == null)
                return router.refuse("Cart item not found");
            shop.cart(req.user.id).remove(line);
            return router.ok(cartJson(router, shop, req.user));
        });

        // the cart emptied
        router.add("DELETE", "productcart", true, req -> {
            ShopData shop = shop(store);
            shop.cart(req.user.id).clear();
            return router.ok(cartJson(router, shop, req.user));
        });

        // the wish list
        router.add("GET", "productwishlist", true, req -> router.ok(wishListJson(shop(store), req.user)));

        // a product onto the wish list; the object is the wish list's size
        router.add("POST", "productwishlist", true, req -> {
            ShopData shop = shop(store);
            Product product = shop.product(intOf(req.json().get("product_id")));
            if (product == null)
                return router.refuse("Product not found");
            List<Integer> wishList = shop.wishList(req.user.id);
            if (!wishList.contains(product.id))
                wishList.add(product.id);
            return router.ok(wishList.size());
        });

        // a product off the wish list (the app sends the product id); the object is the list left
        router.add("DELETE", "productwishlist/{id}", true, req -> {
            ShopData shop = shop(store);
            if (!shop.wishList(req.user.id).remove(Integer.valueOf(req.param("id"))))
                return router.refuse("Product is not in the wish list");
            return router.ok(wishListJson(shop, req.user));
        });

        // the wish list emptied
        router.add("DELETE", "productwishlist", true, req -> {
            ShopData shop = shop(store);
            shop.wishList(req.user.id).clear();
            return router.ok(wishListJson(shop, req.user));
        });

        // the delivery addresses
        router.add("GET", "address", true, req -> router.ok(shop(store).addresses(req.user.id)));

        // a new address, which becomes the default; the object is the user's addresses
        router.add("POST", "address", true, req -> {
            ShopData shop = shop(store);
            Address address = Store.GSON.fromJson(req.text, Address.class);
            address.id = shop.newId();
            for (Address other : shop.addresses(req.user.id))
                other.is_default = "0";
            address.is_default = "1";
            shop.addresses(req.user.id).add(address);
            return router.ok(shop.addresses(req.user.id));
        });

        // the default address
        router.add("PUT", "address/set_default/{address_id}", true, req -> {
            List<Address> addresses = shop(store).addresses(req.user.id);
            Address chosen = address(addresses, req.param("address_id"));
            if (chosen == null)
                return router.refuse("Address not found");
            for (Address address : addresses)
                address.is_default = address == chosen ? "1" : "0";
            return router.ok(1);
        });

        // an address edited (its id and default flag stay)
        router.add("PUT", "address/{address_id}", true, req -> {
            List<Address> addresses = shop(store).addresses(req.user.id);
            Address old = address(addresses, req.param("address_id"));
            if (old == null)
                return router.refuse("Address not found");
            Address address = Store.GSON.fromJson(req.text, Address.class);
            address.id = old.id;
            address.is_default = old.is_default;
            addresses.set(addresses.indexOf(old), address);
            return router.ok(address);
        });

        // an order of variants to an address, paid with redeemable coins
        router.add("POST", "orders", true, req -> {
            ShopData shop = shop(store);
            User user = req.user;
            JsonObject body = req.json();
            Address address = address(shop.addresses(user.id), String.valueOf(intOf(body.get("delivery_address_id"))));
            Order order = new Order();
            long total = 0;
            JsonElement items = body.has("item_list") ? body.get("item_list") : new JsonArray();
            for (JsonElement item : items.getAsJsonArray()) {
                Variant variant = shop.variant(intOf(item.getAsJsonObject().get("variant_id")));
                int quantity = intOf(item.getAsJsonObject().get("quantity"));
                if (variant == null || !"1".equals(variant.in_stock) || quantity < 1)
                    return refuseOrder(router, order, "Product not available");
                OrderLine line = new OrderLine();
                line.variant_id = variant.id;
                line.quantity = quantity;
                line.name = shop.product(variant.product_id).name;
                line.price = variant.price;
                line.colour = variant.colour;
                line.size = variant.size;
                line.expected_delivery = variant.expected_delivery;
                line.image_ids = variant.image_ids;
                order.item_list.add(line);
                total += (long) variant.price * quantity;
            }
            if (order.item_list.isEmpty())
                return refuseOrder(router, order, "No items to order");
            if (address == null)
                return refuseOrder(router, order, "Delivery address not found");
            if (total > user.redeemable_coins)
                return refuseOrder(router, order, "Insufficient redeemable coins");
            user.redeemable_coins -= total;
            user.coins -= total;
            order.id = shop.newId();
            order.customer_id = user.id;
            order.address_id = address.id;
            order.delivery_address = address;
            order.coins = String.valueOf(total);
            order.transaction_code = "GC" + order.id;
            order.transaction_id = "TXN" + order.id;
            order.created_at = Store.now();
            shop.orders.add(order);
            JsonObject placed = new JsonObject();
            placed.addProperty("id", String.valueOf(order.id));
            placed.addProperty("transaction_code", order.transaction_code);
            placed.add("order_list", router.gson.toJsonTree(order.item_list));
            return router.ok(placed);
        });

        // one of the user's orders
        router.add("GET", "orders/{order_id}", true, req -> {
            Order order = shop(store).order(Integer.parseInt(req.param("order_id")));
            if (order == null || !order.customer_id.equals(req.user.id))
                return router.refuse("Order not found");
            JsonObject json = router.gson.toJsonTree(order).getAsJsonObject();
            json.add("customer", Store.userJson(req.user));
            return router.ok(json);
        });

        // the pincode API: its own base URL, plain JSON, the post offices of a pincode
        router.add("GET", "pincode-api/pincode/{pincode}", false, req -> {
            JsonArray offices = new JsonArray();
            for (PostOffice office : shop(store).postOffices) {
                if (office.Pincode.equals(req.param("pincode")))
                    offices.add(router.gson.toJsonTree(office));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("Message", offices.size() == 0 ? "No records found" : "Number of Post office(s) found: " + offices.size());
            reply.addProperty("Status", offices.size() == 0 ? "Error" : "Success");
            reply.add("PostOffice", offices.size() == 0 ? null : offices);
            return new Router.Raw("application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        });

    }

    /** A catalogue image for the image host, drawn in its variant's colour, or null. */
    static Router.Raw catalogueImage(Store store, String id) throws java.io.IOException {
            String colour = shop(store).imageColour(id);
            if (colour == null)
                return null;
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++)
                    image.setRGB(x, y, Color.decode(colour).getRGB());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Router.Raw("image/png", png.toByteArray());
    }

    private static ShopData shop(Store store) {
        return store.part(ShopData.class);
    }

    private static int intOf(JsonElement value) {
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** A refused order still carries the lines priced so far: the app reads the object before the flag. */
    private static JsonObject refuseOrder(Router router, Order order, String message) {
        JsonObject reply = router.refuse(message);
        JsonObject attempted = new JsonObject();
        attempted.add("order_list", router.gson.toJsonTree(order.item_list));
        reply.add("object", attempted);
        return reply;
    }

    private static Address address(List<Address> addresses, String id) {
        for (Address address : addresses) {
            if (String.valueOf(address.id).equals(id))
                return address;
        }
        return null;
    }

    private static CartLine cartLine(ShopData shop, User user, String id) {
        for (CartLine line : shop.cart(user.id)) {
            if (String.valueOf(line.id).equals(id))
                return line;
        }
        return null;
    }

    /** A product as models.MarketProduct reads it, with the user's wish-list flag. */
    private static JsonObject productJson(Router router, ShopData shop, User user, Product product) {
        JsonObject json = router.gson.toJsonTree(product).getAsJsonObject();
        json.remove("recommended");
        json.addProperty("is_wishlist", shop.wishList(user.id).contains(product.id));
        return json;
    }

    /** The cart as models.CartItems reads it. */
    private static JsonArray cartJson(Router router, ShopData shop, User user) {
        JsonArray list = new JsonArray();
        for (CartLine line : shop.cart(user.id)) {
            Variant variant = shop.variant(line.variant_id);
            JsonObject item = new JsonObject();
            item.addProperty("id", line.id);
            item.addProperty("variant_id", variant.id);
            item.addProperty("product_id", variant.product_id);
            item.addProperty("quantity", line.quantity);
            item.addProperty("name", shop.product(variant.product_id).name);
            item.addProperty("price", variant.price);
            item.addProperty("original_price", variant.original_price);
            item.add("image_ids", router.gson.toJsonTree(variant.image_ids));
            item.addProperty("colour", variant.colour);
            item.addProperty("size", variant.size);
            item.addProperty("expected_delivery", variant.expected_delivery);
            item.addProperty("in_stock", "1".equals(variant.in_stock));
            item.addProperty("deleted", false);
            item.addProperty("is_wishlist", shop.wishList(user.id).contains(variant.product_id));
            list.add(item);
        }
        return list;
    }

    /** The wish list as models.WishListItem reads it, priced by each product's default variant. */
    private static JsonArray wishListJson(ShopData shop, User user) {
        JsonArray list = new JsonArray();
        for (int productId : shop.wishList(user.id)) {
            Product product = shop.product(productId);
            Variant variant = shop.defaultVariant(product);
            JsonObject item = new JsonObject();
            item.addProperty("product_id", product.id);
            item.addProperty("name", product.name);
            item.addProperty("price", variant.price);
            item.add("image_ids", Store.GSON.toJsonTree(variant.image_ids));
            list.add(item);
        }
        return list;
    }
}
