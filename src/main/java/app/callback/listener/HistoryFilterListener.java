/*
 * Forwards onFiltersSelected with the same list to onFiltersChanged, so implementers need only
 * onFiltersChanged.
 */
package app.callback.listener;

import java.util.ArrayList;

/**
 * CoinsFilterListener under the name onFiltersChanged.
 */
public interface HistoryFilterListener extends CoinsFilterListener {
    void onFiltersChanged(ArrayList<String> filters);

    default void onFiltersSelected(ArrayList<String> filters) {
        onFiltersChanged(filters);
    }
}
