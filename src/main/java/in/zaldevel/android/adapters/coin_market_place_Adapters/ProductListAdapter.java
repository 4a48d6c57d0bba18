/*
 * Displays market products in a RecyclerView and routes row taps to the product detail screen and
 * favorite-icon taps to wish-list callbacks. setProducts replaces the adapter's list and refreshes
 * all rows. Each bind shows the name, then the price and first image of the first variant, and
 * then lets the default variant override the image. The heart icon reflects the product's
 * wish-list flag. When tapped, a holder reads its current adapter position and acts on the product
 * at that index of the same list.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.CartActionListener;
import app.callback.listener.WishListActionListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.activities.ProductDetailActivity;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.Variant;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListHolder> {

    private Context context;
    /**
     * Called with the product id when the heart icon is tapped on a product that is not yet
     * wish-listed.
     */
    private WishListActionListener wishListAdder;
    /**
     * Used by the heart icon to remove an already wish-listed product, passing its id.
     */
    private CartActionListener wishListRemover;
    /**
     * Starts the detail activity; context is used for the guest dialog and image loading.
     */
    private BaseDialogActivity activity;
    private ArrayList<MarketProduct> products;

    public ProductListAdapter(Context context, BaseDialogActivity activity, WishListActionListener wishListAdder, CartActionListener wishListRemover){
        this.context = context;
        this.activity = activity;
        this.wishListAdder = wishListAdder;
        this.wishListRemover = wishListRemover;
        products = new ArrayList<>();
    }

    private void loadImage(String imagePath, ImageView imageView){
        ImageLoader.loadImage(imagePath, imageView, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListHolder holder, int position) {
        MarketProduct product = products.get(position);
        ArrayList<Variant> variants = product.getVariants();
        holder.recommendedItemNameTv.setText(product.getName());
        // Defaults are reset first because a recycled holder may still show a previous product's
        // price and image.
        holder.recommendedItemAmtTv.setText("");
        holder.recommendedItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
        if(variants!=null && variants.size()>0) {
            // The first variant's price is shown as text; e.g. a price of 250 shows "250".
            holder.recommendedItemAmtTv.setText(variants.get(0).getPrice() + "");
            if(variants.get(0).getImage_id()!=null && variants.get(0).getImage_id().size()>0)
                 loadImage(variants.get(0).getImage_id().get(0)+"", holder.recommendedItemIv);
        }
        if(variants!=null) {
            // The default variant's image takes precedence over the first variant's
            for(Variant variant : variants){
                // When the default variant has no images, the placeholder replaces any image
                // already loaded from the first variant.
                if(variant.getId()==product.getDefault_variant_id()){
                    if(variant.getImage_id()!=null && variant.getImage_id().size()>0)
                        loadImage(variant.getImage_id().get(0)+"", holder.recommendedItemIv);
                    else
                        holder.recommendedItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
                }
            }
        }
        // The heart icon is set on every bind so recycled rows do not keep another product's
        // state.
        boolean isWishListed = products.get(position).isIs_wishlist();
        if(isWishListed)
            holder.recommendedItemFavIv.setImageResource(R.drawable.ic_favorite_full);
        else
            holder.recommendedItemFavIv.setImageResource(R.drawable.ic_favorite_gray);
    }

    public void setProducts(ArrayList<MarketProduct> products){
        this.products.clear();
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public ProductListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_product, parent, false);
        return new ProductListHolder(view);
    }

    public class ProductListHolder extends RecyclerView.ViewHolder {
        ImageView recommendedItemIv;
        ImageView recommendedItemFavIv;
        ImageView recommendedItemCoinIv;
        TextView recommendedItemAmtTv;
        TextView recommendedItemNameTv;

        public ProductListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Explicitly lets RecyclerView reuse this holder.
            setIsRecyclable(true);
        }

        private void openProductDetail(){
            // NO_POSITION is returned while the row is being removed or the data has just changed,
            // and the click is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            // The detail screen receives the product id under the key "productId".
            intent.putExtra("productId", products.get(position).getId());
            activity.startActivity(intent);
        }
        public void onClickProductLayout(){
           openProductDetail();
        }

        public void onClickWishListIv(){

            // Guest users get a dialog instead of any wish-list callback.
            if (AppPreferences.getAppStates().isGuestUser())
                new DialogGuestUser(context, true).show();
            else {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                boolean isWishListed = products.get(position).isIs_wishlist();
                // Nothing here changes the flag or the icon; they update on a later bind with new
                // data.
                if (isWishListed)
                    wishListRemover.onRemoveFromWishList(products.get(position).getId());
                else {
                    int productId = products.get(position).getId();
                    wishListAdder.onAddToWishList(productId);
                }
            }
        }
    }
}
