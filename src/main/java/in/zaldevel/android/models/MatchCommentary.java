package in.zaldevel.android.models;

import in.zaldevel.android.utils.l.BallEvent;

/**
 * One delivery with the commentary text written for it.
 */
public class MatchCommentary extends BallEvent {

    private String commentary;

    public String getCommentary() {
        return commentary;
    }
}
