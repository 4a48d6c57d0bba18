/*
 * Hosts a three-tab match filter dialog. Tabs 1 to 3 (type, series, date) each swap their own
 * fragment into the filterParentFrame container and get a white background, while the other tabs
 * keep the bottom-border one. On creation it shows the tab in selectedOption, styles the window
 * and requests recent series, which arrive through onSeriesList. Apply reads the chosen types,
 * series and date range back from MatchTypePreferences flags, serialises them to JSON with Gson
 * and hands them to the caller as the activity result.
 */
package in.zaldevel.android.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import app.callback.response.SeriesListCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.fragment.FilterDateFragment;
import in.zaldevel.android.fragment.FilterSeriesFragment;
import in.zaldevel.android.fragment.FilterTypeFragment;
import in.zaldevel.android.models.MATCH_TYPE;
import in.zaldevel.android.models.MatchFilters;
import in.zaldevel.android.models.Series;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.RecentSeriesCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.MatchTypePreferences;
import in.zaldevel.android.view.WindowStyler;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * This screen displays different filtering options for matches.
 */
public class FilterMatches extends BaseDialogActivity implements SeriesListCallback {

    Context context;
    /**
     * Currently shown tab: 1 is type, 2 is series, 3 is date. Starting at 1 makes the type tab
     * appear first, and clearAllFilters reuses this value to rebuild the visible tab.
     */
    int selectedOption = 1;

    Button filterType;
    Button filterSeries;
    Button filterDate;
    FrameLayout frameLayout;

    /**
     * Series last delivered by onSeriesList. onClickApply checks a preference flag for each one's
     * id, so until the load returns this list is empty and no series ids are applied.
     */
    ArrayList<Series> seriesList;

    /**
     * All three buttons are reset to the bottom-border drawable first, so only one tab looks
     * selected. An option outside 1 to 3 returns after the reset and leaves no tab highlighted.
     */
    private void highlightOption(int option) {
        filterType.setBackgroundResource(R.drawable.background_bottom_border);
        filterSeries.setBackgroundResource(R.drawable.background_bottom_border);
        filterDate.setBackgroundResource(R.drawable.background_bottom_border);

        Button selectedButton;
        switch (option){
            case 1:
                selectedButton = filterType;
                break;
            case 2:
                selectedButton = filterSeries;
                break;
            case 3:
                selectedButton = filterDate;
                break;
            default:
                return;
        }

        selectedButton.setBackgroundColor(Integer.parseInt(String.valueOf(getResources().getColor(R.color.white))));
    }

    /**
     * displays a fragment for the particular option
     * and highlights the selected option
     * @param option the option
     */
    private void selectOption(int option){
        showFragment(option);
        highlightOption(option);
    }

    /**
     * shows a particular fragment based on the option
     * selected
     * @param option the option
     */
    private void showFragment(int option){
        // Each call builds a new fragment instead of reusing one, so the tab's view is rebuilt
        // from scratch. For an option outside 1 to 3 nothing is replaced and an empty transaction
        // is committed.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment fragment;

        switch (option){
            case 1:
                fragment = new FilterTypeFragment();
                fragmentTransaction.replace(R.id.filterParentFrame,fragment);
                break;
            case 2:
                fragment = new FilterSeriesFragment();
                fragmentTransaction.replace(R.id.filterParentFrame,fragment);
                break;
            case 3:
                fragment = new FilterDateFragment();
                fragmentTransaction.replace(R.id.filterParentFrame,fragment);
                break;
        }

        fragmentTransaction.commit();
    }

    private void loadSeries(){
        // Uses the stored login token. The activity implements SeriesListCallback and passes
        // itself to the request, so the loaded list lands in onSeriesList.
        String token = AppPreferences.getLoginData().getToken();
        RecentSeriesCallback callback = new RecentSeriesCallback(context,this,this);
        callback.loadRecentSeries(token);
    }

    /**
     * Each of the three click handlers is wired by the view binding. Each one records its tab
     * before highlighting it and swapping the fragment, so a later clear-all rebuilds the same
     * tab.
     */
    public void onOptionTypeClicked(){
        selectedOption = 1;
        highlightOption(selectedOption);
        showFragment(selectedOption);
    }

