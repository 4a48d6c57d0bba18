/*
 * Connects each recent-contact row holder to the views of its inflated layout. The constructor
 * looks up four views by id, stores them in the holder's fields and gives the avatar layout a
 * debouncing click listener that calls the holder's onClickRecentsLayout. unbind reverses this by
 * nulling those fields and removing the listener, and it may run only once per binding.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pkmmte.view.CircularImageView;

import in.zaldevel.android.R;

public class RecentContactAdapter$RecentContactHolder_ViewBinding implements Unbinder {
  private RecentContactAdapter.RecentContactHolder target;

  /**
   * Kept only so unbind can detach the click listener from the same view instance.
   */
  private View recentsItemIvLayoutView;

  public RecentContactAdapter$RecentContactHolder_ViewBinding(
      final RecentContactAdapter.RecentContactHolder target, View source) {
    this.target = target;

    View view;
    target.recentsItemIv = Utils.findRequiredViewAsType(source, R.id.recents_item_iv, "field 'recentsItemIv'", CircularImageView.class);
    target.recentsItemIvTv = Utils.findRequiredViewAsType(source, R.id.recents_item_iv_tv, "field 'recentsItemIvTv'", TextView.class);
    // Looked up as a plain View before the cast because the same view both fills a holder field
    // and receives the click listener; a missing id throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.recents_item_iv_layout, "field 'recentsItemIvLayout' and method 'onClickRecentsLayout'");
    target.recentsItemIvLayout = Utils.castView(view, R.id.recents_item_iv_layout, "field 'recentsItemIvLayout'", RelativeLayout.class);
    recentsItemIvLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecentsLayout();
      }
    });
    target.recentsItemNameTv = Utils.findRequiredViewAsType(source, R.id.recents_item_name_tv, "field 'recentsItemNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentContactAdapter.RecentContactHolder target = this.target;
    // A second unbind throws here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentsItemIv = null;
    target.recentsItemIvTv = null;
    target.recentsItemIvLayout = null;
    target.recentsItemNameTv = null;

    recentsItemIvLayoutView.setOnClickListener(null);
    recentsItemIvLayoutView = null;
  }
}
