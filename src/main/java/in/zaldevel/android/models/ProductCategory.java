package in.zaldevel.android.models;

/**
 * A category of the coin shop.
 */
public class ProductCategory {

    private String image_id;
    private String name;

    public String getImage_id() {
        return image_id;
    }

    public String getName() {
        return name;
    }
}
