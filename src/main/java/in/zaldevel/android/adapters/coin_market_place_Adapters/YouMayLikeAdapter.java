/*
 * Shows at most five recommended products, using each product's first variant for its price and
 * image and a filled or gray heart for its wish-list state. setProducts replaces the whole list.
 * getItemCount caps the rows at maxVisibleItems, and the fifth row doubles as a way into the full
 * product list. Clicks reach the inner holder, which sends a product id to the selection listener,
 * opens the all-products screen, shows a guest dialog, or passes the id to the add or remove
 * wish-list listener. The adapter never changes the wish-list flag itself, so the heart changes
 * only when setProducts supplies new data.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.WishListActionListener;
import app.callback.listener.CartActionListener;
import app.callback.listener.ProductSelectListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.AllProductsActivity;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.Variant;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class YouMayLikeAdapter extends RecyclerView.Adapter<YouMayLikeAdapter.YouMayLikeHolder> {
    private ArrayList<MarketProduct> products;
    private WishListActionListener wishListListener;
    private ProductSelectListener productListener;
    /**
     * Caps the row count and marks the last visible row. With 8 products, rows 0 to 4 show and row
     * 4 carries the view-more overlay; with 3 products no row reaches index 4, so the overlay
     * never shows.
     */
    private int maxVisibleItems = 5;
    private Context context;
    private BaseDialogActivity activity;
    private CartActionListener removeListener;

    public YouMayLikeAdapter(Context context, WishListActionListener wishListListener, CartActionListener removeListener, BaseDialogActivity activity, ProductSelectListener productListener) {
        this.context = context;
        this.activity = activity;
        this.wishListListener = wishListListener;
        this.removeListener = removeListener;
        this.productListener = productListener;
        this.products = new ArrayList<>();
    }

    @Override
    public YouMayLikeHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recommended_item, parent, false);
        return new YouMayLikeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(YouMayLikeHolder holder,
                                 int position) {

        MarketProduct product = products.get(position);
        ArrayList<Variant> variants = product.getVariants();

        holder.recommendedItemNameTv.setText(product.getName());

        // Without variants the price is blank and the image falls back to the launcher foreground
        // icon. With variants, only the first variant's price and first image id are used.
        if (variants != null && variants.size() > 0) {
            holder.recommendedItemAmtTv.setText("" + variants.get(0).getPrice());
            if (variants.get(0).getImage_id() != null && variants.get(0).getImage_id().size() > 0) {
                loadImage(String.valueOf(variants.get(0).getImage_id().get(0)), holder.mItemIv);
            } else {
                holder.mItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
            }
        } else {
            holder.recommendedItemAmtTv.setText("");
            holder.mItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
        }

        // The last visible item is dimmed and overlaid with a "view more" entry
        if (position == maxVisibleItems - 1) {
            // Both branches set visibility and alpha, so a recycled holder that once sat at index
            // 4 returns to full opacity at any other index.
            holder.mViewMoreLayout.setVisibility(View.VISIBLE);
            holder.recommendedItemLayout.setAlpha(0.3f);
        } else {
            holder.mViewMoreLayout.setVisibility(View.GONE);
            holder.recommendedItemLayout.setAlpha(1f);
        }

        // The heart is set on every bind, so a recycled holder never keeps a previous product's
        // state.
        boolean isWishList = products.get(position).isIs_wishlist();
        holder.recommendedItemFavIv.setImageResource(isWishList ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_gray);
    }

    @Override
    public int getItemCount() {
        // For example, 12 products give 5 rows and 2 products give 2.
        if (products.size() > maxVisibleItems) {
            return maxVisibleItems;
        }
        return products.size();
    }

    /**
     * Copies the entries into the adapter's own list and redraws all rows; a null list makes
     * addAll throw.
     */
    public void setProducts(ArrayList<MarketProduct> products) {
        this.products.clear();
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    private void loadImage(String image_id, ImageView imageView) {
        ImageLoader.loadImage(image_id, imageView, context);
    }

    public class YouMayLikeHolder extends RecyclerView.ViewHolder {
        RelativeLayout mViewMoreLayout;
        ImageView recommendedItemFavIv;
        RelativeLayout recommendedItemImageLayout;
        ImageView mItemIv;
        ImageView recommendedItemCoinIv;
        TextView recommendedItemAmtTv;
        TextView recommendedItemNameTv;
        RelativeLayout recommendedItemLayout;
        ImageView recommendedItemViewMoreIv;

        public YouMayLikeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        private void openAllProducts() {
            Intent intent = new Intent(activity, AllProductsActivity.class);
            // The all-products screen gets the tag "viewAllProducts" under the key "activityTag".
            intent.putExtra("activityTag", "viewAllProducts");
            activity.startActivity(intent);
        }

        /**
         * Indexes 0 to 3 select their own product. Index 4, the dimmed row with the overlay, opens
         * the full list instead of its own product. A detached holder (NO_POSITION) does nothing.
         */
        public void onClickItemLayout() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (position < maxVisibleItems - 1) {
                productListener.onProductSelected(products.get(position).getId());
            } else {
                openAllProducts();
            }
        }

        public void onClickWishListIv() {
            // Guests get the dialog before any position lookup, so no listener is called for them.
            if (AppPreferences.getAppStates().isGuestUser()) {
                new DialogGuestUser(context, true).show();
            } else {

                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // Toggles on the stored flag: a wish-listed product is removed through
                // removeListener and any other product is added through wishListListener, with no
                // local change to the flag.
                if (products.get(position).isIs_wishlist()) {

                    removeListener.onRemoveFromWishList(products.get(position).getId());
                } else {

                    int productId = products.get(position).getId();
                    wishListListener.onAddToWishList(productId);
                }
            }
        }
    }
}
