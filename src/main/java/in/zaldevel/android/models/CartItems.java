/*
 * One cart item as a plain data holder. It keeps the item id, product and variant ids, name,
 * colour and size, quantity, current and original prices as ints, a list of image ids, in-stock,
 * deleted and wishlist flags, and an expected delivery text. It only stores and returns these
 * values; nothing here totals prices, compares quantity with stock, or checks any field.
 */
package in.zaldevel.android.models;

import java.util.ArrayList;

public class CartItems {

    private String colour;
    private int variant_id;
    private int quantity;
    /**
     * original_price and price are separate whole-number ints, and no rule here ties one to the
     * other.
     */
    private int original_price;
    private int price;
    private String name;
    /**
     * A list of boxed Integer values. Its accessors are named getImage_id and setImage_id, without
     * the s, and the setter keeps the passed list by reference.
     */
    private ArrayList<Integer> image_ids;
    /**
     * id, product_id and variant_id are three separate ints, and each reads as 0 until set.
     */
    private int id;
    private int product_id;
    /**
     * The boolean flags default to false, so an item that was never filled reads as not in stock,
     * not deleted and not in the wishlist.
     */
    private boolean in_stock;
    private boolean deleted;
    private boolean is_wishlist;
    private String size;
    /**
     * The delivery estimate is kept as plain text, not a date, so it is stored exactly as given.
     */
    private String expected_delivery;

    public String getColour() {
        return colour;
    }

    public String getExpected_delivery() {
        return expected_delivery;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the same list object held in image_ids, so changing that list changes this item.
     */
    public ArrayList<Integer> getImage_id() {
        return image_ids;
    }

    public String getName() {
        return name;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public int getPrice() {
        return price;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSize() {
        return size;
    }

    public int getVariant_id() {
        return variant_id;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isIn_stock() {
        return in_stock;
    }

    public boolean isIs_wishlist() {
        return is_wishlist;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setExpected_delivery(String expected_delivery) {
        this.expected_delivery = expected_delivery;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_id(ArrayList<Integer> image_id) {
        this.image_ids = image_id;
    }

    public void setIn_stock(boolean in_stock) {
        this.in_stock = in_stock;
    }

    public void setIs_wishlist(boolean is_wishlist) {
        this.is_wishlist = is_wishlist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVariant_id(int variant_id) {
        this.variant_id = variant_id;
    }
}
