/*
 * Callback passing a success flag together with an ArrayList of Story.
 */
package app.callback.response;

import in.zaldevel.android.models.Story;

import java.util.ArrayList;

public interface StoriesCallback {
    void onStories(boolean success, ArrayList<Story> storyList);
}
