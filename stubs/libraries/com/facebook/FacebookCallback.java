// Stand-in for the Facebook SDK's FacebookCallback (the served 5.x needs support-library fragments).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
