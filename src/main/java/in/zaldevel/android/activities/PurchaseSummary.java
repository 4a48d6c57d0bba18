/*
 * Shows the details of one coin purchase, identified by an exchange id passed in the launching
 * intent. onCreate binds the views, then initialize() loads the context and activity references,
 * styles the toolbar and hands the id to a summary callback that fetches the purchase. The result
 * comes back through onCoinsPurchase, which fills the views on success and only logs otherwise.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.callback.response.CoinsPurchaseCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.CoinsPurchaseDetails;
import in.zaldevel.android.services.api.CoinsPurchaseSummaryCallback;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.view.WindowStyler;

/**
 * Implements CoinsPurchaseCallback so the fetch helper can report its result back to this screen.
 */
public class PurchaseSummary extends BaseDialogActivity implements CoinsPurchaseCallback {
    TextView purchasedCoinVal, purchaseSummaryDate, purchaseSummaryOrderNo, purchasedPlan, purchaseSummaryproductVal;
    BaseDialogActivity activity;
    Context context;

    /**
     * Formats each purchase field into its view; the date is converted from the creation
     * timestamp's millisecond value.
     */
    private void showPurchaseDetails(CoinsPurchaseDetails purchaseDetails) {
        purchaseSummaryOrderNo.setText("" + purchaseDetails.getTransaction_code());
        String purchaseDate = DateUtils.formatDateTime(purchaseDetails.getCreated_at().getMillis());
        purchaseSummaryDate.setText("" + purchaseDate);
        purchaseSummaryproductVal.setText("" + purchaseDetails.getAmount());
        // Coin count gets a " coins" suffix, e.g. 500 becomes "500 coins".
        purchasedCoinVal.setText(purchaseDetails.getCoins() + " coins");
        purchasedPlan.setText("" + purchaseDetails.getPlan_name());

        // set new font
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/exobold.otf");
        // Only the coin count uses the loaded font; the asset must exist under that path.
        purchasedCoinVal.setTypeface(typeface);
    }

    private void requestPurchaseDetails(int exchangeId) {
        // Passes this screen as the result callback along with the context and activity
        // references, which loadDependencies must set first.
        CoinsPurchaseSummaryCallback summaryCallback = new CoinsPurchaseSummaryCallback(this, context, activity);
        summaryCallback.fetchPurchaseSummary(exchangeId);
    }

    private void loadPurchaseFromIntent() {
        // A missing extra yields exchange id 0, which is still sent to the fetch.
        int exchangeId = getIntent().getIntExtra("exchangeId", 0);
        requestPurchaseDetails(exchangeId);
    }

    private void initialize() {
        // Runs first because requestPurchaseDetails needs the context and activity fields it sets.
        loadDependencies();
        setupToolbar();
        loadPurchaseFromIntent();
        WindowStyler.applyTo(getWindow());
    }

    private void loadDependencies() {
        context = BetGuruApplication.getAppContext();
        activity = this;
    }

    private void setupToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_successful);
        ButterKnife.bind(this);
        initialize();
    }

    /**
     * Called by the summary helper when the fetch finishes; on failure the views keep their layout
     * defaults.
     */
    @Override
    public void onCoinsPurchase(boolean success, CoinsPurchaseDetails coinsPurchaseDetails) {
        if (success)
            showPurchaseDetails(coinsPurchaseDetails);
        else
            DebugLog.log("API_RESPONSE_NOT_SUCCESS", "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow set in setupToolbar closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
