/*
 * Shows a two-column grid of market products and pages through them from the server. After
 * binding, setUpScreen reads the fragment arguments, builds the adapter and grid, and starts a
 * fetch unless the tag marks a search screen, which waits for onSearchQueryChanged. fetchProducts
 * starts a fresh list at offset 0, and loadMoreProducts, driven by scrolling, asks for the block
 * after the products already held. Both close the canLoadMore gate; onMarketProducts reopens it,
 * fills the adapter and toggles the empty message. Wishlist add and remove calls from the adapter
 * refetch the list on success.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.IntResultCallback;
import app.callback.response.MarketProductsCallback;
import app.callback.listener.WishListActionListener;
import app.callback.listener.CartActionListener;
import app.callback.listener.SearchQueryListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductListAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.AddWishListRequest;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.services.api.WishlistItemCallback;
import in.zaldevel.android.services.api.MarketProductListCallback;
import in.zaldevel.android.services.api.MarketProductCallback2;
import in.zaldevel.android.services.api.DeleteWishlistItemCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.ToastHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProductListFragment extends Fragment implements MarketProductsCallback, SearchQueryListener, WishListActionListener, CartActionListener {
    private Context context;
    /**
     * Host activity, cast in initState; a host of another type throws ClassCastException there.
     */
    private BaseDialogActivity activity;
    RecyclerView mProductListRv;
    TextView mNoDataTv;
    private String productCategory = "";
    /**
     * Chooses behaviour: searchActivity (any case) skips the first fetch, priceRange switches
     * requests to the price call, and null means no first fetch at all.
     */
    private String activityTag = "";
    /**
     * Latest query from the search box; it stays empty until onSearchQueryChanged, so the first
     * fetch on a non-search screen sends an empty string.
     */
    private String searchQuery = "";
    /**
     * Set by the first query change and never cleared, so from then on every handled response is
     * logged, including scroll pages and refetches after wishlist changes.
     */
    private boolean searchTracked = false;

    private ProductListAdapter adapter;
    /**
     * Products held so far; its size is the offset of the next loadMoreProducts request.
     */
    private ArrayList<MarketProduct> products;
    /**
     * Acts as a gate. It is false from the moment a request is sent until onMarketProducts reports
     * a result, so only one product request is out at a time.
     */
    private boolean canLoadMore;
    /**
     * Query the outstanding request was sent with; onMarketProducts compares it with searchQuery
     * to spot a stale response.
     */
    private String pendingQuery;
    private boolean loadingMore;
    /**
     * Used only for priceRange requests; Bundle.getInt gives 0 for a missing key.
     */
    private int priceMin;
    private int priceMax;

    public ProductListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_product_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because it sets mProductListRv and mNoDataTv, which
        // setupRecyclerView and onMarketProducts use.
        ButterKnife.bind(this, view);
        setUpScreen();
    }

    private void setUpScreen(){
        // The order matters: initState makes the list and context the adapter needs, and
        // readArguments sets the tag and price bounds before fetchProducts picks a call from them.
        initState();
        readArguments();
        setupRecyclerView();
        // The gate is false by field default, so without opening it here the first fetchProducts
        // would send nothing.
        canLoadMore = true;
        if (activityTag != null){
            if (!activityTag.equalsIgnoreCase("searchActivity")){
                fetchProducts(searchQuery);
            }
        }
    }

    @Override
    public void onSearchQueryChanged(String query){
        // If a request is already out, fetchProducts does nothing; the new query is picked up when
        // onMarketProducts finds it differs from pendingQuery. Example: "a" is sent, the user
        // types "ab", and the response for "a" triggers a fetch for "ab".
        searchQuery = query;
        searchTracked = true;
        fetchProducts(searchQuery);
    }

    /**
     * Does nothing until a query change has set searchTracked; productsFound is the response's
     * count as text, and success is sent as 1 or 0.
     */
    public void trackSearch(String productsFound, boolean searchSuccessFul){
        if (searchTracked){
            // Search query event logging
            Bundle params = new Bundle();
            params.putString("fb_content_type", "PRODUCT_SEARCH");
            params.putString("fb_content", "Total products found : " + productsFound);
            params.putString("fb_content_id","");
            params.putString("fb_search_string", searchQuery);
            params.putInt("fb_success", (searchSuccessFul ? 1 : 0));
            BetGuruApplication.getAppEventsLogger().logEvent("fb_mobile_search", params);
        }
    }

    private void readArguments(){
        Bundle bundle = getArguments();
        activityTag = bundle.getString("activityTag");
        productCategory = bundle.getString("productCat");
        priceMin = bundle.getInt("productPriceMin");
        priceMax = bundle.getInt("productPriceMax");
    }

    private void initState(){
        context = getContext();
        activity = (BaseDialogActivity) getActivity();
        products = new ArrayList<>();
    }

    private void setupRecyclerView(){
        adapter = new ProductListAdapter(context, activity, this, this);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        mProductListRv.setLayoutManager(manager); // set LayoutManager to RecyclerView
        mProductListRv.setItemAnimator(new DefaultItemAnimator());
        mProductListRv.setAdapter(adapter); // set adapter on RecyclerView

        // Every onLoadMore passes through the canLoadMore gate in loadMoreProducts, so calls
        // arriving while a request is out are dropped; the page and count arguments go unused.
        mProductListRv.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                DebugLog.log("OnLoadMore","More Data");
                loadMoreProducts();
            }
        });
    }

    private void fetchProducts(String query){
        if (canLoadMore) {
            products.clear();
            loadingMore = false;
            canLoadMore = false;
            pendingQuery = query;
            DebugLog.log("callProductListApi", query);
            String authToken = AppPreferences.getLoginData().getToken();
            // A priceRange screen asks by price with priceMin and priceMax and an empty string in
            // the slot where the other call takes productCategory; any other tag asks by
            // productCategory.
            if (activityTag != null && activityTag.equalsIgnoreCase("priceRange")) {
                new MarketProductCallback2(context, activity, this).fetchProductsByPrice(authToken, query, 0, 10, "", priceMin, priceMax);
            } else {
                new MarketProductListCallback(context, activity, this).fetchProducts(authToken, query, 0, 10, productCategory);
            }
        }
    }

    private void loadMoreProducts(){
        if (canLoadMore) {
            loadingMore = true;
            canLoadMore = false;
            pendingQuery = searchQuery;
            DebugLog.log("loadMoreItems", searchQuery);
            // The number of held products is the offset: with 20 held, 20 goes where fetchProducts
            // sends 0, and the response is appended.
            int offSet = products.size();
            String authToken = AppPreferences.getLoginData().getToken();
            if (activityTag != null && activityTag.equalsIgnoreCase("priceRange")) {
                new MarketProductCallback2(context, activity, this).fetchProductsByPrice(authToken, searchQuery, offSet, 10, "", priceMin, priceMax);
            } else {
                new MarketProductListCallback(context, activity, this).fetchProducts(authToken, searchQuery, offSet, 10, productCategory);
            }
        }
    }

    /**
     * A successful add refetches from offset 0 and shows a toast, but the gate skips the refetch
     * if a request is already out; a failure shows nothing.
     */
    private void addToWishList(int prodId){
        String authToken = AppPreferences.getLoginData().getToken();
        AddWishListRequest request = new AddWishListRequest();
        request.setProduct_id(prodId);
        new WishlistItemCallback(context, activity, new IntResultCallback() {
            @Override
            public void onIntResult(boolean success, int id) {
                if (success) {
                    fetchProducts(searchQuery);
                    ToastHelper.showToast(context, "Product Added To WishList");
                }
            }
        }).addToWishlist(authToken, request);
    }

    private void removeFromWishList(int id){
        String authToken = AppPreferences.getLoginData().getToken();
        // Mirrors addToWishList; the list the delete call returns is ignored.
        new DeleteWishlistItemCallback(context, activity, (success, list) -> {
            if (success) {
                fetchProducts(searchQuery);
                ToastHelper.showToast(context, "Product Removed from WishList");
            }
        }).deleteWishlistItem2(authToken, id);
    }

    @Override
    public void onMarketProducts(boolean success, ArrayList<MarketProduct> list) {
        // Any response, successful or not, reopens the gate.
        canLoadMore = true;
        if (!TextUtils.equals(searchQuery, pendingQuery)) {
            // The query changed while this request was pending; fetch results for the current one.
            fetchProducts(searchQuery);
            // Returning here skips trackSearch and the adapter update, so a stale response never
            // reaches the screen; the gate opened above lets the new fetch go out.
            return;
        }
        // A rejected or failed request may bring a null list.
        trackSearch(String.valueOf(list == null ? 0 : list.size()), success);
        if (success) {
            // A fresh fetch replaces the list, while a load-more keeps it: 10 held plus 10
            // returned with loadingMore true gives 20.
            if (!loadingMore) {
                products.clear();
            }
            if (list != null && list.size() > 0) {
                products.addAll(list);
                adapter.setProducts(products);
                mNoDataTv.setVisibility(View.GONE);
            } else {
                // An empty load-more page keeps the earlier items on screen; the empty message
                // shows only when nothing is held at all.
                adapter.setProducts(products);
                if (products.size() == 0) {
                    mNoDataTv.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // Any failure drops every held page, so the next load-more starts again at offset 0.
            products.clear();
            adapter.setProducts(new ArrayList<>());
            mNoDataTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAddToWishList(int prodId) {
        addToWishList(prodId);
    }

    @Override
    public void onRemoveFromWishList(int id) {
        removeFromWishList(id);
    }
}
