/*
 * Callback passing success, a hasEmailOrMobile flag, then an ExistingUserDetails value.
 */
package app.callback.response;

import in.zaldevel.android.models.ExistingUserDetails;

public interface ExistingUserCallback {
    void onExistingUser(boolean success, boolean hasEmailOrMobile, ExistingUserDetails userDetails);
}
