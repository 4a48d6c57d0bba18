/*
 * Shows the user's coin history as lists grouped by day, with a filter that changes which kinds of
 * transaction are shown. onCreate binds views, then sets up fields, the adapter and the history
 * request. The response copies thirteen lists into fields, groups them by calendar day into
 * groupedTransactions, sorts the days and hands the map to the adapter. onFiltersChanged regroups
 * from those stored lists without a new request, and each rebuild shows either the list or the
 * no-data text.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.listener.HistoryFilterListener;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.CoinsHistoryAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.CoinsHistoryDiaog;
import in.zaldevel.android.models.CoinHistoryDailyCoins;
import in.zaldevel.android.models.CoinHistoryFirstBetCoins;
import in.zaldevel.android.models.CoinHistoryFirstVideoCoins;
import in.zaldevel.android.models.CoinHistoryInviteCoins;
import in.zaldevel.android.models.CoinHistoryMultiBetCoins;
import in.zaldevel.android.models.CoinHistoryPaytmPurchase;
import in.zaldevel.android.models.CoinHistoryRateAppCoins;
import in.zaldevel.android.models.CoinHistoryReceiveCoins;
import in.zaldevel.android.models.CoinHistoryReferralCoins;
import in.zaldevel.android.models.CoinHistoryResponse;
import in.zaldevel.android.models.CoinHistorySentCoins;
import in.zaldevel.android.models.CoinHistorySignUpCoins;
import in.zaldevel.android.models.CoinTransactionLog;
import in.zaldevel.android.models.CoinsPurchaseDetails;
import in.zaldevel.android.models.OrderHistoryResponse;
import in.zaldevel.android.services.api.CoinHistoryCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.CoinTransactionLogComparator;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.view.WindowStyler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class CoinsHistoryActivity extends BaseDialogActivity implements app.callback.response.CoinHistoryCallback, HistoryFilterListener {

    /**
     * Day label in "dd MMM, yyyy" form mapped to that day's transactions; sortGroupsByDate swaps
     * in a new instance, so the adapter is handed the current one after every rebuild.
     */
    private LinkedHashMap<String, ArrayList<CoinTransactionLog>> groupedTransactions;
    RecyclerView mCoinsHistoryRv;
    TextView mNoDataTv;
    CoordinatorLayout mRootView;
    private Context context;
    private CoinsHistoryAdapter adapter;
    private ArrayList<String> filterOptions;
    /**
     * Raw lists from the last response, one per kind of transaction, kept so filters can regroup
     * without refetching; each is created once in initFields and afterwards only cleared and
     * refilled.
     */
    private ArrayList<CoinHistorySentCoins> sentCoins;
    private ArrayList<CoinHistoryReceiveCoins> receivedCoins;
    private ArrayList<CoinHistoryReferralCoins> referralCoins;
    private ArrayList<CoinHistoryInviteCoins> inviteCoins;
    private ArrayList<CoinHistorySignUpCoins> signUpCoins;
    private ArrayList<CoinHistoryDailyCoins> dailyCoins;
    private ArrayList<CoinHistoryRateAppCoins> rateAppCoins;
    private ArrayList<CoinHistoryFirstBetCoins> firstBetCoins;
    private ArrayList<CoinHistoryMultiBetCoins> multiBetCoins;
    private ArrayList<CoinHistoryFirstVideoCoins> firstVideoCoins;
    private ArrayList<OrderHistoryResponse> orderHistory;
    private ArrayList<CoinsPurchaseDetails> coinsPurchases;
    private ArrayList<CoinHistoryPaytmPurchase> paytmPurchases;
    /**
     * Currently selected filter tags: the default set at start, replaced on each filter change and
     * passed to the filter dialog.
     */
    private ArrayList<String> filterTypes;
    /**
     * True when the launching intent carried isFromNotification, which makes back navigation also
     * open the home screen.
     */
    private boolean fromNotification;

    /**
     * Replaces the map with a new sorted instance instead of sorting in place, so callers read
     * groupedTransactions after this call, as both rebuild paths do before replaceData.
     */
    private void sortGroupsByDate() {
        groupedTransactions = new LinkedHashMap<>(sortByDateKey(groupedTransactions));
    }

    /**
     * Each list is cleared before refilling so a repeated response does not stack entries, and a
     * null section leaves that list empty instead of failing.
     */
    private void populateHistory(CoinHistoryResponse coinHistoryResponse) {
        sentCoins.clear();
        if (coinHistoryResponse.getSent_coins() != null)
            sentCoins.addAll(coinHistoryResponse.getSent_coins());
        receivedCoins.clear();
        if (coinHistoryResponse.getReceived_coins() != null)
            receivedCoins.addAll(coinHistoryResponse.getReceived_coins());
        referralCoins.clear();
        if (coinHistoryResponse.getReferrals() != null)
            referralCoins.addAll(coinHistoryResponse.getReferrals());
        inviteCoins.clear();
        if (coinHistoryResponse.getInvites() != null)
            inviteCoins.addAll(coinHistoryResponse.getInvites());
        signUpCoins.clear();
        if (coinHistoryResponse.getSignup_bonus() != null)
            signUpCoins.addAll(coinHistoryResponse.getSignup_bonus());
        dailyCoins.clear();
        if (coinHistoryResponse.getDaily_coins() != null)
            dailyCoins.addAll(coinHistoryResponse.getDaily_coins());
        rateAppCoins.clear();
        if (coinHistoryResponse.getRate_app() != null)
            rateAppCoins.addAll(coinHistoryResponse.getRate_app());
        firstBetCoins.clear();
        if (coinHistoryResponse.getFirst_bet() != null)
            firstBetCoins.addAll(coinHistoryResponse.getFirst_bet());
        multiBetCoins.clear();
        if (coinHistoryResponse.getMulti_bet() != null)
            multiBetCoins.addAll(coinHistoryResponse.getMulti_bet());
        firstVideoCoins.clear();
        if (coinHistoryResponse.getFirst_video() != null)
            firstVideoCoins.addAll(coinHistoryResponse.getFirst_video());
        orderHistory.clear();
        if (coinHistoryResponse.getOrders() != null)
            orderHistory.addAll(coinHistoryResponse.getOrders());
        coinsPurchases.clear();
        if (coinHistoryResponse.getCoin_exchange() != null)
            coinsPurchases.addAll(coinHistoryResponse.getCoin_exchange());
        paytmPurchases.clear();
        if (coinHistoryResponse.getPaytm_exchange() != null)
            paytmPurchases.addAll(coinHistoryResponse.getPaytm_exchange());

        // Grouping adds to groupedTransactions as it stands; sorting then replaces it with a
        // date-ordered copy, which the adapter receives.
        groupAllHistory();
        sortGroupsByDate();

        adapter.replaceData(groupedTransactions);
        // With no transaction of any kind the map is empty, so the placeholder text is shown
        // instead of the list.
        if (groupedTransactions.size() == 0) {
            mNoDataTv.setVisibility(View.VISIBLE);
            mCoinsHistoryRv.setVisibility(View.GONE);
        } else {
            mNoDataTv.setVisibility(View.GONE);
            mCoinsHistoryRv.setVisibility(View.VISIBLE);
        }
    }

    // Orders the date groups by date and each group's entries newest first
    private LinkedHashMap<String, ArrayList<CoinTransactionLog>> sortByDateKey(Map<String, ArrayList<CoinTransactionLog>> unSortedMap) {
        // Keys are parsed back to dates so days come out chronologically, oldest first: "15 Dec,
        // 2020" precedes "02 Jan, 2021", though plain text order would put "02" first. The pattern
        // must match the one groupByDate formats with, or parsing throws.
        TreeMap<String, ArrayList<CoinTransactionLog>> sortedMap = new TreeMap(new Comparator<String>() {
            public int compare(String s1, String s2) {
                org.joda.time.DateTime date1 = org.joda.time.DateTime.parse(s1, org.joda.time.format.DateTimeFormat.forPattern("dd MMM, yyyy"));
                org.joda.time.DateTime date2 = org.joda.time.DateTime.parse(s2, org.joda.time.format.DateTimeFormat.forPattern("dd MMM, yyyy"));
                if (date1.compareTo(date2) > 0) {
                    return 1;
                } else if (date1.compareTo(date2) < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        // The loop walks and writes into this copy, but the lists it holds are the same objects as
        // in the input map, so sorting reorders them there too.
        ConcurrentHashMap<String, ArrayList<CoinTransactionLog>> transactionMap = new ConcurrentHashMap<>(unSortedMap);

        for (String key : transactionMap.keySet()) {
            ArrayList<CoinTransactionLog> coinTransactionLogs = unSortedMap.get(key);
            // Sorting by the comparator and then reversing leaves each day in the comparator's
            // opposite order.
            Collections.sort(coinTransactionLogs, new CoinTransactionLogComparator());
            Collections.reverse(coinTransactionLogs);

            transactionMap.put(key, coinTransactionLogs);
        }

        // The TreeMap applies the date comparator; the LinkedHashMap copy keeps that order when
        // the adapter iterates.
        sortedMap.putAll(transactionMap);
        return new LinkedHashMap<>(sortedMap);
    }

    /**
     * Appends each log to the list for its creation day, creating the list for the first log of a
     * day; two logs created on the same afternoon both land under one key such as "05 Mar, 2021".
     * Repeated calls add to what is already grouped, which is why onFiltersChanged clears the map
     * first.
     */
    private <T extends CoinTransactionLog> void groupByDate(ArrayList<T> transactionArray) {
        SimpleDateFormat sdf;

        // Month names follow the device's default locale, the same locale the Joda parser in
        // sortByDateKey uses.
        sdf = new SimpleDateFormat("dd MMM, yyyy");

        for (int i = 0; i < transactionArray.size(); i++) {
            T log = transactionArray.get(i);
            String strDate = sdf.format(log.getCreated_at().toDate());
            ArrayList<CoinTransactionLog> transactionList;
            if (groupedTransactions.containsKey(strDate))
                transactionList = groupedTransactions.get(strDate);
            else
                transactionList = new ArrayList<>();
            transactionList.add(log);
            // The put matters only for a new day; for an existing day the list was already changed
            // in place.
            groupedTransactions.put(strDate, transactionList);
        }
    }

    /**
     * This activity implements the response interface, and the result arrives in onCoinHistory.
     */
    private void fetchHistory() {
        // Reads the token from stored login data, which must already be present when this screen
        // opens.
        String token = AppPreferences.getLoginData().getToken();
        CoinHistoryCallback coinHistoryCallback = new CoinHistoryCallback(context, this, this);
        coinHistoryCallback.fetchCoinHistory(token);
    }

    /**
     * Fields and the adapter must exist before the request because the response path fills those
     * lists and calls the adapter; initFields also reads a bound view, so ButterKnife.bind runs
     * first in onCreate.
     */
    private void initActivity() {
        initFields();
        initRecyclerView();
        fetchHistory();
        initFilterTypes();
        initToolbar();
        WindowStyler.apply(getWindow());
    }

    private void initFields() {
        context = BetGuruApplication.getInstance();
        groupedTransactions = new LinkedHashMap<>();

        filterOptions = new ArrayList<>();
        filterOptions.add("ALL");

        sentCoins = new ArrayList<>();
        receivedCoins = new ArrayList<>();
        referralCoins = new ArrayList<>();
        inviteCoins = new ArrayList<>();
        signUpCoins = new ArrayList<>();
        dailyCoins = new ArrayList<>();
        rateAppCoins = new ArrayList<>();
        firstBetCoins = new ArrayList<>();
        multiBetCoins = new ArrayList<>();
        firstVideoCoins = new ArrayList<>();
        orderHistory = new ArrayList<>();
        coinsPurchases = new ArrayList<>();
        paytmPurchases = new ArrayList<>();

        filterTypes = new ArrayList<>();

        // Hidden until the first response decides between the placeholder and the list.
        mNoDataTv.setVisibility(View.GONE);

        fromNotification = getIntent().getBooleanExtra("isFromNotification", false);
    }

    private void initRecyclerView() {
        adapter = new CoinsHistoryAdapter(context, this, new LinkedHashMap<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mCoinsHistoryRv.setLayoutManager(layoutManager);
        mCoinsHistoryRv.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        mCoinsHistoryRv.setAdapter(adapter);
    }

    /**
     * Default selection of tags that the filter switch handles; "INVITE" is handled there too but
     * is not selected by default.
     */
    private void initFilterTypes() {
        filterTypes.clear();
        filterTypes.add("ALL");
        filterTypes.add("SENT");
        filterTypes.add("REDEEMED");
        filterTypes.add("RECEIVED");
        filterTypes.add("MULTIBET");
        filterTypes.add("ORDER_HISTORY");
        filterTypes.add("COINS_PURCHASED");
    }

    /**
     * Groups all thirteen stored lists into the current map, showing a progress dialog until
     * grouping finishes.
     */
    private void groupAllHistory() {
        AlertDialogHelper.showAlert(CoinsHistoryActivity.this, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        groupByDate(sentCoins);
        groupByDate(receivedCoins);
        groupByDate(referralCoins);
        groupByDate(inviteCoins);
        groupByDate(signUpCoins);
        groupByDate(dailyCoins);
        groupByDate(rateAppCoins);
        groupByDate(firstBetCoins);
        groupByDate(multiBetCoins);
        groupByDate(firstVideoCoins);
        groupByDate(orderHistory);
        groupByDate(coinsPurchases);
        groupByDate(paytmPurchases);
        AlertDialogHelper.dismissDialog();
    }

    private void initToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
    }

    @Override
    public void onCoinHistory(boolean isSuccess, CoinHistoryResponse coinHistoryResponse) {
        if (isSuccess && coinHistoryResponse != null)
            populateHistory(coinHistoryResponse);
    }


    @Override
    public void onFiltersChanged(ArrayList<String> filters) {
        filterTypes.clear();
        filterTypes.addAll(filters);

        if (filterTypes != null && filterTypes.size() > 0) {
            groupedTransactions.clear();
            for (int i = 0; i < filterTypes.size(); i++) {
                String tag = filterTypes.get(i);
                // "ALL" regroups everything and ends the loop, so tags after it are not processed.
                if (tag.equalsIgnoreCase("ALL")) {
                    groupAllHistory();
                    break;
                }
                // Each case sets this to the last list it contributes, and cases covering several
                // lists group the others directly; an unknown tag leaves it null and adds nothing.
                ArrayList<? extends CoinTransactionLog> log = null;
                switch (tag) {
                    case "SENT":
                        log = sentCoins;
                        break;
                    case "RECEIVED":
                        log = receivedCoins;
                        break;
                    case "REDEEMED":
                        // Redeemed covers all bonus and reward coins
                        groupByDate(referralCoins);
                        groupByDate(inviteCoins);
                        groupByDate(signUpCoins);
                        groupByDate(dailyCoins);
                        groupByDate(rateAppCoins);
                        groupByDate(firstBetCoins);
                        log = firstVideoCoins;
                        break;
                    case "INVITE":
                        log = inviteCoins;
                        break;
                    case "MULTIBET":
                        log = multiBetCoins;
                        break;
                    case "ORDER_HISTORY":
                        log = orderHistory;
                        break;
                    // Covers both purchase lists, coinsPurchases and paytmPurchases.
                    case "COINS_PURCHASED":
                        groupByDate(coinsPurchases);
                        log = paytmPurchases;
                        break;
                }
                if (log != null)
                    groupByDate(log);
            }//end of for loop
            // Sorting and visibility follow the same steps as the end of populateHistory, applied
            // to the new map.
            sortGroupsByDate();
            adapter.replaceData(groupedTransactions);
            mNoDataTv.setVisibility(groupedTransactions.size() == 0 ? View.VISIBLE : View.GONE);
            mCoinsHistoryRv.setVisibility(groupedTransactions.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; when it came from a notification the home screen is
        // then started, with CLEAR_TOP removing activities above an existing instance of it.
        super.onBackPressed();
        if (fromNotification) {
            Intent i = new Intent(CoinsHistoryActivity.this, HomeNewActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins_history);
        ButterKnife.bind(this);
        initActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.coin_history_menu, menu);
        menu.findItem(R.id.filters);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, so the notification case also returns to the home
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The dialog gets the current selection and this activity as listener for
            // onFiltersChanged; after showing it, control reaches the super call below instead of
            // returning true.
            case R.id.filters:
                CoinsHistoryDiaog coinsHistoryDiaog = new CoinsHistoryDiaog(CoinsHistoryActivity.this, this, filterTypes);
                coinsHistoryDiaog.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
