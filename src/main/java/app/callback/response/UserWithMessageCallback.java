/*
 * Callback passing success, a String message, then a User value.
 */
package app.callback.response;

import in.zaldevel.android.models.User;

public interface UserWithMessageCallback {
    void onUserResult(boolean success, String message, User mUser);
}
