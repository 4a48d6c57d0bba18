/*
 * Callback handing an ArrayList of InAppProduct, without any success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.InAppProduct;

import java.util.ArrayList;

public interface InAppProductsCallback {
    void onInAppProducts(ArrayList<InAppProduct> products);
}
