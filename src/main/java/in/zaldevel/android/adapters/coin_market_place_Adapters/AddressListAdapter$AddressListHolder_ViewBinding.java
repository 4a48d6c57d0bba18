/*
 * Connects an AddressListHolder to the views of one delivery-address row and wires up its clicks.
 * The constructor, reached through ButterKnife.bind in the holder, looks up seven widget fields by
 * id. It attaches debouncing click listeners that call the holder's onClickRadioButton,
 * onClickAddress and onClickEditAddress. The clicked views are kept in fields, so unbind can
 * detach their listeners and drop both the holder's view references and its own.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class AddressListAdapter$AddressListHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.AddressListHolder target;

  /**
   * These views hold the click listeners and are kept only so unbind can remove those listeners
   * again.
   */
  private View deliveryAddressItemRbView;

  private View addressItemLayoutView;

  private View editAddressView;

  @UiThread
  public AddressListAdapter$AddressListHolder_ViewBinding(final AddressListAdapter.AddressListHolder target,
      View source) {
    this.target = target;

    View view;
    // The radio button is both a holder field and a click target, so it is found once as a plain
    // View and then cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.delivery_address_item_rb, "field 'deliveryAddressItemRb' and method 'onClickRadioButton'");
    target.deliveryAddressItemRb = Utils.castView(view, R.id.delivery_address_item_rb, "field 'deliveryAddressItemRb'", RadioButton.class);
    deliveryAddressItemRbView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call the holder method several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRadioButton();
      }
    });
    target.deliveryAddressItemNameTv = Utils.findRequiredViewAsType(source, R.id.delivery_address_item_name_tv, "field 'deliveryAddressItemNameTv'", TextView.class);
    target.deliveryAddressItemStreetTv = Utils.findRequiredViewAsType(source, R.id.delivery_address_item_street_tv, "field 'deliveryAddressItemStreetTv'", TextView.class);
    target.deliveryAddressItemLocalityTv = Utils.findRequiredViewAsType(source, R.id.delivery_address_item_locality_tv, "field 'deliveryAddressItemLocalityTv'", TextView.class);
    target.deliveryAddressItemCityPincodeTv = Utils.findRequiredViewAsType(source, R.id.delivery_address_item_city_pincode_tv, "field 'deliveryAddressItemCityPincodeTv'", TextView.class);
    target.deliveryAddressItemCountryTv = Utils.findRequiredViewAsType(source, R.id.delivery_address_item_country_tv, "field 'deliveryAddressItemCountryTv'", TextView.class);
    target.deliveryAddressItemContactTv = Utils.findRequiredViewAsType(source, R.id.delivery_address_item_contact_tv, "field 'deliveryAddressItemContactTv'", TextView.class);
    // The row layout and the edit text only trigger methods and are not stored in holder fields.
    view = Utils.findRequiredView(source, R.id.addresss_item_layout, "method 'onClickAddress'");
    addressItemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_address_item_edit_tv, "method 'onClickEditAddress'");
    editAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.AddressListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw at the check above.
    this.target = null;

    target.deliveryAddressItemRb = null;
    target.deliveryAddressItemNameTv = null;
    target.deliveryAddressItemStreetTv = null;
    target.deliveryAddressItemLocalityTv = null;
    target.deliveryAddressItemCityPincodeTv = null;
    target.deliveryAddressItemCountryTv = null;
    target.deliveryAddressItemContactTv = null;

    // Removing the listeners cuts the link from each view back to the holder through the anonymous
    // listener classes.
    deliveryAddressItemRbView.setOnClickListener(null);
    deliveryAddressItemRbView = null;
    addressItemLayoutView.setOnClickListener(null);
    addressItemLayoutView = null;
    editAddressView.setOnClickListener(null);
    editAddressView = null;
  }
}
