/*
 * Holds one product with an id, name, category, description, a Variant list, a default variant id
 * and a wishlist flag.
 */
package in.zaldevel.android.models;

import java.util.ArrayList;

public class MarketProduct {

    public String getCategory() {
        return category;
    }

    /**
     * default_variant_id is a plain int; nothing here checks that it matches an entry in variants,
     * and it is 0 when unset.
     */
    public int getDefault_variant_id() {
        return default_variant_id;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    public void setIs_wishlist(boolean is_wishlist) {
        this.is_wishlist = is_wishlist;
    }
    public boolean isIs_wishlist() {
        return is_wishlist;
    }

    /**
     * Returns the stored list itself, which stays null until set.
     */
    public ArrayList<Variant> getVariants() {
        return variants;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDefault_variant_id(int default_variant_id) {
        this.default_variant_id = default_variant_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setVariants(ArrayList<Variant> variants) {
        this.variants = variants;
    }
    private String category;
    private int default_variant_id;
    private String description;
    private int id;

    private String name;
    private ArrayList<Variant> variants;
    /**
     * is_wishlist starts false, so an object that is never given a value reads as not wishlisted.
     */
    private boolean is_wishlist;
}
