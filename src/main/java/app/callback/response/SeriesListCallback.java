/*
 * Callback handing an ArrayList of Series, with no success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.Series;

import java.util.ArrayList;

public interface SeriesListCallback {
    void onSeriesList(ArrayList<Series> seriesList);
}
