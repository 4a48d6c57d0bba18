// Stand-in for the Facebook SDK's ShareHashtag (the served 5.x needs support-library fragments).
package com.facebook.share.model;

public class ShareHashtag {

    private ShareHashtag() {
    }

    public static class Builder {
        public Builder setHashtag(String hashtag) {
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag();
        }
    }
}
