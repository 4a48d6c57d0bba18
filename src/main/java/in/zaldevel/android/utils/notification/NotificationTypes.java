/*
 * Maps numeric notification type codes, sent as strings, to symbolic type names. Codes that have
 * no case, such as "16" or "0", return "GENERAL". A null code throws NullPointerException, because
 * switch on a String dereferences it.
 */
package in.zaldevel.android.utils.notification;

public class NotificationTypes {
    /**
     * 60 * 60 * 1000 milliseconds. The field is public and not final.
     */
    public static long ONE_HOUR_MILLIS = 3600000;

    public static String getNotificationType(String notificationType) {
        String notification = "GENERAL";
        switch (notificationType) {
            case "1":
                notification = "TOSS_INFO";
                break;
            case "2":
                notification = "MATCH_RESULT";
                break;
            case "3":
                notification = "FIRST_MATCH_RATE";
                break;
            case "4":
                notification = "NEW_SESSION_RATE";
                break;
            case "5":
                notification = "MATCH_ABOUT_TO_START";
                break;
            case "6":
                notification = "MATCH_COIN_SUMMARY";
                break;
            case "7":
                notification = "MATCH_START";
                break;
            case "8":
                notification = "NEW_VIDEO";
                break;
            case "9":
                notification = "CONTACT_LEADERBOARD";
                break;
            case "10":
                notification = "CONTACT_INSTALL";
                break;
            case "11":
                notification = "REFERRAL_INSTALL";
                break;
            case "12":
                notification = "MATCH_SESSION_SUMMARY";
                break;
            case "13":
                notification = "FAVOURITE_TEAM_CHANGED";
                break;
            case "14":
                notification = "REFER_AND_EARN";
                break;
            case "15":
                notification = "COINS_RECEIVED";
                break;
            case "17":
                notification = "COIN_PURCHASE";
                break;

        }
        return notification;
    }
}
