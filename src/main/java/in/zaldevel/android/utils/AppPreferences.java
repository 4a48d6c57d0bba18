package in.zaldevel.android.utils;

import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.Constants;
import in.zaldevel.android.models.DailyCoinRedeemProgress;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.rest.PincodeClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The app-wide store in the preferences that BetGuruApplication opens. Objects are kept as JSON.
 * The getters never return null, so callers can chain on them.
 */
public class AppPreferences {

    private static final String REFERRAL_CODE = "referral_code";
    private static final String REFERRAL_SENT = "referral_sent";
    private static final String UNREAD_NOTIFICATIONS = "unread_notifications";
    private static final String NOTIFICATION_ID = "notification_id";

    private static <T> T read(String key, Class<T> type) {
        String json = Prefs.getString(key, null);
        return json == null ? null : PincodeClient.createGson().fromJson(json, type);
    }

    private static void write(String key, Object value) {
        if (value == null) {
            Prefs.remove(key);
        } else {
            Prefs.putString(key, PincodeClient.createGson().toJson(value));
        }
    }

    public static LoginData getLoginData() {
        LoginData loginData = read(Constants.LOG_IN_DATA, LoginData.class);
        return loginData != null ? loginData : new LoginData();
    }

    /** A null loginData logs the user out. */
    public static void saveLoginData(LoginData loginData) {
        write(Constants.LOG_IN_DATA, loginData);
    }

    public static AppStates getAppStates() {
        AppStates appStates = read(Constants.APP_STATE, AppStates.class);
        return appStates != null ? appStates : new AppStates();
    }

    public static void saveAppStates(AppStates appStates) {
        write(Constants.APP_STATE, appStates);
    }

    /** One-shot flags, such as the help overlays already shown. */
    public static boolean getFlag(String key) {
        return Prefs.getBoolean(key, false);
    }

    public static void setFlag(String key) {
        Prefs.putBoolean(key, true);
    }

    public static void clearFlag(String key) {
        Prefs.remove(key);
    }

    public static ArrayList<DailyCoinRedeemProgress> getDailyCoinRedeems() {
        String json = Prefs.getString(Constants.DAILY_COIN_REDEEM_PROGRESS, null);
        ArrayList<DailyCoinRedeemProgress> list = json == null ? null : PincodeClient.createGson()
                .<ArrayList<DailyCoinRedeemProgress>>fromJson(json, new TypeToken<ArrayList<DailyCoinRedeemProgress>>() {}.getType());
        return list != null ? list : new ArrayList<DailyCoinRedeemProgress>();
    }

    /** Adds today's bonus, dated with the pattern HomeNewActivity compares against. */
    public static void addDailyCoinRedeem(String coins) {
        ArrayList<DailyCoinRedeemProgress> list = getDailyCoinRedeems();
        DailyCoinRedeemProgress progress = new DailyCoinRedeemProgress();
        progress.setCoins(coins);
        progress.setDate(new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime()));
        list.add(progress);
        write(Constants.DAILY_COIN_REDEEM_PROGRESS, list);
    }

    public static void clearDailyCoinRedeems() {
        Prefs.remove(Constants.DAILY_COIN_REDEEM_PROGRESS);
    }

    public static int getUnreadNotificationCount() {
        return Prefs.getInt(UNREAD_NOTIFICATIONS, 0);
    }

    public static void incrementUnreadNotifications() {
        Prefs.putInt(UNREAD_NOTIFICATIONS, getUnreadNotificationCount() + 1);
    }

    public static void clearUnreadNotifications() {
        Prefs.remove(UNREAD_NOTIFICATIONS);
    }

    /** A new id for each system notification, so none replaces an earlier one. */
    public static int incrementNotificationCount() {
        int id = Prefs.getInt(NOTIFICATION_ID, 0) + 1;
        Prefs.putInt(NOTIFICATION_ID, id);
        return id;
    }

    /** The invite code the user came with, kept until the server has it. */
    public static String getReferralCode() {
        return Prefs.getString(REFERRAL_CODE, null);
    }

    /** A null code marks the stored one as sent. */
    public static void setReferralCode(String referralCode) {
        if (referralCode == null) {
            Prefs.remove(REFERRAL_CODE);
            Prefs.putBoolean(REFERRAL_SENT, true);
        } else {
            Prefs.putString(REFERRAL_CODE, referralCode);
        }
    }

    public static boolean isReferralSent() {
        return Prefs.getBoolean(REFERRAL_SENT, false);
    }

    /** Nothing is cached: every getter reads the preferences. */
    public static void refresh() {
    }
}
