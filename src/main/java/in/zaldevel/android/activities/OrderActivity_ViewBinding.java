/*
 * Binds OrderActivity's views and click handlers to the inflated layout in the ButterKnife binding
 * form. The constructor looks up each required view by id, casts it to its field's type and stores
 * it on the target. It also attaches debounced click listeners to the address-change card, the
 * continue button and the no-address text. unbind reverses all of this by clearing the target's
 * view fields and the three listeners, and it works only once.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View orderAddressChangeView;

    private View orderContinueView;

    private View noAddressView;

    /**
     * Each lookup throws if the id is missing or the view has a different type. The description
     * string names the field, and the bound method where there is one, for that error message.
     */
    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        target.mOrderRv = Utils.findRequiredViewAsType(source, R.id.order_items_rv, "field 'mOrderRv'", RecyclerView.class);
        target.mProductTotalCoinTv = Utils.findRequiredViewAsType(source, R.id.order_product_total_coins_val_tv, "field 'mProductTotalCoinTv'", TextView.class);
        target.mPayableCoinsTv = Utils.findRequiredViewAsType(source, R.id.order_payable_coins_val_tv, "field 'mPayableCoinsTv'", TextView.class);
        target.allProductsBalTotalCoinValTv = Utils.findRequiredViewAsType(source, R.id.all_products_bal_total_coin_val_tv, "field 'allProductsBalTotalCoinValTv'", TextView.class);
        target.orderProductTotalCoinsTv = Utils.findRequiredViewAsType(source, R.id.order_product_total_coins_tv, "field 'orderProductTotalCoinsTv'", TextView.class);
        target.orderShippingChargeTv = Utils.findRequiredViewAsType(source, R.id.order_shipping_charge_tv, "field 'orderShippingChargeTv'", TextView.class);
        target.orderShippingChargeValTv = Utils.findRequiredViewAsType(source, R.id.order_shipping_charge_val_tv, "field 'orderShippingChargeValTv'", TextView.class);
        target.orderPayableCoinsTv = Utils.findRequiredViewAsType(source, R.id.order_payable_coins_tv, "field 'orderPayableCoinsTv'", TextView.class);
        target.orderItemCountTv = Utils.findRequiredViewAsType(source, R.id.order_item_count_count_tv, "field 'orderItemCountTv'", TextView.class);
        target.orderAddressTv = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'orderAddressTv'", TextView.class);
        // Views with a click handler are first fetched as plain Views and then cast. This lets the
        // same view both fill the field and receive the listener.
        view = Utils.findRequiredView(source, R.id.order_address_change_cv, "field 'orderAddressChangeCv' and method 'onClickEditAddress'");
        target.orderAddressChangeCv = Utils.castView(view, R.id.order_address_change_cv, "field 'orderAddressChangeCv'", CardView.class);
        orderAddressChangeView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap triggers
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEditAddress();
            }
        });
        target.orderAddressItemNameTv = Utils.findRequiredViewAsType(source, R.id.order_address_item_name_tv, "field 'orderAddressItemNameTv'", TextView.class);
        target.orderAddressItemStreetTv = Utils.findRequiredViewAsType(source, R.id.order_address_item_street_tv, "field 'orderAddressItemStreetTv'", TextView.class);
        target.orderAddressItemLocalityTv = Utils.findRequiredViewAsType(source, R.id.order_address_item_locality_tv, "field 'orderAddressItemLocalityTv'", TextView.class);
        target.orderAddressItemCityPincodeTv = Utils.findRequiredViewAsType(source, R.id.order_address_item_city_pincode_tv, "field 'orderAddressItemCityPincodeTv'", TextView.class);
        target.orderAddressItemCountryTv = Utils.findRequiredViewAsType(source, R.id.order_address_item_country_tv, "field 'orderAddressItemCountryTv'", TextView.class);
        target.orderAddressItemContactTv = Utils.findRequiredViewAsType(source, R.id.order_address_item_contact_tv, "field 'orderAddressItemContactTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_continue_btn, "field 'orderContinueBtn' and method 'onClickOrderContinue'");
        target.orderContinueBtn = Utils.castView(view, R.id.order_continue_btn, "field 'orderContinueBtn'", Button.class);
        orderContinueView = view;
        // Wires the continue button to onClickOrderContinue, which runs the balance, address and
        // cart checks before any order is sent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOrderContinue();
            }
        });
        target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.order_detail_no_address_tv, "field 'mNoAddressTv' and method 'onClickAddAddressTv'");
        target.mNoAddressTv = Utils.castView(view, R.id.order_detail_no_address_tv, "field 'mNoAddressTv'", TextView.class);
        noAddressView = view;
        // Tapping the no-address text opens the screen for adding an address.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAddAddressTv();
            }
        });
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderRv = null;
        target.mProductTotalCoinTv = null;
        target.mPayableCoinsTv = null;
        target.allProductsBalTotalCoinValTv = null;
        target.orderProductTotalCoinsTv = null;
        target.orderShippingChargeTv = null;
        target.orderShippingChargeValTv = null;
        target.orderPayableCoinsTv = null;
        target.orderItemCountTv = null;
        target.orderAddressTv = null;
        target.orderAddressChangeCv = null;
        target.orderAddressItemNameTv = null;
        target.orderAddressItemStreetTv = null;
        target.orderAddressItemLocalityTv = null;
        target.orderAddressItemCityPincodeTv = null;
        target.orderAddressItemCountryTv = null;
        target.orderAddressItemContactTv = null;
        target.orderContinueBtn = null;
        target.mAddressLayout = null;
        target.mNoAddressTv = null;

        // The listeners are removed so the views no longer hold the anonymous classes that
        // reference the activity.
        orderAddressChangeView.setOnClickListener(null);
        orderAddressChangeView = null;
        orderContinueView.setOnClickListener(null);
        orderContinueView = null;
        noAddressView.setOnClickListener(null);
        noAddressView = null;
    }
}
