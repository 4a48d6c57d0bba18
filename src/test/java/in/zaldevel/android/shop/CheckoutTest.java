/*
 * Drives the order flow across activities that are built one by one from the intent each screen
 * starts, with all data held on the stub server. One test goes from the cart to the order screen,
 * the address list and a new-address form, then back to a placed order and its summary. Another
 * test walks the order screen through each refusal in turn, changing server data directly between
 * steps. The last two tests cover setting a default address, editing an address and the form's
 * required fields, and each test first signs in as rahul01.
 */
package in.zaldevel.android.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AddAddressActivity;
import in.zaldevel.android.activities.AddressListActivity;
import in.zaldevel.android.activities.CartActivity;
import in.zaldevel.android.activities.OrderActivity;
import in.zaldevel.android.activities.OrderSummaryActivity;
import in.zaldevel.android.activities.RedeemCoinActivity;
import stubserver.ShopData;
import stubserver.StubBackend;

import static in.zaldevel.android.shop.ShopUi.inCart;
import static in.zaldevel.android.shop.ShopUi.rows;
import static in.zaldevel.android.shop.ShopUi.shop;
import static in.zaldevel.android.shop.ShopUi.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Checkout with a new address found by pincode, and the rules of orders and addresses. */
@RunWith(AppTestRunner.class)
public class CheckoutTest {

    @Before
    public void signIn() {
        Session.signIn("rahul01");
    }

    /**
     * Polls until the newest toast shows exactly this text; an earlier toast with other text does
     * not satisfy it.
     */
    private static void waitForToast(String text) {
        Ui.waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Reads rahul01's coin balance from the stub server's store, not from any screen.
     */
    private static long redeemable() {
        return StubBackend.start().store().userByUsername("rahul01").redeemable_coins;
    }

    @Test
    public void cartCheckoutToANewAddressFoundByPincodePlacesTheOrder() {
        inCart(1, 11, 1);
        RedeemCoinActivity hub = Robolectric.buildActivity(RedeemCoinActivity.class).setup().get();
        ShopUi.tap(hub.findViewById(R.id.action_cart));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, Ui.nextStarted()).setup().get();
        rows(cart, R.id.cart_items_rv, 1);
        Ui.click(cart, R.id.cart_continue_btn);
        // Kept as a controller so the order screen can be paused and resumed later, when the flow
        // returns to it.
        ActivityController<OrderActivity> orderScreen = Robolectric.buildActivity(OrderActivity.class, Ui.nextStarted()).setup();
        OrderActivity order = orderScreen.get();
        // The seeded default address has pincode 411045; waiting for it shows the address loaded
        // before it is changed.
        Ui.waitFor("the default address", () -> Ui.text(order, R.id.order_address_item_city_pincode_tv).contains("411045"));

        Ui.click(order, R.id.order_address_change_cv);
        ActivityController<AddressListActivity> listScreen = Robolectric.buildActivity(AddressListActivity.class, Ui.nextStarted()).setup();
        // Two addresses are seeded, so the new one will show up as a third row.
        rows(listScreen.get(), R.id.address_list_rv, 2);
        Ui.click(listScreen.get(), R.id.address_list_add_btn);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, Ui.nextStarted()).setup().get();
        Ui.type(add, R.id.add_address_first_name_et, "Rahul");
        Ui.type(add, R.id.add_address_house_no_et, "7, Janpath");
        Ui.type(add, R.id.add_address_locality_et, "Connaught Place");
        Ui.type(add, R.id.add_address_pincode_et, "110001");
        // Only the pincode 110001 is typed, and the lookup fills city and state, so the test waits
        // for that instead of typing them.
        Ui.waitFor("city and state", () -> Ui.text(add, R.id.add_address_city_et).equals("New Delhi"));
        assertEquals("Delhi", Ui.text(add, R.id.add_address_state_et));
        Ui.click(add, R.id.add_address_save_btn);
        Ui.waitFor("the form to close", add::isFinishing);

