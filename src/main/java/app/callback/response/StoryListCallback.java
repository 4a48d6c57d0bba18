/*
 * Same shape as onStories: success flag plus an ArrayList of Story.
 */
package app.callback.response;

import in.zaldevel.android.models.Story;

import java.util.ArrayList;

public interface StoryListCallback {
    void onStoryList(boolean success, ArrayList<Story> storyList);
}
