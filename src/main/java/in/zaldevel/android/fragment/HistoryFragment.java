/*
 * Shows a paged list of past matches and reloads it when new filters come back from FilterMatches.
 * onViewCreated resets the paging state, calls clearAll(true) on MatchTypePreferences, sets up the
 * RecyclerView with an endless-scroll listener and requests the first page. requestMatches asks
 * MatchHistoryCallback for 11 matches from pageOffset and clears canLoad. onMatchInfo sets canLoad
 * again, advances the offset, replaces or extends the list and drops matches without a result.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import app.callback.response.MatchInfoCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.FilterMatches;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.MatchHistoryAdapter;
import in.zaldevel.android.models.MATCH_TYPE;
import in.zaldevel.android.models.MatchFilters;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.MatchHistoryCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.MatchTypePreferences;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends Fragment implements MatchInfoCallback {

    CoordinatorLayout rootView;

    RecyclerView mMatchHistoryRv;

    TextView noMatchTv;

    private List<MatchInfo> matches;
    private MatchHistoryAdapter adapter;
    private MapperActivity activity;
    /**
     * This is the offset of the next request: the number of matches received so far, which is
     * more than the list holds once matches without a result were dropped.
     */
    private int pageOffset = 0;
    private Context context;
    private MatchFilters filters;
    /**
     * requestMatches clears this and onMatchInfo sets it again, so at most one page request is
     * pending and scroll events in between are ignored.
     */
    private boolean canLoad;
    private DateTime dateFrom, dateTo;
    private ArrayList<String> seriesFilter;
    private ArrayList<MATCH_TYPE> typeFilter;
    /**
     * isLoadingMore makes onMatchInfo append instead of replace; the scroll listener sets it, and
     * only initState and a filter result clear it. hasMore turns false after a short page and
     * stops further requests.
     */
    private boolean isLoadingMore, hasMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_match_history, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 125 is the result code returned by FilterMatches with the chosen filters
        if (resultCode == 125) {
            String filtersString = data.getStringExtra("filters");
            Type type = new TypeToken<MatchFilters>() {
            }.getType();
            filters = PincodeClient.createGson().fromJson(filtersString, type);
            // Resetting paging before the request makes the reply replace the list, starting again
            // at offset 0 with the new filters.
            isLoadingMore = false;
            hasMore = true;
            canLoad = true;
            pageOffset = 0;
            requestMatches();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupAndLoad();
    }

    // Drops matches that have no result yet
    private List<MatchInfo> removeIncompleteMatches(List<MatchInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            // After a removal the next element shifts into index i, so i is stepped back to check
            // it too. For a list whose results are null, null and set, both nulls go and one match
            // remains. The same list is changed in place and returned.
            if (list.get(i).getResult() == null) {
                list.remove(i);
                i--;
            }
        }
        return list;
    }

    @Override
    public void onMatchInfo(List<MatchInfo> list) {
        canLoad = true;
        if (list != null) {
            // The next page starts after every match received, those dropped below included.
            pageOffset += list.size();

            if (!isLoadingMore) {
                matches.clear();
            }

            // A reply with fewer than the 11 asked for ends paging, and later scrolls request
            // nothing.
            if (list.size() < 11) {
                hasMore = false;
            }


            // An empty reply hides the list only when nothing is shown yet; rows from earlier
            // pages stay visible.
            if (list.size() != 0) {
                // Filtering runs after pageOffset was increased, because it shrinks list in place.
                matches.addAll(removeIncompleteMatches(list));
                adapter.setMatches(matches);
                noMatchTv.setVisibility(View.GONE);
                mMatchHistoryRv.setVisibility(View.VISIBLE);
            } else if (matches.isEmpty()) {
                mMatchHistoryRv.setVisibility(View.GONE);
                noMatchTv.setVisibility(View.VISIBLE);
            }
        } else {
            Snackbar.make(rootView, "Unable to Fetch Match List!", Snackbar.LENGTH_LONG).show();
        }
    }

    private void requestMatches() {
        if (canLoad && hasMore) {
            // The filter fields are reset on every call, so values from an earlier filter set are
            // not sent again when the new one leaves them null.
            this.seriesFilter = new ArrayList<>();
            this.typeFilter = new ArrayList<>();
            this.dateFrom = null;
            this.dateTo = null;

            String token = AppPreferences.getLoginData().getToken();
            MatchHistoryCallback matchHistoryCallback = new MatchHistoryCallback(context, this, activity);
            if (filters.getFilterSeriesList() != null) {
                seriesFilter = filters.getFilterSeriesList();
            }
            if (filters.getFilterTypeList() != null) {
                typeFilter = filters.getFilterTypeList();
            }
            // Dates are sent only as a pair: with only a start date set, both go out as null.
            if (filters.getFilterDateFrom() != null && filters.getFilterDateTo() != null) {
                dateFrom = filters.getFilterDateFrom();
                dateTo = filters.getFilterDateTo();
            }
            matchHistoryCallback.loadMatchHistory(token, pageOffset, 11, seriesFilter, typeFilter, dateFrom, dateTo);
        }
        // This runs even when no request was made, so once hasMore is false, canLoad stays false
        // until initState or a filter result sets it.
        canLoad = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            Intent filterIntent = new Intent(context, FilterMatches.class);
            startActivityForResult(filterIntent, 125);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupAndLoad() {
        initState();
        // initState must come first, since this uses the context it stores. setupRecyclerView must
        // precede requestMatches, because onMatchInfo writes to the adapter.
        new MatchTypePreferences(context).clearAll(true);
        setupRecyclerView();
        requestMatches();
    }

    private void initState() {
        canLoad = true;
        hasMore = true;
        isLoadingMore = false;
        pageOffset = 0;
        context = getContext();
        activity = (MapperActivity) getActivity();
        matches = new ArrayList<>();
        // An empty MatchFilters gives requestMatches a non-null object to read before any filter
        // result arrives.
        filters = new MatchFilters();
    }

    private void setupRecyclerView() {
        adapter = new MatchHistoryAdapter(context, matches);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(context, R.dimen.mar_5);
        mMatchHistoryRv.addItemDecoration(spacingItemDecoration);
        mMatchHistoryRv.setLayoutManager(manager);
        mMatchHistoryRv.setItemAnimator(new DefaultItemAnimator());
        mMatchHistoryRv.setAdapter(adapter);
        mMatchHistoryRv.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                isLoadingMore = true;
                requestMatches();
            }
        });
    }
}
