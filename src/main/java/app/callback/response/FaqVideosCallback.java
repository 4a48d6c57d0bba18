/*
 * Callback passing a success flag together with an ArrayList of FaqVideo.
 */
package app.callback.response;

import in.zaldevel.android.models.FaqVideo;

import java.util.ArrayList;

public interface FaqVideosCallback {
    void onFaqVideos(boolean success, ArrayList<FaqVideo> faqVideos);
}
