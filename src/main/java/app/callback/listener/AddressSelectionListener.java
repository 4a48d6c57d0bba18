package app.callback.listener;

/**
 * The adapter reports the picked address through onAddressSelected, which the screen handles as onDeleteAddress.
 */
public interface AddressSelectionListener {
    void onDeleteAddress(int addressId);

    default void onAddressSelected(int addressId) {
        onDeleteAddress(addressId);
    }
}
