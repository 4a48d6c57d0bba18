/*
 * Callback passing a success flag together with an ArrayList of MarketProduct.
 */
package app.callback.response;

import in.zaldevel.android.models.MarketProduct;

import java.util.ArrayList;

public interface MarketProductsCallback {
    void onMarketProducts(boolean success, ArrayList<MarketProduct> marketProducts);
}
