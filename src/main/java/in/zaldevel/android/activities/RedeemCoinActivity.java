/*
 * Builds the coin tile grid first and then, for signed-in users, adds the shop fragment and asks
 * for the sign-up bonus; guests get a dialog, but the tiles remain. The wish list count is held in
 * a field, so reports that arrive before or after the menu exists both end up on the badge. The
 * cart badge is always hidden. The two menu icons open the cart and wish list screens.
 */
package in.zaldevel.android.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.listener.BadgeCountListener;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.RedeemCoinOptionsAdapter;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.fragment.ProductHomeFragment;
import in.zaldevel.android.models.RedeemCoinOptions;
import in.zaldevel.android.services.api.RedeemStatusCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.view.BadgeUtils;
import in.zaldevel.android.view.BadgeUtils.BadgeConfig;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

/**
 * Coins hub opened from the home screen: the coin option tiles above the coin shop
 * (ProductHomeFragment, which casts its host to this class and reports wishlist changes here).
 */
public class RedeemCoinActivity extends BaseDialogActivity implements BadgeCountListener {

    /**
     * Looked up in onCreate before setupCoinOptions fills it.
     */
    RecyclerView mCoinOptionsRv;

    private RedeemCoinOptionsAdapter adapter;
    private MenuItem cartMenuItem;
    private MenuItem wishListMenuItem;
    /**
     * Starts at 0, so a menu created before any report shows no badge.
     */
    private int wishListCount = 0;

    /**
     * The tiles, in their grid order. Each TAG is what RedeemCoinOptionsAdapter routes a tap by.
     */
    private void setupCoinOptions() {
        ArrayList<RedeemCoinOptions> coinOptions = new ArrayList<>();
        coinOptions.add(new RedeemCoinOptions("Send Coins", R.drawable.send_money_icon_round, "SEND_COINS"));
        coinOptions.add(new RedeemCoinOptions("Coins History", R.drawable.get_money_history_icon, "COINS_HISTORY"));
        coinOptions.add(new RedeemCoinOptions("Share to Get Coins", R.drawable.refer_and_earn_icon, "SHARE_TO_GET"));
        coinOptions.add(new RedeemCoinOptions("Get Coins", R.drawable.ic_add_coins, "GET_COINS"));
        // The adapter starts with a coin value of 0, which fetchSignupBonus may replace later.
        adapter = new RedeemCoinOptionsAdapter(this, this, coinOptions, 0);
        // With four columns, the four tiles fill one row.
        mCoinOptionsRv.setLayoutManager(new GridLayoutManager(this, 4));
        mCoinOptionsRv.setAdapter(adapter);
    }

    /**
     * The invite text quotes the sign-up bonus a new user earns; it stays 0 until the status
     * arrives.
     */
    private void fetchSignupBonus() {
        String token = AppPreferences.getLoginData().getToken();
        // The reply arrives later and uses adapter, which setupCoinOptions has already set in
        // onCreate. A null status leaves the value at 0.
        new RedeemStatusCallback(this, status -> {
            if (status != null) {
                adapter.setCoins(status.getSignup_bonus_reward_value());
            }
        }, this).loadRedeemStatus(token);
    }

    private void showProductHome() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.redeem_coin_frame, new ProductHomeFragment())
                .commit();
    }

    private void setupToolbar() {
        getSupportActionBar().setTitle("Coins");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        WindowStyler.apply(getWindow());
    }

    private void updateWishListBadge() {
        // Example: a count of 3 shows "3", and a count of 0 hides the badge. The badge view exists
        // only after setupBadge has run in onCreateOptionsMenu.
        BadgeUtils.getBadgeTextView(wishListMenuItem).setText("" + wishListCount);
        BadgeUtils.getBadgeTextView(wishListMenuItem).setVisibility(wishListCount == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onWishListCountChanged(int count) {
        wishListCount = count;
        // The menu may not exist yet; onCreateOptionsMenu then shows the stored count.
        if (wishListMenuItem != null) {
            updateWishListBadge();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_coin);
        mCoinOptionsRv = findViewById(R.id.redeem_coin_options_rv);
        setupToolbar();
        setupCoinOptions();
        // Guests get the guest dialog instead of the shop, as on the other coin screens.
        if (AppPreferences.getAppStates().isGuestUser()) {
            // Guests get neither the shop fragment nor the bonus request, so the wish list count
            // stays 0.
            new DialogGuestUser(this, false).show();
        } else {
            showProductHome();
            fetchSignupBonus();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.redeem_coin, menu);

        cartMenuItem = menu.findItem(R.id.action_cart);
        wishListMenuItem = menu.findItem(R.id.action_wish_list);

        BadgeConfig cartMenuItemBadge = new BadgeConfig();
        cartMenuItemBadge.setIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cart));
        cartMenuItemBadge.setIconTintColor(Color.WHITE);
        BadgeUtils.setupBadge(this, cartMenuItem, cartMenuItemBadge);
        // Nothing here tracks a cart count, so this badge stays hidden.
        BadgeUtils.getBadgeTextView(cartMenuItem).setVisibility(View.GONE);

        BadgeConfig wishListMenuItemBadge = new BadgeConfig();
        wishListMenuItemBadge.setIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_full));
        wishListMenuItemBadge.setIconTintColor(Color.WHITE);
        // A yellow badge with black text.
        wishListMenuItemBadge.setBadgeBackgroundColor(Color.parseColor("#FFFF00"));
        wishListMenuItemBadge.setBadgeTextColor(Color.BLACK);
        BadgeUtils.setupBadge(this, wishListMenuItem, wishListMenuItemBadge);
        // Draws whatever count was stored before the menu existed.
        updateWishListBadge();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_cart:
                navigateTo(CartActivity.class, false);
                return true;
            case R.id.action_wish_list:
                navigateTo(WishListActivity.class, false);
                return true;
            case android.R.id.home:
                // Up simply closes this screen.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
