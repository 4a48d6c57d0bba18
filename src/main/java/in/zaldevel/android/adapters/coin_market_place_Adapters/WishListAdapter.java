/*
 * Shows wish-list entries as rows with a name, a price and the first product image. The list
 * starts empty until setItems supplies data. Tapping a row opens the product detail screen for
 * that entry's product id. Tapping its remove area only reports the product id to the remove
 * listener, and the rows on screen stay as they are until setItems is called again.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.CartActionListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ProductDetailActivity;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.WishListItem;

import java.util.ArrayList;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.WishListHolder> {
    private ArrayList<WishListItem> items;
    private Context context;
    /**
     * Used to start the detail screen, while context only feeds image loading.
     */
    private BaseDialogActivity activity;
    private CartActionListener removeListener;

    public WishListAdapter(Context context, BaseDialogActivity activity, CartActionListener removeListener) {
        this.context = context;
        this.activity = activity;
        this.removeListener = removeListener;
        this.items = new ArrayList<>();
    }

    @Override
    public WishListHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_wish_list_item, parent, false);
        return new WishListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WishListHolder holder,
                                 int position) {

        holder.wishlistItemNameTv.setText(items.get(position).getName());
        // Concatenation with an empty string turns the price into text, whatever its numeric type.
        holder.wishlistItemCoinValTv.setText("" + items.get(position).getPrice());

        // Only the first image id is shown; a null or empty id list falls back to the launcher
        // foreground icon.
        if (items.get(position).getImage_id() != null && items.get(position).getImage_id().size() > 0) {
            loadImage(String.valueOf(items.get(position).getImage_id().get(0)), holder.wishlistItemIv);
        } else {
            holder.wishlistItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<WishListItem> items) {
        // Clears its own list and copies the entries in rather than keeping the caller's list,
        // then redraws every row because no finer change is reported.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    private void loadImage(String image_id, ImageView imageView) {
        ImageLoader.loadImage(image_id, imageView, context);
    }

    public class WishListHolder extends RecyclerView.ViewHolder {
        ImageView wishlistItemIv;
        ImageView wishlistItemCoinIv;
        TextView wishlistItemCoinValTv;
        TextView wishlistItemNameTv;

        public WishListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onClickItemLayout() {
            // The position is read at click time; NO_POSITION means the holder is detached from
            // its item, so the click is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            // Passes the entry's product id under the key "productId".
            intent.putExtra("productId", items.get(position).getProduct_id());
            activity.startActivity(intent);
        }

        public void onClickRemoveLayout() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            removeListener.onRemoveFromWishList(items.get(position).getProduct_id());
        }
    }
}
