// Stand-in for the Facebook SDK's ShareDialog (the served 5.x needs support-library fragments).
// Facebook sharing is a service not rebuilt here: canShow answers false for every kind of content,
// and show() only logs what it was given.
package com.facebook.share.widget;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.share.model.ShareContent;

public class ShareDialog {

    public enum Mode {
        AUTOMATIC
    }

    private final Fragment fragment;

    public ShareDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public void show(ShareContent content, Mode mode) {
        Log.i("ShareDialog", "Facebook sharing is not available; " + content + " from " + fragment + " not shared");
    }
}
