// Stand-in for ytpa's YouTubePlayerActivity (com.thefinestartist:ytpa, served by no registry here;
// the YouTube player it embeds is on no repository either): shows the page of the video whose id
// is the extra "video_id" in a WebView. The extra "orientation" (enums.Orientation) turns the
// screen; "player_style" is not read: the page always shows YouTube's own controls.
package com.thefinestartist.ytpa;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.thefinestartist.ytpa.enums.Orientation;

public class YouTubePlayerActivity extends Activity {

    private static final String EXTRA_VIDEO_ID = "video_id";
    private static final String EXTRA_ORIENTATION = "orientation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        if (videoId == null) {
            finish();
            return;
        }
        Orientation orientation = (Orientation) getIntent().getSerializableExtra(EXTRA_ORIENTATION);
        if (orientation == Orientation.AUTO_START_WITH_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl("https://www.youtube.com/watch?v=" + videoId);
    }
}
