/*
 * Opens home signed in, switches to the Videos tab and waits for the stub's three videos. Tapping
 * the second row starts the player activity with a video_id extra, and the player's first content
 * child is a WebView that loads the watch page for that id. Tapping the third row, whose link
 * holds no video, shows an "Invalid video link!" toast and starts nothing. Tab indices and the row
 * and tap helpers come from StoriesTest.
 */
package in.zaldevel.android.content;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.thefinestartist.ytpa.YouTubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.HomeNewActivity;

import static in.zaldevel.android.content.StoriesTest.row;
import static in.zaldevel.android.content.StoriesTest.tab;
import static in.zaldevel.android.content.StoriesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Home's Videos tab and the player. */
@RunWith(AppTestRunner.class)
public class VideosTest {

    private static RecyclerView videos() {
        Session.signIn("rahul01");
        HomeNewActivity host = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        tab(host, 1);
        RecyclerView rv = host.findViewById(R.id.home_videos_rv);
        // All three stub videos load on a single page, so the test waits for exactly 3.
        Ui.waitFor("videos", () -> rv.getAdapter().getItemCount() == 3);
        return rv;
    }

    @Test
    public void aVideoOpensInThePlayerWithItsId() {
        RecyclerView rv = videos();
        // Position 1 is the second video, whose id the player intent is expected to carry.
        tap(row(rv, 1).findViewById(R.id.update_video_item_layout));
        Intent player = Ui.nextStarted();
        assertEquals(YouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Bq7Rt2wZ5nE", player.getStringExtra("video_id"));
        ViewGroup content = Robolectric.buildActivity(YouTubePlayerActivity.class, player).setup().get()
                .findViewById(android.R.id.content);
        // The WebView is expected to load the watch page URL built from that id.
        assertEquals("https://www.youtube.com/watch?v=Bq7Rt2wZ5nE",
                shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void aVideoWhoseLinkIsNoVideoSaysInvalidAndOpensNothing() {
        RecyclerView rv = videos();
        tap(row(rv, 2).findViewById(R.id.update_video_item_layout));
        assertEquals("Invalid video link!", ShadowToast.getTextOfLatestToast());
        // No activity was started, so a null next started activity shows the tap opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
