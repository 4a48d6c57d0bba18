/*
 * Shows one match's details and both squads. The match arrives as JSON under the "match_object"
 * argument, is parsed with the app's Gson setup, and fills the header text views and two player
 * lists. onCreateView inflates and binds the views, onViewCreated then runs initViews, which needs
 * those views bound, and onDestroyView releases them. A tap on either squad layout, wired by the
 * generated binding, serializes the match again and opens SquadsActivity with "ex_data" set to 0
 * for the first team or 1 for the second.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SquadsActivity;
import in.zaldevel.android.adapters.MatchInfoTeamAdapter;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.Player;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.models.Toss;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MatchInfoTeamInfoFragment extends ScrollableFragment {

    /* List, Adapters */
    private ArrayList<Player> team1Players;
    /**
     * team1Players and this list are created empty in initContext and filled by
     * populateTeamPlayers; the adapters keep these same list objects.
     */
    private ArrayList<Player> team2Players;

    private MatchInfoTeamAdapter team1Adapter;
    private MatchInfoTeamAdapter team2Adapter;

    /**
     * The view fields below are assigned by the generated binding class and nulled on unbind, so
     * they are valid only between onCreateView and onDestroyView.
     */
    TextView matchInfoTeam1NameTv;
    TextView matchInfoTeam2NameTv;
    TextView matchInfoSeriesValTv;
    TextView matchInfoDateValTv;
    TextView matchInfoTimeValTv;
    TextView matchInfoTossValTv;
    TextView matchInfoVenueValTv;
    TextView matchInfoSquadTeam1NameTv;
    ImageView matchInfoSquadTeam1InfoIv;
    RecyclerView matchInfoSquadTeam1InfoRv;
    RelativeLayout matchInfoSquadTeam1InfoLayout;
    TextView matchInfoSquadTeam2NameTv;
    LinearLayout mTossLayout;
    ImageView matchInfoSquadTeam2InfoIv;
    RecyclerView matchInfoSquadTeam2InfoRv;
    RelativeLayout matchInfoSquadTeam2InfoLayout;

    private Context context;
    private MapperActivity mapperActivity;

    /* Data */
    private Match match;

    Unbinder unbinder;

    /**
     * Runs from the debounced click listener on the first squad layout; index 0 pairs with team A,
     * whose names fill the team 1 views.
     */
    public void onClickTeam1SquadIv() {
        openSquadsScreen(0);
    }

    public void onClickTeam2SquadIv() {
        openSquadsScreen(1);
    }

    /**
     * Needs match to be loaded by initViews first; the JSON is written under the same
     * "match_object" key this fragment reads, with expanded as the "ex_data" extra.
     */
    private void openSquadsScreen(int expanded) {
        Intent squadsIntent = new Intent(context, SquadsActivity.class);
        // The anonymous TypeToken subclass captures Match as a reflective Type for Gson.
        Type type = new TypeToken<Match>() {
        }.getType();
        squadsIntent.putExtra("match_object", PincodeClient.createGson().toJson(match, type));
        squadsIntent.putExtra("ex_data", expanded);
        mapperActivity.startActivity(squadsIntent);
    }

    /**
     * Requires arguments holding the match JSON; with no such string Gson returns null, and
     * bindMatchInfo then dereferences that missing match.
     */
    private void loadMatchFromArguments() {
        String matchString = getArguments().getString("match_object");

        Type type = new TypeToken<Match>() {
        }.getType();
        match = PincodeClient.createGson().fromJson(matchString, type);
    }

    /**
     * Order matters: the lists must exist before populateTeamPlayers fills them, and the match
     * must be parsed before anything reads it.
     */
    private void initViews() {
        initContext();
        loadMatchFromArguments();
        bindMatchInfo();
        populateTeamPlayers();
        setupTeam1List();
        setupTeam2List();
    }

    private void initContext() {
        context = getContext();
        // The cast requires the host activity to be a MapperActivity; any other host throws
        // ClassCastException.
        mapperActivity = (MapperActivity) getActivity();

        team1Players = new ArrayList<>();
        team2Players = new ArrayList<>();
    }

    /**
     * Clearing first keeps repeated calls from duplicating players; a missing team or player list
     * leaves that side empty rather than failing.
     */
    private void populateTeamPlayers() {
        team1Players.clear();
        team2Players.clear();
        if (match.getTeamA() != null && match.getTeamA().getPlayers() != null) {
            team1Players.addAll(match.getTeamA().getPlayers());
        }
        if (match.getTeamB() != null && match.getTeamB().getPlayers() != null) {
            team2Players.addAll(match.getTeamB().getPlayers());
        }
    }

    private void setupTeam1List() {
        team1Adapter = new MatchInfoTeamAdapter(context, team1Players);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        matchInfoSquadTeam1InfoRv.setLayoutManager(mLayoutManager);
        matchInfoSquadTeam1InfoRv.setItemAnimator(new DefaultItemAnimator());
        matchInfoSquadTeam1InfoRv.setAdapter(team1Adapter);
    }

    private void setupTeam2List() {
        team2Adapter = new MatchInfoTeamAdapter(context, team2Players);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        matchInfoSquadTeam2InfoRv.setLayoutManager(mLayoutManager);
        matchInfoSquadTeam2InfoRv.setItemAnimator(new DefaultItemAnimator());
        matchInfoSquadTeam2InfoRv.setAdapter(team2Adapter);
    }

    /**
     * Unlike populateTeamPlayers, this reads both teams, the series and the timestamp without null
     * checks, so each must be present in the JSON.
     */
    private void bindMatchInfo() {
        matchInfoTeam1NameTv.setText(match.getTeamA().getShort_name());
        matchInfoTeam2NameTv.setText(match.getTeamB().getShort_name());
        matchInfoSquadTeam1NameTv.setText(match.getTeamA().getName());
        matchInfoSquadTeam2NameTv.setText(match.getTeamB().getName());
        matchInfoSeriesValTv.setText(match.getSeries_id().getName());
        matchInfoDateValTv.setText(DateUtils.formatDayMonth(match.getMatch_timestamp().getMillis()));
        // A fixed " IST" suffix is appended to whatever DateUtils.formatTime returns.
        matchInfoTimeValTv.setText(DateUtils.formatTime(match.getMatch_timestamp().getMillis()) + " IST");
        matchInfoVenueValTv.setText(match.getStadium());

        Toss toss = match.getToss();
        Team teamA = match.getTeamA();
        Team teamB = match.getTeamB();

        // The winner id is compared case-insensitively with each team id, then the batting id
        // picks the verb: if the winner bats the text ends " opt to bat", if the other team bats
        // it ends " opt to field". Example: winner is team B and the batting id is team A, giving
        // team B's name plus " opt to field". A winner matching neither team keeps this default; a
        // batting id matching neither team stops at "opt to".
        String tossInfo = "Toss yet to be done";

        if (toss != null && toss.getWinner().equalsIgnoreCase(teamA.getId())) {
            tossInfo = teamA.getName() + " opt to";
            if (toss.getBat_team_id().equalsIgnoreCase(teamA.getId())) {
                tossInfo = tossInfo + " bat";
            } else if (toss.getBat_team_id().equalsIgnoreCase(teamB.getId())) {
                tossInfo = tossInfo + " field";
            }
        } else if (toss != null && toss.getWinner().equalsIgnoreCase(teamB.getId())) {
            tossInfo = teamB.getName() + " opt to";
            if (toss.getBat_team_id().equalsIgnoreCase(teamB.getId())) {
                tossInfo = tossInfo + " bat";
            } else if (toss.getBat_team_id().equalsIgnoreCase(teamA.getId())) {
                tossInfo = tossInfo + " field";
            }
        }

        matchInfoTossValTv.setText(tossInfo);
    }

    @Override
    public boolean canScrollVertically(int position) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching; the container attaches it. The binding is kept
        // so onDestroyView() can release the bound views.
        View view = inflater.inflate(R.layout.fragment_match_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and both click listeners; a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onFlingOver(int position, long id) {

    }
}
