/*
 * Shows coin history grouped by key, one outer row per key of the map, with the key as the row's
 * date label and a nested list of that key's transactions below it. The constructor and
 * replaceData copy the map and rebuild dates, the keys in reverse insertion order, which maps a
 * row position to its key. onBindViewHolder looks that key up to feed the row's own
 * CoinsHistoryDetailAdapter. Each holder builds its nested adapter once and only swaps its items
 * on rebind.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CoinTransactionLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class CoinsHistoryAdapter extends RecyclerView.Adapter<CoinsHistoryAdapter.CoinsHistoryHolder> {
    private Context context;
    private BaseDialogActivity activity;
    private LinkedHashMap<String, ArrayList<CoinTransactionLog>> historyMap;
    /**
     * Row position to key lookup; it must be rebuilt whenever historyMap changes, or positions
     * fall out of step with getItemCount.
     */
    private ArrayList<String> dates;


    public CoinsHistoryAdapter(Context context, BaseDialogActivity activity, LinkedHashMap<String, ArrayList<CoinTransactionLog>> historyMap) {
        this.context = context;
        this.activity = activity;
        this.historyMap = new LinkedHashMap<>();
        // Entries are copied into a map the adapter owns, but the transaction lists themselves
        // stay shared with the caller.
        this.historyMap.putAll(historyMap);
        dates = new ArrayList<>();
        dates.addAll(this.historyMap.keySet());
        // Keys inserted as A, B, C give dates C, B, A, so the last-inserted key becomes row 0.
        Collections.reverse(dates);
    }

    @Override
    public CoinsHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_coins_history_item, parent, false);
        return new CoinsHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CoinsHistoryHolder holder, int position) {
        holder.coinsHistoryItemDateTv.setText(dates.get(position));
        // The key comes from dates, so the lookup hits a key of this same map.
        holder.bindDetails(historyMap.get(dates.get(position)));
    }

    public void replaceData(LinkedHashMap<String, ArrayList<CoinTransactionLog>> historyMap) {
        this.historyMap.clear();
        this.dates.clear();
        this.historyMap.putAll(historyMap);
        this.dates.addAll(this.historyMap.keySet());
        Collections.reverse(this.dates);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return historyMap.size();
    }

    public class CoinsHistoryHolder extends RecyclerView.ViewHolder {
        TextView coinsHistoryItemDateTv;
        RecyclerView coinsHistoryItemDetailRv;
        CoinsHistoryDetailAdapter detailAdapter;

        public CoinsHistoryHolder(View itemView) {
            super(itemView);
            // Binding must come first: setupDetailList uses coinsHistoryItemDetailRv, which stays
            // null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            setupDetailList();
        }

        private void setupDetailList() {
            // Starts empty; bindDetails fills it each time the row is bound, so recycled rows
            // reuse this adapter.
            detailAdapter = new CoinsHistoryDetailAdapter(context, activity, new ArrayList<CoinTransactionLog>());
            LinearLayoutManager llm = new LinearLayoutManager(context);
            coinsHistoryItemDetailRv.setLayoutManager(llm);
            coinsHistoryItemDetailRv.setItemAnimator(new DefaultItemAnimator());
            coinsHistoryItemDetailRv.setAdapter(detailAdapter);
        }


        private void bindDetails(ArrayList<CoinTransactionLog> coinTransactions){
            detailAdapter.replaceItems(coinTransactions);
        }
    }
}
