/*
 * Connects FilterDateFragment to its layout. The constructor assigns the two date TextViews and
 * attaches click listeners to the two date rows, which call the fragment's matching click methods;
 * unbind undoes all of it. Both row views are kept in fields so that unbind can remove their
 * listeners.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FilterDateFragment_ViewBinding implements Unbinder {

    private FilterDateFragment target;

    private View fromLayoutView;

    private View toLayoutView;

    public FilterDateFragment_ViewBinding(final FilterDateFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent, and the string names the member in
        // that error.
        target.filterDateFrom = Utils.findRequiredViewAsType(source, R.id.filter_date_from_tv, "field 'filterDateFrom'", TextView.class);
        target.filterDateTo = Utils.findRequiredViewAsType(source, R.id.filter_date_to_tv, "field 'filterDateTo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.text_date_from_layout, "method 'onClickFilterDateFromLayout'");
        fromLayoutView = view;
        // DebouncingOnClickListener ignores extra clicks that come in quick succession, so a fast
        // double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFilterDateFromLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_date_to_layout, "method 'onClickFilterDateToLayout'");
        toLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFilterDateToLayout();
            }
        });
    }

    @Override
    public void unbind() {
        FilterDateFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.filterDateFrom = null;
        target.filterDateTo = null;

        // Removing the listeners stops the row views from holding the fragment after unbind.
        fromLayoutView.setOnClickListener(null);
        fromLayoutView = null;
        toLayoutView.setOnClickListener(null);
        toLayoutView = null;
    }
}
