/*
 * Gives ScoreCardFragment its ViewPager and SmartTabLayout from the inflated layout, and each
 * lookup throws if the id is missing or holds another view type. unbind clears target first, so a
 * repeated call throws, and then nulls both fields.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.zaldevel.android.R;

public class ScoreCardFragment_ViewBinding implements Unbinder {
  private ScoreCardFragment target;

  public ScoreCardFragment_ViewBinding(ScoreCardFragment target, View source) {
    this.target = target;

    target.scoreCardViewpager = Utils.findRequiredViewAsType(source, R.id.score_card_viewpager, "field 'scoreCardViewpager'", ViewPager.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    ScoreCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreCardViewpager = null;
    target.viewpagertab = null;
  }
}
