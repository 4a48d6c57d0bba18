/*
 * Connects one contact row's views to its ContactBookAdapter.ContactBookHolder. The constructor
 * looks up the name and number TextViews by id, assigns them into the holder, and routes clicks on
 * the row layout to onClickContactLayout. unbind reverses this once, clearing the holder's fields
 * and the click listener.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ContactBookAdapter$ContactBookHolder_ViewBinding implements Unbinder {
    private ContactBookAdapter.ContactBookHolder target;
    private View contactBookItemLayout;

    public ContactBookAdapter$ContactBookHolder_ViewBinding(final ContactBookAdapter.ContactBookHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the inflated layout lacks this id or the view there is not
        // a TextView.
        target.contactBookItemNameTv = Utils.findRequiredViewAsType(source, R.id.contact_book_item_name_tv, "field 'contactBookItemNameTv'", TextView.class);
        target.contactBookItemNumberTv = Utils.findRequiredViewAsType(source, R.id.contact_book_item_number_tv, "field 'contactBookItemNumberTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.contact_book_item_layout, "method 'onClickContactLayout'");
        // Kept so that unbind can remove the listener from this view.
        contactBookItemLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContactLayout();
            }
        });
    }

    @Override
    public void unbind() {
        ContactBookAdapter.ContactBookHolder target = this.target;
        // A second unbind call throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactBookItemNameTv = null;
        target.contactBookItemNumberTv = null;

        contactBookItemLayout.setOnClickListener(null);
        contactBookItemLayout = null;
    }
}
