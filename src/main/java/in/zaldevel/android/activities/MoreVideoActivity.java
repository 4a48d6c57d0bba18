/*
 * Displays a list of videos passed in by the launching intent as a JSON string under the
 * "videoList" extra. onCreate binds the views and then runs init. init sets up the toolbar, parses
 * the JSON with Gson into the videos list, and hands that list to a VideoAdapter on a vertical
 * RecyclerView. The up arrow shown in the toolbar closes the activity.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.VideoAdapter;
import in.zaldevel.android.models.Videos;
import in.zaldevel.android.view.WindowStyler;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Shows a list of videos
 */
public class MoreVideoActivity extends BaseDialogActivity {
    RecyclerView mVideosRv;
    Toolbar toolbar;

    private VideoAdapter adapter;
    private ArrayList<Videos> videos;
    private Context context;

    private void loadVideoList() {
        String videoListJson = getIntent().getStringExtra("videoList");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full generic type ArrayList<Videos>, which
        // erasure would otherwise lose, so Gson builds Videos objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<Videos>>() {
        }.getType();

        // This replaces the empty list from initData. If the extra is absent, Gson returns null
        // here.
        videos = gson.fromJson(videoListJson, listType);
    }

    /**
     * Order matters here: loadVideoList must run before setupRecycler so the adapter receives the
     * parsed list rather than the empty one. All of these steps rely on ButterKnife.bind having
     * already filled the view fields.
     */
    private void init() {
        initData();
        setupToolbar();
        loadVideoList();
        setupRecycler();
        WindowStyler.apply(getWindow());
    }

    private void initData() {
        context = getApplicationContext();
        videos = new ArrayList<>();
    }

    private void setupRecycler() {
        adapter = new VideoAdapter(context, videos, R.layout.layout_video_item_best);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mVideosRv.setLayoutManager(manager);
        mVideosRv.setItemAnimator(new DefaultItemAnimator());
        mVideosRv.setAdapter(adapter);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Videos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_video);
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
