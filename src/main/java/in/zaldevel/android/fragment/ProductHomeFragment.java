/*
 * Builds the coin marketplace home screen: a horizontally scrolling strip of recommended products
 * with a page indicator, a 4-column grid of product categories and a 2-column grid of coin ranges.
 * Once the views are bound, initViews sets up the three lists and starts one request for each.
 * Each response handler fills its adapter and hides the section and its title when the list is
 * empty. The recommended adapter reports wish-list taps back through the listener methods, whose
 * success handlers update the host activity's badge count and reload the recommended list. Every
 * request reads the login token from AppPreferences when it is made.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.callback.listener.BadgeCountListener;
import app.callback.listener.CartActionListener;
import app.callback.listener.WishListActionListener;
import app.callback.response.IntResultCallback;
import app.callback.response.MarketProductsCallback;
import app.callback.response.ProductCategoriesCallback;
import app.callback.response.ProductCoinRangeCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.RedeemCoinActivity;
import in.zaldevel.android.adapters.RecommendedItemAdapter;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductCategoryAdapter;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductCoinRangeAdapter;
import in.zaldevel.android.models.AddWishListRequest;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.ProductCategory;
import in.zaldevel.android.models.ProductCoinRange;
import in.zaldevel.android.services.api.DeleteWishlistItemCallback;
import in.zaldevel.android.services.api.ProductCategoryCallback;
import in.zaldevel.android.services.api.RecommendedProductsCallback;
import in.zaldevel.android.services.api.WishlistItemCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.ToastHelper;

import java.util.ArrayList;

public class ProductHomeFragment extends Fragment implements WishListActionListener, CartActionListener {
    RecyclerView mRecommendedRv;
    IndefinitePagerIndicator mRecommendedRvIndicator;
    TextView mRecommendedTitleTv;
    RecyclerView mProductCategoriesRv;
    TextView mCategoriesTitleTv;
    RecyclerView mProductCoinRangeRv;
    TextView mCoinRangeTitleTv;
    private Context context;
    private BaseDialogActivity activity;
    private RecommendedItemAdapter recommendedAdapter;
    /**
     * The same host activity as activity, held as the listener that receives the new wish-list
     * count.
     */
    private BadgeCountListener redeemActivity;

    private ProductCoinRangeAdapter coinRangeAdapter;
    private ProductCategoryAdapter categoryAdapter;

    /**
     * Called from the recommended adapter, which receives this fragment as its wish-list listener.
     */
    @Override
    public void onAddToWishList(int productId) {
        addToWishList(productId);
    }

    @Override
    public void onRemoveFromWishList(int wishItemId) {
        removeFromWishList(wishItemId);
    }

    /**
     * On success, the int returned by the request is passed on as the new wish-list count and the
     * recommended list is reloaded so its items reflect the change; on failure nothing happens,
     * not even a message.
     */
    private void addToWishList(int productId) {
        String token = AppPreferences.getLoginData().getToken();
        AddWishListRequest request = new AddWishListRequest();
        request.setProduct_id(productId);
        WishlistItemCallback wishlistItemCallback = new WishlistItemCallback(context, activity, new IntResultCallback() {
            @Override
            public void onIntResult(boolean result, int resultData) {
                if (result){
                    redeemActivity.onWishListCountChanged(resultData);
                    loadRecommendedProducts();
                    ToastHelper.showToast(context, "Product Added To WishList");
                }
            }
        });
        wishlistItemCallback.addToWishlist(token, request);
    }

    private void removeFromWishList(int wishItemId) {
        String token = AppPreferences.getLoginData().getToken();
        // Here the count comes from the returned list instead: a returned list of 4 items sets the
        // badge to 4.
        DeleteWishlistItemCallback deleteWishlistItemCallback = new DeleteWishlistItemCallback(context, activity, (result, wishList) -> {
            if (result) {
                redeemActivity.onWishListCountChanged(wishList.size());
                loadRecommendedProducts();
                ToastHelper.showToast(context, "Product Removed from WishList");
            }
        });
        deleteWishlistItemCallback.deleteWishlistItem2(token, wishItemId);
    }

    private void loadCategories() {
        String token = AppPreferences.getLoginData().getToken();
        ProductCategoryCallback categoryCallback = new ProductCategoryCallback(context, activity, new ProductCategoriesCallback() {
            @Override
            public void onProductCategories(boolean res, ArrayList<ProductCategory> categoryData) {
                // A failed or null response leaves the adapter and the section's visibility as
                // they were.
                if (!res || categoryData == null) return;
                categoryAdapter.setItems(categoryData);
                // The adapter gets the list first, even an empty one; then 0 categories gives GONE
                // for both the grid and its title, while 6 categories gives VISIBLE.
                int visibility = categoryData.size() <= 0 ? View.GONE : View.VISIBLE;
                mProductCategoriesRv.setVisibility(visibility);
                mCategoriesTitleTv.setVisibility(visibility);
            }
        });
        categoryCallback.fetchProductCategories(token);
    }

    private void loadCoinRanges() {
        String token = AppPreferences.getLoginData().getToken();
        in.zaldevel.android.services.api.ProductCoinRangeCallback coinRangeCallback = new in.zaldevel.android.services.api.ProductCoinRangeCallback(context, activity, new ProductCoinRangeCallback() {
            @Override
            public void onProductCoinRanges(ArrayList<ProductCoinRange> coinRanges) {
                // Unlike the other loaders, this response carries no success flag, so only a null
                // list is skipped.
                if (coinRanges == null) return;
                coinRangeAdapter.setRanges(coinRanges);
                int visibility = coinRanges.size() <= 0 ? View.GONE : View.VISIBLE;
                mProductCoinRangeRv.setVisibility(visibility);
                mCoinRangeTitleTv.setVisibility(visibility);
            }
        });
        coinRangeCallback.fetchProductCoinRanges(token);
    }

    private void loadRecommendedProducts() {
        String token = AppPreferences.getLoginData().getToken();
        RecommendedProductsCallback productsCallback = new RecommendedProductsCallback(context, activity, new MarketProductsCallback() {
            @Override
            public void onMarketProducts(boolean result, ArrayList<MarketProduct> products) {
                if (!result || products == null) return;
                recommendedAdapter.setProducts(products);
                // When there are no recommendations, the page indicator is hidden together with
                // the strip and its title.
                int visibility = products.size() <= 0 ? View.GONE : View.VISIBLE;
                mRecommendedRv.setVisibility(visibility);
                mRecommendedTitleTv.setVisibility(visibility);
                mRecommendedRvIndicator.setVisibility(visibility);
            }
        });
        productsCallback.loadRecommendedProducts(token);
    }

    /**
     * The adapters must exist before the loads begin because each response handler writes into its
     * adapter, and the context and activity must be resolved first because every adapter and
     * request takes them.
     */
    private void initViews() {
        initContextAndActivity();
        setupRecommendedRecycler();
        setupCoinRangeRecycler();
        setupCategoriesRecycler();
        loadRecommendedProducts();
        loadCategories();
        loadCoinRanges();
    }

    private void initContextAndActivity() {
        context = getContext();
        activity = (BaseDialogActivity) getActivity();
        // The host must be a RedeemCoinActivity that is also a BaseDialogActivity; either cast
        // throws otherwise, and the badge updates go through this reference.
        redeemActivity = (RedeemCoinActivity) activity;
    }

    private void setupCategoriesRecycler() {
        categoryAdapter = new ProductCategoryAdapter(context, activity);
        mProductCategoriesRv.setLayoutManager(new GridLayoutManager(context, 4));
        mProductCategoriesRv.setItemAnimator(new DefaultItemAnimator());
        mProductCategoriesRv.setAdapter(categoryAdapter);
    }

    private void setupCoinRangeRecycler() {
        coinRangeAdapter = new ProductCoinRangeAdapter(context, activity);
        mProductCoinRangeRv.setLayoutManager(new GridLayoutManager(context, 2));
        mProductCoinRangeRv.setItemAnimator(new DefaultItemAnimator());
        mProductCoinRangeRv.setAdapter(coinRangeAdapter);
    }

    private void setupRecommendedRecycler() {
        // This fragment is passed twice, as the wish-list listener and as the cart listener, since
        // it implements both interfaces.
        recommendedAdapter = new RecommendedItemAdapter(context, this, this, activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecommendedRv.setLayoutManager(layoutManager);
        mRecommendedRv.setItemAnimator(new DefaultItemAnimator());
        mRecommendedRv.setAdapter(recommendedAdapter);
        // Attaching the indicator lets it follow the strip's scroll position.
        mRecommendedRvIndicator.attachToRecyclerView(mRecommendedRv);
        mRecommendedRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // View.canScrollHorizontally treats a direction of 0 like a positive one, so this
                // is true only when the strip cannot scroll any further toward its end.
                boolean isEndOfList = !recyclerView.canScrollHorizontally(0);
                if (isEndOfList) {
                    // At the end, the indicator is moved to the last item's index, so the final
                    // dot shows as selected when the strip stops there; with 8 recommendations it
                    // selects position 7.
                    mRecommendedRvIndicator.onPageSelected(recommendedAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind before initViews, which reads the bound list, title and indicator fields.
        ButterKnife.bind(this, view);
        initViews();
    }
}
