/*
 * Lists the sizes of a product in a RecyclerView and highlights one of them. Before any tap, the
 * highlighted size is the one whose variant id equals the id given to the constructor. A tap or
 * resetSelection sets an explicit position, which then takes over. Each bind sets the size text
 * and chooses either a selected background with pink text or a plain background with gray text.
 * Taps report the chosen ParsedSizeVariant to the listener.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.SizeSelectListener;

import in.zaldevel.android.R;
import in.zaldevel.android.models.ParsedSizeVariant;

import java.util.ArrayList;

public class ProductSizeAdapter extends RecyclerView.Adapter<ProductSizeAdapter.ProductSizeHolder> {

    private ArrayList<ParsedSizeVariant> sizes;
    private Context context;
    private SizeSelectListener listener;
    /**
     * -1 means no explicit choice; any other value is the highlighted position and takes over from
     * selectedVariantId.
     */
    private int selectedPosition = -1;
    /**
     * Used only while selectedPosition is -1; if no size has this variant id, nothing is
     * highlighted.
     */
    private int selectedVariantId = -1;

    public ProductSizeAdapter(Context context, SizeSelectListener listener, ArrayList<ParsedSizeVariant> sizes, int variantId){
        this.context = context;
        selectedVariantId = variantId;
        this.listener = listener;
        this.sizes = new ArrayList<>();
        this.sizes.addAll(sizes);
    }

    public void resetSelection(){
        // Highlights the first size; with an empty list no row exists, so nothing is highlighted.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductSizeHolder holder, int position) {
        holder.productSizeItemTv.setText(sizes.get(position).getSize());
        // Without a picked position, the size matching the initial variant is highlighted
        if(selectedPosition==position || (selectedPosition==-1 && sizes.get(position).getVariant_id()==(selectedVariantId))) {
            holder.mProductSizeLayout.setBackground(context.getResources().getDrawable(R.drawable.background_product_selected_varient));
            holder.productSizeItemTv.setTextColor(context.getResources().getColor(R.color.colorPink));
        }
        else {
            holder.mProductSizeLayout.setBackground(context.getResources().getDrawable(R.drawable.background_product_color));
            holder.productSizeItemTv.setTextColor(context.getResources().getColor(R.color.gray));
        }
    }

    /**
     * Does not reset selectedPosition, so an earlier tap highlights the same index in the new
     * list.
     */
    public void setSizes(ArrayList<ParsedSizeVariant> sizes){
        this.sizes.clear();
        this.sizes.addAll(sizes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    @NonNull
    @Override
    public ProductSizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_size_item, parent, false);
        return new ProductSizeHolder(view);
    }

    public class ProductSizeHolder extends RecyclerView.ViewHolder {
        RelativeLayout mProductSizeLayout;
        TextView productSizeItemTv;

        public ProductSizeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickSize(){
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            // All rows are refreshed to move the highlight before the listener is told of the new
            // size.
            notifyDataSetChanged();

            listener.onSizeSelected(sizes.get(pos));
        }



    }
}
