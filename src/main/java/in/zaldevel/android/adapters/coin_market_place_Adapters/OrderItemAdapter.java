/*
 * Shows cart-item rows and lets each row open a product page or toggle its wishlist state. The
 * host fills the adapter through setItems, which replaces the list and triggers a full rebind.
 * onCreateViewHolder inflates layout_order_item, and onBindViewHolder copies one CartItems entry
 * into the holder's views. Clicks come through the binding class into the inner OrderItemHolder.
 * The holder reads the same items list and the activity and listener objects held by the adapter,
 * so it has to stay an inner, non-static class.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.WishListActionListener;
import app.callback.listener.CartActionListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ProductDetailActivity;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.CartItems;

import java.util.ArrayList;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemHolder> {
    /**
     * Owned by the adapter and never replaced. setItems copies entries into it, so later edits to
     * the caller's list are not seen until setItems is called again.
     */
    private ArrayList<CartItems> items;
    private Context context;
    private BaseDialogActivity activity;
    /**
     * Receives the product id when a tapped row's is_wishlist flag is false.
     */
    private WishListActionListener wishlistAdder;
    /**
     * Receives the product id through onRemoveFromWishList when a tapped row's is_wishlist flag is
     * already true.
     */
    private CartActionListener wishlistRemover;
    public OrderItemAdapter(Context context,WishListActionListener wishlistAdder, CartActionListener wishlistRemover, BaseDialogActivity activity) {
        this.context = context;
        this.activity = activity;
        this.wishlistAdder = wishlistAdder;
        this.wishlistRemover = wishlistRemover;
        items = new ArrayList<>();
    }


    private void loadImage(String imageUrl, ImageView imageView) {
        ImageLoader.loadImage(imageUrl, imageView, this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder holder, int position) {
        holder.orderItemNameTv.setText(items.get(position).getName());
        // Appending "" hands setText a String. A bare int would be taken by TextView as a string
        // resource id.
        holder.orderItemCoinValTv.setText(items.get(position).getPrice()+"");
        // A quantity of 3 shows as "3 Items".
        holder.orderItemQntyValTv.setText(items.get(position).getQuantity() + " Items");

        // Only the first image id is shown. A null or empty list falls back to the launcher icon.
        if (items.get(position).getImage_id() != null && items.get(position).getImage_id().size() > 0) {
            loadImage(items.get(position).getImage_id().get(0) + "", holder.orderItemIv);
        } else {
            // Set explicitly because holders are recycled. Without it, a row with no images would
            // keep the picture of the last item it showed.
            holder.orderItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
        }
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // for one it cannot parse, which aborts this bind.
        holder.mColorCv.setBackgroundColor(Color.parseColor(items.get(position).getColour()));
        holder.mSizeTv.setText(items.get(position).getSize());

        // Both branches set an icon, so a recycled row never keeps the previous item's heart
        // state.
        if (items.get(position).isIs_wishlist())
            holder.mFavIv.setImageResource(R.drawable.ic_favorite_full);
        else
            holder.mFavIv.setImageResource(R.drawable.ic_favorite_gray);

        holder.mExpectedDeliveryDate.setText(items.get(position).getExpected_delivery()+"");
    }

    /**
     * The list is cleared before the copy, so the adapter ends up with exactly the given entries.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setItems(ArrayList<CartItems> combinedItems) {
        items.clear();
        items.addAll(combinedItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_item, parent, false);
        return new OrderItemHolder(view);
    }

    public class OrderItemHolder extends RecyclerView.ViewHolder {
        ImageView orderItemIv;
        ImageView orderItemCoinIv;
        TextView orderItemCoinValTv;
        TextView orderItemNameTv;
        TextView orderItemQntyTv;
        TextView orderItemQntyValTv;
        CardView mColorCv;
        TextView mSizeTv;
        ImageView mFavIv;

        TextView mExpectedDeliveryDate;

        public OrderItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickItemLayout() {
            int pos = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or a layout
            // pass is pending. Indexing items with that value would throw.
            if (pos == RecyclerView.NO_POSITION) return;
            int productId = items.get(pos).getProduct_id();
            Intent productDetailIntent = new Intent(activity, ProductDetailActivity.class);
            // The product is passed by id under the "productId" extra key.
            productDetailIntent.putExtra("productId", productId);
            activity.startActivity(productDetailIntent);
        }

        public void onClickWishListIv() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The current flag picks the listener. This method neither flips is_wishlist nor
            // changes mFavIv, so the icon changes only when the row is rebound from updated data.
            if (items.get(pos).isIs_wishlist()) {
                wishlistRemover.onRemoveFromWishList(items.get(pos).getProduct_id());
            } else {
                int id = items.get(pos).getProduct_id();
                wishlistAdder.onAddToWishList(id);
            }
        }
    }
}
