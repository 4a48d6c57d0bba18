/*
 * Callback passing a User first, then success, then int calledFrom.
 */
package app.callback.response;

import in.zaldevel.android.models.User;

public interface UserStatusCallback {
    void onUserStatus(User user, boolean success, int calledFrom);
}
