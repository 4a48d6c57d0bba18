/*
 * Shows four fixed match types with checkboxes and saves each choice in MatchTypePreferences under
 * the type's toString value. setupList creates prefs, builds the type list and the saved states,
 * and hands both to the adapter. A tap flips the row's checkbox, recolours its text and stores the
 * new state.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.MatchTypeFilterAdapter;
import in.zaldevel.android.models.MATCH_TYPE;
import in.zaldevel.android.utils.MatchTypePreferences;

import java.util.ArrayList;

public class FilterTypeFragment extends Fragment implements AdapterView.OnItemClickListener {

    ListView listViewFilterType;

    MatchTypeFilterAdapter typeAdapter;
    ArrayList<MATCH_TYPE> matchTypes;
    MatchTypePreferences prefs;

    /**
     * The order here must match buildMatchTypeList so that index i of both lists refers to the
     * same type; a new type has to be added to both methods.
     */
    private ArrayList<Boolean> buildSelectionStates() {
        ArrayList<Boolean> currentlySelected = new ArrayList<>();
        currentlySelected.add(prefs.getFlag(MATCH_TYPE.T20.toString()));
        currentlySelected.add(prefs.getFlag(MATCH_TYPE.ODI.toString()));
        currentlySelected.add(prefs.getFlag(MATCH_TYPE.TEST.toString()));
        currentlySelected.add(prefs.getFlag(MATCH_TYPE.DOMESTIC.toString()));
        return currentlySelected;
    }

    private void setupList() {
        // Created first because buildSelectionStates reads from it.
        prefs = new MatchTypePreferences(getActivity());
        matchTypes = buildMatchTypeList();
        typeAdapter = new MatchTypeFilterAdapter(matchTypes, getActivity(), buildSelectionStates());
        listViewFilterType.setAdapter(typeAdapter);
        listViewFilterType.setOnItemClickListener(this);
    }

    private ArrayList<MATCH_TYPE> buildMatchTypeList() {
        ArrayList<MATCH_TYPE> types = new ArrayList<>();
        types.add(MATCH_TYPE.T20);
        types.add(MATCH_TYPE.ODI);
        types.add(MATCH_TYPE.TEST);
        types.add(MATCH_TYPE.DOMESTIC);
        return types;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_type, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row's checkbox decides the new state: checked becomes unchecked with blue-gray text,
        // unchecked becomes checked with black text, and the preference is written to match.
        MATCH_TYPE matchType = (MATCH_TYPE) adapterView.getAdapter().getItem(position);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            textView.setTextColor(getResources().getColor(R.color.blue_gray));
            prefs.putBoolean(matchType.toString(), false);
        } else {
            prefs.putBoolean(matchType.toString(), true);
            checkBox.setChecked(true);
            textView.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupList, which sets the adapter on listViewFilterType.
        ButterKnife.bind(this, view);
        setupList();
    }
}
