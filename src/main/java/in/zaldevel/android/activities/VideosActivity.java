/*
 * Shows a vertical list of Videos through a VideoQuickAdapter under a gradient toolbar with an up
 * button. The adapter gets the videos list at construction, after the layout manager is set.
 */
package in.zaldevel.android.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.VideoQuickAdapter;
import in.zaldevel.android.models.Videos;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class VideosActivity extends BaseDialogActivity {

    Toolbar toolbar;
    /**
     * Created empty with the field and given to the adapter in setupAdapter.
     */
    ArrayList<Videos> videos = new ArrayList<>();
    VideoQuickAdapter quickAdapter;
    RecyclerView reviewsRecyclerView;

    private void setupAdapter() {
        quickAdapter = new VideoQuickAdapter(videos);
        // Turns on the adapter's load animation before it is attached to the RecyclerView.
        quickAdapter.openLoadAnimation();
        reviewsRecyclerView.setAdapter(quickAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        // Must follow setContentView so toolbar and reviewsRecyclerView exist before they are used
        // below.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Videos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        AppPreferences.getLoginData();
        // The layout manager is set before setupAdapter attaches the adapter.
        reviewsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        WindowStyler.apply(getWindow());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity and goes back to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
