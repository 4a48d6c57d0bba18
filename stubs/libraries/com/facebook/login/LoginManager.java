// Stand-in for the Facebook SDK's LoginManager (the served 5.x needs support-library fragments).
// Facebook sign-in is a service not rebuilt here: every log-in ends at once with a FacebookException
// to the registered callback (none registered: it is only logged).
package com.facebook.login;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithPublishPermissions(Fragment fragment, Collection<String> permissions) {
        String message = "Facebook sign-in is not available";
        Log.i("LoginManager", message + " (asked for " + permissions + ")");
        if (callback != null) {
            callback.onError(new FacebookException(message));
        }
    }
}
