/*
 * Shows a checklist of MATCH_TYPE values, one row per value, with its toString() label and a
 * checkbox. The checkbox state comes from the Boolean list at the same index. Both lists are kept
 * exactly as the caller passed them, so the checks list must be at least as long as the match
 * types list. Changes the caller makes to either list show up the next time rows are drawn.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import in.zaldevel.android.R;
import in.zaldevel.android.models.MATCH_TYPE;

import java.util.ArrayList;

public class MatchTypeFilterAdapter extends BaseAdapter {

    /**
     * Kept in step with selected, so index i of each list describes the same row.
     */
    ArrayList<MATCH_TYPE> matchTypes = new ArrayList<MATCH_TYPE>();
    ArrayList<Boolean> selected = new ArrayList<>();
    Context context;

    public MatchTypeFilterAdapter(ArrayList<MATCH_TYPE> matchTypes,
                                    Context context, ArrayList<Boolean> checks) {
        this.matchTypes = matchTypes;
        this.selected = checks;
        this.context = context;
    }

    @Override
    public int getCount() {
        return matchTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return matchTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a fresh row from list_view_filter_item without attaching it to a
        // parent; convertView is ignored.
        View vi = mInflater.inflate(R.layout.list_view_filter_item, null);

        TextView matchTypeTv = (TextView) vi.findViewById(R.id.textView); // title
        CheckBox checkBox = (CheckBox)vi.findViewById(R.id.checkBox);

        matchTypeTv.setText(matchTypes.get(position).toString());
        // The checkbox only reflects the selected list; nothing in this adapter writes a toggle
        // back into it.
        checkBox.setChecked(selected.get(position));

        return vi;
    }
}
