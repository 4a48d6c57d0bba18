/*
 * Mutable set of boolean flags for what the app is showing and who is using it: whether the
 * profile, login and password views are displayed, whether the user is a guest, and whether a
 * notification has been received. Each flag is read and written through a plain getter and setter
 * with no side effects, and no flag affects another.
 */
package in.zaldevel.android.models;

public class AppStates {

    private boolean profileDisplayed;
    private boolean loginDisplayed;
    private boolean passwordDisplayed;
    private  boolean isGuestUser;
    /**
     * The explicit false is the same as the boolean default, so every flag here starts out false.
     */
    private boolean isNotificationReceived = false;

    public boolean isGuestUser() {
        return isGuestUser;
    }

    public boolean isLoginDisplayed() {
        return loginDisplayed;
    }

    public boolean isNotificationReceived() {
        return isNotificationReceived;
    }

    public boolean isPasswordDisplayed() {
        return passwordDisplayed;
    }

    public boolean isProfileDisplayed() {
        return profileDisplayed;
    }

    public void setGuestUser(boolean guestUser) {
        isGuestUser = guestUser;
    }

    public void setLoginDisplayed(boolean loginDisplayed) {
        this.loginDisplayed = loginDisplayed;
    }

    public void setNotificationReceived(boolean notificationReceived) {
        isNotificationReceived = notificationReceived;
    }

    public void setPasswordDisplayed(boolean displayed) {
        passwordDisplayed = displayed;
    }

    public void setProfileDisplayed(boolean profileDisplayed) {
        this.profileDisplayed = profileDisplayed;
    }
}
