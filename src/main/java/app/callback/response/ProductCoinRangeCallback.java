/*
 * Callback handing an ArrayList of ProductCoinRange, without any success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.ProductCoinRange;

import java.util.ArrayList;

public interface ProductCoinRangeCallback {
    void onProductCoinRanges(ArrayList<ProductCoinRange> ranges);
}
