/*
 * Wires one recommended-item row to its holder. The constructor looks up each view by id in the
 * row layout, casts it and stores it in the holder's fields. It attaches click listeners to three
 * of those views, and each listener calls back into the holder. Both the view-more overlay and the
 * whole item layout route to onClickItemLayout, while the heart icon routes to onClickWishListIv.
 * unbind clears every holder field, detaches the listeners and may run only once per instance.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class RecommendedItemAdapter$RecommendedItemHolder_ViewBinding implements Unbinder {
    private RecommendedItemAdapter.RecommendedItemHolder target;
    /**
     * Kept only so unbind can remove the click listeners from these three views; the holder's own
     * fields are nulled separately.
     */
    private View viewMoreLayoutView;
    private View wishListIconView;
    private View itemLayoutView;

    public RecommendedItemAdapter$RecommendedItemHolder_ViewBinding(final RecommendedItemAdapter.RecommendedItemHolder holder, View view) {
        this.target = holder;
        // findRequiredView throws IllegalStateException, quoting this description, if the layout
        // lacks the id, so a renamed or missing view fails at bind time rather than later through
        // a null field.
        View viewForViewMoreLayout = Utils.findRequiredView(view, R.id.recommended_item_view_more_layout, "field 'mViewMoreLayout' and method 'onClickItemLayout'");
        holder.mViewMoreLayout = Utils.castView(viewForViewMoreLayout, R.id.recommended_item_view_more_layout, "field 'mViewMoreLayout'", RelativeLayout.class);
        this.viewMoreLayoutView = viewForViewMoreLayout;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not fire the
        // holder's action twice.
        viewForViewMoreLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onClickItemLayout();
            }
        });
        View viewForWishListIcon = Utils.findRequiredView(view, R.id.recommended_item_fav_iv, "field 'recommendedItemFavIv' and method 'onClickWishListIv'");
        holder.recommendedItemFavIv = Utils.castView(viewForWishListIcon, R.id.recommended_item_fav_iv, "field 'recommendedItemFavIv'", ImageView.class);
        this.wishListIconView = viewForWishListIcon;
        viewForWishListIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onClickWishListIv();
            }
        });
        // castView and findRequiredViewAsType also throw IllegalStateException if the view found
        // is not of the requested class.
        holder.recommendedItemImageLayout = Utils.findRequiredViewAsType(view, R.id.recommended_item_image_layout, "field 'recommendedItemImageLayout'", RelativeLayout.class);
        holder.mItemIv = Utils.findRequiredViewAsType(view, R.id.recommended_item_iv, "field 'mItemIv'", ImageView.class);
        holder.recommendedItemCoinIv = Utils.findRequiredViewAsType(view, R.id.recommended_item_coin_iv, "field 'recommendedItemCoinIv'", ImageView.class);
        holder.recommendedItemAmtTv = Utils.findRequiredViewAsType(view, R.id.recommended_item_amt_tv, "field 'recommendedItemAmtTv'", TextView.class);
        holder.recommendedItemNameTv = Utils.findRequiredViewAsType(view, R.id.recommended_item_name_tv, "field 'recommendedItemNameTv'", TextView.class);
        // The item layout and the view-more overlay share onClickItemLayout; the holder decides by
        // position whether that opens one product or the full list.
        View viewForItemLayout = Utils.findRequiredView(view, R.id.recommended_item_layout, "field 'recommendedItemLayout' and method 'onClickItemLayout'");
        holder.recommendedItemLayout = Utils.castView(viewForItemLayout, R.id.recommended_item_layout, "field 'recommendedItemLayout'", RelativeLayout.class);
        this.itemLayoutView = viewForItemLayout;
        viewForItemLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onClickItemLayout();
            }
        });
        holder.recommendedItemViewMoreIv = Utils.findRequiredViewAsType(view, R.id.recommended_item_view_more_iv, "field 'recommendedItemViewMoreIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as spent, so a second unbind takes the throw
        // path below.
        RecommendedItemAdapter.RecommendedItemHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.mViewMoreLayout = null;
            holder.recommendedItemFavIv = null;
            holder.recommendedItemImageLayout = null;
            holder.mItemIv = null;
            holder.recommendedItemCoinIv = null;
            holder.recommendedItemAmtTv = null;
            holder.recommendedItemNameTv = null;
            holder.recommendedItemLayout = null;
            holder.recommendedItemViewMoreIv = null;
            // Detaching the listeners drops their references to the holder captured by the
            // anonymous classes above.
            this.viewMoreLayoutView.setOnClickListener(null);
            this.viewMoreLayoutView = null;
            this.wishListIconView.setOnClickListener(null);
            this.wishListIconView = null;
            this.itemLayoutView.setOnClickListener(null);
            this.itemLayoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
