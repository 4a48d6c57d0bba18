package in.zaldevel.android.view;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import in.zaldevel.android.R;

/**
 * The app's window and action-bar look. Screens call it under several names; apply(Window) and
 * styleActionBar(ActionBar) hold the work and the other names lead to them.
 */
public class WindowStyler {

    // Status bar in the app's dark primary colour.
    public static void apply(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(window.getContext(), R.color.colorPrimaryDark));
    }

    public static void applyStyle(Window window) {
        apply(window);
    }

    public static void styleWindow(Window window) {
        apply(window);
    }

    public static void style(Window window) {
        apply(window);
    }

    public static void applyTo(Window window) {
        apply(window);
    }

    // Gradient background and the app's back arrow as the up indicator.
    public static void styleActionBar(ActionBar actionBar) {
        Context context = actionBar.getThemedContext();
        actionBar.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.app_color_gradient));
        actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(context, R.drawable.ic_left_arrow));
    }

    public static void applyStyle(ActionBar actionBar) {
        styleActionBar(actionBar);
    }
}
