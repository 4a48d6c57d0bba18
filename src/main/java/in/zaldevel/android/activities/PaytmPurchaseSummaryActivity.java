/*
 * Shows one past coin exchange request. onCreate binds the views, then initData styles the action
 * bar and parses the history record passed as a JSON string in the "coinTransactionLog" extra. It
 * then requests the full request from the server by the record's associated id and fills the date,
 * transaction code and coins from the parsed record. Only the amount comes from the server reply,
 * in onPaytmExchange.
 */
package in.zaldevel.android.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.callback.response.PaytmExchangeCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.models.CoinHistoryPaytmPurchase;
import in.zaldevel.android.models.PaytmExchangeRequest;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.PaytmPurchaseSummaryCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.view.WindowStyler;

public class PaytmPurchaseSummaryActivity extends MapperActivity implements PaytmExchangeCallback {

    /**
     * Parsed in loadTransactionLog; bindDetails and fetchPurchaseRequest both read it.
     */
    CoinHistoryPaytmPurchase coinHistory; // to store exchange request history (coin history) coming from intent

    TextView transactionIdTv, dateTv, amounTv, coinsTv;

    /******************************* NETWORKING *******************************/

    private void fetchPurchaseRequest() {
        String token = AppPreferences.getLoginData().getToken();
        PaytmPurchaseSummaryCallback callback = new PaytmPurchaseSummaryCallback(this, this, PaytmPurchaseSummaryActivity.this);
        callback.fetchPaytmPurchaseSummary(token, coinHistory.getAssociated_id());
    }


    /*************************** INITIALIZATION ***********************************/
    private void initData() {
        // loadTransactionLog must come before both later calls, since each reads coinHistory.
        setupToolbar();
        loadTransactionLog();
        fetchPurchaseRequest();
        bindDetails();
    }

    private void loadTransactionLog() {
        String serializedLog = getIntent().getStringExtra("coinTransactionLog");
        coinHistory = PincodeClient.createGson().fromJson(serializedLog, CoinHistoryPaytmPurchase.class);
    }

    private void bindDetails() {
        // created_at is turned into epoch milliseconds for DateUtils.formatDateTime.
        String displayDate = DateUtils.formatDateTime(coinHistory.getCreated_at().getMillis());
        dateTv.setText(displayDate);
        transactionIdTv.setText(coinHistory.getTransaction_code());
        // A record with 250 coins shows "250 coins".
        coinsTv.setText(coinHistory.getCoins() + " coins");
    }

    private void setupToolbar() {
        WindowStyler.styleWindow(getWindow());
        WindowStyler.styleActionBar(getSupportActionBar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    }

    /******************************** CALLBACKS *********************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_purchase_summary);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation just closes this screen and does no notification handling.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPaytmExchange(boolean success, PaytmExchangeRequest purchaseRequest) {
        // On failure the amount view keeps its layout text, while the other fields are already set
        // from the intent record.
        if (success) {
            amounTv.setText(purchaseRequest.getAmount());
        }
    }

}
