// Stand-in for ytpa's Orientation (com.thefinestartist:ytpa, served by no registry here): how
// YouTubePlayerActivity turns the screen.
package com.thefinestartist.ytpa.enums;

public enum Orientation {
    /** Starts in landscape; the sensor may then turn it either way round. */
    AUTO_START_WITH_LANDSCAPE
}
