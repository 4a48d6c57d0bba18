/*
 * Binds AddAddressActivity's nine address EditTexts and routes save-button clicks to
 * onClickSaveBtn. The constructor looks each view up by id in the source view and writes it
 * straight into the activity's fields, so those fields stay package-visible. The button is kept in
 * a field so that unbind can remove its listener. Unbind clears the target, nulls every bound
 * field and detaches the click listener. It may be called only once.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewSaveBtn;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here, before the
   * activity's initialize runs.
   */
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.addAddressFirstNameEt = Utils.findRequiredViewAsType(source, R.id.add_address_first_name_et, "field 'addAddressFirstNameEt'", EditText.class);
    target.addAddressLastNameEt = Utils.findRequiredViewAsType(source, R.id.add_address_last_name_et, "field 'addAddressLastNameEt'", EditText.class);
    target.addAddressHouseNoEt = Utils.findRequiredViewAsType(source, R.id.add_address_house_no_et, "field 'addAddressHouseNoEt'", EditText.class);
    target.addAddressLocalityEt = Utils.findRequiredViewAsType(source, R.id.add_address_locality_et, "field 'addAddressLocalityEt'", EditText.class);
    target.addAddressLandmarkEt = Utils.findRequiredViewAsType(source, R.id.add_address_landmark_et, "field 'addAddressLandmarkEt'", EditText.class);
    target.addAddressCityEt = Utils.findRequiredViewAsType(source, R.id.add_address_city_et, "field 'addAddressCityEt'", EditText.class);
    target.addAddressStateEt = Utils.findRequiredViewAsType(source, R.id.add_address_state_et, "field 'addAddressStateEt'", EditText.class);
    target.addAddressPincodeEt = Utils.findRequiredViewAsType(source, R.id.add_address_pincode_et, "field 'addAddressPincodeEt'", EditText.class);
    target.addAddressCountryEt = Utils.findRequiredViewAsType(source, R.id.add_address_country_et, "field 'addAddressCountryEt'", EditText.class);
    // The description string names the target method so that a lookup failure points at the
    // binding that needed the view.
    view = Utils.findRequiredView(source, R.id.add_address_save_btn, "method 'onClickSaveBtn'");
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSaveBtn();
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressFirstNameEt = null;
    target.addAddressLastNameEt = null;
    target.addAddressHouseNoEt = null;
    target.addAddressLocalityEt = null;
    target.addAddressLandmarkEt = null;
    target.addAddressCityEt = null;
    target.addAddressStateEt = null;
    target.addAddressPincodeEt = null;
    target.addAddressCountryEt = null;

    // The listener holds a reference to the activity, so it is detached before the view reference
    // is dropped.
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
  }
}
