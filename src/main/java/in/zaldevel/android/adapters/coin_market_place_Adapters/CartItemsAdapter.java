/*
 * Shows the cart's items in a RecyclerView and handles each row's image, plus, minus and remove
 * taps. The adapter owns its item list and fills it only through setItems. Plus and minus send the
 * new quantity to the server. When the reply arrives, the item with the returned id is updated,
 * the CartActivity totals are recomputed and the whole list is redrawn. Removal, including minus
 * on a quantity of 1, goes to the CartItemRemoveListener by position and leaves the adapter's list
 * unchanged.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.CartItemUpdatedCallback;
import app.callback.listener.CartItemRemoveListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.CartActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.ProductDetailActivity;
import in.zaldevel.android.models.CartItemPostRequest;
import in.zaldevel.android.models.CartItemUpdatedResponse;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.services.api.CartItemUpdateCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.CartItemsHolder> {

    private Context context;
    /**
     * Used to start screens and, when a quantity reply arrives, cast to CartActivity, so it must
     * be a CartActivity.
     */
    private BaseDialogActivity activity;
    private CartItemRemoveListener listener;
    private ArrayList<CartItems> items;

    public CartItemsAdapter(Context context, BaseDialogActivity activity,
                            CartItemRemoveListener listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        // The list starts empty, so getItemCount returns 0 until setItems is called.
        items = new ArrayList<>();
    }

    @Override
    public CartItemsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cart_item1, parent, false);

        return new CartItemsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CartItemsHolder holder, int position) {

        holder.cartItemNameTv.setText(items.get(position).getName());
        holder.cartItemCoinValTv.setText(items.get(position).getPrice() + "");
        holder.cartItemQtyValTv.setText("" + items.get(position).getQuantity());

        // Only the first image id is loaded. A null or empty list shows the launcher icon, so a
        // recycled row never keeps the previous item's image.
        if (items.get(position).getImage_id() != null &&
                items.get(position).getImage_id().size() > 0) {
            loadImage(String.valueOf(items.get(position).getImage_id().get(0)), holder.cartItemIv);
        } else {
            holder.cartItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
        }

        // The colour string must be in a form Color.parseColor accepts, such as "#FF0000", or
        // binding the row throws.
        holder.mColorCv.setBackgroundColor(Color.parseColor(items.get(position).getColour()));

        holder.mSizeTv.setText(items.get(position).getSize());
    }

    private void loadImage(String url, ImageView iv) {
        ImageLoader.loadImage(url, iv, context);
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list have
     * no effect here. Every row is then redrawn.
     */
    public void setItems(ArrayList<CartItems> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Scans in order and returns the first index whose id matches, or -1 when no item has that id.
     */
    private int indexOfItemId(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public class CartItemsHolder extends RecyclerView.ViewHolder {

        ImageView cartItemIv;
        ImageView cartItemCoinIv;
        TextView cartItemCoinValTv;
        TextView cartItemNameTv;
        ImageView cartItemMinusIv;
        TextView cartItemQtyValTv;
        ImageView cartItemPlusIv;
        TextView cartItemRemoveTv;
        CardView mColorCv;
        TextView mSizeTv;

        public CartItemsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickCartItemLayout() {
            int pos = getAdapterPosition();
            // NO_POSITION means the row is being removed or the list is waiting for a layout pass,
            // so the tap is ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            intent.putExtra("productId", items.get(pos).getProduct_id());
            activity.startActivity(intent);
        }

        public void onClickMinusQuantityIv() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // From quantity 1 this gives 0, so the item is handed to the remove listener instead
            // of being sent to the server. From 3 it sends 2.
            int qty = items.get(pos).getQuantity() - 1;
            if (qty == 0) {
                listener.onRemoveCartItem(pos);
            } else {
                updateQuantity(items.get(pos).getId(), qty);
            }
        }

        public void onClickPlusQuantityIv() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The server is asked for quantity + 1, with no local upper limit; the displayed value
            // changes only once the reply arrives.
            int qty = items.get(pos).getQuantity() + 1;
            updateQuantity(items.get(pos).getId(), qty);
        }

        public void onClickRemoveCartItem() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Removal is left to the listener, which gets the row position and not the item id.
            listener.onRemoveCartItem(pos);
        }

        /**
         * The request body carries only the new quantity, and the item id travels separately.
         * Nothing local changes until the callback.
         */
        private void updateQuantity(int id, int quantity) {
            LoginData loginData = AppPreferences.getLoginData();
            String token = loginData.getToken();

            CartItemPostRequest cartItemPostRequest = new CartItemPostRequest();
            cartItemPostRequest.setQuantity(quantity);

            CartItemUpdateCallback cartItemUpdateCallback =
                    new CartItemUpdateCallback(context, activity, new CartItemUpdatedCallback() {
                        @Override
                        public void onCartItemUpdated(boolean status,
                                                      CartItemUpdatedResponse updatedResponse) {

                            // The reply is applied to the row that has the updated id, wherever
                            // it is now. A reply for an item no longer in the list is dropped.
                            int position = updatedResponse != null
                                    ? indexOfItemId(updatedResponse.getId()) : -1;
                            if (status && position != -1) {

                                // The text is set directly only when this holder still shows that
                                // row. The notifyDataSetChanged below redraws every row anyway.
                                if (getAdapterPosition() == position) {
                                    cartItemQtyValTv.setText("" + updatedResponse.getQuantity());
                                }

                                // The item is changed in place and set back at the same index, so
                                // the list keeps its order.
                                CartItems item = items.get(position);
                                item.setQuantity(updatedResponse.getQuantity());
                                items.set(position, item);

                                ((CartActivity) activity).updateTotals(items);
                                // Totals are recomputed from the full list before every row is
                                // redrawn.
                                notifyDataSetChanged();
                            }
                        }
                    });
            cartItemUpdateCallback.updateCartItem(token, id, cartItemPostRequest);
        }
    }
}
