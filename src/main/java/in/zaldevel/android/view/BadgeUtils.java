/*
 * BadgeConfig collects optional settings, and setupBadge applies only the ones that were set to
 * the item's action view: a null colour or a negative size or padding keeps the layout's value.
 * getBadgeView finds the count TextView, so callers can set its text after setup. The extra setter
 * names and the second badge-view getter lead to the same fields and lookup.
 */
package in.zaldevel.android.view;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import in.zaldevel.android.R;

/**
 * Count badges on toolbar menu items. The items carry app:actionLayout="@layout/menu_badge_layout"
 * (ImageView @id/menu_badge_icon and TextView @id/menu_badge).
 */
public class BadgeUtils {

    public static class BadgeConfig {
        Drawable icon;
        /**
         * Boxed so that null can mean "leave the tint unchanged", apart from any real colour
         * value.
         */
        Integer iconColor;
        int iconSize = -1;
        int iconPadding = -1;
        Integer badgeColor;
        Integer textColor;

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setIconDrawable(Drawable icon) {
            setIcon(icon);
        }

        public void setIconColor(int color) {
            this.iconColor = color;
        }

        public void setIconTintColor(int color) {
            setIconColor(color);
        }

        // In pixels; -1 keeps the layout's size.
        public void setIconSize(int size) {
            this.iconSize = size;
        }

        // In pixels; -1 keeps the layout's padding.
        public void setIconPadding(int padding) {
            this.iconPadding = padding;
        }

        public void setBadgeColor(int color) {
            this.badgeColor = color;
        }

        public void setBackgroundColor(int color) {
            setBadgeColor(color);
        }

        public void setBadgeBackgroundColor(int color) {
            setBadgeColor(color);
        }

        public void setTextColor(int color) {
            this.textColor = color;
        }

        public void setBadgeTextColor(int color) {
            setTextColor(color);
        }
    }

    /**
     * Applies the config to the item's action view. A custom action view takes the item's taps,
     * so they are passed on to the activity's onOptionsItemSelected.
     */
    public static void setupBadge(final Activity activity, final MenuItem item, BadgeConfig config) {
        View actionView = item.getActionView();
        // The item must have the badge layout as its action view; if getActionView returns null,
        // the lookup fails here.
        ImageView icon = actionView.findViewById(R.id.menu_badge_icon);
        if (config.icon != null) {
            icon.setImageDrawable(config.icon);
        }
        if (config.iconColor != null) {
            icon.setColorFilter(config.iconColor);
        }
        // Zero is applied as well; only negative values skip the resize.
        if (config.iconSize >= 0) {
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = config.iconSize;
            params.height = config.iconSize;
            icon.setLayoutParams(params);
        }
        if (config.iconPadding >= 0) {
            icon.setPadding(config.iconPadding, config.iconPadding, config.iconPadding, config.iconPadding);
        }
        TextView badge = getBadgeView(item);
        if (config.badgeColor != null) {
            // mutate gives this badge its own drawable state, so tinting it does not recolour
            // other views that share the drawable; SRC_IN recolours the shape and keeps its
            // outline.
            badge.getBackground().mutate().setColorFilter(config.badgeColor, PorterDuff.Mode.SRC_IN);
        }
        if (config.textColor != null) {
            badge.setTextColor(config.textColor);
        }
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onOptionsItemSelected(item);
            }
        });
    }

    public static TextView getBadgeView(MenuItem item) {
        // Looked up again on each call; callers set the count text on the view it returns.
        return item.getActionView().findViewById(R.id.menu_badge);
    }

    public static TextView getBadgeTextView(MenuItem item) {
        return getBadgeView(item);
    }
}
