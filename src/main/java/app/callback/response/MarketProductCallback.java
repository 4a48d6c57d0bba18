/*
 * Callback passing a success flag together with one MarketProduct value.
 */
package app.callback.response;

import in.zaldevel.android.models.MarketProduct;

public interface MarketProductCallback {
    void onMarketProduct(boolean success, MarketProduct marketProduct);
}
