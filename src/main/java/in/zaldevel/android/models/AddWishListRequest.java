package in.zaldevel.android.models;

/**
 * Request body that adds a product to the wish list.
 */
public class AddWishListRequest {

    private int product_id;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
