/*
 * Binds the four views of the updated home screen into HomeFragmentUpdated: the root
 * CoordinatorLayout used for Snackbars, the recent and fixtures RecyclerViews, and the fixtures
 * heading TextView. Each lookup is required and cast to its field's type. unbind nulls all four
 * fields and is allowed only once.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class HomeFragmentUpdated_ViewBinding implements Unbinder {
  private HomeFragmentUpdated target;

  public HomeFragmentUpdated_ViewBinding(HomeFragmentUpdated target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.home_fragment_layout, "field 'rootView'", CoordinatorLayout.class);
    target.homeRecentMatchesRv = Utils.findRequiredViewAsType(source, R.id.home_recent_matches_rv, "field 'homeRecentMatchesRv'", RecyclerView.class);
    target.homeFixturesMatchesRv = Utils.findRequiredViewAsType(source, R.id.home_fixtures_matches_rv, "field 'homeFixturesMatchesRv'", RecyclerView.class);
    target.fixturesTextTv = Utils.findRequiredViewAsType(source, R.id.home_fixtures_text_tv, "field 'fixturesTextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentUpdated target = this.target;
    // After the first unbind, target is null, so a repeat call throws instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.homeRecentMatchesRv = null;
    target.homeFixturesMatchesRv = null;
    target.fixturesTextTv = null;
  }
}
