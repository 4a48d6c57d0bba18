/*
 * Opens url in an in-app web view screen with title as its default title, by configuring one
 * builder and calling show last. Forward, back and menu icons are hidden; toolbar, icons and
 * progress bar share one colour resource, with swipe refresh and a progress bar enabled and no
 * divider.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;

import com.thefinestartist.finestwebview.FinestWebView;

import in.zaldevel.android.R;

public class WebViewHelper {

    public static void openWebView(Context context, String title, String url) {

        FinestWebView.Builder builder = new FinestWebView.Builder(context);
        builder.titleDefault(title);
        builder.showIconForward(false);
        builder.showIconBack(false);
        builder.showIconMenu(false);
        builder.toolbarColorRes(R.color.finestWhite);
        builder.iconDefaultColorRes(R.color.finestWhite);
        builder.progressBarColorRes(R.color.finestWhite);
        builder.statusBarColorRes(R.color.colorPrimaryDark);
        builder.dividerHeight(0);
        builder.gradientDivider(false);
        builder.showProgressBar(true);
        builder.showSwipeRefreshLayout(true);
        builder.menuSelector(R.drawable.selector_light_theme);
        builder.menuTextGravity(Gravity.CENTER);
        builder.menuTextPaddingRightRes(R.dimen.defaultMenuTextPaddingLeft);
        // Opening pairs slide_up with hold; closing pairs hold with slide_down.
        builder.setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
        builder.show(url);

    }
}
