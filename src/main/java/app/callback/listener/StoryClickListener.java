package app.callback.listener;

/**
 * RatingCallback under the name onStoryClick.
 */
public interface StoryClickListener extends RatingCallback {
    void onStoryClick(int position);

    default void onRatingSaved(int action) {
        onStoryClick(action);
    }
}
