/*
 * Connects a PromotionViewHolder to its row. It finds the required promotion_iv ImageView, stores
 * it in promotionIv, and routes taps on it through a DebouncingOnClickListener to
 * onClickedPromotionIv. unbind clears the field and removes the listener, and a second unbind
 * throws.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import in.zaldevel.android.R;

public class PromotionalMatchesAdapter$PromotionViewHolder_ViewBinding implements Unbinder {
    private PromotionalMatchesAdapter.PromotionViewHolder target;

    /**
     * Kept so that unbind can remove the click listener after the holder's own field has been
     * nulled.
     */
    private View promotionIvView;

    public PromotionalMatchesAdapter$PromotionViewHolder_ViewBinding(final PromotionalMatchesAdapter.PromotionViewHolder target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View so that the same reference serves both the cast to
        // ImageView and the listener.
        view = Utils.findRequiredView(source, R.id.promotion_iv, "field 'promotionIv' and method 'onClickedPromotionIv'");
        target.promotionIv = Utils.castView(view, R.id.promotion_iv, "field 'promotionIv'", ImageView.class);
        promotionIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedPromotionIv();
            }
        });
    }

    @Override
    public void unbind() {
        PromotionalMatchesAdapter.PromotionViewHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promotionIv = null;

        promotionIvView.setOnClickListener(null);
        promotionIvView = null;
    }
}
