/*
 * Callback handing one User value, with no separate success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.User;

public interface UserCallback {
    void onUser(User mUser);
}
