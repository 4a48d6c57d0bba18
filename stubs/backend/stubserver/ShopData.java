// Stand-in for the app's servers (stub backend): the coin shop's data, loaded from
// seed/shop-*.json (catalogue, delivery addresses, the pincode API's post offices) and changed by
// what the app sends: carts, wish lists, addresses and orders per user.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopData {

    public static class Category {
        public String name;
        public String image_id;
    }

    public static class CoinRange {
        public int min_value;
        public int max_value;
    }

    /** A variant as the app's models.Variant reads it. */
    public static class Variant {
        public int id;
        public int product_id;
        public String colour;
        public String size;
        public int price;
        public int original_price;
        public List<Integer> image_ids;
        public String in_stock;
        public String deleted;
        public String expected_delivery;
    }

    public static class Product {
        public int id;
        public String name;
        public String category;
        public String description;
        public int default_variant_id;
        /** Server side only: listed by products/recommended. */
        public boolean recommended;
        public List<Variant> variants;
    }

    public static class CartLine {
        public int id;
        public int variant_id;
        public int quantity;
    }

    /** A delivery address; the keys are those of the app's models.DeliveryAddress. */
    public static class Address {
        public int id;
        public String first_name;
        public String last_name;
        public String house_no;
        public String locality;
        public String landmark;
        public String city;
        public String state;
        public String pincode;
        public String country;
        public String is_default;
    }

    /** A post office of the pincode API; the keys are those of the app's models.PinCode. */
    public static class PostOffice {
        public String Name;
        public String District;
        public String State;
        public String Country;
        public String Pincode;
    }

    /** One ordered line, priced when the order was placed (models.OrderItem). */
    public static class OrderLine {
        public int variant_id;
        public int quantity;
        public String name;
        public int price;
        public String colour;
        public String size;
        public String expected_delivery;
        public List<Integer> image_ids;
    }

    public static class Order {
        public int id;
        public String customer_id;
        public int address_id;
        public String coins;
        public String transaction_id;
        public String transaction_code;
        public String created_at;
        public Address delivery_address;
        public List<OrderLine> item_list = new ArrayList<>();
    }

    private static class Catalog {
        List<Category> categories;
        List<CoinRange> coin_ranges;
        List<Product> products;
    }

    public final List<Category> categories;
    public final List<CoinRange> coinRanges;
    public final List<Product> products;
    public final List<PostOffice> postOffices;
    /** Per user id. */
    public final Map<String, List<CartLine>> carts = new HashMap<>();
    public final Map<String, List<Integer>> wishLists = new HashMap<>();
    public final Map<String, List<Address>> addresses;
    public final List<Order> orders = new ArrayList<>();
    private int nextId = 1000;

    public ShopData(Store store) {
        Catalog catalog = Store.read("/shop-catalog.json", Catalog.class);
        categories = catalog.categories;
        coinRanges = catalog.coin_ranges;
        products = catalog.products;
        addresses = Store.read("/shop-addresses.json", new TypeToken<Map<String, List<Address>>>() { }.getType());
        postOffices = Store.read("/shop-postoffices.json", new TypeToken<List<PostOffice>>() { }.getType());
    }

    int newId() {
        return nextId++;
    }

    public Product product(int id) {
        for (Product product : products) {
            if (product.id == id)
                return product;
        }
        return null;
    }

    public Variant variant(int id) {
        for (Product product : products) {
            for (Variant variant : product.variants) {
                if (variant.id == id)
                    return variant;
            }
        }
        return null;
    }

    /** The variant a product is listed and priced by. */
    public Variant defaultVariant(Product product) {
        for (Variant variant : product.variants) {
            if (variant.id == product.default_variant_id)
                return variant;
        }
        return product.variants.get(0);
    }

    public List<CartLine> cart(String userId) {
        return carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Product ids. */
    public List<Integer> wishList(String userId) {
        return wishLists.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public List<Address> addresses(String userId) {
        return addresses.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public Order order(int id) {
        for (Order order : orders) {
            if (order.id == id)
                return order;
        }
        return null;
    }

    /** The colour an image of the catalogue is drawn in (its variant's), or null for an unknown id. */
    String imageColour(String id) {
        for (Category category : categories) {
            if (id.equals(category.image_id))
                return "#607D8B";
        }
        for (Product product : products) {
            for (Variant variant : product.variants) {
                for (Integer image : variant.image_ids) {
                    if (id.equals(String.valueOf(image)))
                        return variant.colour;
                }
            }
        }
        return null;
    }
}
