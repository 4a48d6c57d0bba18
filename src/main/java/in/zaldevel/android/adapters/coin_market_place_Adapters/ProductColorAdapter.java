/*
 * Shows one swatch per color key of a variant map in a RecyclerView and tracks which swatch is
 * highlighted. The constructor copies the map and lists its keys in the map's iteration order.
 * Each bind paints the swatch with its key parsed as a color and picks a selected or plain
 * background. A tap records the tapped position, redraws the rows and reports the color string to
 * the listener. It then clears the initial color so that only the tapped position stays
 * highlighted.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.ColorSelectListener;

import in.zaldevel.android.R;
import in.zaldevel.android.models.ParsedColorVariant;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductColorAdapter extends RecyclerView.Adapter<ProductColorAdapter.ProductColorHolder> {

    /**
     * Keys of variantsByColor in the order the HashMap iterates them; the index here is the
     * adapter position, so that order decides which color appears first.
     */
    private ArrayList<String> colorCodes;
    private HashMap<String,ParsedColorVariant> variantsByColor;
    private Context context;
    private ColorSelectListener listener;
    /**
     * -1 means no swatch has been tapped yet; a tap sets it to the tapped adapter position.
     */
    private int selectedPosition = -1;
    /**
     * Color highlighted before any tap, matched case-insensitively against the keys; when empty,
     * position 0 is highlighted instead.
     */
    private String selectedColor = "";

    public ProductColorAdapter(Context context, ColorSelectListener listener, HashMap<String, ParsedColorVariant> variantsByColor, String selectedColor){
        this.context = context;
        this.listener = listener;
        this.selectedColor = selectedColor;
        this.variantsByColor = new HashMap<>();
        this.variantsByColor.putAll(variantsByColor);
        colorCodes = new ArrayList<>();
        constructColorList();
    }

    private void constructColorList(){
        ArrayList<String> tempList = new ArrayList<>(variantsByColor.keySet());
        colorCodes.addAll(tempList);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductColorHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException when a key is not a color string it
        // accepts, such as "#FF0000".
        holder.productColorItemCv.setBackgroundColor(Color.parseColor(colorCodes.get(position)));
        // The first color is shown as selected while nothing else has been chosen
        if((selectedColor.isEmpty() && selectedPosition==-1 && position==0) || selectedPosition==position){
            holder.productColorItemLayout.setBackground(context.getResources().getDrawable(R.drawable.background_product_selected_varient));
        }
        else if(selectedColor.equalsIgnoreCase(colorCodes.get(position))){
            holder.productColorItemLayout.setBackground(context.getResources().getDrawable(R.drawable.background_product_selected_varient));
        }
        else{
            holder.productColorItemLayout.setBackground(context.getResources().getDrawable(R.drawable.background_product_color));
        }
    }

    @Override
    public int getItemCount() {
        // Same count as colorCodes, since that list holds exactly the map's keys.
        return variantsByColor.size();
    }

    @NonNull
    @Override
    public ProductColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_color_item, parent, false);
        return new ProductColorHolder(view);
    }



    public class ProductColorHolder extends RecyclerView.ViewHolder {
        CardView productColorItemCv;
        RelativeLayout productColorItemLayout;
        public ProductColorHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void onClickColorLayout(){
            int colorPos = getAdapterPosition();
            if(colorPos == RecyclerView.NO_POSITION) return;
            selectedPosition = colorPos;
            // The full refresh redraws every row so the earlier highlight is replaced; the next
            // line also sets this row's background directly.
            notifyDataSetChanged();
            productColorItemLayout.setBackground(context.getResources().getDrawable(R.drawable.background_product_selected_varient));
            listener.onColorSelected(colorCodes.get(colorPos));
            // Cleared after the callback so later binds highlight only selectedPosition, not the
            // initial color.
            selectedColor = "";
        }
    }
}
