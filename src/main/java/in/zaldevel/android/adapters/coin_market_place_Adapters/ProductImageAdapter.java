/*
 * Lists product images in a RecyclerView from a list of integer image ids. The constructor and
 * setImageIds copy the given ids into the adapter's own list, and setImageIds then refreshes every
 * row. Each bind turns the id at its position into a string and hands it, with the row's ImageView
 * and the adapter's context, to ImageLoader.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;

import java.util.ArrayList;

public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ProductImageHolder> {

    /**
     * The adapter's own list; callers' lists are copied in, so later changes to them show only
     * after setImageIds.
     */
    private ArrayList<Integer> imageIds;
    private Context context;

    public ProductImageAdapter(Context context, ArrayList<Integer> imageIds){
        this.context = context;
        this.imageIds = new ArrayList<>();
        this.imageIds.clear();
        this.imageIds.addAll(imageIds);
    }

    private void loadImage(String imagePath, ImageView imageView){
        ImageLoader.loadImage(imagePath, imageView, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductImageHolder holder, int position) {
        // The id is passed as its decimal text, e.g. 42 becomes "42".
        loadImage(String.valueOf(imageIds.get(position)), holder.productImageItemIv);
    }

    public void setImageIds(ArrayList<Integer> imageIds){
        this.imageIds.clear();
        this.imageIds.addAll(imageIds);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageIds.size();
    }

    @NonNull
    @Override
    public ProductImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_image_item, parent, false);
        return new ProductImageHolder(view);
    }

    public class ProductImageHolder extends RecyclerView.ViewHolder {

        ImageView productImageItemIv;

        public ProductImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
