package in.zaldevel.android.models;

import java.util.ArrayList;

/**
 * A product on the wish list. As in CartItems, the image id list comes under image_ids.
 */
public class WishListItem {

    private ArrayList<Integer> image_ids;
    private String name;
    private int price;
    private int product_id;

    public ArrayList<Integer> getImage_id() {
        return image_ids;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getProduct_id() {
        return product_id;
    }
}
