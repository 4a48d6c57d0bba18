/*
 * Assigns the fragment's ListView from the listViewFilterSeries id when constructed, and clears it
 * in unbind, which throws IllegalStateException on a second call.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FilterSeriesFragment_ViewBinding implements Unbinder {

    private FilterSeriesFragment target;

    public FilterSeriesFragment_ViewBinding(final FilterSeriesFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks this id, and the string names the field in that
        // error.
        target.listViewFilterSeries = Utils.findRequiredViewAsType(source, R.id.listViewFilterSeries, "field 'listViewFilterSeries'",ListView.class);
    }

    @Override
    public void unbind() {
        FilterSeriesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.listViewFilterSeries = null;
    }
}
