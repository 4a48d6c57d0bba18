/*
 * Shows a video feed in a RecyclerView and fetches it ten items at a time. onViewCreated runs
 * setup, which resets state in initData, builds the list in setupRecycler and asks for the first
 * page. VideosCallback later answers through onStories. The idle flag lets only one fetch run at a
 * time, and hasMore stops fetching after a short page. Scrolling near the end sets loadingMore and
 * an offset equal to the list size, so replies are added to the end of the list instead of
 * replacing it.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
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

import app.callback.response.StoriesCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.UpdateVideosAdapter;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.services.api.VideosCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;

import java.util.ArrayList;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

/**
 * Fragment for Videos Feed
 */
public class HomeVideoFragment extends Fragment implements StoriesCallback {

    @BindView (R.id.home_videos_rv)
    RecyclerView videoRv;
    private Context context;
    private MapperActivity activity;
    /**
     * Holds every video loaded so far. Its size becomes the offset of the next page.
     */
    private ArrayList<Story> stories;
    private UpdateVideosAdapter videoAdapter;
    private ScrollableLayout scrollableLayout;
    /**
     * Stays empty unless initData finds the user logged in. It is sent with every fetch either
     * way.
     */
    private String token = "";
    private int offset = 0;
    private boolean loggedIn;
    /**
     * Once onLoadMore sets it, only initData clears it, so every later successful reply is
     * appended.
     */
    private boolean loadingMore = false;
    /**
     * False from the start of a fetch until onStories runs. While it is false, loadVideos does
     * nothing.
     */
    private boolean idle = true;
    /**
     * A page shorter than ten clears it, and only initData for a new view sets it back.
     */
    private boolean hasMore = true;


    public HomeVideoFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate (R.layout.fragment_home_video, container, false);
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
        loadVideos ();
    }

    /**
     * Load the videos from server
     */
    private void loadVideos () {
        // Example: the first reply has 10 items, so offset becomes 10 on the next scroll. If that
        // reply has 4 items, the list grows to 14, hasMore turns false, and later scrolls return
        // here.
        if (!idle || !hasMore) return;
        idle = false;
        new VideosCallback (context, this, activity).loadVideos (token, offset, 10);
    }

    /**
     * Initialize the variables
     */
    private void initData () {
        // Paging state is reset here because the fragment object and its fields can outlive an
        // earlier view.
        stories = new ArrayList<> ();
        offset = 0;
        loadingMore = false;
        idle = true;
        hasMore = true;
        context = getContext ();
        // The host must be a MapperActivity or this cast throws. The scrollable layout is looked
        // up in the activity, not in this fragment's view.
        activity = (MapperActivity) getActivity ();
        scrollableLayout = activity.findViewById (R.id.scrollable_layout);
        loggedIn = AppPreferences.getAppStates ().isLoginDisplayed ();
        if (loggedIn) {
            token = AppPreferences.getLoginData ().getToken ();
        }
    }

    /**
     * Setup the RecyclerView
     */
    private void setupRecycler () {
        // Starts empty. onStories later hands it the whole accumulated list.
        videoAdapter = new UpdateVideosAdapter (context, activity, new ArrayList<> ());
        final LinearLayoutManager manager = new LinearLayoutManager (context, LinearLayoutManager.VERTICAL, false);
        SpacingItemDecoration decoration = new SpacingItemDecoration (context, R.dimen.mar_3);
        videoRv.addItemDecoration (decoration);
        videoRv.setLayoutManager (manager);
        videoRv.setItemAnimator (new DefaultItemAnimator ());
        videoRv.setAdapter (videoAdapter);

        // onLoadMore can fire while a fetch is running. offset is still updated, but loadVideos
        // then returns at once.
        videoRv.addOnScrollListener (new EndlessScrollListener (manager) {
            @Override
            public void onLoadMore (int page, int totalItemsCount, RecyclerView view) {
                loadingMore = true;
                offset = stories.size ();
                loadVideos ();
            }
        });

    }

    @Override
    public void onStories (boolean status, ArrayList<Story> storyItems) {
        // Set first, so a failed fetch also allows the next one. On failure the list, offset and
        // hasMore stay as they were, and a later scroll retries.
        idle = true;
        if (status) {
            if (!loadingMore) {
                stories.clear ();
            }
            // A page shorter than the requested ten means there is nothing more to fetch.
            if (storyItems.size () < 10) {
                hasMore = false;
            }
            // An empty page has already ended paging above and leaves the adapter untouched.
            if (storyItems.size () != 0) {
                stories.addAll (storyItems);
                videoAdapter.updateStories (stories);
            }
        }
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        // This runs before super, while scrollableLayout is still null, so no delegate is
        // installed here.
        setMenuVisibility (false);
        super.onCreate (savedInstanceState);
    }

    @Override
    public void setMenuVisibility (boolean menuVisible) {
        // When this fragment becomes visible, the shared ScrollableLayout is pointed at this list
        // so it can ask whether the videos can still scroll. The null check skips calls made
        // before initData.
        if (menuVisible && scrollableLayout != null) {
            scrollableLayout.setCanScrollVerticallyDelegate (new CanScrollVerticallyDelegate () {
                @Override
                public boolean canScrollVertically (int direction) {
                    return videoRv.canScrollVertically (direction);
                }
            });
        }
        super.setMenuVisibility (menuVisible);
    }
}
