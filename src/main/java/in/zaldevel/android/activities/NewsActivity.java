/*
 * Shows news stories in a RecyclerView backed by a NewsAdapter, with this activity passed as both
 * the update callback and the action callback. onCreate binds the views and runs init, whose steps
 * must keep their order because loadLoginState sets the context that setupRecycler hands to the
 * adapter. Fetched stories arrive in onStoryUpdate, which sorts them before display or shows an
 * error snackbar. A story action sets a result for the caller.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import app.callback.response.StoryUpdateCallback;
import app.callback.listener.StoryActionCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.stories.NewsAdapter;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.StorySorter;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

/**
 * Activity to Show News
 */
public class NewsActivity extends MapperActivity implements StoryUpdateCallback, StoryActionCallback {
    CoordinatorLayout rootView;

    RecyclerView mNewsRv;
    private boolean loginDisplayed;
    private Context context;
    private NewsAdapter adapter;

    private void init() {
        setupToolbar();
        loadLoginState();
        setupRecycler();
    }

    private void loadLoginState() {
        // The context is assigned here, so setupRecycler must run after this method or the adapter
        // and layout manager get a null context.
        context = this;
        loginDisplayed = AppPreferences.getAppStates().isLoginDisplayed();
        if (loginDisplayed) {
            AppPreferences.getLoginData().getToken();
        }
    }

    private void setupToolbar() {
        // getSupportActionBar is used without a null check, so an action bar must already exist
        // when init runs.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        WindowStyler.apply(getWindow());
    }

    private void setupRecycler() {
        adapter = new NewsAdapter(context, this, this);
        LinearLayoutManager manager = new LinearLayoutManager(context);

        mNewsRv.setLayoutManager(manager);
        mNewsRv.setItemAnimator(new DefaultItemAnimator());
        mNewsRv.setAdapter(adapter);
    }

    @Override
    public void onStoryUpdate(boolean success, ArrayList<Story> response) {
        if (success) {
            StorySorter.sortStories(response);
            adapter.setNewsItems(response);
        } else {
            // On failure the response is ignored, and the adapter keeps whatever items it already
            // had.
            Snackbar.make(rootView, "Unable to fetch News list!", Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onStoryAction(int id) {
        Intent intent = new Intent();
        // The result carries story_type 202 with result code 200. The activity does not finish
        // here, so the caller receives it only when the user leaves, and any later action
        // overwrites it.
        intent.putExtra("story_type", 202);
        setResult(200, intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        init();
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
