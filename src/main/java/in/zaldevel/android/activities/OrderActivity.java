/*
 * Checkout screen that lists the items to order, shows their coin total against the user's
 * redeemable coin balance, shows the default delivery address and sends the order. The items come
 * either from the server cart or, when the launching intent's activityTag is productActivity, from
 * one product and variant passed as JSON extras. The fromProductActivity flag, set by
 * readIntentExtras, picks between the two in refreshCart, so readIntentExtras must run first.
 * initViews runs the whole setup from both onCreate and onResume. Server replies arrive through
 * callback objects that rewrite the shared cartItems and addresses lists and the views, which
 * onClickOrderContinue checks before placeOrder sends the order and opens OrderSummaryActivity.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.CartActionListener;
import app.callback.listener.WishListActionListener;
import app.callback.response.CartItemsCallback;
import app.callback.response.DeliveryAddressListCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.OrderItemAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.AddWishListRequest;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.models.DeliveryAddress;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.OrderItemRequest;
import in.zaldevel.android.models.OrderRequest;
import in.zaldevel.android.models.ParsedSizeVariant;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.models.Variant;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.AddressListCallback;
import in.zaldevel.android.services.api.DeleteCartCallback;
import in.zaldevel.android.services.api.DeleteWishlistItemCallback;
import in.zaldevel.android.services.api.OrderPlaceCallback;
import in.zaldevel.android.services.api.WishlistCallback;
import in.zaldevel.android.services.api.WishlistItemCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.ToastHelper;
import in.zaldevel.android.view.BadgeUtils;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderActivity extends BaseDialogActivity implements WishListActionListener, CartActionListener {

    /**
     * refreshUser reloads this from AppPreferences, and the showBalance callback writes the
     * server's user into it and saves it back.
     */
    public LoginData loginData;
    RecyclerView mOrderRv;
    TextView mProductTotalCoinTv;
    TextView mPayableCoinsTv;
    TextView allProductsBalTotalCoinValTv;
    TextView orderProductTotalCoinsTv;
    TextView orderShippingChargeTv;
    TextView orderShippingChargeValTv;
    TextView orderPayableCoinsTv;
    TextView orderItemCountTv;
    TextView orderAddressTv;
    CardView orderAddressChangeCv;
    TextView orderAddressItemNameTv;
    TextView orderAddressItemStreetTv;
    TextView orderAddressItemLocalityTv;
    TextView orderAddressItemCityPincodeTv;
    TextView orderAddressItemCountryTv;
    TextView orderAddressItemContactTv;
    Button orderContinueBtn;
    RelativeLayout mAddressLayout;
    TextView mNoAddressTv;
    private Context context;
    /**
     * Shared list of items to order. refreshCart and loadCart refill it in place from server
     * replies, and addProductToCart replaces its contents with one item. onClickOrderContinue and
     * placeOrder read it.
     */
    private ArrayList<CartItems> cartItems;
    private ArrayList<DeliveryAddress> addresses;
    private MenuItem wishListMenuItem = null;
    private int wishListCount = 0;
    private OrderItemAdapter orderItemAdapter;
    /**
     * Sum of price times quantity over the shown items, set by computeTotals and compared with the
     * balance before ordering.
     */
    private int productTotalCoins;
    private MarketProduct initData;
    /**
     * Size and variant chosen on the product page; its variant id picks the matching Variant of
     * initData.
     */
    private ParsedSizeVariant setup;
    /**
     * Comes from the productQuantity extra, and stays 1 when that extra is absent.
     */
    private int productQuantity = 1;
    /**
     * The default address picked by refreshAddress. It is null until addresses load, or when none
     * is marked default, and in either case ordering is refused.
     */
    private DeliveryAddress selectedAddress;
    private boolean fromProductActivity;


    /**
     * Order matters here. ButterKnife has already bound the views. readIntentExtras must come
     * before refreshCart because it sets fromProductActivity. setupRecycler must come before
     * refreshCart because addProductToCart uses orderItemAdapter straight away.
     */
    private void initViews() {
        refreshUser();
        initData();
        showBalance();
        readIntentExtras();
        setupToolbar();
        setupRecycler();
        refreshCart();
        loadAddresses();
        WindowStyler.apply(getWindow());
    }

    private void initData() {
        context = BetGuruApplication.getInstance();
        cartItems = new ArrayList<>();
        addresses = new ArrayList<>();
    }

    public void onClickAddAddressTv() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    private void openWishList() {
        startActivity(new Intent(this, WishListActivity.class));
    }

    private void refreshAddress() {
        // the default address is the one used for delivery
        selectedAddress = null;
        // Picks the first address whose is_default flag equals "1", ignoring case. For example,
        // flags "0", "1", "1" select the second address. If none matches, selectedAddress stays
        // null and the no-address prompt is shown instead.
        for (DeliveryAddress deliveryAddress : addresses) {
            if (deliveryAddress.isIs_default().equalsIgnoreCase("1")) {
                selectedAddress = deliveryAddress;
                break;
            } else {
                selectedAddress = null;
            }
        }
        if(selectedAddress != null){
            mAddressLayout.setVisibility(View.VISIBLE);
            mNoAddressTv.setVisibility(View.GONE);
            orderAddressItemNameTv.setText(selectedAddress.getFirstName() + " " + selectedAddress.getLastName());
            orderAddressItemStreetTv.setText(selectedAddress.getHouseNo());
            orderAddressItemLocalityTv.setText(selectedAddress.getLocality() + " ," + selectedAddress.getLandmark());
            orderAddressItemCityPincodeTv.setText(selectedAddress.getCity() + " ," + selectedAddress.getState() + " ," + selectedAddress.getPincode());
            // The contact number comes from the logged-in user rather than from the address, and
            // is prefixed with +91.
            orderAddressItemContactTv.setText("+91 - " + AppPreferences.getLoginData().getUser().getContact());
            orderAddressItemCountryTv.setText(selectedAddress.getCountry());
        } else {
            mAddressLayout.setVisibility(View.GONE);
            mNoAddressTv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Needs wishListMenuItem, which onCreateOptionsMenu sets; callers check it for null
     * first.
     */
    private void updateBadge() {
        // A count of zero hides the badge view; any other count shows it.
        if (wishListCount == 0) {
            wishListMenuItem.getActionView().findViewById(R.id.menu_badge).setVisibility(View.GONE);
        } else {
            wishListMenuItem.getActionView().findViewById(R.id.menu_badge).setVisibility(View.VISIBLE);

        }

    }

    /**
     * Builds the single item sent from the product page. It scans initData's variants for the one
     * whose id equals setup's variant id, then copies that variant's prices, colour, images and
     * delivery estimate, plus the chosen size and quantity. With no product or no matching
     * variant, nothing changes.
     */
    private void addProductToCart() {
        if (initData != null) {
            int variantSize = initData.getVariants().size();
            for (int i = 0; i < variantSize; i++) {
                if (initData.getVariants().get(i).getId() == setup.getVariant_id()) {
                    Variant variant = initData.getVariants().get(i);

                    CartItems cartItem = new CartItems();
                    cartItem.setSize(setup.getSize());
                    // Images are copied only when the variant has a non-empty image list.
                    if (variant.getImage_id() != null && variant.getImage_id().size() > 0) {
                        cartItem.setImage_id(variant.getImage_id());
                    }
                    cartItem.setQuantity(productQuantity);
                    cartItem.setColour(variant.getColour());
                    cartItem.setName(initData.getName());
                    cartItem.setOriginal_price(variant.getOriginal_price());
                    cartItem.setPrice(variant.getPrice());
                    cartItem.setVariant_id(variant.getId());
                    cartItem.setProduct_id(variant.getProduct_id());
                    cartItem.setExpected_delivery(variant.getExpected_delivery());
                    // Clearing first keeps the list at exactly one item when onResume runs this
                    // again.
                    cartItems.clear();
                    cartItems.add(cartItem);
                    orderItemAdapter.setItems(cartItems);
                    computeTotals(cartItems);
                    orderItemCountTv.setText(" 1 Items");
                    return;
                }
            }
        }
    }

    private void setupRecycler() {
        // The activity is passed as the adapter's listeners, so the adapter's wish-list actions
        // come back through onAddToWishList and onRemoveFromWishList.
        orderItemAdapter = new OrderItemAdapter(context, this, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mOrderRv.setLayoutManager(layoutManager);
        mOrderRv.setItemAnimator(new DefaultItemAnimator());
        mOrderRv.setAdapter(orderItemAdapter);
    }

    private void setupToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0f);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
    }

    private void showBalance() {
        // Shows the locally saved balance at once; the showBalance callback overwrites it when the
        // server reply arrives.
        long myBalanceCoins = AppPreferences.getLoginData().getUser().getRedeemable_coins();
        allProductsBalTotalCoinValTv.setText(CountFormatter.formatCount(myBalanceCoins));
    }

    /**
     * Finishing this activity means Back does not return to checkout. OrderSummaryActivity parses
     * the orderId string as an integer.
     */
    private void openOrderSummary(String orderId, String transactionCode) {
        Intent intent = new Intent(OrderActivity.this, OrderSummaryActivity.class);
        intent.putExtra("transactionId", transactionCode);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    public void onClickEditAddress() {
        startActivity(new Intent(this, AddressListActivity.class));
    }

    /**
     * Checks, in order, that there are items, that an address is selected and that the total is
     * below the balance. A toast is shown for the first check that fails.
     */
    public void onClickOrderContinue() {
        if (cartItems.size() > 0) {
            if (selectedAddress != null) {
                // The comparison is strict. A total of 500 against a balance of 500 is refused;
                // 499 passes.
                if (productTotalCoins < AppPreferences.getLoginData().getUser().getRedeemable_coins()) {
                    placeOrder();
                } else {
                    ToastHelper.showToast(context, "You have Insuffient Balance to place order!");
                }
            } else {
                ToastHelper.showToast(context, "Couldn't place Without delivery address!");
            }

        } else {
            ToastHelper.showToast(context, "Couldn't place order with Empty Cart!");
        }
    }

    /**
     * Example: items at 120 coins x 2 and 50 coins x 1 give 290. That value is shown both as the
     * product total and as the payable amount, since no shipping charge is added here.
     */
    private void computeTotals(ArrayList<CartItems> cartItems) {

        int total = 0;

        for (CartItems item : cartItems) {
            total += item.getPrice() * item.getQuantity();
        }

        productTotalCoins = total;
        mProductTotalCoinTv.setText(String.valueOf(total));
        mPayableCoinsTv.setText(String.valueOf(total));

    }

    /**
     * Sends the product id with the stored token. On success it reloads the cart and passes the
     * callback's second value to setWishListCount as the badge count.
     */
    private void addToWishList(int product_id) {

        String token = AppPreferences.getLoginData().getToken();

        final AddWishListRequest wishListRequest = new AddWishListRequest();
        wishListRequest.setProduct_id(product_id);

        final WishlistItemCallback wishlistCallback = new WishlistItemCallback(context, this, (status, wishId) -> {
            if (status) {
                refreshCart();
                ToastHelper.showToast(context, "Product Added To WishList");

                setWishListCount(wishId);
            }
        });


        wishlistCallback.addToWishlist(token, wishListRequest);
    }

    /**
     * On success the badge is set to the size of the returned wish list, or 0 when the reply
     * carries no list.
     */
    private void removeFromWishList(int product_id) {
        String token = AppPreferences.getLoginData().getToken();

        final DeleteWishlistItemCallback callback = new DeleteWishlistItemCallback(context, this, (status, wishListResponses) -> {
            if (status) {
                refreshCart();
                ToastHelper.showToast(context, "Product Removed from WishList");
                int size = 0;
                if (wishListResponses != null) {
                    size = wishListResponses.size();
                }
                setWishListCount(size);
            }

        });

        callback.deleteWishlistItem2(token, product_id);

    }

    /**
     * The count is stored even before the menu exists, so onResume and onCreateOptionsMenu can
     * show it later. The badge text is only set once wishListMenuItem is available.
     */
    private void setWishListCount(int wishListCount) {
        this.wishListCount = wishListCount;
        if (wishListMenuItem != null) {
            BadgeUtils.getBadgeView(wishListMenuItem).setText(this.wishListCount + "");
        }
    }

    /**
     * Runs after a successful order. Its reply refills cartItems but, unlike refreshCart, updates
     * neither the adapter nor the totals.
     */
    private void loadCart() {
        final String token = AppPreferences.getLoginData().getToken();
        final DeleteCartCallback cartCallback = new DeleteCartCallback(context, this, (status, cartItems) -> {
            if (status && cartItems != null) {
                this.cartItems.clear();
                this.cartItems.addAll(cartItems);
            }

        });

        cartCallback.deleteCart(token, true, 0);
    }


    /**
     * On success the reply replaces the address list, and refreshAddress then picks the default.
     * On failure the previous list and view remain.
     */
    private void loadAddresses() {

        final String token = AppPreferences.getLoginData().getToken();

        final AddressListCallback addressListCallback = new AddressListCallback(context, this, new DeliveryAddressListCallback() {
            @Override
            public void onDeliveryAddressList(boolean status, ArrayList<DeliveryAddress> deliveryAddressList) {
                if (status) {
                    addresses.clear();
                    addresses.addAll(deliveryAddressList);

                    refreshAddress();
                }
            }

        });

        addressListCallback.loadAddressList(token);
    }

    /**
     * Server-cart path: a successful reply refills the list, rebinds the adapter and updates the
     * totals and the "N Item(s)" label. A failed or null reply leaves all of these unchanged.
     */
    private void refreshCart() {

        // coming from a product page, only that product is ordered
        if (!fromProductActivity) {
            final String token = AppPreferences.getLoginData().getToken();
            final in.zaldevel.android.services.api.CartItemsCallback cartItemsCallback = new in.zaldevel.android.services.api.CartItemsCallback(context, this, new CartItemsCallback() {
                @Override
                public void onCartItems(boolean status, ArrayList<CartItems> cartItems) {
                    if (status && cartItems != null) {

                        // Copying into the field's list, rather than assigning the reply, keeps
                        // the list object that placeOrder and onClickOrderContinue read.
                        OrderActivity.this.cartItems.clear();
                        OrderActivity.this.cartItems.addAll(cartItems);

                        orderItemAdapter.setItems(OrderActivity.this.cartItems);
                        computeTotals(cartItems);
                        orderItemCountTv.setText(cartItems.size() + " Item(s)");
                    }
                }
            });

            cartItemsCallback.loadCartItems(token);
        } else {
            addProductToCart();
        }

    }

    /**
     * Called from onCreateOptionsMenu after wishListMenuItem is set. updateBadge hides the badge
     * when the returned list is empty.
     */
    private void loadWishListCount() {
        String token = AppPreferences.getLoginData().getToken();

        final WishlistCallback wishlistCallback = new WishlistCallback(context, this, (status, wishListResponses) -> {
            if (status && wishListResponses != null) {

                wishListCount = wishListResponses.size();

                if (wishListMenuItem != null) {
                    updateBadge();
                    BadgeUtils.getBadgeView(wishListMenuItem).setText(wishListCount + "");
                }


            }

        });

        wishlistCallback.loadWishlist(token);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must happen before initViews, which writes to the bound views.
        ButterKnife.bind(this);
        initViews();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.order, menu);

        // Kept in a field so the wish-list callbacks and onResume can update the badge later.
        wishListMenuItem = menu.findItem(R.id.action_wish_list);


        BadgeUtils.BadgeConfig badgeConfig = new BadgeUtils.BadgeConfig();
        badgeConfig.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite_full));
        badgeConfig.setIconColor(Color.WHITE);
        badgeConfig.setBadgeColor(Color.parseColor("#FFFF00"));
        badgeConfig.setTextColor(Color.BLACK);

        //setting wish list notification item
        BadgeUtils.setupBadge(this, wishListMenuItem, badgeConfig);
        // Shows the last known count at once; loadWishListCount replaces it when the server
        // replies.
        BadgeUtils.getBadgeView(wishListMenuItem).setText(wishListCount + "");

        loadWishListCount();


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_wish_list:
                openWishList();
                // After opening the wish list, control falls through to the superclass, so the
                // method returns the superclass's result.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        refreshUser();
        super.onResume();
        // Rerunning the full setup reloads the balance, cart and addresses, so changes made in the
        // address screens appear on return.
        initViews();
        // Reapplies the stored badge count, since initViews does not touch the menu.
        setWishListCount(wishListCount);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Retrofit callback for the user request sent by refreshUser. A network failure shows the
     * no-internet dialog. A successful reply carrying a user updates the balance text. HTTP errors
     * and replies whose success flag is false are ignored.
     */
    Callback<ServerResponse<User>> showBalance = new Callback<ServerResponse<User>>() {

        @Override
        public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
            AlertDialogHelper.showNoInternetDialog(OrderActivity.this);

        }

        @Override
        public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {
            if (response.isSuccessful()) {

                ServerResponse<User> serverResponse = response.body();
                if (serverResponse.isSuccess()) {
                    User user = serverResponse.getObject();

                    if (user != null) {
                        // Saving back to AppPreferences makes the fresh balance the one that
                        // onClickOrderContinue compares against.
                        loginData.setUser(user);
                        AppPreferences.saveLoginData(loginData);

                        allProductsBalTotalCoinValTv.setText(CountFormatter.formatCount(loginData.getUser().getRedeemable_coins()));
                    }
                }


            }

        }

    };

    private void refreshUser() {

        loginData = AppPreferences.getLoginData();

        // The request is sent only when a stored user with an id exists; otherwise the saved
        // balance is all that is shown.
        if (loginData.getUser() != null && loginData.getUser().getId() != null) {
            Call<ServerResponse<User>> userGet = PincodeClient.getService().getUsers(loginData.getToken(), loginData.getUser().getId());
            userGet.enqueue(showBalance);
        }

    }


    @Override
    public void onRemoveFromWishList(int wishId) {
        removeFromWishList(wishId);
    }

    private void readIntentExtras() {

        // Only the activityTag value productActivity, in any letter case, switches to
        // single-product mode. The product and size variant are parsed from JSON strings with the
        // client's Gson instance.
        if (getIntent().getStringExtra("activityTag").equalsIgnoreCase("productActivity")) {
            initData = PincodeClient.createGson().fromJson(getIntent().getStringExtra("productDetail"), MarketProduct.class);
            setup = PincodeClient.createGson().fromJson(getIntent().getStringExtra("sizeVariant"), ParsedSizeVariant.class);
            productQuantity = getIntent().getIntExtra("productQuantity", 1);
            fromProductActivity = true;
        }
    }

    @Override
    public void onAddToWishList(int wishId) {
        addToWishList(wishId);
    }

    /**
     * Builds one order line per item, carrying only the variant id and quantity, so prices are not
     * sent. The request also carries the selected address id, which onClickOrderContinue has
     * already checked is not null.
     */
    private void placeOrder() {
        String token = AppPreferences.getLoginData().getToken();

        OrderRequest orderRequest = new OrderRequest();
        ArrayList<OrderItemRequest> orderItemsRequests = new ArrayList<>();

        for (int i = 0; i < cartItems.size(); i++) {
            OrderItemRequest orderItems = new OrderItemRequest(cartItems.get(i).getVariant_id(), cartItems.get(i).getQuantity());
            orderItemsRequests.add(orderItems);
        }

        orderRequest.setDelivery_address_id(selectedAddress.getId());
        orderRequest.setOrder_list(orderItemsRequests);

        OrderPlaceCallback callback = new OrderPlaceCallback(context, this, (status, orderResponse) -> {

            if (status) {
                loadCart();
                // On success the user goes to the summary with the id and transaction code
                // returned by the server.
                openOrderSummary(orderResponse.getId(), orderResponse.getTransaction_code());
                ToastHelper.showToast(context, "Order Placed Successfully!");
            } else {
                ToastHelper.showToast(context, "Unable to place your order!");

            }
        });

        callback.placeOrder(token, orderRequest);
    }
}
