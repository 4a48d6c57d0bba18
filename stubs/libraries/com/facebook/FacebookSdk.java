// Stand-in for the Facebook SDK's FacebookSdk (the served 5.x needs support-library fragments):
// a plain initialiser for an analytics/sign-in service that is not rebuilt here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
