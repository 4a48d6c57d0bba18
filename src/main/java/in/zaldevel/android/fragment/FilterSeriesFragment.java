/*
 * Shows the series returned by the server, each with a checkbox, and stores every tick in
 * MatchTypePreferences under the series id. onViewCreated sets up an adapter over an empty list
 * and then calls fetchSeries. RecentSeriesCallback delivers the series to onSeriesList, which
 * passes them and their saved states to the adapter. A tap on a row flips its checkbox and writes
 * the new state.
 */
package in.zaldevel.android.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.ButterKnife;

import app.callback.response.SeriesListCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.adapters.SeriesFilterAdapter;
import in.zaldevel.android.models.Series;
import in.zaldevel.android.services.api.RecentSeriesCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.MatchTypePreferences;

import java.util.ArrayList;

public class FilterSeriesFragment extends Fragment implements AdapterView.OnItemClickListener, SeriesListCallback {

    ListView listViewFilterSeries;

    SeriesFilterAdapter seriesAdapter;
    ArrayList<Series> seriesList;
    MatchTypePreferences prefs;

    private void fetchSeries() {
        String token = AppPreferences.getLoginData().getToken();
        RecentSeriesCallback recentSeriesCallback =
                new RecentSeriesCallback(getActivity().getApplicationContext(), this, (BaseDialogActivity) getActivity());
        recentSeriesCallback.loadRecentSeries(token);
    }

    private ArrayList<Boolean> buildSelectionStates(ArrayList<Series> seriesList) {
        // Position i holds the saved flag of series i, and a null list yields an empty list.
        ArrayList<Boolean> currentlySelected = new ArrayList<>();
        if (seriesList != null) {
            for (int i = 0; i < seriesList.size(); i++) {
                currentlySelected.add(prefs.getFlag(seriesList.get(i).getId()));
            }
        }
        return currentlySelected;
    }

    @Override
    public void onSeriesList(ArrayList<Series> series) {
        seriesAdapter.setSeries(series);
        seriesAdapter.setSelected(buildSelectionStates(series));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_series, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The new state is the opposite of what the row's checkbox shows, not of the stored flag.
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        // The series is read from the adapter behind the list, so the id belongs to the row that
        // was tapped.
        String seriesId = ((Series) adapterView.getAdapter().getItem(position)).getId();
        boolean isChecked = !checkBox.isChecked();
        checkBox.setChecked(isChecked);
        prefs.putBoolean(seriesId, isChecked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // prefs must exist before buildSelectionStates runs a few lines below.
        prefs = new MatchTypePreferences(getActivity());
        seriesList = new ArrayList<>();
        seriesAdapter = new SeriesFilterAdapter(seriesList, getActivity(), buildSelectionStates(seriesList));
        listViewFilterSeries.setAdapter(seriesAdapter);
        listViewFilterSeries.setOnItemClickListener(this::onItemClick);
        fetchSeries();
    }
}
