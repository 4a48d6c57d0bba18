/*
 * Feeds a RecyclerView with one row per over, newest first, from a map keyed by the over number as
 * a string. Each row shows the over number, the team's total runs and wickets from the summary's
 * score, and the runs of that over. The constructor and updateSummaries copy the entries into the
 * adapter's own map.
 */
package in.zaldevel.android.adapters.scorecardAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.utils.l.OverSummary;

import java.util.HashMap;

public class OverSummaryAdapter extends RecyclerView.Adapter<OverSummaryAdapter.OverSummaryHolder> {

    /**
     * Keys are read as "1" up to the map size, and the row count is the map size.
     */
    private HashMap<String, OverSummary> overSummaries = new HashMap<>();

    public OverSummaryAdapter(Context context, HashMap<String, OverSummary> overSummaries) {
        this.overSummaries.putAll(overSummaries);
    }

    @Override
    public void onBindViewHolder(OverSummaryHolder holder, int position) {
        // Latest over is shown first; summaries are keyed by over number.
        int key = overSummaries.size() - position;
        // With 5 summaries, position 0 reads key "5" and position 4 reads key "1"; when a key is
        // missing from the map, that row's views are not written.
        OverSummary overSummary = overSummaries.get("" + key);
        if (overSummary != null) {
            holder.overTv.setText("" + key);
            holder.totalRunTv.setText("" + overSummary.getScore().getRuns());
            holder.wicketTv.setText("" + overSummary.getScore().getWickets());
            holder.runTv.setText("" + overSummary.getRuns());
        }
    }

    /**
     * Replaces the entries and redraws every row, because positions map to different keys whenever
     * the size changes.
     */
    public void updateSummaries(HashMap<String, OverSummary> overSummaries) {
        this.overSummaries.clear();
        this.overSummaries.putAll(overSummaries);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return overSummaries.size();
    }

    @Override
    public OverSummaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_over_summary_item, parent, false);
        return new OverSummaryHolder(view);
    }

    public class OverSummaryHolder extends RecyclerView.ViewHolder {

        TextView overTv;

        TextView totalRunTv;

        TextView wicketTv;

        TextView runTv;

        public OverSummaryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
