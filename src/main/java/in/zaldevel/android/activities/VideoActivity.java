/*
 * Builds a video screen from a fixed, in-code set of Videos entries shown in four RecyclerViews.
 * onCreate inflates the layout and binds the views, then setUp creates the two lists, fills them
 * and attaches a fresh VideoAdapter to each RecyclerView. The trending, best-Virat and other lists
 * all share viratVideos, while the best-videos list uses bestVideos. The "more" click handler
 * turns viratVideos into JSON and passes it to MoreVideoActivity.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.VideoAdapter;
import in.zaldevel.android.models.Videos;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class VideoActivity extends BaseDialogActivity {

    Toolbar toolbar;
    RecyclerView mTrendingRv;
    RecyclerView mBestViratRv;
    RecyclerView mBestVideosRv;
    RecyclerView mOtherVidoesRv;
    TextView mBestVideoMoreTv;
    TextView mOtherVideoMoreTv;

    /**
     * Application context, set in initData and handed to every adapter and layout manager created
     * here.
     */
    private Context context;
    /**
     * Each setup method overwrites this field, so after setUp it holds only the last adapter made,
     * the one for best videos.
     */
    private VideoAdapter adapter;
    private ArrayList<Videos> viratVideos;
    private ArrayList<Videos> bestVideos;

    /**
     * A horizontal, non-reversed row of viratVideos using the plain video item layout.
     */
    private void setupTrendingVideos() {
        adapter = new VideoAdapter(context, viratVideos, R.layout.layout_video_item);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mTrendingRv.setLayoutManager(manager);
        mTrendingRv.setItemAnimator(new DefaultItemAnimator());
        mTrendingRv.setAdapter(adapter);
    }

    /**
     * Order matters: initData must create the lists before loadVideos fills them, and loadVideos
     * must run before the adapters are built so they start with items. The window styling is
     * applied last.
     */
    private void setUp() {
        initData();
        setupToolbar();
        loadVideos();
        setupTrendingVideos();
        setupBestViratVideos();
        setupOtherVideos();
        setupBestVideos();
        WindowStyler.apply(getWindow());
    }

    private void initData() {
        this.context = this.getApplicationContext();
        viratVideos = new ArrayList<>();
        bestVideos = new ArrayList<>();
    }

    /**
     * Clearing first means a repeated call does not add duplicates; each list ends with exactly
     * two entries.
     */
    private void loadVideos() {
        viratVideos.clear();
        bestVideos.clear();
        viratVideos.add(new Videos("91", "Virat Kohli Best Shots", "Virat Kohli best shots, Virat Kohli Best Innin", "https://www.youtube.com/watch?v=n0da5BfLNpg", 100L));
        viratVideos.add(new Videos("91", "Virat Kohli Best Shots", "Virat Kohli best shots, Virat Kohli Best Innin", "https://www.youtube.com/watch?v=n0da5BfLNpg", 100L));

        bestVideos.add(new Videos("91", "Virat Kohli Best Shots", "", "https://www.youtube.com/watch?v=n0da5BfLNpg", 100L));
        bestVideos.add(new Videos("91", "Virat Kohli Best Shots", "", "https://www.youtube.com/watch?v=n0da5BfLNpg", 100L));
    }

    private void setupBestVideos() {
        // Same data flow as trending, but it uses bestVideos, whose entries have an empty
        // description, and a dedicated item layout.
        adapter = new VideoAdapter(context, bestVideos, R.layout.layout_video_item_best_videos);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mBestVideosRv.setLayoutManager(manager);
        mBestVideosRv.setItemAnimator(new DefaultItemAnimator());
        mBestVideosRv.setAdapter(adapter);
    }

    private void setupBestViratVideos() {
        adapter = new VideoAdapter(context, viratVideos, R.layout.layout_video_item_best);
        // The single-argument constructor gives a vertical list, unlike the horizontal trending
        // and best-video rows.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mBestViratRv.setLayoutManager(manager);
        mBestViratRv.setItemAnimator(new DefaultItemAnimator());
        mBestViratRv.setAdapter(adapter);
    }

    private void setupOtherVideos() {
        adapter = new VideoAdapter(context, viratVideos, R.layout.layout_video_item_other);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mOtherVidoesRv.setLayoutManager(manager);
        mOtherVidoesRv.setItemAnimator(new DefaultItemAnimator());
        mOtherVidoesRv.setAdapter(adapter);
    }

    /**
     * Requires the toolbar field bound by ButterKnife; it becomes the action bar, so the
     * getSupportActionBar calls below act on it.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Videos");
        // The up arrow reports android.R.id.home, which onOptionsItemSelected handles by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    }

    /**
     * Gson serialises the whole viratVideos list to a JSON string, sent under the "videoList"
     * extra, and the receiving activity has to parse it back.
     */
    public void onClickMoreBestViratVideos() {
        Gson gson = new Gson();
        String videoListData = gson.toJson(viratVideos);
        Intent intent = new Intent(this, MoreVideoActivity.class);
        intent.putExtra("videoList", videoListData);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and setUp needs them bound.
        ButterKnife.bind(this);
        setUp();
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
