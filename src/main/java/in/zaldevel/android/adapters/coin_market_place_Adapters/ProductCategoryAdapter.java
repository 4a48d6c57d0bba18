/*
 * Shows up to eight product categories, each as an image and a name, and opens the product list
 * filtered by category when one is tapped. setItems replaces the adapter's list and triggers a
 * rebind. getItemCount caps what RecyclerView asks for, so onBindViewHolder and the click handler
 * only see indices 0 to 7. The inner holder reads the adapter's list and activity to build the
 * launch intent.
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

import in.zaldevel.android.R;
import in.zaldevel.android.activities.AllProductsActivity;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.ProductCategory;

import java.util.ArrayList;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.ProductCategoryHolder> {
    private ArrayList<ProductCategory> items;
    private Context context;
    private BaseDialogActivity activity;
    public ProductCategoryAdapter(Context context,BaseDialogActivity activity) {
        this.context = context;
        this.items=new ArrayList<>();
        this.activity=activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCategoryHolder holder, int position) {

        // here we hide the separator line (mView) after every four items
        if (position != 0 && (position+1)%4 == 0){
            // (position+1)%4 is 0 at positions 3 and 7, the last of each group of four, so those
            // rows lose their separator.
            holder.mView.setVisibility(View.GONE);
        }else{
            // Every other position resets the separator to visible. This is needed because a
            // recycled holder may arrive with it hidden.
            holder.mView.setVisibility(View.VISIBLE);
        }

        ProductCategory category = items.get(position);
        holder.productCategoriesItemTv.setText(category.getName());
        // The stored image id goes straight to ImageLoader together with the adapter's context.
        ImageLoader.loadImage(category.getImage_id(), holder.productCategoriesItemIv,context);
    }

    public void setItems(ArrayList<ProductCategory> categoryList) {
        items.clear();
        items.addAll(categoryList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 12 categories only the first 8 are shown; with 5, all 5 are shown.
        if(items.size()<=8){
            return items.size();
        }else{
            return 8;
        }
    }

    @NonNull
    @Override
    public ProductCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_categories_item, parent, false);
        return new ProductCategoryHolder(view);
    }

    public class ProductCategoryHolder extends RecyclerView.ViewHolder {
        ImageView productCategoriesItemIv;
        TextView productCategoriesItemTv;
        View mView;

        public ProductCategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void onClickItemLayout(){
            int position=getAdapterPosition();
            // NO_POSITION appears while the row is being removed or a layout pass is pending, and
            // indexing items with it would throw.
            if (position == RecyclerView.NO_POSITION) return;
            String productCategory= items.get(position).getName();
            Intent intent=new Intent(activity,AllProductsActivity.class);
            // The category is sent by name, not id, under "productCat", with "category" as the
            // activityTag value.
            intent.putExtra("activityTag","category");
            intent.putExtra("productCat",productCategory);
            activity.startActivity(intent);
        }


    }
}
