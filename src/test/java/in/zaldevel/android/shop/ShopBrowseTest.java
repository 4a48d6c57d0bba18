/*
 * Checks the shop section of the coins hub and the three ways into a product list: category, coin
 * range and search. Each test signs in and builds the hub, taps a row by its text and builds the
 * activity that the tap started. It then waits for that list to reach an exact row count before
 * reading names. The search test types several queries in turn and switches the network off and
 * back on between two of them.
 */
package in.zaldevel.android.shop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AllProductsActivity;
import in.zaldevel.android.activities.RedeemCoinActivity;
import in.zaldevel.android.activities.SearchProductActivity;

import static in.zaldevel.android.shop.ShopUi.rows;
import static in.zaldevel.android.shop.ShopUi.tapInRow;
import static in.zaldevel.android.shop.ShopUi.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop home in the coins hub, and browsing by category, coin range and search. */
@RunWith(AppTestRunner.class)
public class ShopBrowseTest {

    /**
     * Built fresh before each test.
     */
    private RedeemCoinActivity hub;

    @Before
    public void openHub() {
        Session.signIn("rahul01");
        // as the home screen's coin button opens it
        hub = Robolectric.buildActivity(RedeemCoinActivity.class).setup().get();
    }

    @Test
    public void homeShowsRecommendedProductsCategoriesAndCoinRanges() {
        // All three hub lists must reach their full counts before any names are read.
        rows(hub, R.id.redeem_coin_recommended_rv, 5);
        rows(hub, R.id.redeem_coin_product_categories_rv, 8);
        rows(hub, R.id.redeem_coin_product_coin_range_rv, 4);
        assertEquals(Arrays.asList("Running Shoes", "Smart Watch"), texts(hub.findViewById(R.id.redeem_coin_recommended_rv), R.id.recommended_item_name_tv).subList(0, 2));
        assertEquals("T-Shirts", texts(hub.findViewById(R.id.redeem_coin_product_categories_rv), R.id.product_categories_item_tv).get(1));
        // These are the lower bounds of the four coin ranges as labelled, with thousands shown as
        // K.
        assertEquals(Arrays.asList("0", "501", "1K", "2K"), texts(hub.findViewById(R.id.redeem_coin_product_coin_range_rv), R.id.product_coin_range_item_min_tv));
    }

    @Test
    public void categoryListsItsProductsAndScrollingLoadsTheSecondPage() {
        tapInRow(rows(hub, R.id.redeem_coin_product_categories_rv, 8), "T-Shirts", R.id.product_category_item_layout);
        AllProductsActivity list = Robolectric.buildActivity(AllProductsActivity.class, Ui.nextStarted()).setup().get();
        // The first page of T-Shirts holds 10 products.
        RecyclerView products = rows(list, R.id.product_list_rv, 10);
        assertEquals("Classic Tee", ((TextView) products.getChildAt(0).findViewById(R.id.recommended_item_name_tv)).getText().toString());
        // Scrolling to position 9, the last loaded row, must load the next page, which brings the
        // count to 12.
        products.scrollToPosition(9);
        rows(list, R.id.product_list_rv, 12);
    }

    @Test
    public void coinRangeListsTheProductsPricedInIt() {
        // The range is found by its lower bound, 501.
        tapInRow(rows(hub, R.id.redeem_coin_product_coin_range_rv, 4), "501", R.id.product_coin_range_item_layout);
        AllProductsActivity list = Robolectric.buildActivity(AllProductsActivity.class, Ui.nextStarted()).setup().get();
        rows(list, R.id.product_list_rv, 3);
        // The comparison uses sets, so the order of the rows is not checked.
        assertEquals(new HashSet<>(Arrays.asList("Running Shoes", "Canvas Shoes", "India Jersey")),
                new HashSet<>(texts(list.findViewById(R.id.product_list_rv), R.id.recommended_item_name_tv)));
    }

    @Test
    public void searchShowsCategoriesUnderThreeLettersThenTheMatchingProducts() {
        tapInRow(rows(hub, R.id.redeem_coin_product_categories_rv, 8), "Shoes", R.id.product_category_item_layout);
        AllProductsActivity list = Robolectric.buildActivity(AllProductsActivity.class, Ui.nextStarted()).setup().get();
        // Search is opened from the product list's menu.
        shadowOf(list).clickMenuItem(R.id.action_search);
        SearchProductActivity search = Robolectric.buildActivity(SearchProductActivity.class, Ui.nextStarted()).setup().get();
        // Two letters show the 8 browse categories instead of products.
        Ui.type(search, R.id.search_product_et, "sh");
        rows(search, R.id.search_history_browse_cat_rv, 8);
        Ui.type(search, R.id.search_product_et, "shoz");
        // A query with no match shows the no-data view.
        Ui.waitFor("no results", () -> search.findViewById(R.id.product_list_no_data_tv).getVisibility() == View.VISIBLE);
        Ui.type(search, R.id.search_product_et, "sho");
        // At three letters the query returns three products.
        rows(search, R.id.product_list_rv, 3);
        assertEquals(new HashSet<>(Arrays.asList("Running Shoes", "Canvas Shoes", "Sports Shorts")),
                new HashSet<>(texts(search.findViewById(R.id.product_list_rv), R.id.recommended_item_name_tv)));

        // a query sent while offline fails, and the next one, online again, still searches
        ConnectivityManager network = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored after the offline query.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(network).setActiveNetworkInfo(null);
        Ui.type(search, R.id.search_product_et, "shoe");
        shadowOf(network).setActiveNetworkInfo(online);
        Ui.type(search, R.id.search_product_et, "shor");
        // Only Sports Shorts matches "shor", which shows the search works again once the network
        // is back.
        rows(search, R.id.product_list_rv, 1);
        assertEquals("Sports Shorts", texts(search.findViewById(R.id.product_list_rv), R.id.recommended_item_name_tv).get(0));
    }
}
