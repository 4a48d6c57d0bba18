/*
 * Callback passing a success flag and an ArrayList of ProductCategory values.
 */
package app.callback.response;

import in.zaldevel.android.models.ProductCategory;

import java.util.ArrayList;

public interface ProductCategoriesCallback {
    void onProductCategories(boolean success, ArrayList<ProductCategory> productCategories);
}
