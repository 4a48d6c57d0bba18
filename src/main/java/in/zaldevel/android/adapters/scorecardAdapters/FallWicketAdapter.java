/*
 * Feeds a RecyclerView with one row per fallen wicket, showing the player's image, the first word
 * of the name, the score at that point as runs - wickets, and the over. The list passed to the
 * constructor or to updateFallWickets is copied into the adapter's own list, and the update then
 * redraws every row. The context is kept only for image loading.
 */
package in.zaldevel.android.adapters.scorecardAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.FallWicket;
import in.zaldevel.android.utils.helpers.RoundingHelper;

import java.util.ArrayList;

public class FallWicketAdapter extends RecyclerView.Adapter<FallWicketAdapter.FallWicketHolder> {

    private ArrayList<FallWicket> fallWickets;
    private Context context;

    public FallWicketAdapter(Context context, ArrayList<FallWicket> fallWickets) {
        this.context = context;
        this.fallWickets = new ArrayList<>();
        this.fallWickets.addAll(fallWickets);
    }

    /**
     * Hands the image name, the target view and the context kept from the constructor to
     * ImageLoader.
     */
    private void loadPlayerImage(String imageName, ImageView imageView) {
        ImageLoader.loadImage(imageName, imageView, context);
    }

    @Override
    public void onBindViewHolder(FallWicketHolder holder, int position) {
        // The name view is written only when a name exists, and then only the first word of the
        // name is shown.
        if (fallWickets.get(position).getName() != null) {
            String name = fallWickets.get(position).getName().split(" ")[0];
            holder.mNameTv.setText(name);
        }
        // The score text joins runs and wickets, so 120 and 3 give "120 - 3".
        String score = fallWickets.get(position).getrun() + " - " + fallWickets.get(position).getwicket();
        holder.mScoreTv.setText(score);
        // The over value is formatted by RoundingHelper.roundUp, and the word overs is appended.
        holder.mOversTv.setText(RoundingHelper.roundUp(fallWickets.get(position).getOver()) + " overs");
        loadPlayerImage(fallWickets.get(position).getImageId(), holder.mPLayerIv);
    }

    /**
     * Replaces the contents of the held list rather than the list itself, then redraws every row.
     */
    public void updateFallWickets(ArrayList<FallWicket> wickets) {
        this.fallWickets.clear();
        this.fallWickets.addAll(wickets);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fallWickets.size();
    }

    @Override
    public FallWicketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_fall_wicket, parent, false);
        return new FallWicketHolder(view);
    }

    public class FallWicketHolder extends RecyclerView.ViewHolder {

        ImageView mPLayerIv;

        TextView mNameTv;

        TextView mScoreTv;

        TextView mOversTv;

        public FallWicketHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
