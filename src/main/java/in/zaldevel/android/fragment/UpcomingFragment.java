/*
 * Shows an endlessly scrolling list of matches, with an empty-state text and a failure snackbar.
 * onViewCreated binds the views and calls setUp, which resets state, builds the recycler and
 * requests the first page through MatchesCallback. The reply arrives in onMatchInfoList. canFetch
 * blocks a new request until the previous one replies, hasMore ends paging after a short page, and
 * loadingMore makes results append rather than replace.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import app.callback.response.MatchInfoListCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.MatchesQuickAdapter;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.services.api.MatchesCallback;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class UpcomingFragment extends Fragment implements MatchInfoListCallback {
    private Context context;
    private MapperActivity activity;

    private ArrayList<MatchInfo> matches;
    private MatchesQuickAdapter adapter;
    private boolean canFetch, loadingMore, hasMore;
    CoordinatorLayout rootView;
    RecyclerView mMatchesRv;
    TextView noMatchTv;

    private void fetchMatches() {
        if (canFetch && hasMore) {
            // The page size of 11 here must equal the threshold in onMatchInfoList, or a full page
            // would be read as the last one.
            new MatchesCallback(context, this, activity).
                    loadMatches("", page, 11, null, null);
        }
        // Cleared even when no request was sent, so only a reply to onMatchInfoList re-enables
        // fetching; once hasMore is false, it stays blocked.
        canFetch = false;
    }

    private void setUp() {
        initData();
        setupRecycler();
        fetchMatches();
    }

    // the page to fetch next, as the scroll listener counts them (the endpoint's page of 11)
    private int page = 0;

    private void initData() {
        canFetch = true;
        hasMore = true;
        loadingMore = false;
        context = getContext();
        // The cast assumes the host is a MapperActivity; any other host throws ClassCastException
        // here.
        activity = (MapperActivity) getActivity();
        matches = new ArrayList<>();
    }

    private void setupRecycler(){
        adapter = new MatchesQuickAdapter(matches);
        LinearLayoutManager lm = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);

        SpacingItemDecoration divider = new SpacingItemDecoration(context,
                R.dimen.mar_5);
        mMatchesRv.addItemDecoration(divider);

        mMatchesRv.setLayoutManager(lm);
        mMatchesRv.setAdapter(adapter);
        mMatchesRv.addOnScrollListener(new EndlessScrollListener(lm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Marks the next reply as an append, so onMatchInfoList keeps the rows already
                // shown.
                loadingMore = true;
                // Stores the listener's page count in the field that fetchMatches sends.
                UpcomingFragment.this.page = page;
                fetchMatches();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_match_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setUp();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Empties the host's options menu while this fragment is shown; setHasOptionsMenu in
        // onActivityCreated is what makes this run.
        menu.clear();
    }

    @Override
    public void onMatchInfoList(List<MatchInfo> matchInfos) {
        canFetch = true;
        if (matchInfos != null) {
            if (!loadingMore)
                matches.clear();
            // Fewer than 11 results ends paging for good; a full page of 11 keeps it going.
            if (matchInfos.size() < 11)
                hasMore = false;
            // For example, a last page of 4 appends 4 rows and ends paging. An empty page changes
            // nothing unless no rows exist yet, in which case the empty-state text replaces the
            // list.
            if (matchInfos.size() != 0) {
                matches.addAll(matchInfos);
                adapter.notifyDataSetChanged();
                noMatchTv.setVisibility(View.GONE);
                mMatchesRv.setVisibility(View.VISIBLE);
            } else if (matches.isEmpty()) {
                mMatchesRv.setVisibility(View.GONE);
                noMatchTv.setVisibility(View.VISIBLE);
            }
        } else {
            // A null list means the request failed; the rows already shown are kept, and canFetch
            // is already true again.
            Snackbar.make(rootView, "Unable to Fetch Match List!", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }
}
