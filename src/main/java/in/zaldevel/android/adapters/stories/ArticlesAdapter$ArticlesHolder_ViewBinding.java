/*
 * Binds an article row's views and its two click targets to an ArticlesHolder, and tears them down
 * again. The constructor stores five views in holder fields and casts the rate icon into a sixth.
 * It then wires the rate icon and the whole row layout to the holder's click methods through
 * debouncing listeners. Both clickable views are kept so that unbind can detach their listeners
 * after clearing the fields.
 */
package in.zaldevel.android.adapters.stories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ArticlesAdapter$ArticlesHolder_ViewBinding implements Unbinder {
    private ArticlesAdapter.ArticlesHolder target;

    private View rateIvView;
    /**
     * The row layout has no holder field of its own, so this reference is the only way unbind can
     * reach it.
     */
    private View storyItemView;

    public ArticlesAdapter$ArticlesHolder_ViewBinding(ArticlesAdapter.ArticlesHolder target, View source) {
        this.target = target;

        View view;
        target.articleIv = Utils.findRequiredViewAsType(source, R.id.news_iv, "field 'articleIv'", ImageView.class);
        target.headingTv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'headingTv'", TextView.class);
        target.subheadingTv = Utils.findRequiredViewAsType(source, R.id.sub_heading_tv, "field 'subheadingTv'", TextView.class);
        target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
        target.viewsTv = Utils.findRequiredViewAsType(source, R.id.views_tv, "field 'viewsTv'", TextView.class);
        // The rate icon is found once as a plain View and then cast, so one reference serves both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.rate_iv, "field 'rateIv' and method 'onClickedRateIv'");
        target.rateIv = Utils.castView(view, R.id.rate_iv, "field 'rateIv'", ImageView.class);
        rateIvView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the main thread has
        // processed the previous one. This stops a quick double tap from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedRateIv();
            }
        });
        view = Utils.findRequiredView(source, R.id.story_item_layout, "method 'onClickedStoryItem'");
        storyItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedStoryItem();
            }
        });
    }

    @Override
    public void unbind() {
        ArticlesAdapter.ArticlesHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleIv = null;
        target.headingTv = null;
        target.subheadingTv = null;
        target.ratingTv = null;
        target.viewsTv = null;
        target.rateIv = null;

        // The listeners hold the holder captured at bind time, so they are removed here; otherwise
        // they would keep calling it after its fields are cleared.
        rateIvView.setOnClickListener(null);
        rateIvView = null;
        storyItemView.setOnClickListener(null);
        storyItemView = null;
    }
}
