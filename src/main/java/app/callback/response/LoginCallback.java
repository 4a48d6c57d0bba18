package app.callback.response;

import in.zaldevel.android.models.LoginData;

/**
 * success, then apiSuccess (the server's own success flag); both boolean, so their order isn't
 * type-checked.
 */
public interface LoginCallback {
    void onLogin(boolean success, boolean apiSuccess, LoginData loginData);
}
