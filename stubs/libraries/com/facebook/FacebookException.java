// Stand-in for the Facebook SDK's FacebookException (the served 5.x needs support-library fragments).
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
