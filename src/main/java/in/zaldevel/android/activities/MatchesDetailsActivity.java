/*
 * Lists match fixtures page by page in a RecyclerView. onCreate styles the action bar, reads the
 * saved login token, attaches a MatchesQuickAdapter with this activity as its load-more listener,
 * and loads the first page. Each later scroll to the end calls onLoadMoreRequested, which loads
 * the next page through the same loadMatches. The page counter is shared between requests and
 * advances only when a full page arrives. After each request the adapter's load-more state is set
 * to complete, end or fail, which decides whether it asks again.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.MatchesQuickAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.ListUtils;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchesDetailsActivity extends BaseDialogActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Read once in onCreate; its token goes with every page request.
     */
    public LoginData loginData;
    Toolbar toolbar;
    RecyclerView reviewsRecyclerView;
    MatchesQuickAdapter adapter;
    ArrayList<MatchInfo> matches = new ArrayList<>();
    private Context context;
    /**
     * Zero-based index of the next page to request.
     */
    private int page = 0;

    /**
     * Requests page number page with a page size of 20. An empty result ends load-more, and an
     * empty first result shows the empty view instead of rows.
     */
    private void loadMatches() {
        progressDialog.show();
        if (NetworkChecker.isNetworkAvailable(context)) {
            // The "6" and the two trailing nulls are passed unchanged on every page; only page
            // varies between calls.
            PincodeClient.getService().retrieveMatches(
                    "6",
                    loginData.getToken(),
                    this.page,
                    20,
                    null,
                    null
            ).enqueue(new Callback<ServerResponse<List<MatchInfo>>>() {
                @Override
                public void onResponse(Call<ServerResponse<List<MatchInfo>>> call, Response<ServerResponse<List<MatchInfo>>> response) {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        ServerResponse<List<MatchInfo>> serverResponse = response.body();
                        if (serverResponse.isSuccess()) {
                            List<MatchInfo> matches = serverResponse.getObject();
                            if (!ListUtils.isEmpty(matches)) {
                                // A page shorter than 20 is treated as the last one, so page is
                                // not advanced and load-more stops. For example, 45 matches arrive
                                // as page 0 and page 1 with 20 each, which move page to 2, then
                                // page 2 with 5, which ends loading.
                                if (matches.size() < 20) {
                                    adapter.addData(matches);
                                    adapter.loadMoreEnd();
                                    return;
                                } else {
                                    adapter.addData(matches);
                                    // page moves on only after a full page has been added, so the
                                    // next load-more asks for the following 20.
                                    ++page;
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                // Inflated against the list's parent but not attached to it, so
                                // the adapter can place the view itself.
                                View view = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) reviewsRecyclerView.getParent(), false);
                                adapter.setEmptyView(view);
                                adapter.loadMoreEnd();
                            }
                            return;
                        }
                    }
                    // Reached when the HTTP status is not a success or the body reports failure.
                    // The load is marked failed, page stays where it was, and an alert is shown.
                    adapter.loadMoreFail();
                    showServerErrorAlert();
                }

                @Override
                public void onFailure(Call<ServerResponse<List<MatchInfo>>> call, Throwable t) {
                    // A network failure dismisses the dialog and marks the load failed. page is
                    // unchanged, so the next load-more asks for the same page again.
                    dismissProgressDialog();
                    adapter.loadMoreFail();
                }
            });
        } else {
            // Offline, no request is sent. The load is marked failed and the dialog opened at the
            // top of this method is closed, so a later load-more tries the same page again.
            showNoInternetAlert();
            adapter.loadMoreFail();
            progressDialog.dismiss();
        }

    }

    private void setupAdapter() {
        adapter = new MatchesQuickAdapter(this.matches);
        adapter.openLoadAnimation();
        reviewsRecyclerView.setAdapter(adapter);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the end
        // of the list is reached.
        adapter.setOnLoadMoreListener(this, reviewsRecyclerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Fixtures");
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        loginData = AppPreferences.getLoginData();
        context = BetGuruApplication.getInstance();
        reviewsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        WindowStyler.apply(getWindow());
        // Loads page 0; later pages come only through onLoadMoreRequested.
        loadMatches();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMatches();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens FilterMatches. Any other item, including the Up arrow, goes
        // through onBackPressed before the default handling.
        if (item.getItemId() == R.id.action_filter) {
            startActivity(new Intent(this, FilterMatches.class));
            return true;
        }
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
