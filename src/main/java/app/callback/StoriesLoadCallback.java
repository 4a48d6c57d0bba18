/*
 * Callback delivering a success flag and an ArrayList of loaded Story items.
 */
package app.callback;

import in.zaldevel.android.models.Story;

import java.util.ArrayList;

public interface StoriesLoadCallback {
    void onStoriesLoaded(boolean success, ArrayList<Story> storiesList);
}
