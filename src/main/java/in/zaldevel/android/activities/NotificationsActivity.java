package in.zaldevel.android.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import app.callback.response.NotificationsCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.NotificationItemAdapter;
import in.zaldevel.android.models.Notification;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

/**
 * Activity to Show User Notifications
 */
public class NotificationsActivity extends BaseDialogActivity implements NotificationsCallback {

    //Views required in this activity
    CoordinatorLayout rootView;
    //RecyclerView to show data
    RecyclerView notificationsRv;
    //Instance of Adapter to show Card Layout
    NotificationItemAdapter adapter;
    //List of Notifications
    ArrayList<Notification> notifications;
    //Contexts
    private Context context;
    //Data Required to send Request
    private int offset = 0;
    //Request Size
    private int pageSize = 10;

    //For Endless Scroling
    private boolean ready;
    /**
     * ready is false while a request is in flight; hasMore turns false once a page comes back
     * smaller than 10.
     */
    private boolean hasMore;
    private boolean scrolled;

    /**
     * Request Server to Load Notifications of User
     */
    private void loadNotifications() {

        // Both flags gate the call, so overlapping requests and requests past the last page are
        // never sent.
        if (ready && hasMore) {
            ready = false;
            //Get Login Token
            String token = AppPreferences.getLoginData().getToken();
            //Call API to load Data
            new in.zaldevel.android.services.api.NotificationsCallback(context, this, this)
                    .fetchNotifications(token, offset, pageSize);
        }
    }

    /**
     * Clear All Notifications when user see notifications
     */
    private void cancelNotifications() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /**
     * Setup entire view
     */
    private void setupViews() {
        // setupRecycler must come first: it sets ready and hasMore to true and creates the list
        // and context; with both flags still false, loadNotifications would send nothing.
        setupRecycler();
        initUtils();
        loadNotifications();
        // Clears every notification this app is currently showing, since the user is now viewing
        // them.
        cancelNotifications();
        WindowStyler.apply(getWindow());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setTitle("Notifications");
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    }

    /**
     * Setup Recycler View to Show Data
     * With Endless Scrolling
     */
    private void setupRecycler() {
        ready = true;
        hasMore = true;
        context = this;
        final LinearLayoutManager manager = new LinearLayoutManager(this.context);
        notifications = new ArrayList<>();
        adapter = new NotificationItemAdapter(this);
        notificationsRv.setAdapter(adapter);
        notificationsRv.setLayoutManager(manager);
        notificationsRv.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                scrolled = true;
                // The next page starts after the items already held, e.g. two loaded pages of 10
                // give offset 20.
                offset = notifications.size();
                loadNotifications();
            }
        });
    }

    private void initUtils() {
        //Just Remove Global Unread Numbers
        AppPreferences.clearUnreadNotifications();
    }


    /**
     * Use this Method to set notifications to Adapter
     *
     * @param notifications the current list of notifications
     *                      with offset.
     */
    @Override
    public void onNotifications(ArrayList<Notification> notifications) {
        // Reset on success and on failure alike, so a later scroll can try again.
        ready = true;
        if (notifications != null) {

            // An empty first page shows this toast; any empty page, below, stops further paging.
            if (notifications.size() < 1 && this.notifications.isEmpty()) {
                //Loaded Notifications are less than One
                Toast.makeText(this, "No notifications yet!", Toast.LENGTH_SHORT).show();

            }

            // The 10 here matches pageSize; a page of 7 means no more requests are made.
            if (notifications.size() < 10) {
                //Loaded notifications are less than the request size
                //We think there is no more data to load.
                hasMore = false;
            }

            if (notifications.size() != 0) {
                //If the number of loaded notifications are not equal to zero
                // Load those notifications on list and Sync adapter data.
                this.notifications.addAll(notifications);
                // The adapter always receives the whole accumulated list, not just the new page.
                adapter.setNotifications(this.notifications);
            }
        } else {
            //Unable to fetch notifications.
            Snackbar.make(rootView, "Unable to Fetch Notifications!", Snackbar.LENGTH_LONG)
                    .show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
