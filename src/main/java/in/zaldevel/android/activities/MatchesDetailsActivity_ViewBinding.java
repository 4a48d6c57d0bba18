/*
 * Binds MatchesDetailsActivity's toolbar and reviewsRecyclerView fields to views in its layout
 * when ButterKnife.bind is called, and unbind sets them back to null.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MatchesDetailsActivity_ViewBinding implements Unbinder {
    private MatchesDetailsActivity target;

    public MatchesDetailsActivity_ViewBinding(MatchesDetailsActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view is of another
        // type.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.reviewsRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'reviewsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MatchesDetailsActivity target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.reviewsRecyclerView = null;
    }
}
