// Stand-in for FinestWebView (com.thefinestartist:finestwebview, served by no registry here): the
// builder opens FinestWebViewActivity, a plain in-app browser with the given title and url.
package com.thefinestartist.finestwebview;

import android.content.Context;
import android.content.Intent;

/**
 * Only titleDefault and the url reach the opened screen.
 */
public class FinestWebView {

    public static class Builder {
        private final Context context;
        private String titleDefault;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleDefault(String title) {
            this.titleDefault = title;
            return this;
        }

        /**
         * Ignored here; the real FinestWebView colours its browser's toolbar with this resource.
         */
        public Builder toolbarColorRes(int colorRes) {
            return this;
        }

        // Looks of the real browser's chrome, which this plain one does not draw.
        public Builder showIconBack(boolean show) { return this; }
        public Builder showIconForward(boolean show) { return this; }
        public Builder showIconMenu(boolean show) { return this; }
        public Builder showSwipeRefreshLayout(boolean show) { return this; }
        public Builder showProgressBar(boolean show) { return this; }
        public Builder gradientDivider(boolean gradient) { return this; }
        public Builder dividerHeight(int height) { return this; }
        public Builder iconDefaultColorRes(int colorRes) { return this; }
        public Builder progressBarColorRes(int colorRes) { return this; }
        public Builder statusBarColorRes(int colorRes) { return this; }
        public Builder menuSelector(int selectorRes) { return this; }
        public Builder menuTextGravity(int gravity) { return this; }
        public Builder menuTextPaddingRightRes(int paddingRes) { return this; }
        public Builder setCustomAnimations(int enter, int exit, int popEnter, int popExit) { return this; }

        public void show(String url) {
            Intent intent = new Intent(context, FinestWebViewActivity.class)
                    .putExtra("url", url)
                    .putExtra("title", titleDefault);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
