// Stand-in for the support library's ResourcesCompat (com.android.support:support-compat), which
// ShowcaseView 5.4.3, built against the support library, calls. An Android build's jetifier points
// that call at androidx.core's ResourcesCompat; the Maven build has no jetifier, so this hands the
// one method ShowcaseView calls to the androidx class.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
