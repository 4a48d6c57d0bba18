// Stand-in for the Facebook SDK's ShareContent (the served 5.x needs support-library fragments):
// what a share carries besides its media, here its hashtag.
package com.facebook.share.model;

public abstract class ShareContent {

    private final ShareHashtag shareHashtag;

    protected ShareContent(ShareHashtag shareHashtag) {
        this.shareHashtag = shareHashtag;
    }

    public ShareHashtag getShareHashtag() {
        return shareHashtag;
    }
}
