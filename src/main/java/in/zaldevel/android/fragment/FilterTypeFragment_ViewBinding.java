/*
 * Assigns the fragment's ListView from the listViewFilterType id when constructed; unbind clears
 * it and refuses a second call with IllegalStateException.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FilterTypeFragment_ViewBinding implements Unbinder {

    private FilterTypeFragment target;

    public FilterTypeFragment_ViewBinding(final FilterTypeFragment target, View source) {
        this.target = target;

        // A missing id fails the bind, and the string names the field in the error.
        target.listViewFilterType = Utils.findRequiredViewAsType(source, R.id.listViewFilterType, "field 'listViewFilterType'",ListView.class);
    }

    @Override
    public void unbind() {
        FilterTypeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.listViewFilterType = null;
    }
}
