package in.zaldevel.android.models;

import java.util.ArrayList;

/**
 * One line of a placed order. As in CartItems, the image id list comes under image_ids.
 */
public class OrderItem {

    private String colour;
    private String expected_delivery;
    private ArrayList<Integer> image_ids;
    private String name;
    private int price;
    private int quantity;
    private String size;

    public String getColour() {
        return colour;
    }

    public String getExpected_delivery() {
        return expected_delivery;
    }

    public ArrayList<Integer> getImageId() {
        return image_ids;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSize() {
        return size;
    }
}
