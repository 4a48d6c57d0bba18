/*
 * Connects AllMatches' ViewPager and SmartTabLayout fields to views in its layout, and clears both
 * on unbind(). Both lookups are required, and unbind() may run only once.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.zaldevel.android.R;

public class AllMatches_ViewBinding implements Unbinder {
  private AllMatches target;

  public AllMatches_ViewBinding(AllMatches target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is nulled first, so a repeated unbind() throws IllegalStateException.
    AllMatches target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
  }
}
