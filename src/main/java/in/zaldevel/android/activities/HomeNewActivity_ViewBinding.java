/*
 * Connects HomeNewActivity to its layout. The constructor looks up each view by id, stores it in
 * the matching activity field and makes the coin button call onClickedFab; unbind clears those
 * references and the click listener. A binding can be unbound only once.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import in.zaldevel.android.R;
import in.zaldevel.android.services.ShimmerLayout;

public class HomeNewActivity_ViewBinding implements Unbinder {
  private HomeNewActivity target;

  private View viewFloatingActionButton;

  public HomeNewActivity_ViewBinding(final HomeNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description when the id is missing from the layout
    // or the view has another type, so a layout change fails at bind time.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.hindicator, "field 'indicator'", IndefinitePagerIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.picker, "field 'scrollView'", RecyclerView.class);
    target.mHomeFrame = Utils.findRequiredViewAsType(source, R.id.home_frame, "field 'mHomeFrame'", FrameLayout.class);
    target.mTotalCoinValTv = Utils.findRequiredViewAsType(source, R.id.total_coins, "field 'mTotalCoinValTv'", TextView.class);
    target.shimmerHomeActivity = Utils.findRequiredViewAsType(source, R.id.shimmer_home_activity, "field 'shimmerHomeActivity'", ShimmerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mNavigationView'", BottomNavigationView.class);
    // The button view is kept in a field so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onClickedFab'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    viewFloatingActionButton = view;
    // The debouncing listener drops a click that arrives in the same frame as the previous one, so
    // a double tap opens the redeem screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedFab();
      }
    });
    target.mStoriesFrame = Utils.findRequiredViewAsType(source, R.id.home_frame2, "field 'mStoriesFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeNewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running against stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.toolbar = null;
    target.scrollView = null;
    target.mHomeFrame = null;
    target.mTotalCoinValTv = null;
    target.shimmerHomeActivity = null;
    target.mNavigationView = null;
    target.floatingActionButton = null;
    target.mStoriesFrame = null;

    // Removing the listener drops the button's reference to the activity through the click
    // handler.
    viewFloatingActionButton.setOnClickListener(null);
    viewFloatingActionButton = null;
  }
}
