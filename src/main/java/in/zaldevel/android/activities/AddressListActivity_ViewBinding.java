/*
 * Binds AddressListActivity's RecyclerView and routes clicks on the add and continue buttons to
 * onClickAddNewBtn and onClickContinueBtn. Both buttons are kept in fields so that unbind can
 * detach their listeners. Unbind nulls the activity's list field and the button references, and
 * throws if it runs a second time.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View viewAddBtn;

  private View viewContinueBtn;

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a missing id fails at bind time instead of later in setupRecyclerView.
    target.mAddressListRv = Utils.findRequiredViewAsType(source, R.id.address_list_rv, "field 'mAddressListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_list_add_btn, "method 'onClickAddNewBtn'");
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddNewBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_list_continue_btn, "method 'onClickContinueBtn'");
    viewContinueBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContinueBtn();
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressListRv = null;

    // Each listener is cleared before its view reference is dropped, because the listener refers
    // to the activity.
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewContinueBtn.setOnClickListener(null);
    viewContinueBtn = null;
  }
}
