// Stand-in for the Facebook SDK's SharePhotoContent (the served 5.x needs support-library
// fragments): photos to post, with a hashtag.
package com.facebook.share.model;

public class SharePhotoContent extends ShareContent {

    private SharePhotoContent() {
    }

    public static class Builder {
        public Builder addPhoto(SharePhoto photo) {
            return this;
        }

        public Builder setShareHashtag(ShareHashtag shareHashtag) {
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent();
        }
    }
}
