/*
 * Shows the signed-in user's bets in a paged list, a coin summary and a team search. onCreate
 * binds views and runs initialize(), which sets up state and the list and then starts the team,
 * bet and coin-history requests. The answers come back through the callback methods this class
 * implements. offset, isReady, hasMorePages and isLoadingMore together control paging: a page is
 * asked for only when no request is in flight and the last page was full. Filters go to
 * AllBetsFilters as JSON and come back the same way. They replace the current filters, and the
 * list is loaded again from offset 0.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import app.callback.response.BetCoinsCallback;
import app.callback.response.BetsListCallback;
import app.callback.response.ResponseIdsCallback;
import app.callback.response.TeamsCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.AllBetsAdapter;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.BET_TYPE;
import in.zaldevel.android.models.BetCoins;
import in.zaldevel.android.models.Bets;
import in.zaldevel.android.models.BetsFilters;
import in.zaldevel.android.models.ResponseId;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.BetCoinsHistoryCallback;
import in.zaldevel.android.services.api.MatchesByTeamsCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;
import in.zaldevel.android.view.WindowStyler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity to manage bets placed by user
 */

public class AllBetsNewActivity extends MapperActivity
    implements BetsListCallback, BetCoinsCallback, TeamsCallback, ResponseIdsCallback {

  /**
   * These view fields are filled by AllBetsNewActivity_ViewBinding when ButterKnife.bind runs in
   * onCreate.
   */
  RecyclerView mAll_BetRv;

  TextView myBetsTotalWinValTv;

  TextView myBetsInPlayValTv;

  TextView myBetsTotalLossValTv;

  TextView myBetsRemainingValTv;

  ChipsInput chipsInput;

  ImageView searchBtn;

  TextView noBetsTv;

  /**
   * The adapter receives this same list, so paging appends to it rather than replacing it.
   */
  private List<Bets> bets;
  private ArrayList<Team> teams;
  /**
   * Ids from onResponseIds that are passed into the bets query while a team search is active;
   * cleared when the search is cleared.
   */
  private ArrayList<String> responseIds;
  private ArrayList<String> selectedTeamIds;
  /**
   * isReady is false while a bets request is in flight. hasMorePages becomes false after a page
   * shorter than 10. isLoadingMore tells onBetsList to append instead of replace.
   */
  private boolean isSearching;
  private boolean isReady;
  private boolean hasMorePages;
  private boolean isLoadingMore;
  private Context context;
  private int offset = 0;
  private AllBetsAdapter betsAdapter;
  private BetsFilters filters;

  /**
   * This needs initData() to have run first, because the adapter takes the bets list and the
   * context set there.
   */
  private void setupRecyclerView() {
    betsAdapter = new AllBetsAdapter(context, this, bets);
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
    SpacingItemDecoration itemDecoration = new SpacingItemDecoration(context, R.dimen.mar_5);
    mAll_BetRv.addItemDecoration(itemDecoration);
    mAll_BetRv.setLayoutManager(mLayoutManager);
    mAll_BetRv.setItemAnimator(new DefaultItemAnimator());
    mAll_BetRv.setAdapter(betsAdapter);
    attachPaginationListener();
  }

  /**
   * Both adding and removing a chip rebuild the selected ids from the full current selection, so
   * the ids always match the chips on screen.
   */
  private void setupChipsInput() {
    chipsInput.setFilterableList(teams);
    chipsInput.addChipsListener(
        new ChipsInput.ChipsListener() {
          @Override
          public void onChipAdded(ChipInterface chip, int newSize) {
            updateSelectedTeams((ArrayList<Team>) chipsInput.getSelectedChipList());
          }

          @Override
          public void onTextChanged(CharSequence text) {

          }

          @Override
          public void onChipRemoved(ChipInterface chip, int newSize) {
            updateSelectedTeams((ArrayList<Team>) chipsInput.getSelectedChipList());
          }
        });
  }

  /**
   * Old scroll listeners are cleared first, so calling this again on each search leaves only one
   * pagination listener, with fresh scroll state.
   */
  private void attachPaginationListener() {
    mAll_BetRv.clearOnScrollListeners();
    mAll_BetRv.addOnScrollListener(
        new EndlessScrollListener((LinearLayoutManager) mAll_BetRv.getLayoutManager()) {
          @Override
          public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            // This skips loading while a request is pending or after a short page. Otherwise the
            // next offset is the count already shown: for example, after 10 bets it asks for rows
            // starting at 10.
            if (!isReady || !hasMorePages) return;
            isLoadingMore = true;
            offset = bets.size();
            fetchBets();
          }
        });
  }

  private void showBetList() {
    mAll_BetRv.setVisibility(View.VISIBLE);
    noBetsTv.setVisibility(View.GONE);
  }

  /**
   * Remaining coins come from the stored login data, not from the BetCoins response.
   */
  private void showCoinSummary(BetCoins betCoins) {
    myBetsTotalWinValTv.setText(CountFormatter.formatCount(betCoins.getTotal_wins()));
    myBetsTotalLossValTv.setText(CountFormatter.formatCount(betCoins.getTotal_loss()));
    myBetsInPlayValTv.setText(CountFormatter.formatCount(betCoins.getPending_result()));
    myBetsRemainingValTv.setText(CountFormatter.formatCount(AppPreferences.getLoginData().getUser().getCoins()));
  }

  /**
   * If the list is null, the selection stays empty and a search click then goes down the
   * clear-search path.
   */
  private void updateSelectedTeams(ArrayList<Team> selectedTeamList) {

    selectedTeamIds.clear();
    if (selectedTeamList != null) {

      for (Team team : selectedTeamList) {
        selectedTeamIds.add(team.getId());
      }
    }
  }

  /**
   * Guests get no team list, so the chip input has nothing to suggest.
   */
  private void fetchTeams() {
    if (!AppPreferences.getAppStates().isGuestUser()) {
      String token = AppPreferences.getLoginData().getToken();
      /*Calling TeamService class*/
      new in.zaldevel.android.services.api.TeamsCallback(context, this, this).loadTeams();
    }
  }

  private void fetchBetIds() {
    // Totals over all matches: the token goes first and no match id is sent.
    new BetCoinsHistoryCallback(context, this, this).fetchBetCoinsHistory(AppPreferences.getLoginData().getToken(), null);
  }

  /**
   * This sends the selected team ids; onResponseIds then receives ids that the next bets query
   * uses.
   */
  private void fetchCoins() {
    new MatchesByTeamsCallback(context, this, this).fetchMatchesByTeams(selectedTeamIds);
  }

  /**
   * isReady is set false before the request, so scroll events can't start a second one; onBetsList
   * sets it true again. The page size of 10 must match the size < 10 check in onBetsList.
   */
  private void fetchBets() {
    if (AppPreferences.getAppStates().isGuestUser()) {
      new DialogGuestUser(this, false).show();
    } else {
      if (isReady && hasMorePages) {
        isReady = false;
        String token = AppPreferences.getLoginData().getToken();
        /*Invoking BetsListService class*/
        // fetchBets hands its fifth list to match_id[] and its sixth to status[], so the match
        // ids go fifth and the result codes sixth.
        new in.zaldevel.android.services.api.BetsListCallback(context, this, this)
            .fetchBets(
                token,
                offset,
                10,
                filters.getFiletrTypeList(),
                responseIds,
                filters.getFilterResultList());
      }
    }
  }
  private void showEmptyState() {
    mAll_BetRv.setVisibility(View.GONE);
    noBetsTv.setVisibility(View.VISIBLE);
  }

  /**
   * With teams selected, this starts a team search. With none selected during a search, it clears
   * the search and reloads the unfiltered list from offset 0. With none selected and no search
   * active, it does nothing.
   */
  public void onClickedSearchBtn() {
    if (selectedTeamIds != null && selectedTeamIds.size() > 0) {
      attachPaginationListener();
      isSearching = true;
      fetchCoins();
    } else {
      if (isSearching) {
        isSearching = false;
        attachPaginationListener();
        responseIds.clear();
        isLoadingMore = false;
        isReady = true;
        hasMorePages = true;
        offset = 0;
        fetchBets();
      }
    }
  }

  /**
   * initData() must come before the list setup and the requests, which depend on the lists, flags
   * and filters it creates.
   */
  private void initialize() {
    initData();
    setupRecyclerView();
    fetchTeams();
    fetchBets();
    fetchBetIds();
    setupChipsInput();
    WindowStyler.apply(getWindow());
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Drawable d = getResources().getDrawable(R.drawable.app_color_gradient);
    getSupportActionBar().setBackgroundDrawable(d);
  }

  private void initData() {
    context = this;
    bets = new ArrayList<>();
    teams = new ArrayList<>();
    responseIds = new ArrayList<>();
    selectedTeamIds = new ArrayList<>();
    filters = new BetsFilters();
    // The filter lists start empty, so the first load uses no type or result filter.
    filters.setFilterResultList(new ArrayList<String>());
    filters.setFiletrTypeList(new ArrayList<BET_TYPE>());
    isLoadingMore = false;
    hasMorePages = true;
    isReady = true;
    isSearching = false;
  }

  /*Getting bet coins*/
  @Override
  public void onBetCoins(BetCoins betCoins) {
    if (betCoins != null) {
      showCoinSummary(betCoins);
    } else {

      showToast("Unable to fetch prediction history!");
    }
  }

  /*Getting user bets list*/
  @Override
  public void onBetsList(List<Bets> betsList) {
    // isReady is set true first, so paging can go on even after a failed or empty answer. A page
    // of 7 sets hasMorePages false and stops further loads. An empty first page shows the empty
    // state, while an empty later page keeps the rows already shown.
    isReady = true;
    if (betsList != null) {
      if (!isLoadingMore) bets.clear();
      if (betsList.size() < 10) {
        hasMorePages = false;
      }
      if (betsList.size() > 0) {
        showBetList();
        bets.addAll(betsList);
        betsAdapter.setBets(bets);
      } else {
        if (!isLoadingMore) showEmptyState();
      }
    } else {
      showEmptyState();
      showToast("Unable to Fetch User Bets!");
    }
  }

  /*Getting all teams data and setting it to ChipsInput*/
  @Override
  public void onTeams(boolean status, ArrayList<Team> teams) {
    // The teams are copied into the existing list, which is the one given to the chip input as its
    // filterable list; then the chip input is set up again.
    if (status) {
      this.teams.clear();
      this.teams.addAll(teams);
      setupChipsInput();
    }
  }

  @Override
  public void onResponseIds(boolean status, ArrayList<ResponseId> ids) {
    // Paging is reset before any new bets query, so the ids-limited list starts from the first
    // page.
    if (status) {
      offset = 0;
      isLoadingMore = false;
      hasMorePages = true;
      isReady = true;
      if (ids.size() > 0) {
        showBetList();
        responseIds.clear();
        for (ResponseId id : ids) {
          responseIds.add(id.getId());
        }
        fetchBets();
      } else {
        showEmptyState();
      }
    } else {
      showToast("Unable to Fetch User Bets!");
      showEmptyState();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);
    // This matches the request code used when AllBetsFilters is started from the filter menu item;
    // data is read without a null check.
    if (resultCode == 550) {
      String filtersString = data.getStringExtra("filters");
      Gson gson = PincodeClient.createGson();
      Type type = new TypeToken<BetsFilters>() {}.getType();
      // The returned JSON replaces the whole filter object, then paging resets to load page one.
      filters = gson.fromJson(filtersString, type);
      isLoadingMore = false;
      hasMorePages = true;
      isReady = true;
      offset = 0;
      fetchBets();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_bets_new);
    ButterKnife.bind(this);
    initialize();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case android.R.id.home:
        finish();
        return true;
      // The current filters are sent as JSON, using the same Gson setup as onActivityResult, so
      // the filter screen starts from them.
      case R.id.action_filter:
        Intent intent = new Intent(this, AllBetsFilters.class);
        Gson gson = PincodeClient.createGson();
        Type type = new TypeToken<BetsFilters>() {}.getType();
        String filtersString = gson.toJson(filters, type);
        intent.putExtra("filters", filtersString);
        startActivityForResult(intent, 550);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // The menu is cleared before inflating, because this runs on each prepare; without it, items
    // would repeat.
    menu.clear();
    getMenuInflater().inflate(R.menu.all_bets2, menu);
    return super.onPrepareOptionsMenu(menu);
  }
}
