/*
 * Describes one product variant: colour, size, prices, stock and delivery text, image ids, product
 * id, and created, updated and deleted fields. The accessors only store and return values, with no
 * checks.
 */
package in.zaldevel.android.models;

import java.util.ArrayList;

public class Variant {
    private String colour;
    /**
     * created_at and updated_at are raw Strings, unlike the DateTime used by other models, so
     * parsing is left to the caller.
     */
    private String created_at;
    private int created_by;
    /**
     * deleted is a String, so callers must compare its text rather than test a boolean.
     */
    private String deleted;
    private String expected_delivery;
    private int id;
    /**
     * The list field image_ids is read and written through getImage_id and setImage_id. The setter
     * keeps the given list itself, so the caller's later edits show through.
     */
    private ArrayList<Integer> image_ids;
    /**
     * in_stock is text, and isIn_stock returns that String, not a boolean. Callers must compare
     * its value, and null means it was never set.
     */
    private String in_stock;
    /**
     * original_price and price are ints that start at 0, and nothing here keeps price at or below
     * original_price. A discount such as 500 - 400 = 100 is left for callers to compute.
     */
    private int original_price;
    private int price;
    private int product_id;
    private String size;
    private String updated_at;
    private int updated_by;

    public String getColour() {
        return colour;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCreated_by() {
        return created_by;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getExpected_delivery() {
        return expected_delivery;
    }

    public int getId() {
        return id;
    }

    public ArrayList<Integer> getImage_id() {
        return image_ids;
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

    public String getSize() {
        return size;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUpdated_by() {
        return updated_by;
    }

    public String isIn_stock() {
        return in_stock;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setExpected_delivery(String expected_delivery) {
        this.expected_delivery = expected_delivery;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_id(ArrayList<Integer> image_ids) {
        this.image_ids = image_ids;
    }

    public void setIn_stock(String in_stock) {
        this.in_stock = in_stock;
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

    public void setSize(String size) {
        this.size = size;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdated_by(int updated_by) {
        this.updated_by = updated_by;
    }
}
