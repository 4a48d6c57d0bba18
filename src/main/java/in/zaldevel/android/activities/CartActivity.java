/*
 * Shows the user's cart. Items fetched with the stored token fill cartItems and the adapter, and
 * the item count and coin totals are computed from them. updateVisibility then switches between
 * the empty-cart message and the order summary with its continue button. Removing one item or
 * clearing the cart goes through DeleteCartCallback, whose reply is the remaining list, handled
 * like a fetch. Separately, refreshUser reloads the user record through PincodeClient, saves it
 * into AppPreferences and updates the coin balance, both at creation and on every resume.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.CartItemRemoveListener;
import app.callback.response.CartItemsCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.CartItemsAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.DeleteCartCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;

public class CartActivity extends BaseDialogActivity implements CartItemRemoveListener
{

  RecyclerView mCartRv;
  TextView mTotalCoinValTv;
  TextView mCartTotalItemsTv;
  TextView mProductTotalCoinTv;
  TextView mPayableCoinsTv;
  TextView mClearTv;
  TextView emptyCart;
  TextView orderSummarytv;
  CardView orderSummarycv;
  Button cartContinuebtn;

  /**
   * Reassigned by refreshUser before each request, so responseCallback always writes the fresh
   * user into the current login data before saving it.
   */
  public LoginData loginData;
  private CartItemsAdapter cartAdapter;
  /**
   * Created in initContext; fetch and delete replies clear it and refill it rather than replacing
   * it. updateVisibility and removeCartItem read it.
   */
  private ArrayList<CartItems> cartItems;

  private Context context;

  public void onClearCartTv()
  {
    // Clearing still passes position 0, because removeCartItem reads an id from the list even when
    // clearing everything.
    removeCartItem(true, 0);
  }

  private void updateTotalCoins()
  {
    long totalCoins = AppPreferences.getLoginData()
        .getUser()
        .getRedeemable_coins();
    mTotalCoinValTv.setText(CountFormatter.formatCount(totalCoins));
  }

  private void removeCartItem(boolean isClearAll, int position)
  {
    String token = AppPreferences.getLoginData()
        .getToken();
    // get throws IndexOutOfBoundsException if position is outside the list, including position 0
    // on an empty cart; the clear label is hidden when the cart is empty.
    int cartID = cartItems.get(position)
        .getId();
    DeleteCartCallback deleteCartCallback = new DeleteCartCallback(context, CartActivity.this, new CartItemsCallback()
    {
      @Override
      public void onCartItems(boolean success, ArrayList<CartItems> items)
      {
        // The reply carries the remaining items. Copying them into cartItems keeps later positions
        // in step with the adapter, then totals and visibility follow the new list. A failed or
        // null reply leaves the screen unchanged.
        if (success && items != null)
        {
          cartItems.clear();
          cartItems.addAll(items);
          cartAdapter.setItems(items);
          mCartTotalItemsTv.setText(items.size() + " Items");
          updateTotals(items);
          updateVisibility();
        }
      }
    });
    deleteCartCallback.deleteCart(token, isClearAll, cartID);
  }

  private void fetchCartItems()
  {
    String token = AppPreferences.getLoginData()
        .getToken();
    in.zaldevel.android.services.api.CartItemsCallback service = new in.zaldevel.android.services.api.CartItemsCallback(context, CartActivity.this, new CartItemsCallback()
    {
      @Override
      public void onCartItems(boolean success, ArrayList<CartItems> items)
      {
        if (success && items != null)
        {
          cartItems.clear();
          cartItems.addAll(items);
          cartAdapter.setItems(items);
          mCartTotalItemsTv.setText(items.size() + " Item(s)");
          updateTotals(items);
          updateVisibility();
        }
      }
    });
    service.loadCartItems(token);
  }

  /**
   * Shared by every refreshUser call. On a successful HTTP response with a success flag and a
   * user, the user is stored in loginData, persisted and its coins shown. Any other response is
   * ignored, and a transport failure shows the no-internet dialog.
   */
  Callback<ServerResponse<User>> responseCallback = new Callback<ServerResponse<User>>()
  {
    public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response)
    {
      if (response.isSuccessful())
      {
        ServerResponse<User> serverResponse = response.body();
        if (serverResponse.isSuccess())
        {
          User user = serverResponse.getObject();
          if (user != null)
          {
            loginData.setUser(user);
            AppPreferences.saveLoginData(loginData);
            mTotalCoinValTv.setText(CountFormatter.formatCount(loginData.getUser()
                .getRedeemable_coins()));

          }
        }
      }
    }

    public void onFailure(Call<ServerResponse<User>> call, Throwable t)
    {
      AlertDialogHelper.showNoInternetDialog(CartActivity.this);
    }
  };


  private void refreshUser()
  {
    loginData = AppPreferences.getLoginData();
    // Skips the request when no user or user id is stored, leaving the balance from
    // updateTotalCoins on screen.
    if (loginData.getUser() != null && loginData.getUser()
        .getId() != null)
    {
      Call<ServerResponse<User>> call = PincodeClient.getService().getUsers(loginData.getToken(), loginData.getUser()
              .getId());
      call.enqueue(responseCallback);
    }
  }

  private void initAll()
  {
    // updateTotalCoins shows the stored balance at once, and responseCallback later overwrites it.
    // initContext must precede setupAdapter and fetchCartItems because it sets the context and
    // creates cartItems.
    refreshUser();
    initContext();
    updateTotalCoins();
    setupToolbar();
    setupAdapter();
    fetchCartItems();
    WindowStyler.style(getWindow());
  }

  private void initContext()
  {
    this.context = BetGuruApplication.getInstance();
    cartItems = new ArrayList<>();
  }

  private void setupAdapter()
  {
    cartAdapter = new CartItemsAdapter(context, this, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    mCartRv.setLayoutManager(linearLayoutManager);
    mCartRv.setItemAnimator(new DefaultItemAnimator());
    mCartRv.setAdapter(cartAdapter);
  }

  private void updateVisibility()
  {
    // With zero items, the clear label, the count, the summary and the continue button are hidden
    // and the empty-cart text is shown. Any other count shows the summary and continue.
    if (cartItems.size() == 0)
    {
      mClearTv.setVisibility(View.GONE);
      mCartTotalItemsTv.setVisibility(View.GONE);
      emptyCart.setVisibility(View.VISIBLE);
      orderSummarytv.setVisibility(View.GONE);
      orderSummarycv.setVisibility(View.GONE);
      cartContinuebtn.setVisibility(View.GONE);
    }
    else
    {
      emptyCart.setVisibility(View.GONE);
      mClearTv.setVisibility(View.VISIBLE);
      orderSummarytv.setVisibility(View.VISIBLE);
      orderSummarycv.setVisibility(View.VISIBLE);
      cartContinuebtn.setVisibility(View.VISIBLE);
    }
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

  public void updateTotals(ArrayList<CartItems> items)
  {
    // Sums price times quantity as an int. For example, price 50 × 2 plus price 30 × 1 gives 130,
    // shown as both product total and payable coins; an empty list shows 0.
    int total = 0;
    for (CartItems item : items)
    {
      total += (item.getPrice() * item.getQuantity());
    }
    mProductTotalCoinTv.setText(total + "");
    mPayableCoinsTv.setText(total + "");

  }

  @Override
  public void onRemoveCartItem(int position)
  {
    // Called from the adapter with a row position; removes that single item rather than clearing
    // the cart.
    removeCartItem(false, position);
  }

  public void onClickContinueBtn()
  {
    Intent intent = new Intent(this, OrderActivity.class);
    intent.putExtra("activityTag", "cartActivity");
    startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cart);
    ButterKnife.bind(this);
    initAll();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
      case android.R.id.home:
        finish();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume()
  {
    // Only the user record is refreshed here; the cart list is fetched once, through initAll in
    // onCreate.
    refreshUser();
    super.onResume();
  }
}
