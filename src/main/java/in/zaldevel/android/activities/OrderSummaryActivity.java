/*
 * Shows a placed order. It reads the orderId string extra, fetches that order's details with the
 * stored token, and fills the item list and a header showing the transaction code, creation time
 * and coin total. onCreate only binds the views; all other setup runs from onResume through
 * setupScreen, so the order is fetched again each time the screen resumes.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.OrderSummaryAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.OrderItem;
import in.zaldevel.android.services.api.OrderDetailCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.view.WindowStyler;

import org.joda.time.DateTime;

import java.util.ArrayList;

public class OrderSummaryActivity extends BaseDialogActivity {

    RecyclerView orderSummaryItemsRv;
    TextView orderSummaryProductTotalCoinsValTv;
    TextView mOrderNoTv;
    TextView mOrderdateTv;
    private Context context;
    private ArrayList<OrderItem> orderItems;
    private OrderSummaryAdapter adapter;

    private void bindHeader(String orderNo, DateTime createdAt, String totalCoins) {

        mOrderNoTv.setText(orderNo);
        // The time is passed to DateUtils as Joda DateTime epoch milliseconds.
        mOrderdateTv.setText(DateUtils.formatDateTime(createdAt.getMillis()));
        orderSummaryProductTotalCoinsValTv.setText(totalCoins);
    }

    private void loadOrderDetail(int orderIds) {

        String token = AppPreferences.getLoginData().getToken();

        // On success the item field is refilled and the adapter receives the reply's list. A
        // failed or null reply leaves the screen as it is.
        OrderDetailCallback callback = new OrderDetailCallback(context, this, (status, orderDetail) -> {
            if (status && orderDetail != null) {

                ArrayList<OrderItem> items = orderDetail.getItem_list();
                orderItems.clear();
                orderItems.addAll(items);
                adapter.setItems(items);

                String transactionCode = orderDetail.getTransaction_code();
                DateTime createdDate = orderDetail.getCreatedAt();
                String totalCoins = orderDetail.getCoins();

                // The transaction code, not the numeric order id, is shown as the order number.
                bindHeader(transactionCode, createdDate, totalCoins);
            }
        });

        callback.fetchOrderDetail(token, orderIds);
    }

    private void loadOrderFromIntent() {

        // The id arrives from OrderActivity as a string and is parsed here; a non-numeric value
        // throws NumberFormatException.
        int orderId = Integer.valueOf(getIntent().getStringExtra("orderId"));
        loadOrderDetail(orderId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        ButterKnife.bind(this);
    }

    private void setupScreen() {
        // initData runs first because the reply handler in loadOrderDetail writes into orderItems
        // and uses the context it sets.
        initData();
        loadOrderFromIntent();
        setupToolbar();
        setupRecyclerView();
        WindowStyler.apply(getWindow());

    }

    private void initData() {
        context = BetGuruApplication.getInstance();
        orderItems = new ArrayList<>();
    }

    private void setupRecyclerView() {
        adapter = new OrderSummaryAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        orderSummaryItemsRv.setLayoutManager(layoutManager);
        orderSummaryItemsRv.setItemAnimator(new DefaultItemAnimator());
        orderSummaryItemsRv.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
        getSupportActionBar().setElevation(0.0f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because setup runs here rather than in onCreate, every resume rebuilds the adapter and
        // fetches the order again.
        setupScreen();
    }
}
