/*
 * Signs in as rahul01 and builds the coins hub before each test, then opens a product page from
 * the hub or from a category list. One test picks a colour and a size, checks the price and the
 * page's delivery and terms headers, adds the item and follows the cart action into the cart to
 * find the same variant. The other test buys a product directly through the quantity dialog and
 * checks the order screen, the summary and the coins spent.
 */
package in.zaldevel.android.shop;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AllProductsActivity;
import in.zaldevel.android.activities.CartActivity;
import in.zaldevel.android.activities.OrderActivity;
import in.zaldevel.android.activities.OrderSummaryActivity;
import in.zaldevel.android.activities.ProductDetailActivity;
import in.zaldevel.android.activities.RedeemCoinActivity;
import in.zaldevel.android.activities.WebActivity;
import stubserver.StubBackend;

import static in.zaldevel.android.shop.ShopUi.badge;
import static in.zaldevel.android.shop.ShopUi.rows;
import static in.zaldevel.android.shop.ShopUi.tap;
import static in.zaldevel.android.shop.ShopUi.tapColour;
import static in.zaldevel.android.shop.ShopUi.tapInRow;
import static in.zaldevel.android.shop.ShopUi.texts;
import static org.junit.Assert.assertEquals;

/** A product page's variants into the cart, and buying a product right away. */
@RunWith(AppTestRunner.class)
public class ProductDetailTest {

    /**
     * Rebuilt before every test, so each test starts from a fresh hub.
     */
    private RedeemCoinActivity hub;

    @Before
    public void openHub() {
        Session.signIn("rahul01");
        hub = Robolectric.buildActivity(RedeemCoinActivity.class).setup().get();
    }

    @Test
    public void pickedSizeAndColourGoIntoTheCartAndTheBadge() {
        // The whole row layout is the tap target for a recommended product.
        tapInRow(rows(hub, R.id.redeem_coin_recommended_rv, 5), "Running Shoes", R.id.recommended_item_layout);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, Ui.nextStarted()).setup().get();
        RecyclerView colours = rows(detail, R.id.product_detail_item_color_rv, 2);
        // The swatch is matched by its background colour, not by text.
        tapColour(colours, "#212121");
        RecyclerView sizes = rows(detail, R.id.product_detail_item_size_rv, 3);
        tapInRow(sizes, "10", R.id.product_size_item_tv);
        // 950 is the price shown once both the colour and size 10 are chosen.
        assertEquals("950", Ui.text(detail, R.id.product_detail_price_val_tv));
        // Tapping the delivery header shows its text in the section below.
        Ui.click(detail, R.id.product_detail_delivery_header_tv);
        assertEquals("The Product will be delivered with in 5-7 days.", Ui.text(detail, R.id.product_detail_descripion_delivery_tc_tv));
        Ui.click(detail, R.id.product_detail_t_c_header_tv);
        // Only the started intent is checked; the web page itself is never built.
        assertEquals(WebActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        Ui.click(detail, R.id.product_detail_add_cart_tv);
        // The badge and the button label change only after the server call, so each is polled.
        Ui.waitFor("the cart badge", () -> badge(detail, R.id.action_cart).equals("1"));
        Ui.waitFor("the button to change", () -> Ui.text(detail, R.id.product_detail_add_cart_tv).equals("Added To Cart"));

        tap(detail.findViewById(R.id.action_cart));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, Ui.nextStarted()).setup().get();
        rows(cart, R.id.cart_items_rv, 1);
        // Exactly one visible name, "Running Shoes", is expected in the cart list.
        assertEquals(Arrays.asList("Running Shoes"), texts(cart.findViewById(R.id.cart_items_rv), R.id.cart_item_name_tv));
        assertEquals("10", Ui.text(cart, R.id.cart_item_size_val_tv));
        // Parsing "#212121" gives full alpha, so the cart's colour swatch must read 0xFF212121.
        assertEquals(0xFF212121, ((ColorDrawable) cart.findViewById(R.id.cart_item_color_cv).getBackground()).getColor());
    }

    @Test
    public void buyNowOrdersTheChosenQuantityAndSpendsRedeemableCoins() {
        // The hub lists eight categories, and Caps opens a product list.
        tapInRow(rows(hub, R.id.redeem_coin_product_categories_rv, 8), "Caps", R.id.product_category_item_layout);
        AllProductsActivity list = Robolectric.buildActivity(AllProductsActivity.class, Ui.nextStarted()).setup().get();
        // The Caps list holds a single product, Team Cap.
        tapInRow(rows(list, R.id.product_list_rv, 1), "Team Cap", R.id.recommended_item_layout);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, Ui.nextStarted()).setup().get();
        // Redeem is tapped only after the product has loaded.
        Ui.waitFor("the product", () -> Ui.text(detail, R.id.product_detail_name_tv).equals("Team Cap"));

        Ui.click(detail, R.id.product_detail_redeem_now_tv);
        Dialog quantity = ShadowDialog.getLatestDialog();
        // Minus at the starting quantity of one is refused with a toast.
        tap(quantity.findViewById(R.id.product_qnty_minus_iv));
        assertEquals("Minimum Product Quantity should be one!", ShadowToast.getTextOfLatestToast());
        tap(quantity.findViewById(R.id.product_qnty_plus_iv));
        // Two pluses take the quantity from 1 to 3.
        tap(quantity.findViewById(R.id.product_qnty_plus_iv));
        tap(quantity.findViewById(R.id.product_qnty_continue_btn));

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, Ui.nextStarted()).setup().get();
        Ui.waitFor("the default address", () -> Ui.text(order, R.id.order_address_item_city_pincode_tv).contains("411045"));
        assertEquals("3 Items", Ui.text(order, R.id.order_item_qnty_val_tv));
        // 3 × 250 = 750 coins.
        assertEquals("750", Ui.text(order, R.id.order_payable_coins_val_tv));
        Ui.click(order, R.id.order_continue_btn);
        Ui.waitFor("the order", () -> "Order Placed Successfully!".equals(ShadowToast.getTextOfLatestToast()));

        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, Ui.nextStarted()).setup().get();
        rows(summary, R.id.order_summary_items_rv, 1);
        assertEquals("750", Ui.text(summary, R.id.order_summary_product_total_coins_val_tv));
        // The 750 is taken from rahul01's redeemable coins, leaving 450.
        assertEquals(450, StubBackend.start().store().userByUsername("rahul01").redeemable_coins);
    }
}
