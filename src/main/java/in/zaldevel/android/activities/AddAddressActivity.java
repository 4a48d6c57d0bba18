/*
 * A dialog-styled form that adds a new delivery address or edits one passed in as JSON. onCreate
 * binds the views, then initialize sets up the toolbar and a pincode watcher, reads the intent
 * extras and fills the fields from any passed address. When the pincode reaches six characters, a
 * lookup fills city, state and country from its first result; shorter input clears them. Save
 * validates the required fields, then sends an update when activityTag is "editAddressActivity"
 * and an add otherwise. Both requests carry the stored login token.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.ButterKnife;

import app.callback.response.PinCodeListCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.DeliveryAddress;
import in.zaldevel.android.models.PinCode;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.DeliveryAddressCallback;
import in.zaldevel.android.services.api.PinCodeCallback;
import in.zaldevel.android.services.api.UpdateAddressCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.InputValidator;
import in.zaldevel.android.utils.helpers.ToastHelper;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class AddAddressActivity extends BaseDialogActivity {

  EditText addAddressFirstNameEt;
  EditText addAddressLastNameEt;
  EditText addAddressHouseNoEt;
  EditText addAddressLocalityEt;
  EditText addAddressLandmarkEt;
  EditText addAddressCityEt;
  EditText addAddressStateEt;
  EditText addAddressPincodeEt;
  EditText addAddressCountryEt;

  /**
   * Parsed from the "deliveryAddress" extra; Gson yields null when the extra is absent, which is
   * the add case.
   */
  private DeliveryAddress address;

  /**
   * The application instance, set in setupPincodeWatcher; the lookup, the callbacks and the toasts
   * use it.
   */
  private Context context;

  /**
   * The "" default is overwritten in readIntentExtras by the extra, which may be null;
   * onClickSaveBtn checks for null.
   */
  private String activityTag="";

  private void populateFields() {
    if (address != null) {
      addAddressFirstNameEt.setText(address.getFirstName());
      addAddressLastNameEt.setText(address.getLastName());
      addAddressHouseNoEt.setText(address.getHouseNo());
      addAddressLocalityEt.setText(address.getLocality());
      addAddressLandmarkEt.setText(address.getLandmark());
      addAddressCityEt.setText(address.getCity());
      addAddressStateEt.setText(address.getState());
      addAddressCountryEt.setText(address.getCountry());
      // The pincode is set last and this fires the watcher, so a stored pincode of six or more
      // characters starts a lookup whose result overwrites the city, state and country set just
      // above.
      addAddressPincodeEt.setText(address.getPincode());
    }
  }

  private void lookupPincode(String pincode) {
    PinCodeListCallback callback = new PinCodeListCallback() {
      @Override
      public void onPinCodes(ArrayList<PinCode> pinCodes) {
        // Only the first PinCode in the returned list is used.
        String city = pinCodes.get(0).getDistrict();
        String state = pinCodes.get(0).getState();
        String country = pinCodes.get(0).getCountry();
        addAddressCityEt.setText(city);
        addAddressStateEt.setText(state);
        addAddressCountryEt.setText(country);
      }
    };

    new PinCodeCallback(context, callback, AddAddressActivity.this).fetchPinCode(pincode);
  }

  /**
   * Sends a fresh address built from the fields together with the id from the original address. On
   * success it opens the address list, finishes and toasts; on failure it only toasts.
   */
  private void updateAddress(int addressId) {
    String token = AppPreferences.getLoginData().getToken();

    DeliveryAddress address = buildAddress();

    UpdateAddressCallback addressCallback =
        new UpdateAddressCallback(context, AddAddressActivity.this, (flag, addresses) -> {
          if (flag) {
            navigateTo(AddressListActivity.class,false);
            finish();
            ToastHelper.showToast(context, "Address Updated !");
          } else {
            ToastHelper.showToast(context, "Address Added Failed!");
          }
        });
    addressCallback.updateAddress2(token, address, addressId);
  }

  /**
   * On success it finishes without opening any screen; on failure it toasts and the form stays
   * open for another try.
   */
  private void addAddress() {
    String token = AppPreferences.getLoginData().getToken();

    DeliveryAddress address = buildAddress();

    DeliveryAddressCallback addressCallback =
        new DeliveryAddressCallback(context, AddAddressActivity.this, (flag, addresses) -> {
          if (flag) {
            finish();
            ToastHelper.showToast(context, "Address Added Sucessfully!");
          } else {
            ToastHelper.showToast(context, "Address Added Failed!");
          }
        });
    addressCallback.addAddress(token, address);
  }

  private void readIntentExtras() {
    String extras = getIntent().getStringExtra("deliveryAddress");
    address = PincodeClient.createGson().fromJson(extras, DeliveryAddress.class);
    activityTag=getIntent().getStringExtra("activityTag");
  }

  /**
   * setupPincodeWatcher must run before populateFields, because it sets context and populating the
   * pincode can start a lookup that uses it. readIntentExtras must also run before populateFields,
   * so that address is set.
   */
  private void initialize() {
    setupToolbar();
    setupPincodeWatcher();
    readIntentExtras();
    populateFields();
    WindowStyler.styleWindow(getWindow());
  }

  private void setupPincodeWatcher() {
    context = BetGuruApplication.getInstance();
    addAddressPincodeEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field rather than the changed span, so every keystroke re-evaluates the
        // full text.
        String pincode = addAddressPincodeEt.getText().toString();
        // "56001" has five characters and clears the three fields; "560001" has six and starts a
        // lookup. Each further edit at six or more characters starts another lookup.
        if (pincode.length() >= 6) {
          lookupPincode(pincode);
        } else {
          addAddressCityEt.setText("");
          addAddressStateEt.setText("");
          addAddressCountryEt.setText("");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  private boolean validateFields() {
    // The && chain stops at the first empty field, in this order. Last name, landmark, state and
    // country may stay empty.
    return InputValidator.validateRequired(addAddressFirstNameEt, "Name")
        && InputValidator.validateRequired(addAddressHouseNoEt, "House No.")
        && InputValidator.validateRequired(addAddressLocalityEt, "Locality")
        && InputValidator.validateRequired(addAddressPincodeEt, "Pincode")
        && InputValidator.validateRequired(addAddressCityEt, "City");
  }

  /**
   * Copies the raw field text with no trimming and never sets an id; updateAddress passes the id
   * separately.
   */
  private DeliveryAddress buildAddress() {
    String firstName = addAddressFirstNameEt.getText().toString();
    String lastName = addAddressLastNameEt.getText().toString();
    String houseNo = addAddressHouseNoEt.getText().toString();
    String locality = addAddressLocalityEt.getText().toString();
    String landmark = addAddressLandmarkEt.getText().toString();
    String city = addAddressCityEt.getText().toString();
    String state = addAddressStateEt.getText().toString();
    String pincode = addAddressPincodeEt.getText().toString();
    String country = addAddressCountryEt.getText().toString();

    DeliveryAddress address = new DeliveryAddress();
    address.setFirstName(firstName);
    address.setLastName(lastName);
    address.setHouseNo(houseNo);
    address.setCity(city);
    address.setLandmark(landmark);
    address.setLocality(locality);
    address.setState(state);
    address.setPincode(pincode);
    address.setCountry(country);

    return address;
  }

  private void setupToolbar() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
  }

  public void onClickSaveBtn() {
    if (validateFields()) {
      //If edit address activity do update else add address
      if(activityTag!=null && activityTag.equalsIgnoreCase("editAddressActivity")){
        // Edit mode depends on the "deliveryAddress" extra having been supplied, so that address
        // is non-null here.
        updateAddress(address.getId());
      }else {
        addAddress();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_address);
    ButterKnife.bind(this);
    initialize();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow just closes the form without saving.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
