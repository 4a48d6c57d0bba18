/*
 * Binds a news row's views and its two click targets to a NewsHolder, and tears them down again.
 * The constructor stores five views in holder fields and casts the rate icon into a sixth. The
 * rate icon and the row layout are wired to the holder's click methods through debouncing
 * listeners. Both clickable views are kept so that unbind can detach their listeners once the
 * fields are cleared.
 */
package in.zaldevel.android.adapters.stories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class NewsAdapter$NewsHolder_ViewBinding implements Unbinder {
    private NewsAdapter.NewsHolder target;

    private View rateIvView;
    /**
     * The row layout has no holder field, so this reference is the only way unbind can reach it.
     */
    private View newsItemView;

    public NewsAdapter$NewsHolder_ViewBinding(NewsAdapter.NewsHolder target, View source) {
        this.target = target;

        View view;
        target.newsIv = Utils.findRequiredViewAsType(source, R.id.news_iv, "field 'newsIv'", ImageView.class);
        target.headingTv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'headingTv'", TextView.class);
        target.subheadingTv = Utils.findRequiredViewAsType(source, R.id.sub_heading_tv, "field 'subheadingTv'", TextView.class);
        target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
        target.viewsTv = Utils.findRequiredViewAsType(source, R.id.views_tv, "field 'viewsTv'", TextView.class);
        // Found once as a plain View and then cast, so one reference serves both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.rate_iv, "field 'rateIv' and method 'onClickedRateIv'");
        target.rateIv = Utils.castView(view, R.id.rate_iv, "field 'rateIv'", ImageView.class);
        rateIvView = view;
        // The debouncing listener drops a repeat click that arrives before the main thread has
        // handled the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedRateIv();
            }
        });
        // The news row layout is routed to the method named onClickedStoryItem, matching the other
        // story holders.
        view = Utils.findRequiredView(source, R.id.update_news_layout, "method 'onClickedStoryItem'");
        newsItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedStoryItem();
            }
        });
    }

    @Override
    public void unbind() {
        NewsAdapter.NewsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsIv = null;
        target.headingTv = null;
        target.subheadingTv = null;
        target.ratingTv = null;
        target.viewsTv = null;
        target.rateIv = null;

        // The listeners hold the holder captured at bind time, so they are removed here; otherwise
        // they would keep calling it after its fields are nulled.
        rateIvView.setOnClickListener(null);
        rateIvView = null;
        newsItemView.setOnClickListener(null);
        newsItemView = null;
    }
}
