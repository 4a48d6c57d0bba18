/*
 * Feeds a RecyclerView list with one row per batter, showing name, runs, balls, fours, sixes,
 * strike rate and how the batter got out. The constructor and updateBatsmen both copy the batters
 * and then call prepareData. prepareData rebuilds the id list in the same order and a combined
 * roster of both match teams, and onBindViewHolder uses both lists to turn ids into names. Ids are
 * matched ignoring case, the captain's name gets a trailing asterisk, and dismissal details show
 * only the first word of each name.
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
import in.zaldevel.android.utils.l.Batter;
import in.zaldevel.android.utils.l.BallEvent;

import java.util.ArrayList;

public class BatsmanScoreAdapter extends RecyclerView.Adapter<BatsmanScoreAdapter.BatsmanScoreHolder> {

    /**
     * Roster of both teams, searched linearly on every name lookup; it stays empty when match is
     * null, so every name then comes back empty.
     */
    private ArrayList<Player> players;
    /**
     * Batter ids in the same order as batsmen, so one position indexes both lists.
     */
    private ArrayList<String> playerIds;
    private ArrayList<Batter> batsmen;
    private Match match;
    private String captainId;

    /**
     * The context is not kept, and the batters are copied into a new list, so later changes to the
     * caller's list do not reach the adapter until updateBatsmen.
     */
    public BatsmanScoreAdapter(Context context, ArrayList<Batter> batters, Match match, String captainId) {
        this.match = match;
        this.captainId = captainId;
        this.batsmen = new ArrayList<>();
        this.batsmen.addAll(batters);
        prepareData();
    }

    /**
     * Scans the whole roster and keeps the last id that matches ignoring case; when nothing
     * matches it returns an empty string, not null, so split(" ")[0] on the result still gives an
     * empty first word.
     */
    private String getPlayerName(String playerId) {
        String playerName = "";
        for (Player player : players) {
            if (player.getId().equalsIgnoreCase(playerId)) {
                playerName = player.getName();
            }
        }
        return playerName;
    }

    /**
     * A null captainId never matches, because equalsIgnoreCase returns false for null, so no name
     * is marked.
     */
    private String markCaptain(String playerId, String name) {
        if (playerId.equalsIgnoreCase(captainId)) {
            return name + "*";
        }
        return name;
    }

    /**
     * Must run after batsmen changes, because onBindViewHolder reads playerIds at the same
     * position; both lists are rebuilt from scratch, so entries from an earlier call do not
     * survive an update.
     */
    private void prepareData() {
        playerIds = new ArrayList<>();
        players = new ArrayList<>();
        for (int i = 0; i < batsmen.size(); i++) {
            playerIds.add(batsmen.get(i).getId());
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
        // For example, places 1 gives tens 10: 123.456 becomes 1234.56, rounds to 1235, and divides
        // to 123.5.
        long tens = (long) Math.pow(10, places);
        return (double) Math.round(value * tens) / tens;
    }

    @Override
    public void onBindViewHolder(BatsmanScoreHolder holder, int position) {
        // The id and the batter come from the parallel lists at the same position; the captain
        // mark is added after the name lookup, so a captain id missing from the roster shows as a
        // bare asterisk.
        String playerId = playerIds.get(position);
        String name = getPlayerName(playerId);
        name = markCaptain(playerId, name);
        Batter batter = batsmen.get(position);
        holder.nameTv.setText(name);
        holder.runTv.setText(batter.getRuns());
        holder.ballTv.setText(batter.getBalls());
        holder.fourSTv.setText(batter.getFours());
        holder.sixSTv.setText(batter.getSixes());
        // Strike rate is shown to one decimal place: 133.333 times 10 is 1333.33, which rounds to
        // 1333 and divides back to 133.3.
        double strikeRate = roundTo(Double.valueOf(batter.getStrikeRate()), 1);
        holder.SRTv.setText("" + strikeRate);
        holder.outDetailtv.setText("");
        // A null out event means the batter is not out, and the row shows Batting. Otherwise the
        // dismissal flags are tested in this order, each compared with "1" ignoring case, and the
        // first one set decides the text; when none is set, the row falls back to the bowled
        // format.
        if (batter.getOut() != null) {
            BallEvent event = batter.getOut();
            if (event.getRetired_hurt().equalsIgnoreCase("1")) {
                holder.outDetailtv.setText("Retired");
            } else if (event.getCaught().equalsIgnoreCase("1")) {
                // Only the first word of each name is kept, and this row reads "c: fielder b:
                // bowler".
                String fielderName = getPlayerName(event.getFielder_id()).split(" ")[0];
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("c: ")
                        .append(fielderName)
                        .append(" b: ")
                        .append(bowlerName)
                        .toString());
            } else if (event.getRun_out().equalsIgnoreCase("1")) {
                // Same layout as caught, with the prefix r:.
                String fielderName = getPlayerName(event.getFielder_id()).split(" ")[0];
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("r: ")
                        .append(fielderName)
                        .append(" b: ")
                        .append(bowlerName)
                        .toString());
            } else if (event.getLbw().equalsIgnoreCase("1")) {
                // Dismissals that name only the bowler show the bowler's first word after the
                // prefix.
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("lbw: ")
                        .append(bowlerName)
                        .toString());
            } else if (event.getStump().equalsIgnoreCase("1")) {
                String fielderName = getPlayerName(event.getFielder_id()).split(" ")[0];
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("s: ")
                        .append(fielderName)
                        .append(" b: ")
                        .append(bowlerName)
                        .toString());
            } else if (event.getClean_bold().equalsIgnoreCase("1")) {
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("b: ")
                        .append(bowlerName)
                        .toString());
            } else if (event.getHit_wicket().equalsIgnoreCase("1")) {
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("hw: ")
                        .append(bowlerName)
                        .toString());
            } else if (event.getHit_ball_twice().equalsIgnoreCase("1")) {
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("hbt: ")
                        .append(bowlerName)
                        .toString());
            } else if (event.getField_obs().equalsIgnoreCase("1")) {
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("fo: ")
                        .append(bowlerName)
                        .toString());
            } else if (event.getTimeout().equalsIgnoreCase("1")) {
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                // Timed out shows a fixed label with no player name.
                holder.outDetailtv.setText("time out: ");
            } else {
                String bowlerName = getPlayerName(event.getBowler_id()).split(" ")[0];
                holder.outDetailtv.setText(new StringBuilder()
                        .append("b: ")
                        .append(bowlerName)
                        .toString());
            }
        } else {
            holder.outDetailtv.setText("Batting");
        }
    }

    /**
     * Replaces the batters and the captain together and rebuilds the lookup lists before
     * notifying, so every rebind sees the new ids and roster.
     */
    public void updateBatsmen(ArrayList<Batter> batters, String captainId) {
        this.captainId = captainId;
        this.batsmen.clear();
        this.batsmen.addAll(batters);
        prepareData();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return batsmen.size();
    }

    @Override
    public BatsmanScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.layout_batsman_score_item, parent, false);
        return new BatsmanScoreHolder(view);
    }

    /**
     * Holds the seven text views of one row; the fields are package-visible so the binding class
     * can assign and clear them.
     */
    public class BatsmanScoreHolder extends RecyclerView.ViewHolder {

        TextView nameTv;

        TextView runTv;

        TextView ballTv;

        TextView fourSTv;

        TextView sixSTv;

        TextView SRTv;

        TextView outDetailtv;


        public BatsmanScoreHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching view binding class, which fills each field from
            // itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
