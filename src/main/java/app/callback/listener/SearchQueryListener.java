package app.callback.listener;

/**
 * The search text typed on the search screen.
 */
public interface SearchQueryListener {
    void onSearchQueryChanged(String query);
}
