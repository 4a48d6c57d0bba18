/*
 * Shows a grid or list of extra options in a RecyclerView, each row an icon and a name taken from
 * a MoreOptions entry. The adapter does not copy the options list. A tap, routed from the binding
 * class through the holder, is reported to the AdapterView.OnItemClickListener supplied by the
 * caller, with the row's position.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.models.MoreOptions;

import java.util.ArrayList;

public class MoreOptionsAdapter extends RecyclerView.Adapter<MoreOptionsAdapter.MoreOptionsViewHolder>{


    private Context context;
    /**
     * The caller's list itself, not a copy, so changes to it show up on the next bind or notify.
     */
    private ArrayList<MoreOptions> options;
    /**
     * Receives every row tap; must not be null, or a tap throws a NullPointerException.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public MoreOptionsAdapter(Context context, ArrayList<MoreOptions> options, AdapterView.OnItemClickListener itemClickListener) {
        this.context = context;
        this.options = options;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public MoreOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        View optionView = LayoutInflater.from(context).inflate(R.layout.layout_more_option, parent, false);

        return new MoreOptionsViewHolder(optionView);
    }

    @Override
    public void onBindViewHolder(MoreOptionsViewHolder holder, int position) {
        holder.moreOptionIv.setImageResource(options.get(position).getOptionImageId());
        // The "" + turns a null option name into the text "null".
        holder.moreOptionTv.setText(""+options.get(position).getOptionName());
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class MoreOptionsViewHolder extends RecyclerView.ViewHolder {

        ImageView moreOptionIv;
        TextView moreOptionTv;
        public MoreOptionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called by the binding's debounced click listener on more_option_view.
         */
        public void onMoreOptionClicked() {
            int position = getAdapterPosition();
            // The AdapterView argument is null, and the resource id of the clicked view takes the
            // id slot. The position goes out exactly as returned, including NO_POSITION.
            itemClickListener.onItemClick(null, itemView, position, R.id.more_option_view);
        }
    }
}
