/*
 * Shows one marketplace product, fetched by the id passed in the intent, and lets the user pick a
 * colour and size, add it to the cart or wishlist, or redeem it for coins. Once loaded, the
 * product's variants are grouped by upper-cased colour into colorVariantMap. A default variant is
 * chosen from that map, and the same list objects for sizes and images are handed to the size and
 * image adapters. Cart and wishlist counts are fetched once the options menu exists and are shown
 * as badges on it. The cart contents decide whether the button reads "Add To Cart" or "Added To
 * Cart". Related products from the same category fill a horizontal list, and picking one reloads
 * this same screen with the new id.
 */
package in.zaldevel.android.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.callback.listener.ColorSelectListener;
import app.callback.listener.CartActionListener;
import app.callback.listener.ProductSelectListener;
import app.callback.listener.QuantityListener;
import app.callback.listener.SizeSelectListener;
import app.callback.listener.WishListActionListener;
import app.callback.response.CartItemsCallback;
import app.callback.response.IntResultCallback;
import app.callback.response.MarketProductCallback;
import app.callback.response.MarketProductsCallback;
import app.callback.response.ResultWithCodeCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductColorAdapter;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductImageAdapter;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductSizeAdapter;
import in.zaldevel.android.adapters.coin_market_place_Adapters.YouMayLikeAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.dialogs.ProductQuantityDialog;
import in.zaldevel.android.models.AddWishListRequest;
import in.zaldevel.android.models.CartItemPostRequest;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.ParsedColorVariant;
import in.zaldevel.android.models.ParsedSizeVariant;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.models.Variant;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.CartItemCallback;
import in.zaldevel.android.services.api.DeleteWishlistItemCallback;
import in.zaldevel.android.services.api.MarketProductListCallback;
import in.zaldevel.android.services.api.WishlistCallback;
import in.zaldevel.android.services.api.WishlistItemCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.ToastHelper;
import in.zaldevel.android.view.BadgeUtils;
import in.zaldevel.android.view.BadgeUtils.BadgeConfig;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailActivity extends BaseDialogActivity implements SizeSelectListener, MarketProductsCallback, ProductSelectListener, WishListActionListener, CartActionListener, ColorSelectListener {

    /**
     * Both menu items stay null until onCreateOptionsMenu runs, so every network callback that
     * touches a badge checks one of them first.
     */
    private MenuItem cartMenuItem = null;
    private MenuItem wishListMenuItem = null;
    RecyclerView mProductImagesRv;
    IndefinitePagerIndicator mProductImageRvIndicator;
    TextView mProductNameTv;
    TextView mPriceTv;
    ImageView mProductWishListIv;
    RecyclerView mColorRv;
    RecyclerView mSizeRv;
    RecyclerView mYouMayLikeRv;
    IndefinitePagerIndicator mYouMayLikeIndicator;
    TextView mDescriptionHeaderTv;
    TextView mTotalCoinValTv;
    TextView mDeliveryHeaderTv;
    TextView mTCHeaderTv;
    TextView mDescriptionDeliveryTCTV;
    TextView mProductReadMoreTv;
    Button mAddToCartBtn;
    NestedScrollView mNestedScrollView;
    TextView mYouMayLikeTv;


    private boolean descriptionExpanded = false;
    private ProductImageAdapter imageAdapter;
    private ProductColorAdapter colorAdapter;
    private ProductSizeAdapter sizeAdapter;
    private YouMayLikeAdapter youMayLikeAdapter;
    /**
     * Counts shown on the menu badges. They come from server responses, and a badge is hidden
     * while its count is 0.
     */
    private int cartCount = 0;
    private int wishListCount = 0;
    private int productId;
    private MarketProduct product;
    private ArrayList<CartItems> cartItems;
    /**
     * Key into colorVariantMap, which means it is always upper-cased; it stays empty until
     * selectDefaultVariant picks a colour.
     */
    private String selectedColor = "";
    /**
     * Maps an upper-cased colour to that colour's size variants and image ids. It is rebuilt from
     * scratch on every product load.
     */
    private HashMap<String, ParsedColorVariant> colorVariantMap;
    /**
     * Sizes of the currently shown colour. The size adapter is built on this list, so it is
     * refilled in place rather than replaced.
     */
    private ArrayList<ParsedSizeVariant> sizeVariants;
    /**
     * Images of the currently shown colour. It holds a single 0 when that colour has no images, so
     * the pager is never empty.
     */
    private ArrayList<Integer> imageIds;
    private ParsedSizeVariant selectedVariant;
    /**
     * 0 means the description tab is shown and 1 means the delivery tab; only 1 lets
     * updateDeliveryText write into the shared text view.
     */
    private int selectedTab = 0;
    /**
     * Set only when the main product's heart is tapped, so the wishlist callbacks know to update
     * that icon and reload the product. Toggles from the related list leave it false.
     */
    private boolean reloadAfterWishToggle;
    private boolean inCart = false;
    /**
     * Both flags must be true before updateCartButton compares the selected variant with the cart,
     * so a half-finished load never shows "Added To Cart".
     */
    private boolean productLoaded = false, cartLoaded = false;
    private String expectedDelivery;
    private Context context;
    public LoginData loginData;

    /**
     * The order matters. initFields must run first because it sets context and the lists the later
     * steps fill. The product id must be read, and the related-products adapter must exist, before
     * loadProduct, because its callback calls loadRelatedProducts, which uses youMayLikeAdapter.
     */
    private void initViews() {

        loadUser();
        initFields();
        setupToolbar();
        readProductIdExtra();
        setupYouMayLikeList();
        loadProduct();
        mTCHeaderTv.setText("T & C");
        WindowStyler.styleWindow(getWindow());
    }

    /**
     * Creates the shared collections once per activity. Later loads clear and refill them rather
     * than replacing them, so adapters holding these lists stay attached.
     */
    private void initFields() {

        context = this;
        colorVariantMap = new HashMap<>();
        sizeVariants = new ArrayList<>();
        imageIds = new ArrayList<>();
        selectedVariant = new ParsedSizeVariant();
        cartItems = new ArrayList<>();

    }

    private void openCart() {

        Intent cartIntent = new Intent(ProductDetailActivity.this, CartActivity.class);
        startActivity(cartIntent);
    }

    private void openWishList() {

        Intent wishListIntent = new Intent(ProductDetailActivity.this, WishListActivity.class);
        startActivity(wishListIntent);

    }

    /**
     * Starts from "not in cart" and sets the flag only when the selected variant id matches a cart
     * item's variant id. For example, if the selected id is 42 and the cart holds ids 7 and 42,
     * inCart becomes true. While either load is pending, the button always reads "Add To Cart".
     */
    private void updateCartButton() {

        inCart = false;
        mAddToCartBtn.setText("Add To Cart");
        if (cartLoaded && productLoaded) {
            for (CartItems item : cartItems) {
                if (selectedVariant.getVariant_id() == item.getVariant_id()) {
                    inCart = true;
                    mAddToCartBtn.setText("Added To Cart");
                }
            }
        }

    }

    /**
     * Updates visibility for both badges, not just the one that changed. Both menu items are
     * assigned in the same onCreateOptionsMenu call, so a caller's null check on either one covers
     * this.
     */
    private void updateCartBadges() {

        if (cartCount == 0) {
            cartMenuItem.getActionView().findViewById(R.id.menu_badge).setVisibility(View.GONE);
        } else {
            cartMenuItem.getActionView().findViewById(R.id.menu_badge).setVisibility(View.VISIBLE);
        }

        if (wishListCount == 0) {
            wishListMenuItem.getActionView().findViewById(R.id.menu_badge).setVisibility(View.GONE);
        } else {
            wishListMenuItem.getActionView().findViewById(R.id.menu_badge).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Turns the flat variant list into colour groups. Colours are upper-cased, so "Red" and "red"
     * merge into one group. Example: variants (Red, S, id 1), (red, M, id 2), (Blue, S, id 3) give
     * RED with sizes [1, 2] and BLUE with [3]. Each variant overwrites its colour's image list, so
     * the last variant of a colour decides that colour's images.
     */
    private void buildVariantMap() {

        // Cleared first so that reloading after a wishlist toggle or a related-product pick does
        // not append sizes to the old groups.
        colorVariantMap.clear();
        if (product != null) {
            if (product.getVariants() != null && product.getVariants().size() > 0) {

                ArrayList<Variant> variants = product.getVariants();
                Variant v;

                for (int i = 0; i < variants.size(); i++) {

                    v = variants.get(i);

                    ParsedSizeVariant sv = new ParsedSizeVariant();
                    sv.setOriginal_price(v.getOriginal_price());
                    sv.setPrice(v.getPrice());
                    sv.setProduct_id(v.getProduct_id());
                    sv.setSize(v.getSize());
                    sv.setVariant_id(v.getId());
                    sv.setExpected_delivery(v.getExpected_delivery());

                    String key = v.getColour().toUpperCase();
                    ParsedColorVariant colorVariant;

                    if (colorVariantMap.containsKey(key)) {
                        colorVariant = colorVariantMap.get(key);
                    } else {
                        colorVariant = new ParsedColorVariant();
                    }

                    colorVariant.setImageId(v.getImage_id());

                    // A new colour entry starts with no list, so one is created before the size is
                    // appended. Every colour in the map therefore ends up with at least one size.
                    if (colorVariant.getSizevariantList() == null) {
                        colorVariant.setSizevariantList(new ArrayList<>());
                    }

                    ArrayList<ParsedSizeVariant> svList = colorVariant.getSizevariantList();

                    svList.add(sv);
                    colorVariant.setSizevariantList(svList);

                    colorVariantMap.put(key, colorVariant);
                }

            }
        }

    }

    /**
     * A fresh adapter is built on every bind and receives the colour chosen by
     * selectDefaultVariant, so setupColorList must run after it.
     */
    private void setupColorList() {
        colorAdapter = new ProductColorAdapter(context, ProductDetailActivity.this, colorVariantMap, selectedColor);
        mColorRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mColorRv.setItemAnimator(new DefaultItemAnimator());
        mColorRv.setAdapter(colorAdapter);
    }

    private void setupImageList() {
        imageAdapter = new ProductImageAdapter(context, imageIds);
        mProductImagesRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mProductImagesRv.setItemAnimator(new DefaultItemAnimator());
        mProductImagesRv.setAdapter(imageAdapter);
        mProductImageRvIndicator.attachToRecyclerView(mProductImagesRv);
    }

    /**
     * Reads the default variant id from the product, so this needs a loaded product. It also needs
     * sizeVariants to be already filled for the selected colour.
     */
    private void setupSizeList() {
        sizeAdapter = new ProductSizeAdapter(context, ProductDetailActivity.this, sizeVariants, product.getDefault_variant_id());
        mSizeRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mSizeRv.setItemAnimator(new DefaultItemAnimator());
        mSizeRv.setAdapter(sizeAdapter);
    }

    /**
     * This must run after buildVariantMap. The colour and variant whose id equals the product's
     * default variant id become selected. If several match, the last one in HashMap iteration
     * order wins. If none match, the first colour and its first size are selected.
     */
    private void selectDefaultVariant() {
        sizeVariants.clear();
        selectedColor = "";
        selectedVariant = new ParsedSizeVariant();
        int default_variant_id = product.getDefault_variant_id();
        // The keys are copied into a list so the fallback below can take index 0. With a HashMap,
        // that "first" colour follows the map's iteration order.
        ArrayList<String> colorKeys = new ArrayList<>(colorVariantMap.keySet());
        for (String key : colorKeys) {
            ArrayList<ParsedSizeVariant> sizeVariantsList = colorVariantMap.get(key).getSizevariantList();
            for (ParsedSizeVariant sv : sizeVariantsList) {
                if (sv.getVariant_id() == default_variant_id) {
                    selectedColor = key;
                    selectedVariant = sv;
                }
            }
        }
        // No variant matched the default id. For example, if the default id is 99 and the variants
        // are 1 to 3, the first colour key is taken along with its first size.
        if (selectedColor.isEmpty() && colorKeys.size() > 0) {
            selectedColor = colorKeys.get(0);
            ArrayList<ParsedSizeVariant> firstSizes = colorVariantMap.get(selectedColor).getSizevariantList();
            if (firstSizes.size() > 0)
                selectedVariant = firstSizes.get(0);
        }

        //add default for selected color
        ParsedColorVariant selectedColorVariant = colorVariantMap.get(selectedColor);
        // sizeVariants is refilled in place because setupSizeList hands this same list to the size
        // adapter. The cart button is then re-evaluated for the newly selected variant.
        if (colorKeys.size() > 0 && selectedColorVariant != null) {
            sizeVariants.addAll(selectedColorVariant.getSizevariantList());
            updateCartButton();
        }

        //images
        imageIds.clear();
        if (selectedColorVariant != null && selectedColorVariant.getImageId() != null && selectedColorVariant.getImageId().size() > 0) {
            imageIds.addAll(selectedColorVariant.getImageId());
        } else {
            // A single 0 stands in for the image list when the colour has none, so the image pager
            // still gets one item.
            imageIds.add(0);
        }

    }


    private void setupToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
    }

    /**
     * The order is required. The map must exist before a default can be chosen, and the price,
     * images and size list all read the selected variant and the filled lists. Only then are the
     * adapters created on top of those lists.
     */
    private void bindProduct() {

        buildVariantMap();
        selectDefaultVariant();
        bindPriceAndWishIcon();
        setupImageList();
        setupColorList();
        setupSizeList();
        mDescriptionDeliveryTCTV.setText("" + product.getDescription());
    }

    /**
     * The coin balance is read from the stored login data and assumes a user is present. The local
     * loginData shadows the field. expectedDelivery is refreshed here so the delivery tab shows
     * the selected variant's time.
     */
    private void bindPriceAndWishIcon() {

        LoginData loginData = AppPreferences.getLoginData();
        long totalRedeemAbelCoins = loginData.getUser().getRedeemable_coins();
        mTotalCoinValTv.setText(CountFormatter.formatCount(totalRedeemAbelCoins));
        mProductNameTv.setText(product.getName());
        mPriceTv.setText("" + selectedVariant.getPrice());
        expectedDelivery = selectedVariant.getExpected_delivery();

        if (product.isIs_wishlist()) {
            mProductWishListIv.setImageResource(R.drawable.ic_favorite_full);
        } else {
            mProductWishListIv.setImageResource(R.drawable.ic_favorite_gray);
        }

    }

    /**
     * The activity itself is passed as all four adapter listeners, so taps in the related list
     * come back to onProductSelected and the wishlist methods below.
     */
    private void setupYouMayLikeList() {
        youMayLikeAdapter = new YouMayLikeAdapter(context, ProductDetailActivity.this, ProductDetailActivity.this, ProductDetailActivity.this, ProductDetailActivity.this);
        mYouMayLikeRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mYouMayLikeRv.setItemAnimator(new DefaultItemAnimator());
        mYouMayLikeRv.setAdapter(youMayLikeAdapter);
        mYouMayLikeIndicator.attachToRecyclerView(mYouMayLikeRv);

        mYouMayLikeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The framework treats a direction of 0 like a positive one, so this asks whether
                // the list can still scroll toward its end. When it cannot, the indicator is
                // forced onto the last item.
                if (!recyclerView.canScrollHorizontally(0)) {
                    mYouMayLikeIndicator.onPageSelected(youMayLikeAdapter.getItemCount() - 1);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Writes only while the delivery tab is selected, so size and colour changes made on the
     * description tab leave the description text alone. For example, if expectedDelivery is "5
     * days", the text reads "...with in 5 days.".
     */
    private void updateDeliveryText() {
        if (selectedTab == 1) {
            mDescriptionDeliveryTCTV.setText("The Product will be delivered with in " + expectedDelivery + ".");
            mProductReadMoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * On success the new wishlist count comes from the server. When the main product was toggled,
     * its heart is filled and the product is reloaded so its wishlist flag is current, and the
     * flag is then cleared. Otherwise only the related list is refetched so its items show their
     * new state. A failure leaves everything unchanged.
     */
    private void addToWishList(int prodId) {
        String token = AppPreferences.getLoginData().getToken();
        AddWishListRequest req = new AddWishListRequest();
        req.setProduct_id(prodId);
        IntResultCallback cb = new IntResultCallback() {
            @Override
            public void onIntResult(boolean success, int count) {
                if (success) {
                    if (reloadAfterWishToggle) {
                        mProductWishListIv.setImageResource(R.drawable.ic_favorite_full);
                    }
                    wishListCount = count;
                    if (wishListMenuItem != null) {
                        updateCartBadges();
                        BadgeUtils.getBadgeTextView(wishListMenuItem).setText("" + wishListCount);
                    }
                    if (reloadAfterWishToggle) {
                        loadProduct();
                        reloadAfterWishToggle = false;
                    } else {
                        loadRelatedProducts();
                    }
                    ToastHelper.showToast(context, "Product Added To WishList");
                }
            }
        };
        new WishlistItemCallback(context, this, cb).addToWishlist(token, req);
    }

    /**
     * Mirrors addToWishList, except the new count is the size of the remaining wishlist returned
     * by the server.
     */
    private void removeFromWishList(int productId) {
        String token = AppPreferences.getLoginData().getToken();
        DeleteWishlistItemCallback deleteCb = new DeleteWishlistItemCallback(context, this, (flag, wishListItems) -> {

            if (flag) {
                if (reloadAfterWishToggle) {
                    mProductWishListIv.setImageResource(R.drawable.ic_favorite_gray);
                }
                ToastHelper.showToast(context, "Product Removed from WishList");
                this.wishListCount = wishListItems.size();
                if (wishListMenuItem != null) {
                    updateCartBadges();
                    BadgeUtils.getBadgeTextView(wishListMenuItem).setText("" + this.wishListCount);
                }

                if (reloadAfterWishToggle) {
                    loadProduct();
                    reloadAfterWishToggle = false;
                } else {
                    loadRelatedProducts();
                }

            } else {
                // If removing the main product fails, its icon goes back to filled, because it is
                // still in the wishlist.
                if (reloadAfterWishToggle) {
                    mProductWishListIv.setImageResource(R.drawable.ic_favorite_full);
                }
            }

        });
        deleteCb.deleteWishlistItem2(token, productId);
    }

    /**
     * The selected variant and the whole product are passed as JSON strings made with
     * PincodeClient's Gson. The receiving screen has to parse them back into these same types,
     * together with the chosen quantity and the "productActivity" tag.
     */
    private void openOrder(int quantity) {
        Intent intent = new Intent(ProductDetailActivity.this, OrderActivity.class);

        String sizeVariantString = PincodeClient.createGson().toJson(selectedVariant, ParsedSizeVariant.class);
        String productString = PincodeClient.createGson().toJson(product, MarketProduct.class);

        intent.putExtra("activityTag", "productActivity");
        intent.putExtra("productDetail", productString);
        intent.putExtra("sizeVariant", sizeVariantString);
        intent.putExtra("productQuantity", quantity);
        ProductDetailActivity.this.startActivity(intent);

    }

    /**
     * Always adds a quantity of 1 for the selected variant. On success the cart is reloaded so
     * that updateCartButton switches the text to "Added To Cart" and later taps open the cart
     * instead. The server's message is shown either way.
     */
    private void addToCart() {

        String token = AppPreferences.getLoginData().getToken();
        CartItemPostRequest req = new CartItemPostRequest();
        req.setVariant_id(selectedVariant.getVariant_id());
        req.setQuantity(1);
        ResultWithCodeCallback cb = new ResultWithCodeCallback() {
            @Override
            public void onResult(boolean success, String message, int cart_count) {
                if (success) {
                    cartCount = cart_count;
                    if (cartMenuItem != null) {
                        updateCartBadges();
                        BadgeUtils.getBadgeTextView(cartMenuItem).setText("" + cartCount);
                    }
                    ToastHelper.showToast(context, message);
                    loadCartItems();//reload cartitems
                } else {
                    ToastHelper.showToast(context, message);
                }
            }
        };
        new CartItemCallback(context, this, cb).addToCart(token, req);

    }

    private void loadCartItems() {
        // Cleared before the request, so the button cannot claim "in cart" from the old list while
        // the new one loads. If the request fails, the flag stays false and the button keeps
        // reading "Add To Cart".
        cartLoaded = false;
        String token = AppPreferences.getLoginData().getToken();
        CartItemsCallback cb = new CartItemsCallback() {
            @Override
            public void onCartItems(boolean success, ArrayList<CartItems> res) {
                if (success) {
                    cartLoaded = true;
                    // A successful but null result still marks the cart as loaded, and the
                    // previous cartItems and count are kept.
                    if (res != null) {
                        cartCount = res.size();
                        cartItems.clear();
                        cartItems.addAll(res);
                        updateCartButton();
                        if (cartMenuItem != null) {
                            updateCartBadges();
                            BadgeUtils.getBadgeTextView(cartMenuItem).setText("" + cartCount);
                        }
                    }
                }
            }
        };
        // The fully qualified name is needed because the imported CartItemsCallback is the
        // listener interface used just above.
        new in.zaldevel.android.services.api.CartItemsCallback(context, this, cb).loadCartItems(token);
    }

    /**
     * Only the size of the returned wishlist is used, to update the badge.
     */
    private void loadWishListCount() {

        String token = AppPreferences.getLoginData().getToken();
        WishlistCallback wishlistCallback = new WishlistCallback(context, this, (ok, response) -> {
            if (ok && response != null) {
                wishListCount = response.size();
                if (wishListMenuItem != null) {
                    updateCartBadges();
                    BadgeUtils.getBadgeTextView(wishListMenuItem).setText("" + wishListCount);
                }
            }
        });
        wishlistCallback.loadWishlist(token);
    }

    /**
     * Clears the sizes and productLoaded so the cart button waits for the new product. On success,
     * binding comes first, then the related products, which filter against the just-stored
     * product, and then the view is logged. A failed or null response leaves the screen as it was.
     */
    private void loadProduct() {

        sizeVariants.clear();
        productLoaded = false;
        String token = AppPreferences.getLoginData().getToken();
        MarketProductCallback cb = (success, response) -> {

            if (success) {
                productLoaded = true;
                product = response;
                if (product != null) {
                    bindProduct();
                    loadRelatedProducts();

                    logProductViewEvent(response.getName(), String.valueOf(response.getId()));
                }
            }

        };
        // The service class is fully qualified because its simple name clashes with the imported
        // listener interface used for cb.
        new in.zaldevel.android.services.api.MarketProductCallback(context, this, cb).fetchProduct(token, productId);

    }

    /**
     * Fetches products from the current product's category with the arguments "", 0 and 10, then
     * drops the current product by id. For example, if the ids returned are 5, 8 and 12 and the
     * current product is 8, the list shows 5 and 12. It needs product to be loaded.
     */
    private void loadRelatedProducts() {

        String token = AppPreferences.getLoginData().getToken();
        MarketProductsCallback cb = new MarketProductsCallback() {
            @Override
            public void onMarketProducts(boolean success, ArrayList<MarketProduct> products) {

                if (success && products != null) {

                    ArrayList<MarketProduct> marketProducts = new ArrayList<>();

                    for (int i = 0; i < products.size(); i++) {
                        if (products.get(i).getId() != product.getId()) {
                            marketProducts.add(products.get(i));
                        }
                    }
                    youMayLikeAdapter.setProducts(marketProducts);
                }

            }
        };

        new MarketProductListCallback(context, this, cb).fetchProducts(token, "", 0, 10, product.getCategory());
    }


    /**
     * Runs from both onCreate and onResume, so the coin balance is refetched whenever the screen
     * comes back to the front. Nothing is fetched without a stored user id.
     */
    private void loadUser() {
        loginData = AppPreferences.getLoginData();
        if (loginData.getUser() != null && loginData.getUser().getId() != null) {
            PincodeClient.getService().getUsers(loginData.getToken(), loginData.getUser().getId()).enqueue(userCallback);
        }
    }

    /**
     * Kept as a field so every loadUser call shares one callback. A successful response is saved
     * back into preferences and updates the coin text. An HTTP error or a response whose success
     * flag is false is ignored. Only a network failure shows the no-internet dialog.
     */
    Callback<ServerResponse<User>> userCallback = new Callback<ServerResponse<User>>() {
        @Override
        public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {
            if (response.isSuccessful()) {
                ServerResponse<User> serverResponse = response.body();
                if (serverResponse.isSuccess()) {
                    User user = serverResponse.getObject();
                    if (user != null) {
                        loginData.setUser(user);
                        AppPreferences.saveLoginData(loginData);
                        mTotalCoinValTv.setText(CountFormatter.formatCount(loginData.getUser().getRedeemable_coins()));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ServerResponse<User>> call, Throwable t) {


            AlertDialogHelper.showNoInternetDialog(ProductDetailActivity.this);

        }
    };


    private void readProductIdExtra() {
        Intent intent = getIntent();
        // A missing extra gives 0, which is still sent to the server as the product id.
        productId = intent.getIntExtra("productId", 0);
    }

    /**
     * Called by the size adapter. It switches the selected variant, then re-checks the cart button
     * and refreshes the delivery time for the delivery tab.
     */
    @Override
    public void onSizeSelected(ParsedSizeVariant sv) {
        selectedVariant = sv;
        updateCartButton();
        expectedDelivery = selectedVariant.getExpected_delivery();
        updateDeliveryText();
    }

    /**
     * The color argument is looked up as a key of colorVariantMap, so it must be the upper-cased
     * form. Sizes and images are refilled in the existing lists and pushed to their adapters. The
     * first size becomes selected, which is safe because buildVariantMap never creates a colour
     * without a size. The price, cart button and delivery text then follow that size.
     */
    @Override
    public void onColorSelected(String color) {
        if (color != null) {
            ParsedColorVariant cv = colorVariantMap.get(color);
            if (cv != null) {
                sizeVariants.clear();
                sizeVariants.addAll(cv.getSizevariantList());
                sizeAdapter.setSizes(sizeVariants);
                //images
                imageIds.clear();
                if (cv.getImageId() != null && cv.getImageId().size() > 0) {
                    imageIds.addAll(cv.getImageId());
                } else {
                    imageIds.add(0);
                }
                imageAdapter.setImageIds(imageIds);
                //selected
                selectedVariant = sizeVariants.get(0);
                updateCartButton();
                bindPriceAndWishIcon();
                updateDeliveryText();
                sizeAdapter.resetSelection();
            }
        }
    }

    //click callbacks
    public void onClickReadMore() {
        if (descriptionExpanded) {
            descriptionExpanded = false;
            mProductReadMoreTv.setText("Read more");
            mDescriptionDeliveryTCTV.setMaxLines(1);
        } else {
            mDescriptionDeliveryTCTV.setMaxLines(mDescriptionDeliveryTCTV.getLineCount());
            descriptionExpanded = true;
            mProductReadMoreTv.setText("Read less");
        }
    }

    /**
     * Guests get the sign-in dialog. Everyone else toggles based on the product's wishlist flag
     * from the last load, with reloadAfterWishToggle set so the callback updates the heart and
     * reloads the product.
     */
    public void onClickWishListIv() {

        if (AppPreferences.getAppStates().isGuestUser()) {
            DialogGuestUser dialogGuestUser = new DialogGuestUser(context, false);
            dialogGuestUser.show();
        } else {
            reloadAfterWishToggle = true;
            if (product.isIs_wishlist()) {
                removeFromWishList(product.getId());
            } else {
                addToWishList(product.getId());
            }
        }

    }

    /**
     * Guests get the sign-in dialog. Others pick a quantity, and that quantity is passed on to
     * openOrder together with the selected variant.
     */
    public void onClickRedeemCoinTv() {

        Dialog dialog;

        if (AppPreferences.getAppStates().isGuestUser()) {
            dialog = new DialogGuestUser(context, false);
        } else {
            dialog = new ProductQuantityDialog(this, new QuantityListener() {
                @Override
                public void onQuantitySelected(int quantity) {
                    openOrder(quantity);
                }
            });
        }

        dialog.show();

    }

    /**
     * Once the selected variant is known to be in the cart, the same button opens the cart instead
     * of adding the variant again.
     */
    public void onClickAddCartTv() {
        if (AppPreferences.getAppStates().isGuestUser()) {
            DialogGuestUser dialogGuestUser = new DialogGuestUser(context, false);
            dialogGuestUser.show();
        } else {
            if (inCart) {
                openCart();
            } else {
                addToCart();
            }
        }
    }

    /**
     * Opens the web screen with no extras.
     */
    public void onClickTCHeaderTv() {
        Intent intent = new Intent(ProductDetailActivity.this, WebActivity.class);
        ProductDetailActivity.this.startActivity(intent);
    }

    /**
     * selectedTab must be set to 1 before updateDeliveryText, or that method would skip writing
     * the delivery text.
     */
    public void onClickDeliveryHeaderTv() {

        selectedTab = 1;
        mDeliveryHeaderTv.setBackgroundResource(R.drawable.rounded_app_color_gradient);
        mDescriptionHeaderTv.setBackgroundColor(getResources().getColor(R.color.white));
        mTCHeaderTv.setBackgroundColor(getResources().getColor(R.color.white));
        mDescriptionHeaderTv.setTextColor(getResources().getColor(R.color.blue_gray));
        mTCHeaderTv.setTextColor(getResources().getColor(R.color.blue_gray));
        mDeliveryHeaderTv.setTextColor(getResources().getColor(R.color.white));
        updateDeliveryText();

    }

    /**
     * Restores the description text and shows "Read more" only when the text lays out on more than
     * one line.
     */
    public void onClickDescriptionHeaderTv() {

        selectedTab = 0;
        mDeliveryHeaderTv.setBackgroundColor(getResources().getColor(R.color.white));
        mDescriptionHeaderTv.setBackgroundResource(R.drawable.rounded_app_color_gradient);
        mTCHeaderTv.setBackgroundColor(getResources().getColor(R.color.white));
        mDescriptionHeaderTv.setTextColor(getResources().getColor(R.color.white));
        mTCHeaderTv.setTextColor(getResources().getColor(R.color.blue_gray));
        mDeliveryHeaderTv.setTextColor(getResources().getColor(R.color.blue_gray));
        mDescriptionDeliveryTCTV.setText("" + product.getDescription());

        if (mDescriptionDeliveryTCTV.getLineCount() > 1) {
            mProductReadMoreTv.setVisibility(View.VISIBLE);
        } else {
            mProductReadMoreTv.setVisibility(View.GONE);
        }

    }

    /**
     * ButterKnife must bind the views before initViews, because every setup step writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * The menu items exist only from this point. Badges are set up with the current counts, and
     * then the cart and wishlist are fetched so their callbacks can update the badges.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.redeem_coin, menu);

        cartMenuItem = menu.findItem(R.id.action_cart);
        wishListMenuItem = menu.findItem(R.id.action_wish_list);

        BadgeConfig cartMenuItemBadge = new BadgeConfig();
        cartMenuItemBadge.setIconDrawable(ContextCompat.getDrawable(ProductDetailActivity.this, R.drawable.ic_cart));
        cartMenuItemBadge.setIconTintColor(Color.WHITE);
        cartMenuItemBadge.setBadgeBackgroundColor(Color.parseColor("#FFFF00"));
        cartMenuItemBadge.setBadgeTextColor(Color.BLACK);
        BadgeUtils.setupBadge(this, cartMenuItem, cartMenuItemBadge);

        BadgeConfig wishListMenuItemBadge = new BadgeConfig();
        wishListMenuItemBadge.setIconDrawable(ContextCompat.getDrawable(ProductDetailActivity.this, R.drawable.ic_favorite_full));
        wishListMenuItemBadge.setIconTintColor(Color.WHITE);
        wishListMenuItemBadge.setBadgeBackgroundColor(Color.parseColor("#FFFF00"));
        wishListMenuItemBadge.setBadgeTextColor(Color.BLACK);
        BadgeUtils.setupBadge(this, wishListMenuItem, wishListMenuItemBadge);


        BadgeUtils.getBadgeTextView(cartMenuItem).setText("" + cartCount);
        BadgeUtils.getBadgeTextView(wishListMenuItem).setText("" + wishListCount);

        loadCartItems();
        loadWishListCount();

        return true;
    }

    /**
     * Home closes the screen and consumes the event. The cart and wishlist items open their
     * screens and then still fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_cart:
                openCart();
                break;

            case R.id.action_wish_list:
                openWishList();
                break;

            case android.R.id.home:
                finish();
                return true;

            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The cart and wishlist are reloaded only once the menu exists. Before that,
     * onCreateOptionsMenu starts these loads itself. Reloading on resume picks up changes made on
     * the cart, wishlist or order screens.
     */
    @Override
    protected void onResume() {
        loadUser();
        super.onResume();

        if (cartMenuItem != null) {
            loadCartItems();
        }
        if (wishListMenuItem != null) {
            loadWishListCount();
        }
    }

    /**
     * Unlike loadRelatedProducts, this shows the received list without removing the current
     * product.
     */
    @Override
    public void onMarketProducts(boolean success, ArrayList<MarketProduct> products) {
        if (success) {
            if (products != null) {
                youMayLikeAdapter.setProducts(products);
            }
        }
    }

    /**
     * Neither this nor onRemoveFromWishList sets reloadAfterWishToggle. While that flag is false,
     * success refreshes only the badge and the related list.
     */
    @Override
    public void onAddToWishList(int productId) {
        addToWishList(productId);
    }

    /**
     * Reuses this activity for the related product: the id is replaced, the product is reloaded,
     * and the page scrolls back to the top. No new screen is pushed.
     */
    @Override
    public void onProductSelected(int productId) {
        this.productId = productId;
        loadProduct();
        mNestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void onRemoveFromWishList(int productId) {
        removeFromWishList(productId);
    }

    /**
     * Logs a content-view event through the application's app-events logger, with the product name
     * and id as parameters.
     */
    public void logProductViewEvent(String prodName, String prodId) {

        Bundle bunde = new Bundle();
        bunde.putString("fb_content_type", "PRODUCT_VIEW");
        bunde.putString("fb_content", prodName);
        bunde.putString("fb_content_id", prodId);
        BetGuruApplication.getAppEventsLogger().logEvent("fb_mobile_content_view", bunde);
    }

}
