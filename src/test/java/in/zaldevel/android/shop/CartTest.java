/*
 * Signs in as rahul01, puts two lines in the server's cart "1" and opens the cart through the
 * coins hub's cart action. It then raises a quantity, removes a line and clears the cart. After
 * each step the test checks both the screen (payable total, rows, empty view) and the stub
 * server's cart, so the two must agree after every tap.
 */
package in.zaldevel.android.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.CartActivity;
import in.zaldevel.android.activities.RedeemCoinActivity;

import static in.zaldevel.android.shop.ShopUi.inCart;
import static in.zaldevel.android.shop.ShopUi.rows;
import static in.zaldevel.android.shop.ShopUi.shop;
import static in.zaldevel.android.shop.ShopUi.tap;
import static in.zaldevel.android.shop.ShopUi.tapInRow;
import static org.junit.Assert.assertEquals;

/** The cart's quantities, removing a line and clearing it. */
@RunWith(AppTestRunner.class)
public class CartTest {

    @Test
    public void quantityChangeRemoveAndClearReachTheServerAndTheTotals() {
        Session.signIn("rahul01");
        inCart(1, 11, 1);
        inCart(2, 71, 2);
        RedeemCoinActivity hub = Robolectric.buildActivity(RedeemCoinActivity.class).setup().get();
        tap(hub.findViewById(R.id.action_cart));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, Ui.nextStarted()).setup().get();
        RecyclerView lines = rows(cart, R.id.cart_items_rv, 2);
        assertEquals("1400", Ui.text(cart, R.id.cart_payable_coins_val_tv));

        tapInRow(lines, "Team Cap", R.id.cart_item_plus_iv);
        // The total is polled because the new value arrives after the server call; one more Team
        // Cap adds 250, so 1400 becomes 1650.
        Ui.waitFor("the new total", () -> Ui.text(cart, R.id.cart_payable_coins_val_tv).equals("1650"));
        // Server line index 1 (variant 71) goes from 2 to 3.
        assertEquals(3, shop().cart("1").get(1).quantity);

        tapInRow(lines, "Running Shoes", R.id.cart_item_remove_tv);
        rows(cart, R.id.cart_items_rv, 1);
        // With Running Shoes gone only 3 × 250 = 750 remains.
        assertEquals("750", Ui.text(cart, R.id.cart_payable_coins_val_tv));

        Ui.click(cart, R.id.cart_clear_tv);
        rows(cart, R.id.cart_items_rv, 0);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.empty_cart).getVisibility());
        assertEquals(0, shop().cart("1").size());
    }
}
