/*
 * Binds MoreActivity's moreOptionsRv to the view with id more_options_rv during ButterKnife.bind.
 * unbind sets it back to null and throws IllegalStateException if called a second time.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    public MoreActivity_ViewBinding(MoreActivity target, View view) {
        this.target = target;

        target.moreOptionsRv = Utils.findRequiredViewAsType(view, R.id.more_options_rv, "field 'moreOptionsRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreOptionsRv = null;
    }
}
