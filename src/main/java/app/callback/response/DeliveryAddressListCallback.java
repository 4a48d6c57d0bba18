/*
 * Callback passing a success flag and an ArrayList of DeliveryAddress entries.
 */
package app.callback.response;

import in.zaldevel.android.models.DeliveryAddress;

import java.util.ArrayList;

public interface DeliveryAddressListCallback {
    void onDeliveryAddressList(boolean success, ArrayList<DeliveryAddress> addressess);
}
