// Stand-in for the Facebook SDK's AccessToken (the served 5.x needs support-library fragments):
// Facebook sign-in is a service not rebuilt here, so no token is ever current unless one is set.
package com.facebook;

import java.util.Date;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final Date expires;

    public AccessToken(Date expires) {
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public boolean isExpired() {
        return expires != null && !new Date().before(expires);
    }
}
