/*
 * Drives the wish list end to end in Robolectric. The signed-in user hearts one product on the
 * coin-redeem hub, one in a category's product list and one on its product page, then opens the
 * wish list, removes one entry and clears the rest. Each screen is built from the intent the
 * previous screen started, so the steps must run in this order. The badge and toast waits let each
 * asynchronous answer land before the next tap. The ids behind shop().wishList("1") are checked
 * after the adds and again after the clear.
 */
package in.zaldevel.android.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AllProductsActivity;
import in.zaldevel.android.activities.ProductDetailActivity;
import in.zaldevel.android.activities.RedeemCoinActivity;
import in.zaldevel.android.activities.WishListActivity;

import static in.zaldevel.android.shop.ShopUi.badge;
import static in.zaldevel.android.shop.ShopUi.rows;
import static in.zaldevel.android.shop.ShopUi.shop;
import static in.zaldevel.android.shop.ShopUi.tap;
import static in.zaldevel.android.shop.ShopUi.tapInRow;
import static org.junit.Assert.assertEquals;

/** The wish list, filled from the hub, a product list and a product page, then emptied. */
@RunWith(AppTestRunner.class)
public class WishListTest {

    @Test
    public void heartsFromTheListsAndThePageFillTheWishListWhichRemovesAndClears() {
        Session.signIn("rahul01");
        RedeemCoinActivity hub = Robolectric.buildActivity(RedeemCoinActivity.class).setup().get();
        tapInRow(rows(hub, R.id.redeem_coin_recommended_rv, 5), "Smart Watch", R.id.recommended_item_fav_iv);
        // The hub's wish-list badge reading 1 confirms the first heart was counted before the test
        // leaves the hub.
        Ui.waitFor("the hub's badge", () -> badge(hub, R.id.action_wish_list).equals("1"));

        tapInRow(rows(hub, R.id.redeem_coin_product_categories_rv, 8), "Shoes", R.id.product_category_item_layout);
        // The category row starts AllProductsActivity, and the test builds it from exactly that
        // started intent.
        AllProductsActivity list = Robolectric.buildActivity(AllProductsActivity.class, Ui.nextStarted()).setup().get();
        tapInRow(rows(list, R.id.product_list_rv, 2), "Canvas Shoes", R.id.recommended_item_fav_iv);
        Ui.waitFor("the list's toast", () -> "Product Added To WishList".equals(ShadowToast.getTextOfLatestToast()));

        tapInRow(rows(list, R.id.product_list_rv, 2), "Running Shoes", R.id.recommended_item_layout);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, Ui.nextStarted()).setup().get();
        Ui.waitFor("the product", () -> Ui.text(detail, R.id.product_detail_name_tv).equals("Running Shoes"));
        Ui.click(detail, R.id.recommended_item_fav_iv);
        // By the product page the badge must reach 3, the sum of hearts from the hub, the list and
        // this page.
        Ui.waitFor("the page's badge", () -> badge(detail, R.id.action_wish_list).equals("3"));
        // User "1" is rahul01, as LoginTest also asserts. The ids are compared as an ordered list,
        // so this also fixes the order the shop keeps them in.
        assertEquals(Arrays.asList(4, 2, 1), shop().wishList("1"));

        // Tapping the wish-list action on the product page starts WishListActivity, which is built
        // next from that intent.
        tap(detail.findViewById(R.id.action_wish_list));
        WishListActivity wishList = Robolectric.buildActivity(WishListActivity.class, Ui.nextStarted()).setup().get();
        tapInRow(rows(wishList, R.id.wishlist_list_rv, 3), "Smart Watch", R.id.wishlist_item_remove_layout);
        rows(wishList, R.id.wishlist_list_rv, 2);
        Ui.click(wishList, R.id.wishlist_clear_all_tv);
        rows(wishList, R.id.wishlist_list_rv, 0);
        // Once the list is cleared, the empty-state text must show and the shop must hold no ids
        // for user "1".
        assertEquals(View.VISIBLE, wishList.findViewById(R.id.wishlist_no_data_tv).getVisibility());
        assertEquals(0, shop().wishList("1").size());
    }
}
