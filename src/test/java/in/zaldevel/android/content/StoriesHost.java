package in.zaldevel.android.content;

import android.os.Bundle;
import android.widget.FrameLayout;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.fragment.HomeFragmentStories;
import ru.noties.scrollable.ScrollableLayout;

/**
 * Test-only host of the stories panel, since HomeNewActivity does not start here yet (Firebase):
 * like home, a MapperActivity whose scrollable_layout holds home_frame2, where HomeFragmentStories
 * is put the way HomeNewActivity.showStoriesFragment puts it.
 */
public class StoriesHost extends MapperActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollableLayout scrollable = new ScrollableLayout(this);
        scrollable.setId(R.id.scrollable_layout);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.home_frame2);
        scrollable.addView(frame);
        setContentView(scrollable);
        getSupportFragmentManager().beginTransaction().replace(R.id.home_frame2, new HomeFragmentStories())
                .commitAllowingStateLoss();
    }
}
