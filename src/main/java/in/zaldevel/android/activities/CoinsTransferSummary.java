/*
 * Shows the details of one coin transfer. The transfer id comes from the launching intent, a
 * summary request is made with it, and a successful response fills in the amount, date,
 * transaction code, receiver details and an optional message. The up arrow closes this screen and
 * opens the redeem screen.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.callback.response.SendCoinsCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.SendCoinsResponse;
import in.zaldevel.android.services.api.SendCoinsSummaryCallback;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.view.WindowStyler;

public class CoinsTransferSummary extends BaseDialogActivity implements SendCoinsCallback {

    TextView coinsSentAmount;
    TextView coinsSentDate;
    TextView coinsSentTransactionId;
    TextView coinsReceiverName;
    TextView coinsReceiverMobileNo;
    TextView coinsReceiverMessage;
    Context context;
    /**
     * This activity, handed to the summary request together with the application context.
     */
    BaseDialogActivity activity;

    /**
     * The receiver name is first and last name joined by one space; the date is formatted from the
     * response's creation time in milliseconds.
     */
    private void showSummary(SendCoinsResponse sendCoinsResponse) {
        coinsReceiverName.setText(sendCoinsResponse.getReceiver().getFirst_name() + " " + sendCoinsResponse.getReceiver().getLast_name());
        coinsReceiverMessage.setText(sendCoinsResponse.getMessage());
        coinsSentTransactionId.setText(sendCoinsResponse.getTransaction_code());
        coinsSentAmount.setText(sendCoinsResponse.getCoins());
        String coinsSentDt= DateUtils.formatDateTime(sendCoinsResponse.getCreated_at().getMillis());
        coinsSentDate.setText(coinsSentDt);
        coinsReceiverMobileNo.setText(sendCoinsResponse.getReceiver().getContact());

        // Checks the text as set, so an empty message hides its row, otherwise it is shown.
        if(coinsReceiverMessage.getText().toString().isEmpty()){
            coinsReceiverMessage.setVisibility(View.GONE);
        }else {
            coinsReceiverMessage.setVisibility(View.VISIBLE);
        }
    }

    private void fetchTransferDetails(int sendCoinsId) {
        SendCoinsSummaryCallback callback = new SendCoinsSummaryCallback(context, activity, this);
        callback.loadSendCoinsSummary(sendCoinsId);
    }

    private void loadSummaryFromIntent() {
        // A missing extra yields id 0, which is still sent to the request.
        int sendCoinsId = getIntent().getIntExtra("sendCoinsID", 0);
        fetchTransferDetails(sendCoinsId);
    }

    /**
     * Action bar setup comes first, then fields, because the request needs context and activity to
     * be set.
     */
    private void initActivity() {
        getSupportActionBar().setTitle("Send Coins");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        initFields();
        loadSummaryFromIntent();
        WindowStyler.apply(getWindow());
    }

    private void initFields() {
        context = BetGuruApplication.getInstance();
        activity = this;
    }

    @Override
    public void onSendCoins(boolean isSuccess, SendCoinsResponse sendCoinsResponse) {
        if (isSuccess) {
            showSummary(sendCoinsResponse);
        } else {
            DebugLog.log("API_RESPONSE_NOT_SUCCESS", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins_transfer_summary);
        ButterKnife.bind(this);
        initActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing and then starting the redeem screen makes it replace this one on up
                // navigation.
                finish();
                Intent i = new Intent(CoinsTransferSummary.this, RedeemCoinActivity.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
