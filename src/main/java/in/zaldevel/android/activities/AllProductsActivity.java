/*
 * Hosts a product list screen: it reads category, tag and price range from the launching intent,
 * hands them to a ProductListFragment in all_products_frame, and shows the user's redeemable coin
 * balance from stored login data. A cart count is fetched from the server with the stored token
 * and shown on a badge on the cart menu item. The network reply and the menu creation can happen
 * in either order, so the count is kept in cartCount and whichever side runs second writes it.
 * Menu items finish the screen, open the cart, or open search.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import app.callback.response.CartItemsCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.fragment.ProductListFragment;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.view.BadgeUtils;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class AllProductsActivity extends BaseDialogActivity
{

  /**
   * Bound by AllProductsActivity_ViewBinding when ButterKnife.bind runs in onCreate;
   * showCoinBalance writes into it, so binding must happen before initAll.
   */
  TextView allProductsBalTotalCoinValTv;

  private Context context;

  /**
   * Stays null until onCreateOptionsMenu runs; the cart fetch callback checks it, so a reply that
   * arrives first only records cartCount.
   */
  private MenuItem cartMenuItem = null;
  private String productCat = "";
  private String activityTag = "";
  private int cartCount = 0;
  private int priceMin;
  private int priceMax;

  /**
   * The bundle keys must match what ProductListFragment reads. replace swaps out any fragment
   * already in the frame, which matters because initAll runs again on every resume.
   */
  private void initFragment()
  {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    ProductListFragment fragment = new ProductListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("activityTag", activityTag);
    bundle.putString("productCat", productCat);
    bundle.putInt("productPriceMin", priceMin);
    bundle.putInt("productPriceMax", priceMax);
    fragment.setArguments(bundle);
    transaction.replace(R.id.all_products_frame, fragment);
    transaction.commit();
  }

  private void setupToolbar()
  {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setBackgroundDrawable(getResources()
        .getDrawable(R.drawable.app_color_gradient));
    getSupportActionBar().setHomeAsUpIndicator(getResources()
        .getDrawable(R.drawable.ic_left_arrow));
    getSupportActionBar().setElevation(0.0F);
  }

  private void showCoinBalance()
  {
    long totalCoins = AppPreferences.getLoginData()
        .getUser()
        .getRedeemable_coins();
    allProductsBalTotalCoinValTv.setText(CountFormatter.formatCount(totalCoins));
  }

  private void fetchCartCount()
  {
    String token = AppPreferences.getLoginData()
        .getToken();

    in.zaldevel.android.services.api.CartItemsCallback service = new in.zaldevel.android.services.api.CartItemsCallback(context, AllProductsActivity.this, new CartItemsCallback()
    {
      @Override
      public void onCartItems(boolean success, ArrayList<CartItems> items)
      {
        // A failed or null reply leaves cartCount and the badge unchanged.
        if (success && items != null)
        {
          cartCount = items.size();
          if (cartMenuItem != null)
          {
            updateCartBadge();
            BadgeUtils.getBadgeTextView(cartMenuItem)
                .setText(items.size() + "");
          }
        }
      }
    });
    service.loadCartItems(token);
  }

  private void readIntentExtras()
  {
    // getStringExtra returns null when an extra is absent, so productCat and activityTag can
    // become null in place of their empty initial values; missing prices default to 0 and 65000.
    productCat = getIntent().getStringExtra("productCat");
    activityTag = getIntent().getStringExtra("activityTag");
    priceMin = getIntent().getIntExtra("productPriceMin", 0);
    priceMax = getIntent().getIntExtra("productPriceMax", 65000);
  }

  private void initAll()
  {
    // Intent extras must be read before initFragment packs them into the bundle, and the context
    // must be set before fetchCartCount passes it to the service.
    initContext();
    readIntentExtras();
    setupToolbar();
    showCoinBalance();
    initFragment();
    fetchCartCount();
    WindowStyler.style(getWindow());
  }

  private void initContext()
  {
    this.context = BetGuruApplication.getInstance();
  }

  private void openCart()
  {
    Intent intent = new Intent(this, CartActivity.class);
    startActivity(intent);
  }

  private void openSearch()
  {
    Intent intent = new Intent(this, SearchProductActivity.class);
    startActivity(intent);
  }

  private void updateCartBadge()
  {
    // Requires cartMenuItem to be set. A count of zero hides the badge view and any other count
    // shows it; for example, 3 items makes it visible.
    if (cartCount == 0)
    {
      cartMenuItem.getActionView()
          .findViewById(R.id.menu_badge)
          .setVisibility(View.GONE);
    }
    else
    {
      cartMenuItem.getActionView()
          .findViewById(R.id.menu_badge)
          .setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_products);
    ButterKnife.bind(this);
    initAll();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.all_products_menu, menu);

    cartMenuItem = menu.findItem(R.id.action_cart);
    BadgeUtils.BadgeConfig config = new BadgeUtils.BadgeConfig();
    config.setIcon(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_cart));
    config.setIconColor(Color.WHITE);
    config.setBackgroundColor(Color.parseColor("#FFFF00"));
    config.setTextColor(Color.BLACK);

    // Apply config to your menu
    BadgeUtils.setupBadge(this, cartMenuItem, config);
    // Writes the count already known; if the fetch has not returned yet, this shows 0 until the
    // callback updates it.
    BadgeUtils.getBadgeTextView(cartMenuItem)
        .setText(cartCount + "");

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Home finishes the screen and consumes the event; cart and search start their activities,
    // then fall through to the superclass.
    switch (item.getItemId())
    {
      case android.R.id.home:
        finish();
        return true;
      case R.id.action_cart:
        openCart();

        break;
      case R.id.action_search:
        openSearch();

        break;

    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Runs after onCreate has already called initAll, so on first launch the fragment is committed
    // and the cart count fetched twice.
    initAll();
  }
}
