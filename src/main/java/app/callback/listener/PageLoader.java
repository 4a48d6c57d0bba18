package app.callback.listener;

/**
 * RatingCallback under the name loadPage.
 */
public interface PageLoader extends RatingCallback {
    void loadPage(int totalItems);

    default void onRatingSaved(int action) {
        loadPage(action);
    }
}
