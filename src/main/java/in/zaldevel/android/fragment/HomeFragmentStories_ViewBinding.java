/*
 * Finds the ViewPager and its SmartTabLayout strip by id in the inflated view and assigns them to
 * HomeFragmentStories. Both lookups are required, so a layout without either id fails at bind
 * time. unbind nulls both fields, and only once per binding object.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.zaldevel.android.R;

public class HomeFragmentStories_ViewBinding implements Unbinder {
  private HomeFragmentStories target;

  public HomeFragmentStories_ViewBinding(HomeFragmentStories target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragmentStories target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.viewpagertab = null;
  }
}