    public void onOptionSeriesClicked(){
        selectedOption = 2;
        highlightOption(selectedOption);
        showFragment(selectedOption);
    }

    public void onOptionDateClicked(){
        selectedOption = 3;
        highlightOption(selectedOption);
        showFragment(selectedOption);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_matches);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing before inflating keeps repeated menu preparation from stacking duplicate
        // clear_filters items.
        menu.clear();
        getMenuInflater().inflate(R.menu.clear_filters,menu);
        return true;
    }

    private void clearAllFilters(){
        // Re-shows the current tab with a fresh fragment, then calls clearAll(true) on
        // MatchTypePreferences.
        selectOption(selectedOption);
        MatchTypePreferences prefs = new MatchTypePreferences(this);
        prefs.clearAll(true);
    }

    private void init(){
        // Fields must exist before loadSeries runs, since it hands context to the request and
        // onSeriesList writes into seriesList.
        initFields();
        selectOption(selectedOption);
        setupWindow();
        loadSeries();
    }

    private void initFields(){
        context = BetGuruApplication.getInstance();
        seriesList = new ArrayList<>();
    }

    private void setupWindow(){
        WindowStyler.style(getWindow());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    }

    @Override
    public void onSeriesList(ArrayList<Series> list) {
        // The list is replaced rather than appended to, so a repeated delivery does not duplicate
        // series.
        seriesList.clear();
        seriesList.addAll(list);
    }

    public void onClickApply(){
        // The result is built from stored preference flags alone, not from any fragment's state.
        MatchFilters filters = new MatchFilters();
        ArrayList<MATCH_TYPE> types = new ArrayList<>();
        ArrayList<String> seriesIds = new ArrayList<>();
        MatchTypePreferences prefs = new MatchTypePreferences(this);

        // Types are added in the fixed order T20, ODI, TEST, DOMESTIC. With T20 and TEST flagged,
        // the list is [T20, TEST].
        if(prefs.getFlag(MATCH_TYPE.T20.toString()))
            types.add(MATCH_TYPE.T20);

        if(prefs.getFlag(MATCH_TYPE.ODI.toString()))
            types.add(MATCH_TYPE.ODI);

        if(prefs.getFlag(MATCH_TYPE.TEST.toString()))
            types.add(MATCH_TYPE.TEST);

        if(prefs.getFlag(MATCH_TYPE.DOMESTIC.toString()))
            types.add(MATCH_TYPE.DOMESTIC);

        // Series flags are keyed by series id. With loaded ids a and b and only b flagged,
        // seriesIds is [b].
        for (int a = 0 ; a < seriesList.size() ; a++){
            if (prefs.getFlag(seriesList.get(a).getId())){
                seriesIds.add(seriesList.get(a).getId());
            }
        }

        org.joda.time.DateTime fromDate = null;
        org.joda.time.DateTime toDate = null;

        // A date range is applied only when both ends were set. With only a start date set,
        // fromDate and toDate both stay null.
        if (prefs.getFlag("from_date_set") && prefs.getFlag("to_date_set")){
            fromDate = new org.joda.time.DateTime(prefs.getTimestampOrNow("from_date"));
            toDate = new org.joda.time.DateTime(prefs.getTimestampOrNow("to_date"));
        }

        filters.setFilterSeriesList(seriesIds);
        filters.setFilterTypeList(types);
        filters.setFilterDateFrom(fromDate);
        filters.setFilterDateTo(toDate);

        // The JSON is sent under the "filters" extra with result code 125, so the caller must read
        // that key and check that code.
        Type filtersType = new TypeToken<MatchFilters>() {}.getType();
        Gson gson = PincodeClient.createGson();
        String filtersJson = gson.toJson(filters,filtersType);

        Intent data = new Intent();
        data.putExtra("filters", filtersJson);
        setResult(125, data);
        finish();
    }

    public void onCloseFilterClicked(){
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow finishes without calling setResult, so the caller gets the default
            // cancelled result instead of filters.
            case android.R.id.home:
                finish();
                return true;
            case R.id.clear_all_filters:
                clearAllFilters();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
