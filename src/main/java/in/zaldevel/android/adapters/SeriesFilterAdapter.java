/*
 * Shows a checklist of Series, one row per series, with its name and a checkbox whose state is
 * read from the Boolean list at the same index. The constructor keeps the caller's own list
 * objects. setSeries and setSelected refill those same lists in place and then notify the attached
 * view to redraw. Because the two lists are replaced separately, the caller has to keep them the
 * same length, otherwise getView asks selected for an index it lacks.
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
import in.zaldevel.android.models.Series;

import java.util.ArrayList;

public class SeriesFilterAdapter extends BaseAdapter {

    ArrayList<Series> seriesList = new ArrayList<>();
    ArrayList<Boolean> selected = new ArrayList<>();
    Context context;

    public SeriesFilterAdapter(ArrayList<Series> seriesList,
                               Context context, ArrayList<Boolean> checks) {
        this.seriesList = seriesList;
        this.selected = checks;
        this.context = context;
    }

    /**
     * Clears and refills the list received in the constructor, so the caller's original checks
     * list object changes too.
     */
    public void setSelected(ArrayList<Boolean> selectedList) {
        selected.clear();
        selected.addAll(selectedList);
        notifyDataSetChanged();
    }

    /**
     * Refills in place. If series is the very object held as seriesList, clear() empties it before
     * addAll, leaving no rows.
     */
    public void setSeries(ArrayList<Series> series) {
        seriesList.clear();
        seriesList.addAll(series);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return seriesList.size();
    }

    @Override
    public Object getItem(int position) {
        return seriesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = mInflater.inflate(R.layout.list_view_filter_item, null);

        TextView seriesNameTv = (TextView) vi.findViewById(R.id.textView); // title
        CheckBox checkBox = (CheckBox)vi.findViewById(R.id.checkBox);

        seriesNameTv.setText(seriesList.get(position).getName());
        // Throws IndexOutOfBoundsException when selected is shorter than seriesList.
        checkBox.setChecked(selected.get(position));

        return vi;
    }
}
