// Stand-in for the YouTube Android Player API's YouTubePlayer (a jar on no Maven repository): only
// the player style the project passes to YouTubePlayerActivity.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum PlayerStyle {
        DEFAULT
    }
}
