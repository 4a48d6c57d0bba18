/*
 * Shows at most five recommended products in a RecyclerView, each with its name, first-variant
 * price and image, and a heart that reflects wish-list state. setProducts replaces the list the
 * adapter owns and refreshes it. getItemCount caps the visible rows, and onBindViewHolder turns
 * the row in the cap's last slot into a dimmed view-more tile. Clicks come back through the inner
 * holder. The last slot opens the all-products screen, and other rows open that product's detail
 * screen. Heart taps go to the add or remove listener given to the constructor, or to a guest
 * dialog for guest users.
 */
package in.zaldevel.android.adapters;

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

import in.zaldevel.android.R;
import in.zaldevel.android.activities.AllProductsActivity;
import in.zaldevel.android.activities.ProductDetailActivity;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.Variant;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class RecommendedItemAdapter extends RecyclerView.Adapter<RecommendedItemAdapter.RecommendedItemHolder> {

    private Context context;
    private BaseDialogActivity activity;
    private ArrayList<MarketProduct> products;
    private WishListActionListener addToWishListPresenter;
    private CartActionListener removeFromWishListPresenter;
    /**
     * Cap on visible rows, also used to pick the view-more slot in binding and in clicking; both
     * places use maxItemCount - 1, so they stay in step if this value changes.
     */
    private int maxItemCount = 5;

    public RecommendedItemAdapter(Context context, WishListActionListener addToWishListPresenter, CartActionListener
                                  removeFromWishListPresenter, BaseDialogActivity dialogActivity) {
        this.context = context;
        this.activity = dialogActivity;
        this.addToWishListPresenter = addToWishListPresenter;
        this.removeFromWishListPresenter = removeFromWishListPresenter;
        products = new ArrayList<>();
    }

    private void loadImage(String url, ImageView imageView) {
        ImageLoader.loadImage(url, imageView, context);
    }

    @Override
    public RecommendedItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recommended_item, parent, false);
        return new RecommendedItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecommendedItemHolder holder, int position) {
        MarketProduct product = products.get(position);
        List<Variant> variants = product.getVariants();

        holder.recommendedItemNameTv.setText(product.getName());
        // Price and image come only from the first variant. With null or empty variants the price
        // is cleared and the placeholder image is shown.
        if (variants != null && variants.size() > 0) {
            // Concatenating with an empty string turns the first variant's price into display
            // text.
            holder.recommendedItemAmtTv.setText("" + variants.get(0).getPrice());

            if (variants.get(0).getImage_id() != null && variants.get(0).getImage_id().size() > 0) {
                // Only the first image id is loaded; it is passed as a string to ImageLoader
                // together with this adapter's context.
                loadImage(String.valueOf(variants.get(0).getImage_id().get(0)), holder.mItemIv);
            } else {
                holder.mItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
            }
        } else {
            holder.recommendedItemAmtTv.setText("");
            holder.mItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
        }

        // The last visible item is dimmed and overlaid with a "view more" link
        if (position == maxItemCount - 1) {
            holder.mViewMoreLayout.setVisibility(View.VISIBLE);
            holder.recommendedItemLayout.setAlpha(0.3f);
        } else {
            holder.mViewMoreLayout.setVisibility(View.GONE);
            holder.recommendedItemLayout.setAlpha(1f);
        }

        // The adapter never flips this flag itself, so the heart changes only after setProducts
        // supplies updated data.
        boolean isWishList = products.get(position).isIs_wishlist();
        holder.recommendedItemFavIv.setImageResource(isWishList ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_gray);
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's, so later edits to the
     * caller's list are not seen until the next call; a null argument makes addAll throw.
     */
    public void setProducts(ArrayList<MarketProduct> products) {
        this.products.clear();
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 12 products show 5 rows, while 2 products show 2.
        return (products.size() > maxItemCount) ? maxItemCount : products.size();
    }

    /**
     * A non-static inner class, so its click handlers can read the adapter's products, listeners
     * and activity.
     */
    public class RecommendedItemHolder extends RecyclerView.ViewHolder {

        RelativeLayout mViewMoreLayout;

        ImageView recommendedItemViewMoreIv;

        RelativeLayout recommendedItemLayout;

        ImageView recommendedItemFavIv;

        RelativeLayout recommendedItemImageLayout;

        ImageView mItemIv;

        ImageView recommendedItemCoinIv;

        TextView recommendedItemAmtTv;

        TextView recommendedItemNameTv;

        public RecommendedItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * The position is read at click time because the row may have moved since binding;
         * NO_POSITION means the holder has no current adapter position, so the click is ignored.
         */
        public void onClickWishListIv() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (AppPreferences.getAppStates().isGuestUser()){
                new DialogGuestUser(context, true).show();
            }
            else {
                // An item already on the wish list is removed, and any other is added, each by
                // product id.
                if (products.get(adapterPosition).isIs_wishlist()) {
                    removeFromWishListPresenter.onRemoveFromWishList(products.get(adapterPosition).getId());
                } else {
                    int productId = products.get(adapterPosition).getId();
                    addToWishListPresenter.onAddToWishList(productId);
                }
            }
        }

        public void onClickItemLayout() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Example with the cap of 5: positions 0 to 3 open details, and position 4, the dimmed
            // tile, opens the full list.
            if (adapterPosition < maxItemCount - 1) {
                openProductDetail();
            } else {
                openAllProducts();
            }
        }

        private void openProductDetail() {
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            // The detail screen receives the product id under the productId extra.
            intent.putExtra("productId", products.get(getAdapterPosition()).getId());
            activity.startActivity(intent);
        }

        private void openAllProducts() {
            Intent intent = new Intent(activity, AllProductsActivity.class);
            // Started from the BaseDialogActivity given to the constructor, carrying only the
            // activityTag extra and no product id.
            intent.putExtra("activityTag", "viewAllProducts");
            activity.startActivity(intent);
        }
    }
}
