/*
 * Shows article stories in a vertical list that loads ten at a time, inside a host MapperActivity.
 * Once the view is bound, it resets the paging state, sets up the RecyclerView with an endless
 * scroll listener, and asks StoriesCallback for the first page. The reply comes back through
 * onStoryList, which either replaces or extends the shared stories list and hands it to the
 * adapter. Selecting the tab, or an activity result for a rated article, reloads from offset zero.
 * When told it is visible, the fragment makes the activity's ScrollableLayout ask its own list
 * whether it can scroll vertically.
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

import app.callback.response.StoryListCallback;
import app.callback.listener.TabPageListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.stories.ArticlesAdapter;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.services.api.StoriesCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;

import java.util.ArrayList;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

public class HomeArticleFragment extends Fragment implements StoryListCallback, TabPageListener {

    RecyclerView articlesRv;

    private ArticlesAdapter articlesAdapter;
    private Context context;
    private MapperActivity activity;
    /**
     * Read from the app state in initState; only when it is true is token filled from the stored
     * login data, otherwise the empty token is sent.
     */
    private boolean loggedIn;

    private ScrollableLayout scrollableLayout;

    private String token = "";
    private int offset = 0;
    /**
     * True from an onLoadMore trigger until the next reply; it tells onStoryList to append to the
     * list rather than replace it.
     */
    private boolean loadingMore = false;
    /**
     * canLoad blocks a new request while one is pending. hasMore turns false once a reply holds
     * fewer than ten stories, and from then on no further page is loaded until the list is
     * reloaded from the start.
     */
    private boolean canLoad = true;
    private boolean hasMore = true;

    /**
     * Every story shown so far; its size becomes the next page's offset, so with 20 stories held
     * the next request starts at 20.
     */
    private ArrayList<Story> stories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_article,container,false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result code is 200 and the "story_type" extra is 201 (an article
        // was rated). A missing extra reads as 0 and is ignored.
        if (resultCode == 200) {
            int type = data.getIntExtra("story_type", 0);
            if (type == 201) {
                reloadArticles();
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

        loadArticles();
    }

    /**
     * Keeps at most one request in flight: canLoad is cleared before the call and set back only in
     * onStoryList. Each request asks for ten stories starting at offset.
     */
    private void loadArticles() {
        if (canLoad && hasMore) {

            canLoad = false;

            new StoriesCallback(context, activity, this)
                    .loadStories(loggedIn, token, offset, 10);
        }
    }

    /**
     * Resets paging only when no request is pending. If one is pending, the state stays as it is
     * and loadArticles does nothing while canLoad is false, so the reload is dropped. With
     * loadingMore false, the next reply replaces the list.
     */
    private void reloadArticles() {
        if (canLoad) {
            offset = 0;
            hasMore = true;
            loadingMore = false;
        }
        loadArticles();
    }

    /**
     * Must run before setUpRecyclerView and loadArticles, which use the context, the activity and
     * the list created here. The cast throws unless the host is a MapperActivity.
     */
    private void initState() {
        stories = new ArrayList<>();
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
        articlesAdapter = new ArticlesAdapter(context, activity, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        SpacingItemDecoration decoration =
                new SpacingItemDecoration(context, R.dimen.mar_3);
        articlesRv.addItemDecoration(decoration);

        articlesRv.setLayoutManager(layoutManager);
        articlesRv.setItemAnimator(new DefaultItemAnimator());
        articlesRv.setAdapter(articlesAdapter);

        // Each trigger asks for the page after the stories already held; a trigger that comes
        // while a request is pending is stopped by canLoad in loadArticles.
        articlesRv.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadingMore = true;
                offset = stories.size();
                loadArticles();
            }
        });
    }

    @Override
    public void onStoryList(boolean success, ArrayList<Story> storyList) {
        canLoad = true;
        if (success) {
            if (!loadingMore) {
                stories.clear();
            }
            if (storyList.size() < 10) {
                hasMore = false;
            }
            if (storyList.size() != 0) {
                stories.addAll(storyList);
                articlesAdapter.setStories(stories);
            }
        }
        loadingMore = false;
    }

    @Override
    public void onTabSelected(int position) {
        reloadArticles();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, when scrollableLayout is still null, so this call installs
        // no delegate.
        setMenuVisibility(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        // A delegate is installed only on a true call once the layout is found, so the shared
        // ScrollableLayout follows the fragment that last reported being visible.
        if (isVisibleToUser && scrollableLayout != null) {
            scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
                @Override
                public boolean canScrollVertically(int direction) {
                    return articlesRv.canScrollVertically(direction);
                }
            });
        }
        super.setMenuVisibility(isVisibleToUser);
    }
}
