/*
 * Binds HomeActivity's views. The constructor finds toolbar, picker, home_frame and
 * shimmer_home_activity in the source view and assigns them to the activity's fields, throwing if
 * one is missing or of another type; unbind nulls those fields.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;
import in.zaldevel.android.services.ShimmerLayout;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.picker, "field 'scrollView'", DiscreteScrollView.class);
        target.mHomeFrame = Utils.findRequiredViewAsType(source, R.id.home_frame, "field 'mHomeFrame'", FrameLayout.class);
        target.shimmerHomeActivity = Utils.findRequiredViewAsType(source, R.id.shimmer_home_activity, "field 'shimmerHomeActivity'", ShimmerLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.scrollView = null;
        target.mHomeFrame = null;
        target.shimmerHomeActivity = null;
    }
}
