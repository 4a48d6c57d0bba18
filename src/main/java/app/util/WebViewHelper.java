package app.util;

import android.content.Context;
import android.view.Gravity;

import in.zaldevel.android.R;

public class WebViewHelper {

    /**
     * Uses the given title and url; every colour, the drawable, the dimension and all four
     * animations come from app resources.
     */
    public static void openWebView(Context context, String title, String url) {

        com.thefinestartist.finestwebview.a_2 builder = new com.thefinestartist.finestwebview.a_2(context);
        builder.b(title);
        builder.c(false);
        builder.b(false);
        builder.d(false);
        builder.h(R.color.finestWhite);
        builder.b(R.color.finestWhite);
        builder.f(R.color.finestWhite);
        builder.g(R.color.colorPrimaryDark);
        builder.a(0);
        builder.a(false);
        builder.f(true);
        builder.e(true);
        builder.c(R.drawable.selector_light_theme);
        builder.d(Gravity.CENTER);
        builder.e(R.dimen.defaultMenuTextPaddingLeft);
        builder.a(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
        builder.a(url);

    }
}
