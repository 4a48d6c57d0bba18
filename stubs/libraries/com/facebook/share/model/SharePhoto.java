// Stand-in for the Facebook SDK's SharePhoto (the served 5.x needs support-library fragments).
package com.facebook.share.model;

import android.graphics.Bitmap;

public class SharePhoto {

    private SharePhoto() {
    }

    public static class Builder {
        public Builder setBitmap(Bitmap bitmap) {
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto();
        }
    }
}
