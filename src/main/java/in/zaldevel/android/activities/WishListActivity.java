/*
 * Shows the logged-in user's wishlist from the server. It lets the user remove one product,
 * reported through CartActionListener.onItemRemove, or clear them all through the clear label.
 * Each request uses the stored login token. A successful response refills the single wishList,
 * which is then pushed to the adapter, and updateEmptyState switches between the "no data" text
 * and the clear label. setupAll creates the list and the adapter before the first load, because
 * the load callback uses both.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.ButterKnife;

import app.callback.listener.CartActionListener;
import app.callback.response.WishListCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.WishListAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.WishListItem;
import in.zaldevel.android.services.api.DeleteWishlistCallback;
import in.zaldevel.android.services.api.DeleteWishlistItemCallback;
import in.zaldevel.android.services.api.WishlistCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.ToastHelper;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class WishListActivity extends BaseDialogActivity implements CartActionListener {

    RecyclerView mWishListRv;
    TextView mNoDataTv;
    TextView mClearTv;

    private Context context;
    private WishListAdapter adapter;
    /**
     * One list for the whole activity, cleared and refilled rather than replaced.
     */
    private ArrayList<WishListItem> wishList;

    /**
     * On success the server's remaining items replace the local list. On failure the list stays as
     * it was and no toast is shown.
     */
    private void removeItem(int productId) {
        String token = AppPreferences.getLoginData().getToken();
        new DeleteWishlistItemCallback(context, this, (success, wishListItems) -> {
            if(success) {
                wishList.clear();
                wishList.addAll(wishListItems);
                adapter.setItems(wishList);
                updateEmptyState();
                ToastHelper.showToast(context,"Product Removed from WishList");
            }
        }).deleteWishlistItem2(token, productId);
    }

    /**
     * On success the local list is emptied directly, without reading the returned items, which
     * leaves the no-data text showing.
     */
    private void clearAll() {
        String token = AppPreferences.getLoginData().getToken();
        new DeleteWishlistCallback(context, this, (success, wishListItems) -> {
            if(success) {
                wishList.clear();
                adapter.setItems(wishList);
                updateEmptyState();
                ToastHelper.showToast(context,"All Product Removed from WishList");
            }
        }).deleteWishlist2(token);
    }

    /**
     * A null item list on success counts as empty. updateEmptyState runs even when the load fails,
     * so a failed first load shows the no-data text.
     */
    private void loadWishList() {
        String token = AppPreferences.getLoginData().getToken();
        new WishlistCallback(context, this, new WishListCallback() {
            @Override
            public void onWishList(boolean success, ArrayList<WishListItem> items) {
                if(success) {
                    wishList.clear();
                    if(items != null)
                        wishList.addAll(items);
                    adapter.setItems(wishList);
                }
                updateEmptyState();
            }
        }).loadWishlist(token);
    }


    /**
     * initData must run before setupRecyclerView and loadWishList, which use wishList and context.
     */
    private void setupAll() {
        initData();
        setupActionBar();
        setupRecyclerView();
        loadWishList();
        WindowStyler.apply(getWindow());
    }

    private void initData() {
        context = BetGuruApplication.getInstance();
        wishList = new ArrayList<>();
    }


    /**
     * Replaces the default up arrow with the app's left-arrow drawable.
     */
    private void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
    }

    /**
     * An empty or null list shows the no-data text and hides the clear label. With three items,
     * the no-data text is hidden and the clear label shows.
     */
    private void updateEmptyState() {
        if (wishList == null || wishList.size() <= 0) {
            mNoDataTv.setVisibility(View.VISIBLE);
            mClearTv.setVisibility(View.GONE);
        } else {
            mNoDataTv.setVisibility(View.GONE);
            mClearTv.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        // The adapter starts empty and gets items only through setItems in the callbacks above.
        adapter = new WishListAdapter(context, this, this);
        mWishListRv.setLayoutManager(new LinearLayoutManager(context));
        mWishListRv.setItemAnimator(new DefaultItemAnimator());
        mWishListRv.setAdapter(adapter);
    }

    /**
     * Wired to the clear label's click by the view binding.
     */
    public void onClickWishListClearTv() {
        clearAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list);
        // Must follow setContentView so the bound views exist before setupAll uses them.
        ButterKnife.bind(this);
        setupAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removal requests arrive here and are forwarded to removeItem as a server delete.
     */
    @Override
    public void onItemRemove(int productId) {
        removeItem(productId);
    }
}