        // Finishing the form does not bring this separately built list back by itself, so pause
        // then resume plays the return, and the list then shows three rows.
        listScreen.pause().resume();
        rows(listScreen.get(), R.id.address_list_rv, 3);
        Ui.click(listScreen.get(), R.id.address_list_continue_btn);
        // The order screen is resumed the same way after the list's continue.
        orderScreen.pause().resume();
        // City, state and pincode are joined with " ," exactly as written here.
        Ui.waitFor("the new address", () -> Ui.text(order, R.id.order_address_item_city_pincode_tv).equals("New Delhi ,Delhi ,110001"));
        Ui.click(order, R.id.order_continue_btn);
        waitForToast("Order Placed Successfully!");

        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, Ui.nextStarted()).setup().get();
        rows(summary, R.id.order_summary_items_rv, 1);
        // One Running Shoes line (variant 11) costs 900.
        assertEquals("900", Ui.text(summary, R.id.order_summary_product_total_coins_val_tv));
        ShopData.Order placed = shop().orders.get(0);
        // The shown order number is "GC" followed by the server's id for the only order placed.
        assertEquals("GC" + placed.id, Ui.text(summary, R.id.order_summary_order_no_val_tv));
        assertEquals("New Delhi", placed.delivery_address.city);
        // Spending 900 leaves 300 of the 1200 that the refusal test finds unchanged.
        assertEquals(300, redeemable());
        // The cart's emptying on the server is polled rather than asserted at once.
        Ui.waitFor("the cart emptied", () -> shop().cart("1").isEmpty());
    }

    @Test
    public void orderIsRefusedForAnEmptyCartNoAddressTooFewCoinsAndAnItemTheServerNoLongerHas() {
        // Opened directly with the cart tag while cart "1" is still empty, so the screen shows "0
        // Item(s)".
        Intent fromCart = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("activityTag", "cartActivity");
        ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class, fromCart).setup();
        OrderActivity order = screen.get();
        Ui.waitFor("the cart", () -> Ui.text(order, R.id.order_item_count_count_tv).equals("0 Item(s)"));
        Ui.click(order, R.id.order_continue_btn);
        waitForToast("Couldn't place order with Empty Cart!");

        inCart(1, 61, 1);
        // is_default holds the strings "0" and "1"; clearing it on every address leaves no default
        // address.
        for (ShopData.Address address : shop().addresses("1"))
            address.is_default = "0";
        // Pausing and resuming makes the screen show the changed server data, and each later
        // refusal step reuses this.
        screen.pause().resume();
        Ui.waitFor("no address", () -> order.findViewById(R.id.order_detail_no_address_tv).getVisibility() == View.VISIBLE
                && Ui.text(order, R.id.order_payable_coins_val_tv).equals("2400"));
        Ui.click(order, R.id.order_continue_btn);
        waitForToast("Couldn't place Without delivery address!");

        shop().addresses("1").get(0).is_default = "1";
        screen.pause().resume();
        Ui.waitFor("the address", () -> order.findViewById(R.id.order_detail_address_layout).getVisibility() == View.VISIBLE);
        Ui.click(order, R.id.order_continue_btn);
        // 2400 is more than the 1200 balance.
        waitForToast("You have Insuffient Balance to place order!");

        shop().cart("1").clear();
        inCart(2, 11, 1);
        screen.pause().resume();
        // Variant 11 at 900 fits the balance.
        Ui.waitFor("the cheaper cart", () -> Ui.text(order, R.id.order_payable_coins_val_tv).equals("900"));
        // The item goes out of stock only after the screen has shown it, so the server, not the
        // screen, refuses the order.
        shop().variant(11).in_stock = "0";
        Ui.click(order, R.id.order_continue_btn);
        waitForToast("Unable to place your order!");
        // None of the four refusals created an order or spent coins.
        assertTrue(shop().orders.isEmpty());
        assertEquals(1200, redeemable());
    }

    @Test
    public void addressListSetsTheDefaultAndEditsAnAddress() {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView addresses = rows(list, R.id.address_list_rv, 2);
        // Tapping the radio button of the second address, index 1, must make it the default on the
        // server.
        tapInRow(addresses, "4, Sea Breeze", R.id.delivery_address_item_rb);
        Ui.waitFor("the new default", () -> "1".equals(shop().addresses("1").get(1).is_default));
        // Only one address stays default, so index 0 loses it.
        assertEquals("0", shop().addresses("1").get(0).is_default);

        // The list is waited for and looked up again after the default changed; then Edit is
        // tapped on the first address, index 0.
        tapInRow(rows(list, R.id.address_list_rv, 2), "12 B, Lake View", R.id.delivery_address_item_edit_tv);
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, Ui.nextStarted()).setup().get();
        // Pune appearing shows the form has loaded the stored address before its locality is
        // changed.
        Ui.waitFor("the pincode's city", () -> Ui.text(edit, R.id.add_address_city_et).equals("Pune"));
        Ui.type(edit, R.id.add_address_locality_et, "Aundh");
        Ui.click(edit, R.id.add_address_save_btn);
        waitForToast("Address Updated !");
        assertEquals("Aundh", shop().addresses("1").get(0).locality);
        // Editing index 0 does not give it back the default.
        assertEquals("0", shop().addresses("1").get(0).is_default);
    }

    @Test
    public void addressFormRequiresItsFieldsAndAnUnknownPincodeFillsNothing() {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Saving the empty form stops at the first field, the name.
        Ui.click(add, R.id.add_address_save_btn);
        assertEquals("Please enter your Name", ((android.widget.EditText) add.findViewById(R.id.add_address_first_name_et)).getError().toString());
        Ui.type(add, R.id.add_address_first_name_et, "Rahul");
        Ui.type(add, R.id.add_address_house_no_et, "7");
        Ui.type(add, R.id.add_address_locality_et, "Somewhere");
        // The stub knows no such pincode, so a toast appears and the city stays empty.
        Ui.type(add, R.id.add_address_pincode_et, "999999");
        waitForToast("No matching Pincode found");
        Ui.click(add, R.id.add_address_save_btn);
        // With the city still empty, the next save stops at the city field.
        assertEquals("Please enter your City", ((android.widget.EditText) add.findViewById(R.id.add_address_city_et)).getError().toString());
        // Nothing was saved, so only the two seeded addresses remain.
        assertEquals(2, shop().addresses("1").size());
    }
}
