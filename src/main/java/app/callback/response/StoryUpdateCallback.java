/*
 * Callback passing a success flag and an ArrayList of updated Story.
 */
package app.callback.response;

import in.zaldevel.android.models.Story;

import java.util.ArrayList;

public interface StoryUpdateCallback {
    void onStoryUpdate(boolean success, ArrayList<Story> updatedStories);
}
