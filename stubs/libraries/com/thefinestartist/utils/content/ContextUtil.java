// Stand-in for AndroidBaseUtils' ContextUtil (com.thefinestartist:utils, served by no registry here):
// static shortcuts to the context that Base.initialize was given.
package com.thefinestartist.utils.content;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import com.thefinestartist.Base;

public class ContextUtil {

    public static void sendBroadcast(Intent intent) {
        Base.getContext().sendBroadcast(intent);
    }

    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Base.getContext().startActivity(intent);
    }

    public static PackageManager getPackageManager() {
        return Base.getContext().getPackageManager();
    }

    public static AssetManager getAssets() {
        return Base.getContext().getAssets();
    }
}
