// Stand-in for ytpa's YouTubeUrlParser (com.thefinestartist:ytpa, served by no registry here): the
// video id of a YouTube link (watch?v=, youtu.be/, embed/, v/, shorts/), or null for any other text.
package com.thefinestartist.ytpa.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeUrlParser {

    private static final Pattern VIDEO_LINK = Pattern.compile(
            "^(?:https?://)?(?:www\\.|m\\.)?"
                    + "(?:youtube\\.com/(?:watch\\?(?:[^#]*&)?v=|embed/|v/|shorts/)|youtu\\.be/)"
                    + "([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-]).*$");

    public static String getVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_LINK.matcher(url.trim());
        return matcher.matches() ? matcher.group(1) : null;
    }
}
