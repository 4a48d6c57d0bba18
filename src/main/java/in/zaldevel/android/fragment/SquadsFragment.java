/*
 * Shows one team's players in a vertical list. The team arrives as a JSON string under the "squad"
 * argument. After the layout is inflated and ButterKnife fills squadRv, setUp creates the player
 * list and parses the team into it with the client's Gson. It then attaches an adapter over that
 * same list.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.MatchInfoTeamAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.Player;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.rest.PincodeClient;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SquadsFragment extends Fragment {
    RecyclerView squadRv;
    Context context;
    MatchInfoTeamAdapter adapter;
    ArrayList<Player> players;

    private void loadSquad(){
        // Requires arguments that contain a "squad" entry; getArguments() returns null when no
        // bundle was set, so a fragment without arguments throws here.
        String squad = getArguments().getString("squad");
        Type teamType = new TypeToken<Team>(){}.getType();
        Team team = PincodeClient.createGson().fromJson(squad, teamType);
        // Fills the list in place, so players must already exist; this is why initData runs before
        // loadSquad.
        players.clear();
        players.addAll(team.getPlayers());
    }

    private void setUp(){
        initData();
        loadSquad();
        setupRecycler();
    }

    private void initData(){
        // The adapter and layout manager get the application context, not the activity.
        context = BetGuruApplication.getInstance();
        players = new ArrayList<>();
    }

    private void setupRecycler(){
        adapter = new MatchInfoTeamAdapter(context, players);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        squadRv.setLayoutManager(lm);
        squadRv.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_squads, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setUp();
    }
}
