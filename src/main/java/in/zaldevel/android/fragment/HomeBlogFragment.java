/*
 * Shows blog stories in a vertical list that loads ten at a time, inside a host MapperActivity.
 * Once the view is bound, it resets the paging state, sets up the RecyclerView with an endless
 * scroll listener, and asks BlogsCallback for the first page. The reply arrives in
 * onStoriesLoaded, which either replaces or extends the shared blogs list and passes it to the
 * adapter. Selecting the tab, or an activity result for a blog, reloads from offset zero. When
 * told it is visible, the fragment makes the activity's ScrollableLayout take its scroll checks
 * from this list.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.StoriesLoadCallback;
import app.callback.listener.TabPageListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.stories.BlogsAdapter;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.services.api.BlogsCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;

import java.util.ArrayList;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

public class HomeBlogFragment extends Fragment implements StoriesLoadCallback, TabPageListener {

    RecyclerView homeBlogRv;

    private BlogsAdapter blogsAdapter;
    private Context context;
    private MapperActivity activity;
    private ScrollableLayout scrollableLayout;

    private ArrayList<Story> blogs;
    /**
     * Stays empty unless initState finds the user logged in, and is sent with every page request.
     */
    private String token = "";
    private int offset = 0;
    /**
     * Set by the scroll trigger and cleared after each reply; it makes onStoriesLoaded append to
     * the list instead of clearing it.
     */
    private boolean loadingMore = false;
    /**
     * canLoad is false while a request is outstanding. hasMore drops once a reply is shorter than
     * ten, which stops later loadBlogs calls until the list is reloaded from the start.
     */
    private boolean canLoad = true;
    private boolean hasMore = true;
    private boolean loggedIn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_blog,container,false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result code is 200 and the "story_type" extra is 203; a missing
        // extra reads as 0 and is ignored.
        if (resultCode == 200) {
            int type = data.getIntExtra("story_type", 0);
            if (type == 203) {
                reloadBlogs();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setUpViews();
    }

    private void setUpViews() {
        initState();

        setUpRecyclerView();

        loadBlogs();
    }

    /**
     * canLoad is cleared before the request and set back only in onStoriesLoaded, so overlapping
     * requests cannot start. Each request asks for ten blogs starting at offset.
     */
    private void loadBlogs() {
        if (canLoad && hasMore) {

            canLoad = false;

            new BlogsCallback(context, activity, this)
                    .loadBlogs(loggedIn, token, offset, 10);
        }
    }

    /**
     * Paging is reset only when idle. While a request is pending, loadBlogs is blocked by canLoad,
     * so the reload is lost rather than queued.
     */
    private void reloadBlogs() {
        if (canLoad) {
            offset = 0;
            hasMore = true;
            loadingMore = false;
        }
        loadBlogs();
    }

    /**
     * Creates the list and context that setUpRecyclerView and loadBlogs rely on, so it must run
     * first. The host must be a MapperActivity, or the cast throws.
     */
    private void initState() {
        blogs = new ArrayList<>();
        offset = 0;
        loadingMore = false;
        canLoad = true;
        hasMore = true;
        context = getContext();
        activity = (MapperActivity) getActivity();
        scrollableLayout = activity.findViewById(R.id.scrollable_layout);

        loggedIn = AppPreferences.getAppStates().isLoginDisplayed();
        if (loggedIn) {
            token = AppPreferences.getLoginData().getToken();
        }
    }

    private void setUpRecyclerView() {
        blogsAdapter = new BlogsAdapter(context, activity, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        SpacingItemDecoration decoration =
                new SpacingItemDecoration(context, R.dimen.mar_3);
        homeBlogRv.addItemDecoration(decoration);

        homeBlogRv.setLayoutManager(layoutManager);
        homeBlogRv.setItemAnimator(new DefaultItemAnimator());
        homeBlogRv.setAdapter(blogsAdapter);

        // The next page's offset is the number of blogs held, for example 30 after three full
        // pages.
        homeBlogRv.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadingMore = true;
                offset = blogs.size();
                loadBlogs();
            }
        });
    }

    @Override
    public void onStoriesLoaded(boolean success, ArrayList<Story> response) {
        canLoad = true;
        if (success) {
            if (!loadingMore) {
                blogs.clear();
            }
            if (response.size() < 10) {
                hasMore = false;
            }
            if (response.size() != 0) {
                blogs.addAll(response);
                blogsAdapter.setBlogs(blogs);
            }
        }
        loadingMore = false;
    }

    @Override
    public void onTabSelected(int position) {
        reloadBlogs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setMenuVisibility(false) is called ahead of the superclass, so no delegate is set here.
        setMenuVisibility(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        // Only a true call made after initState has found the layout installs a delegate.
        if (isVisibleToUser && scrollableLayout != null) {
            scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
                @Override
                public boolean canScrollVertically(int direction) {
                    return homeBlogRv.canScrollVertically(direction);
                }
            });
        }
        super.setMenuVisibility(isVisibleToUser);
    }
}
