package app.callback.listener;

/**
 * Called after a story was rated, with the story type's action code (201 article, 202 news, 203 blog).
 */
public interface RatingCallback {
    void onRatingSaved(int action);
}
