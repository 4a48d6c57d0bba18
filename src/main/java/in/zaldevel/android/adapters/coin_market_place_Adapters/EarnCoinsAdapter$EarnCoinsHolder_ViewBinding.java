/*
 * Connects one earn-coins row's views to its EarnCoinsHolder. The constructor assigns the two text
 * views, the image, the coins text and the claim button into the holder by id, and routes
 * debounced button clicks to onClickClaimNowBtn. unbind clears those fields and the listener
 * exactly once, and a second call throws.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class EarnCoinsAdapter$EarnCoinsHolder_ViewBinding implements Unbinder {
    private EarnCoinsAdapter.EarnCoinsHolder target;
    private View claimNowBtnView;

    public EarnCoinsAdapter$EarnCoinsHolder_ViewBinding(final EarnCoinsAdapter.EarnCoinsHolder target, View source) {
        this.target = target;

        target.earnCoinsItemText1Tv = Utils.findRequiredViewAsType(source, R.id.earn_coins_item_text_1_tv, "field 'earnCoinsItemText1Tv'", TextView.class);
        target.earnCoinsItemText2Tv = Utils.findRequiredViewAsType(source, R.id.earn_coins_item_text_2_tv, "field 'earnCoinsItemText2Tv'", TextView.class);
        target.earnCoinsItemIv = Utils.findRequiredViewAsType(source, R.id.earn_coins_item_iv, "field 'earnCoinsItemIv'", ImageView.class);
        target.earnCoinsItemCoinsTv = Utils.findRequiredViewAsType(source, R.id.earn_coins_item_coins_tv, "field 'earnCoinsItemCoinsTv'", TextView.class);
        View view;
        // The claim button is both a bound field and the click target, so the view is fetched once
        // untyped, then cast, and kept in claimNowBtnView for unbind.
        view = Utils.findRequiredView(source, R.id.earn_coins_item_claim_now_btn, "field 'earnCoinsItemClaimNowBtn' and method 'onClickClaimNowBtn'");
        target.earnCoinsItemClaimNowBtn = Utils.castView(view, R.id.earn_coins_item_claim_now_btn, "field 'earnCoinsItemClaimNowBtn'", TextView.class);
        claimNowBtnView = view;
        // The debouncing listener drops a click that comes right after another, so a quick double
        // tap does not start two claim requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClaimNowBtn();
            }
        });
    }

    @Override
    public void unbind() {
        EarnCoinsAdapter.EarnCoinsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.earnCoinsItemText1Tv = null;
        target.earnCoinsItemText2Tv = null;
        target.earnCoinsItemIv = null;
        target.earnCoinsItemCoinsTv = null;
        target.earnCoinsItemClaimNowBtn = null;

        // Removing the listener stops the view from keeping a reference to the holder after
        // unbind.
        claimNowBtnView.setOnClickListener(null);
        claimNowBtnView = null;
    }
}
