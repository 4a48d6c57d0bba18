package app.callback.listener;

/**
 * The quantity picked in the quantity dialog, at least one.
 */
public interface QuantityCallback {
    void selectQuantity(int quantity);
}
