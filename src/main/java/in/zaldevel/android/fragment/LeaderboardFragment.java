/*
 * Shows a fantasy leaderboard, fetched once and filtered by optional match and date arguments.
 * onViewCreated runs setup, which reads the arguments, prepares a reversed list and starts a
 * single fetch through LeaderBoardCallback. The result arrives in onLeaderBoard and is handed to
 * the adapter. There is no paging or refresh.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.adapters.LeaderBoardAdapter;
import in.zaldevel.android.models.Leader;
import in.zaldevel.android.services.api.LeaderBoardCallback;
import in.zaldevel.android.services.api.LeaderBoardListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for Fantasy leaderboard
 */
public class LeaderboardFragment extends Fragment implements LeaderBoardListener {

    @BindView (R.id.leaderboard_rv)
    RecyclerView leaderBoardRv;
    Context context;
    /**
     * Each of these is null when its argument is absent from the bundle.
     */
    private String fromDate, toDate, matchId;
    MapperActivity activity;
    private LeaderBoardAdapter adapter;

    public LeaderboardFragment () {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate (R.layout.fragment_leaderboard, container, false);
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated (view, savedInstanceState);
        ButterKnife.bind (this, view);
        setup ();
    }

    /**
     * Entry point
     */
    private void setup () {
        readArguments ();
        setupRecycler ();
        loadLeaderboard ();
    }

    /**
     * Load the LeaderBoard from server
     */
    private void loadLeaderboard () {

        List<String> matchIds;
        // With no match id the request gets a null list, not an empty one. Otherwise it gets a
        // list holding just that id.
        if (matchId == null)
            matchIds = null;
        else
            matchIds = Collections.singletonList (matchId);
        new LeaderBoardCallback (context, this, activity)
                .loadLeaderBoard (matchIds, fromDate, toDate);
    }

    /**
     * Read the arguments
     */
    private void readArguments () {
        context = getContext ();
        // The context is cast straight to MapperActivity, so the fragment must be hosted by one.
        activity = (MapperActivity) context;
        // getArguments must not be null, so this fragment has to be created with an arguments
        // bundle.
        fromDate = getArguments ().getString ("from", null);
        toDate = getArguments ().getString ("to", null);
        // No default is given here, so a missing match_id also yields null.
        matchId = getArguments ().getString ("match_id");
    }

    /**
     * Setup the RecyclerView Leaders
     */
    private void setupRecycler () {
        adapter = new LeaderBoardAdapter (context);
        leaderBoardRv.setAdapter (adapter);
        LinearLayoutManager manager = new LinearLayoutManager (context);
        // Reverse layout places the first adapter item at the bottom and fills the list upward.
        manager.setReverseLayout (true);
        leaderBoardRv.setLayoutManager (manager);

    }

    /**
     * Callback for leaderboard fetch
     * @param status whether the fetch succeeded
     * @param leaders the fetched leaders
     */
    @Override
    public void onLeaderBoard (boolean status, ArrayList<Leader> leaders) {
        // On failure or an empty result the adapter keeps whatever it showed before, and nothing
        // retries the fetch.
        if (status) {
            if (leaders.size () > 0) {
                adapter.setLeaders (leaders);
            }
        }
    }
}
