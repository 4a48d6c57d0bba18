/*
 * Shows a vertical list of ongoing matches, or a no-match message when there are none. After the
 * layout is inflated, onViewCreated binds the views, builds the list with its adapter and starts a
 * fetch. The fetch reports back through onMatches, which chooses between the list and the empty
 * message. The options menu is emptied whenever it is prepared.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.MatchesCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.OngoingMatchesAdapter;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.services.api.OngoingMatchesCallback;

import java.util.ArrayList;

public class OngoingFragment extends Fragment implements MatchesCallback {
    RecyclerView mMatchesRv;
    TextView noMatchTv;
    private Context context;
    private MapperActivity activity;
    private OngoingMatchesAdapter matchesAdapter;
    private void fetchMatches() {
        // This fragment is passed as the callback, so the result arrives later in onMatches rather
        // than as a return value.
        OngoingMatchesCallback callback = new OngoingMatchesCallback(context, activity, this);
        callback.fetchOngoingMatches();
    }

    /**
     * Order matters: the context is needed by the adapter and the request, and the adapter must be
     * attached before onMatches can hand it matches.
     */
    private void initFragment() {
        resolveContextAndActivity();
        setupRecyclerView();
        fetchMatches();
    }

    private void resolveContextAndActivity() {
        context = getContext();
        // The host must be a MapperActivity; any other activity makes this cast throw.
        activity = (MapperActivity) getActivity();
    }

    private void setupRecyclerView() {
        matchesAdapter = new OngoingMatchesAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Passes the dimension resource id, not a pixel value, to the decoration.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(context, R.dimen.mar_5);
        mMatchesRv.addItemDecoration(itemDecoration);

        mMatchesRv.setLayoutManager(linearLayoutManager);
        mMatchesRv.setAdapter(matchesAdapter);
    }

    private void showMatchList() {
        noMatchTv.setVisibility(View.GONE);
        mMatchesRv.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        mMatchesRv.setVisibility(View.GONE);
        noMatchTv.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_match_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initFragment, because setupRecyclerView uses mMatchesRv, which
        // stays null until ButterKnife assigns it.
        ButterKnife.bind(this, view);
        initFragment();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clears every item, including any the host activity added, so the menu is empty while it
        // is prepared with this fragment present.
        menu.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onPrepareOptionsMenu above is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onMatches(boolean res, ArrayList<Match> matchList) {
        // Shows the empty state when the request failed or returned no matches; size() is
        // evaluated only when res is true. Example: res true with 0 matches hides the list, while
        // res true with 3 matches shows it and hands all 3 to the adapter. In the empty case the
        // adapter keeps its previous items, just hidden.
        if (!(res && matchList.size() > 0)) {
            showEmptyState();
            return;
        }
        showMatchList();
        matchesAdapter.setMatches(matchList);
    }
}
