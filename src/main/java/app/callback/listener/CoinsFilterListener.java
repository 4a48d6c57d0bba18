package app.callback.listener;

import java.util.ArrayList;

/**
 * The coin history filters saved in the filter dialog.
 */
public interface CoinsFilterListener {
    void onFiltersSelected(ArrayList<String> filters);
}
