/*
 * Displays a read-only list of order items using the same row layout as the cart list. setItems
 * replaces the adapter's own list and asks for a full rebind. onCreateViewHolder inflates a row
 * and wraps it in an OrderSummaryHolder. onBindViewHolder copies name, price, quantity, first
 * image, colour, size and expected delivery from one OrderItem. Only display fields are bound, so
 * tapping a row does nothing.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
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

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.OrderItem;

import java.util.ArrayList;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.OrderSummaryHolder> {
    private Context context;
    /**
     * Filled only through setItems, which copies the caller's entries in.
     */
    private ArrayList<OrderItem> items;


    public OrderSummaryAdapter(Context context) {
        this.context = context;
        items=new ArrayList<>();
    }

    private void loadImage(String imageUrl, ImageView imageView) {
        ImageLoader.loadImage(imageUrl, imageView, this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderSummaryHolder holder, int position) {
        holder.orderItemNameTv.setText(items.get(position).getName());
        // Appending "" makes setText receive text rather than a value it could treat as a resource
        // id.
        holder.orderItemCoinValTv.setText(items.get(position).getPrice()+"");
        holder.orderItemQntyValTv.setText(items.get(position).getQuantity() + " Items");
        // A null or empty image list shows the launcher icon, which also replaces any picture left
        // in a recycled holder.
        if(items.get(position).getImageId()!=null && items.get(position).getImageId().size()>0){
            loadImage(items.get(position).getImageId().get(0)+"",holder.orderItemIv);
        }else{
            holder.orderItemIv.setImageResource(R.mipmap.ic_launcher_foreground);
        }
        // Color.parseColor throws IllegalArgumentException when the colour string cannot be
        // parsed. For example, "#00FF00" works but a malformed value such as "#12" does not.
        holder.mColorCv.setBackgroundColor(Color.parseColor(items.get(position).getColour()));
        holder.mSizeTv.setText(items.get(position).getSize());

        holder.mExpectedDeliveryDate.setText(items.get(position).getExpected_delivery());
    }

    /**
     * Old rows are cleared before the new ones are copied in, so calling with an empty list blanks
     * the whole list.
     */
    public void setItems(ArrayList<OrderItem> combinedItems) {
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
    public OrderSummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_item,parent,false);
        return new OrderSummaryHolder(view);
    }

    public class OrderSummaryHolder extends RecyclerView.ViewHolder{
        ImageView orderItemIv;
        ImageView orderItemCoinIv;
        TextView orderItemCoinValTv;
        TextView orderItemNameTv;
        TextView orderItemQntyTv;
        TextView orderItemQntyValTv;
        CardView mColorCv;
        TextView mSizeTv;
        TextView mExpectedDeliveryDate;

        public OrderSummaryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
