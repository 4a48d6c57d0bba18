/*
 * Lists coin price ranges, showing each range's minimum and maximum and opening the product list
 * filtered to that range when a row is tapped. setRanges replaces the adapter's list and triggers
 * a full rebind. onBindViewHolder formats the bounds with CountFormatter and picks one of four
 * icons by position. The inner holder reads the same list and the stored activity to build the
 * launch intent.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.AllProductsActivity;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ProductCoinRange;
import in.zaldevel.android.utils.CountFormatter;

import java.util.ArrayList;

public class ProductCoinRangeAdapter extends RecyclerView.Adapter<ProductCoinRangeAdapter.ProductCoinRangeHolder> {
    /**
     * Owned by the adapter. setRanges copies entries into it, so changes to the caller's list are
     * not seen until the next setRanges.
     */
    private ArrayList<ProductCoinRange> ranges;
    private BaseDialogActivity activity;

    public ProductCoinRangeAdapter(Context context,BaseDialogActivity activity) {
        this.activity=activity;
        ranges=new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCoinRangeHolder holder, int position) {
        holder.productCoinRangeItemMinTv.setText(CountFormatter.formatCount(ranges.get(position).getMin_value()));
        holder.productCoinRangeItemMaxTv.setText(CountFormatter.formatCount(ranges.get(position).getMax_value()));
        // The icon depends only on position and cycles every four rows. For example, position 5
        // gives 5 % 4 = 1 and the second icon, whatever the range values are. Positions are never
        // negative, so one case always matches and a recycled holder's old icon is always
        // replaced.
        switch (position % 4) {
            case 0:
                holder.coin_rangeiv.setImageResource(R.drawable.range0_10k_coin_icon);
                break;
            case 1:
                holder.coin_rangeiv.setImageResource(R.drawable.range10_20k_coin_icon);
                break;
            case 2:
                holder.coin_rangeiv.setImageResource(R.drawable.range20_30k_coin_icon);
                break;
            case 3:
                holder.coin_rangeiv.setImageResource(R.drawable.range35_55k_coin_icon);
                break;
        }
    }

    /**
     * Clears before copying, so the adapter holds exactly the given ranges. notifyDataSetChanged
     * then rebinds every visible row.
     */
    public void setRanges(ArrayList<ProductCoinRange> coinRanges) {
        ranges.clear();
        ranges.addAll(coinRanges);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ranges.size();
    }


    @NonNull
    @Override
    public ProductCoinRangeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_coin_range_item,parent,false);
        return new ProductCoinRangeHolder(view);
    }

    public class ProductCoinRangeHolder extends RecyclerView.ViewHolder{
        TextView productCoinRangeItemMinTv;
        TextView productCoinRangeItemMaxTv;
        LinearLayout mItemLayout;
        ImageView coin_rangeiv;
        public ProductCoinRangeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void onClickItemLayout(){
            int pos=getAdapterPosition();
            // Besides the NO_POSITION check, the size check keeps an outdated position from
            // indexing past the end after setRanges has shrunk the list.
            if (pos==RecyclerView.NO_POSITION || pos>=ranges.size()) return;
            ProductCoinRange productCoinRange=ranges.get(pos);
            Intent intent=new Intent(activity,AllProductsActivity.class);
            // The bounds are sent as separate "productPriceMin" and "productPriceMax" extras, with
            // "priceRange" as the activityTag value.
            intent.putExtra("activityTag","priceRange");
            intent.putExtra("productPriceMin",productCoinRange.getMin_value());
            intent.putExtra("productPriceMax",productCoinRange.getMax_value());
            activity.startActivity(intent);
        }
    }
}
