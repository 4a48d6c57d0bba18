/*
 * Lists a match squad in a RecyclerView, one row per Player, showing the player's image, name and
 * description. The adapter copies the given list once in its constructor and offers no way to
 * replace it, so the rows stay fixed for the adapter's lifetime. Each holder fills its view fields
 * through ButterKnife when it is created.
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
import in.zaldevel.android.models.Player;

import java.util.ArrayList;

public class MatchInfoTeamAdapter extends RecyclerView.Adapter<MatchInfoTeamAdapter.MatchInfoTeamHolder> {

    /**
     * A private copy; changes to the caller's list after construction are not shown.
     */
    private ArrayList<Player> players;
    private Context context;

    /**
     * A null players list makes addAll throw a NullPointerException.
     */
    public MatchInfoTeamAdapter(Context context, ArrayList<Player> players) {
        this.context = context;
        this.players = new ArrayList<>();
        this.players.addAll(players);
    }

    @Override
    public MatchInfoTeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = layoutInflater.inflate(R.layout.layout_match_info_squad_item, parent, false);
        return new MatchInfoTeamHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MatchInfoTeamHolder holder, int position) {
        // Each call looks up the same player again by position; all three values come from
        // players.get(position).
        loadPlayerImage(players.get(position).getImage_id(), holder.matchInfoSquadItemTeamPlayerIv);
        holder.matchInfoSquadTeamPlayerNameTv.setText(players.get(position).getName());
        holder.matchInfoSquadTeamPlayerTypeTv.setText(players.get(position).getDescription());
    }

    /**
     * Uses the adapter's context, not the row's.
     */
    private void loadPlayerImage(String playerImage, CircularImageView playerIv) {

        ImageLoader.loadCircularImage(playerImage, playerIv, context);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }



    /**
     * An inner class bound by ButterKnife; its fields stay package-private so the binding class
     * can set them.
     */
    public class MatchInfoTeamHolder extends RecyclerView.ViewHolder {

        CircularImageView matchInfoSquadItemTeamPlayerIv;
        TextView matchInfoSquadTeamPlayerNameTv;
        TextView matchInfoSquadTeamPlayerTypeTv;

        public MatchInfoTeamHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
