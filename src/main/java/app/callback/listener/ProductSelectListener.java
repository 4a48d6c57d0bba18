package app.callback.listener;

/**
 * The id of the product picked from a product list.
 */
public interface ProductSelectListener {
    void onProductSelected(int productId);
}
