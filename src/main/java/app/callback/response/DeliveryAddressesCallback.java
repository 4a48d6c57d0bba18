/*
 * Success flag plus an ArrayList of DeliveryAddress entries, through onDeliveryAddresses.
 */
package app.callback.response;

import in.zaldevel.android.models.DeliveryAddress;

import java.util.ArrayList;

public interface DeliveryAddressesCallback {
    void onDeliveryAddresses(boolean success, ArrayList<DeliveryAddress> addresses);
}
