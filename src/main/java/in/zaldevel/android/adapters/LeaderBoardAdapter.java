/*
 * Shows a ranked leaderboard in a RecyclerView, with one inflated row per Leader. The adapter
 * keeps its own list: setLeaders replaces the list's contents and redraws every row, getItemCount
 * reports its size, and onBindViewHolder reads the leader at each position. Each ViewHolder gets
 * its views through ButterKnife when it is created.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.Leader;

import java.util.ArrayList;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Leader> leaders;

    public LeaderBoardAdapter(Context context) {
        this.context = context;
        this.leaders = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_leaderboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Leader leader = leaders.get(position);
        // The rank is the list position plus one, so the first leader shows 1. The adapter does
        // not sort, so leaders must arrive already in rank order.
        holder.positionTv.setText((position + 1) + "");

        holder.nameTv.setText(leader.getFirstname() + " " + leader.getLastname());
        ImageLoader.loadCircularImage(leader.getImageId(), holder.userIv, context);

        holder.coinsWonTv.setText(leader.getNet_result() + "");
    }

    /**
     * Copies the items into the adapter's own list rather than keeping the caller's list, so later
     * changes to the argument do not reach the adapter. A null argument makes addAll throw after
     * the old list has already been cleared.
     */
    public void setLeaders(ArrayList<Leader> leaders) {
        this.leaders.clear();
        this.leaders.addAll(leaders);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return leaders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView positionTv;
        TextView coinsWonTv;
        CircularImageView userIv;
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds LeaderBoardAdapter$ViewHolder_ViewBinding by this class's name and
            // fills the package-private fields above.
            ButterKnife.bind(this, itemView);
        }

    }
}
