/*
 * Shows the user's delivery addresses in a list and lets the user delete one, open the add form or
 * close the screen. Each load fetches the list with the stored login token and hands it to the
 * adapter in reversed order. initialize runs from both onCreate and onResume, so on first launch
 * the list loads twice. Each return to the screen rebuilds the adapter and refetches the list,
 * which shows any address added in the meantime.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.DeliveryAddressListCallback;
import app.callback.response.FlagCallback;
import app.callback.listener.AddressSelectionListener;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.AddressListAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.DeliveryAddress;
import in.zaldevel.android.services.api.AddressListCallback;
import in.zaldevel.android.services.api.ChangeAddressCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;
import java.util.Collections;

public class AddressListActivity extends BaseDialogActivity implements AddressSelectionListener {

  RecyclerView mAddressListRv;

  private Context context;
  private AddressListAdapter adapter;

  /**
   * Sends the token and the id through ChangeAddressCallback.changeDefaultAddress2 and reloads the
   * list only when the callback reports success.
   */
  private void deleteAddress(int addressId) {

    String token = AppPreferences.getLoginData().getToken();

    ChangeAddressCallback callback = new ChangeAddressCallback(context, this, new FlagCallback() {
      @Override
      public void onFlag(boolean flag) {
        if(flag){
          loadAddresses();
        }
      }
    });

    callback.changeDefaultAddress2(token, addressId);
  }

  /**
   * On failure the adapter keeps whatever list it already showed.
   */
  private void loadAddresses() {
    String token = AppPreferences.getLoginData().getToken();
    AddressListCallback addressListCallback =
        new AddressListCallback(context, this, new DeliveryAddressListCallback() {
          @Override
          public void onDeliveryAddressList(boolean flag, ArrayList<DeliveryAddress> addresses) {
            if (flag) {
              // Reverses in place, so a response of [A, B, C] is shown as C, B, A.
              Collections.reverse(addresses);
              adapter.setAddresses(addresses);
            }
          }
        });

    addressListCallback.loadAddressList(token);
  }

  /**
   * Creates a new adapter on each call, so the adapter that deleteAddress and loadAddresses fill
   * is always the one attached to the list.
   */
  private void initialize() {
    initContext();
    setupToolbar();
    setupRecyclerView();
    loadAddresses();
    WindowStyler.styleWindow(getWindow());
  }

  private void initContext() {
    context = BetGuruApplication.getInstance();
  }

  private void openAddAddress() {
    Intent addAddress = new Intent(this, AddAddressActivity.class);
    startActivity(addAddress);
  }

  private void setupRecyclerView() {
    // The activity is passed as both the second and the third argument. As
    // AddressSelectionListener it receives onDeleteAddress from the rows.
    adapter = new AddressListAdapter(context, this, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    mAddressListRv.setLayoutManager(linearLayoutManager);
    mAddressListRv.setItemAnimator(new DefaultItemAnimator());
    mAddressListRv.setAdapter(adapter);
  }

  private void setupToolbar() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
  }

  @Override
  public void onDeleteAddress(int addressId) {
    deleteAddress(addressId);
  }

  public void onClickAddNewBtn() {
    openAddAddress();
  }

  /**
   * Continue only closes the screen; it passes no result back.
   */
  public void onClickContinueBtn() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_address_list);
    ButterKnife.bind(this);
    initialize();
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();

        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    initialize();
  }
}
