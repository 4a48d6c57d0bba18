/*
 * Callback passing success, an errors String, then a PostSendCoinsResponse value.
 */
package app.callback.response;

import in.zaldevel.android.models.PostSendCoinsResponse;

public interface SendCoinsPostCallback {
    void onSendCoinsPosted(boolean success, String errors, PostSendCoinsResponse sendCoinsResponse);
}
