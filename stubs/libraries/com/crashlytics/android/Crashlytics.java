// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android, served by no registry here): the
// crash-report service is not rebuilt; log lines go to the Android log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void log(String msg) {
        Log.i("Crashlytics", msg);
    }
}
