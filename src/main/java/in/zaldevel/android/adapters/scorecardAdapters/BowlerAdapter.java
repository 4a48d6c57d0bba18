/*
 * Feeds a RecyclerView with one row per bowler, showing name, overs, maidens, runs, wickets and
 * economy rate. The constructor and updateBowlers copy the figures and call prepareData, which
 * rebuilds an id list in the same order and a roster of both match teams. onBindViewHolder turns
 * each id into a name through that roster. A bowler whose id is not in the roster gets a blank
 * row, and when match is null every bowler does.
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
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.Player;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.utils.l.BowlerFigures;
import in.zaldevel.android.utils.helpers.RoundingHelper;

import java.util.ArrayList;

public class BowlerAdapter extends RecyclerView.Adapter<BowlerAdapter.BowlerHolder> {

    private ArrayList<Player> players;
    private ArrayList<String> playerIds;
    /**
     * Initialised here because the constructor fills it with addAll before anything else runs.
     */
    private ArrayList<BowlerFigures> bowlers = new ArrayList<>();
    private Match match;

    public BowlerAdapter(Context context, ArrayList<BowlerFigures> bowlerFigures, Match match) {
        this.bowlers.addAll(bowlerFigures);
        this.match = match;
        prepareData();
    }

    /**
     * Returns the first player whose id matches ignoring case, or null when none does;
     * onBindViewHolder uses that null to blank the row.
     */
    private String getPlayerName(String playerId) {
        for (Player player : players) {
            if (player.getId().equalsIgnoreCase(playerId)) {
                return player.getName();
            }
        }
        return null;
    }

    /**
     * Must run after bowlers changes, so that playerIds keeps the same positions as bowlers.
     */
    private void prepareData() {
        playerIds = new ArrayList<>();
        players = new ArrayList<>();
        for (int i = 0; i < bowlers.size(); i++) {
            playerIds.add(bowlers.get(i).getId());
        }
        if (match != null) {
            Team teamA = match.getTeamA();
            Team teamB = match.getTeamB();
            players.addAll(teamA.getPlayers());
            players.addAll(teamB.getPlayers());
        }
    }

    // Rounds to the given number of decimal places.
    public double roundTo(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // For example, places 2 gives tens 100: 7.456 becomes 745.6, rounds to 746, and divides to
        // 7.46.
        long tens = (long) Math.pow(10, places);
        return (double) Math.round(value * tens) / tens;
    }

    @Override
    public void onBindViewHolder(BowlerHolder holder, int position) {
        String playerId = playerIds.get(position);
        BowlerFigures bowlerFigure = bowlers.get(position);
        String name = getPlayerName(playerId);
        // A bowler not found among the match players gets every view cleared.
        if (name != null) {
            holder.nameTv.setText(name);
            // Overs are formatted by RoundingHelper.roundUp, and the economy is formatted by
            // roundTo with two places.
            holder.overTv.setText(RoundingHelper.roundUp(bowlerFigure.getOvers()));
            holder.maidenTv.setText(bowlerFigure.getMaiden());
            holder.runTv.setText(bowlerFigure.getRuns());
            holder.wicketTv.setText(bowlerFigure.getWickets());
            holder.ERTv.setText(""+roundTo(bowlerFigure.getEconomy(), 2));
        } else {
            // Every view is set here, so a recycled row does not keep another bowler's figures.
            holder.nameTv.setText("");
            holder.overTv.setText("");
            holder.maidenTv.setText("");
            holder.runTv.setText("");
            holder.wicketTv.setText("");
            holder.ERTv.setText("");
        }
    }

    /**
     * Replaces the figures and rebuilds the lookup lists before notifying, so every rebind sees
     * matching ids.
     */
    public void updateBowlers(ArrayList<BowlerFigures> bowlerFigures) {
        this.bowlers.clear();
        this.bowlers.addAll(bowlerFigures);
        prepareData();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bowlers.size();
    }

    @Override
    public BowlerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_bowler_info_item, parent, false);
        return new BowlerHolder(view);
    }

    /**
     * Holds the six text views of one row; the fields are package-visible so the binding class can
     * set and clear them.
     */
    public class BowlerHolder extends RecyclerView.ViewHolder {

        TextView nameTv;

        TextView overTv;

        TextView runTv;

        TextView maidenTv;

        TextView wicketTv;

        TextView ERTv;


        public BowlerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
