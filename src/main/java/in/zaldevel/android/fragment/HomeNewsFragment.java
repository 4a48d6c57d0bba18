package in.zaldevel.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.response.StoryUpdateCallback;
import app.callback.listener.PageLoader;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.stories.NewsAdapter;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.services.api.NewsCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;

import java.util.ArrayList;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

/**
 * Fragment for News Feed
 */
public class HomeNewsFragment extends Fragment implements PageLoader, StoryUpdateCallback {

    @BindView (R.id.home_news_rv)
    RecyclerView newsRv;
    private ArrayList<Story> stories;
    private NewsAdapter newsAdapter;
    private Context context;
    private MapperActivity activity;
    private ScrollableLayout scrollableLayout;
    private String token = "";
    private int offset = 0;
    private boolean loggedIn;
    private boolean loadingMore = false;
    private boolean idle = true;
    private boolean hasMore = true;


    public HomeNewsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate (R.layout.fragment_home_news, container, false);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent intent) {
        super.onActivityResult (requestCode, resultCode, intent);
        // Reloads only for this resultCode and story_type pair, starting again from the first
        // page. Nothing is fetched while a fetch is running.
        if (resultCode == 200) {
            if (intent.getIntExtra ("story_type", 0) == 202) {
                reloadStories ();
            }
        }
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated (view, savedInstanceState);
        ButterKnife.bind (this, view);
        setup ();
    }

    /**
     * Entry point
     */
    private void setup () {
        initData ();
        setupRecycler ();
        loadStories ();
    }

    /**
     * Load the stories from server
     */
    private void loadStories () {
        // Only one fetch may run at a time, and none after a short page. onStoryUpdate resets idle
        // on both success and failure.
        if (!idle || !hasMore) return;
        idle = false;
        // Pages hold 10 stories and offset is the number already held. For example, with 20
        // stories loaded the next request asks for offset 20, count 10.
        new NewsCallback (context, activity, this).fetchNews (loggedIn, token, offset, 10);
    }

    /**
     * Reloads from the first page; the reply replaces the list. While a fetch is running the paging
     * state is left alone, so that fetch's reply is handled as it was sent.
     */
    private void reloadStories () {
        if (idle) {
            loadingMore = false;
            offset = 0;
            hasMore = true;
        }
        loadStories ();
    }

    /**
     * Initialize the variables
     */
    private void initData () {
        stories = new ArrayList<> ();
        offset = 0;
        loadingMore = false;
        idle = true;
        hasMore = true;
        context = getContext ();
        activity = (MapperActivity) getActivity ();
        // scrollable_layout is looked up in the host activity's views, not in this fragment's
        // view. The host must be a MapperActivity.
        scrollableLayout = activity.findViewById (R.id.scrollable_layout);
        // When not logged in, token keeps its initial "" value.
        loggedIn = AppPreferences.getAppStates ().isLoginDisplayed ();
        if (loggedIn) {
            token = AppPreferences.getLoginData ().getToken ();
        }
    }

    /**
     * Setup the RecyclerView
     */
    private void setupRecycler () {
        newsAdapter = new NewsAdapter (context, activity, this);
        final LinearLayoutManager manager = new LinearLayoutManager (context, LinearLayoutManager.VERTICAL, false);
        SpacingItemDecoration decoration = new SpacingItemDecoration (context, R.dimen.mar_3);
        newsRv.addItemDecoration (decoration);
        newsRv.setLayoutManager (manager);
        newsRv.setItemAnimator (new DefaultItemAnimator ());
        newsRv.setAdapter (newsAdapter);

        // Lets the activity's ScrollableLayout ask this list whether it can still scroll in
        // a direction.
        scrollableLayout.setCanScrollVerticallyDelegate (new CanScrollVerticallyDelegate () {
            @Override
            public boolean canScrollVertically (int direction) {
                return newsRv.canScrollVertically (direction);
            }
        });

        EndlessScrollListener scrollListener = new EndlessScrollListener (manager) {
            @Override
            public void onLoadMore (int page, int totalItemsCount, RecyclerView view) {

                loadingMore = true;
                // loadingMore stays set until a reload or a new view clears it. Later successful
                // responses are therefore appended to stories instead of replacing it.
                offset = stories.size ();
                loadStories ();
            }
        };
        newsRv.addOnScrollListener (scrollListener);

    }


    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before initData. scrollableLayout is still null here, so
        // only the super call takes effect.
        setMenuVisibility (false);
        super.onCreate (savedInstanceState);
    }

    /**
     * Callback for story callback
     *
     * @param status  status of the news fetch
     * @param storyItems Array of News Objects
     */
    @Override
    public void onStoryUpdate (boolean status, ArrayList<Story> storyItems) {
        idle = true;
        if (status) {
            if (!loadingMore) {
                stories.clear ();
            }
            // A page with fewer than 10 items marks the end of the feed, and loadStories makes no
            // further requests after it.
            if (storyItems.size () < 10) {
                hasMore = false;
            }
            // The adapter is only refreshed when the page brought at least one story.
            if (storyItems.size () != 0) {
                stories.addAll (storyItems);
                newsAdapter.setNewsItems (stories);
            }
        }
    }

    @Override
    public void loadPage (int total_item) {
        // Reached through onRatingSaved after a story is rated. total_item is ignored, and the
        // list is reloaded from the first page.
        reloadStories ();
    }

    @Override
    public void setMenuVisibility (boolean menuVisible) {
        // When this page becomes visible, the shared ScrollableLayout is pointed back at this
        // list. The null check covers calls made before initData.
        if (menuVisible && scrollableLayout != null) {
            scrollableLayout.setCanScrollVerticallyDelegate (new CanScrollVerticallyDelegate () {
                @Override
                public boolean canScrollVertically (int direction) {
                    return newsRv.canScrollVertically (direction);
                }
            });
        }
        super.setMenuVisibility (menuVisible);
    }
}
