package app.callback.response;

import in.zaldevel.android.models.LoginData;

/**
 * success, then hasMobileNumber; both boolean, so their order isn't type-checked.
 */
public interface LoginCallback {
    void onLogin(boolean success, boolean hasMobileNumber, LoginData loginData);
}
