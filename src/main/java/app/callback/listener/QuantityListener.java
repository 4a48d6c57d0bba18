/*
 * Forwards selectQuantity with the same value to onQuantitySelected, which implementers override.
 */
package app.callback.listener;

/**
 * QuantityCallback under the name onQuantitySelected.
 */
public interface QuantityListener extends QuantityCallback {
    void onQuantitySelected(int quantity);

    default void selectQuantity(int quantity) {
        onQuantitySelected(quantity);
    }
}
