// Stand-in for AndroidBaseUtils' Base (com.thefinestartist:utils, served by no registry here):
// holds the application context that the library's static helpers use.
package com.thefinestartist;

import android.content.Context;

public class Base {

    private static Context context;

    public static void initialize(Context context) {
        Base.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
