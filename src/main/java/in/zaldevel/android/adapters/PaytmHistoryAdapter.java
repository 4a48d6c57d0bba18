/*
 * Shows payment exchange requests in a RecyclerView, one row per request with amount, coins,
 * status, remarks and created and updated dates. The adapter owns its own list, and replaceItems
 * refills it wholesale and then redraws every row. onCreateViewHolder inflates a row whose holder
 * Butter Knife fills. onBindViewHolder copies one request into that holder, stripes the background
 * by position and maps the status code to a label and an image.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.models.PaytmExchangeRequest;
import in.zaldevel.android.utils.DateUtils;

import java.util.ArrayList;

public class PaytmHistoryAdapter extends RecyclerView.Adapter<PaytmHistoryAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PaytmExchangeRequest> exchangeRequests;

    public PaytmHistoryAdapter(Context context) {
        this.context = context;
        exchangeRequests = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_paytm_exchange_request, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Even positions get white and odd ones light gray, so position 3 is gray; this is set on
     * every bind because a recycled row keeps the color of its last position.
     */
    private void setRowBackground(int position, LinearLayout rootView) {
        rootView.setBackgroundColor(position % 2 == 0 ? context.getResources().getColor(R.color.Color_White) : context.getResources().getColor(R.color.Light_gray));
    }

    /**
     * Status arrives as a string code: "0" is pending and clears the image, while "1" approved,
     * "2" rejected and "3" processing each get their own drawable. Any other code blanks only the
     * label.
     */
    private void setStatus(String status, TextView statusTv, ImageView statusIv) {
        switch (status) {
            case "0": // PENDING
                statusTv.setText("PENDING");
                statusIv.setImageResource(0);
                break;
            case "1": // APPROVED
                statusTv.setText("APPROVED");
                statusIv.setImageResource(R.drawable.rounded_background_green);
                break;
            case "2": // REJECTED
                statusTv.setText("REJECTED");
                statusIv.setImageResource(R.drawable.background_red_dot);
                break;
            case "3": // PROCESSING
                statusTv.setText("PROCESSING");
                statusIv.setImageResource(R.drawable.background_circle_blue);
                break;
            default:
                statusTv.setText("");
                break;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        setRowBackground(i, holder.rootView);

        PaytmExchangeRequest request = exchangeRequests.get(i);
        // Concatenating with an empty string turns each value into a String before it reaches
        // setText.
        holder.amountTv.setText(request.getAmount() + "");
        holder.coinsTv.setText(request.getCoins() + "");
        setStatus(request.getStatus(), holder.statusTv, holder.statusIv);
        holder.remarksTv.setText(request.getRemarks() + "");
        // The timestamps are passed to DateUtils.formatDate as epoch milliseconds.
        holder.createdAt.setText(DateUtils.formatDate(request.getCreated_at().getMillis()) + "");
        holder.updatedAt.setText(DateUtils.formatDate(request.getUpdated_at().getMillis()) + "");

    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not shown; ArrayList.addAll rejects a null list. notifyDataSetChanged then redraws all
     * rows.
     */
    public void replaceItems(ArrayList<PaytmExchangeRequest> items) {
        exchangeRequests.clear();
        exchangeRequests.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return exchangeRequests.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView amountTv;
        TextView coinsTv;
        TextView statusTv;
        ImageView statusIv;
        TextView remarksTv;
        TextView createdAt;
        TextView updatedAt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the package-private fields above through the matching binding class, so the
            // row layout must contain all of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
