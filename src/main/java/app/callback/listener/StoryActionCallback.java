package app.callback.listener;

/**
 * RatingCallback under the name onStoryAction.
 */
public interface StoryActionCallback extends RatingCallback {
    void onStoryAction(int id);

    default void onRatingSaved(int action) {
        onStoryAction(action);
    }
}
