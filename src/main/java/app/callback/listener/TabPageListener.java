package app.callback.listener;

/**
 * RatingCallback under the name onTabSelected.
 */
public interface TabPageListener extends RatingCallback {
    void onTabSelected(int position);

    default void onRatingSaved(int action) {
        onTabSelected(action);
    }
}
