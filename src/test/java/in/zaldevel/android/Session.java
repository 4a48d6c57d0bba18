package in.zaldevel.android;

import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import stubserver.StubBackend;
import stubserver.Store;

/** Puts the app in the state a finished sign-in leaves it in, for tests that start after it. */
public final class Session {

    private Session() {
    }

    /** The seeded user, signed in with a fresh token and a finished profile. */
    public static LoginData signIn(String username) {
        Store store = StubBackend.start().store();
        Store.User user = store.userByUsername(username);
        String json = "{\"token\":\"" + store.issueToken(user) + "\",\"user\":" + Store.userJson(user) + "}";
        LoginData loginData = PincodeClient.createGson().fromJson(json, LoginData.class);
        AppPreferences.saveLoginData(loginData);
        AppStates appStates = new AppStates();
        appStates.setLoginDisplayed(true);
        appStates.setPasswordDisplayed(true);
        appStates.setProfileDisplayed(true);
        AppPreferences.saveAppStates(appStates);
        return loginData;
    }
}
