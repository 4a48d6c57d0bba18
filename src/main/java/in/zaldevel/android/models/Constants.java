/*
 * Groups fixed values by prefix: SOCKET_, TRANSACTION_, KEY_FILTER_, HELPING_, CHANNEL_ID_ and
 * NOTIFICATION_ strings, plus int codes. Every member is a public static final compile-time
 * constant, so javac copies the value into each class that uses it. Changing a value needs those
 * classes recompiled, and any text already stored or sent elsewhere keeps its old form. Several
 * groups share text, so a value alone does not show which group it came from.
 */
package in.zaldevel.android.models;

public class Constants {
    public static final String SOCKET_RATE = "bet_rate_update";
    public static final String SOCKET_SCORECARD = "scorecard_update";
    public static final String SOCKET_CHAT = "match_chat_update";



    /**
     * DATA and NOTIFICATION_OBJECT both equal "data", so a map keyed by one answers lookups made
     * with the other.
     */
    public static final String DATA = "data";
    public static final String LOG_IN_DATA = "login_data";
    public static final String EXTRA_DATA = "ex_data";
    public static final String APP_STATE = "app_state";

    /**
     * These four values equal their own constant names.
     */
    public static final String COINS_HISTORY = "COINS_HISTORY";
    public static final String GET_COINS = "GET_COINS";
    public static final String SHARE_TO_GET = "SHARE_TO_GET";
    public static final String SEND_COINS = "SEND_COINS";




    ////// Constants Transactions
    public static final String TRANSACTION_SENT = "SENT";
    /**
     * TRANSACTION_SENT and TRANSACTION_RECEIVED hold the same text as KEY_FILTER_SENT and
     * KEY_FILTER_RECEIVED. An equals check cannot tell a transaction code from a filter key.
     */
    public static final String TRANSACTION_RECEIVED = "RECEIVED";
    public static final String TRANSACTION_SIGNUP = "SIGNUP";
    public static final String TRANSACTION_DAILY_APP_OPEN = "DAILY_APP_OPEN";
    public static final String TRANSACTION_FIRST_PREDICTION = "FIRST_PREDICTION";
    public static final String TRANSACTION_REFERRAL = "REFERRAL";
    public static final String TRANSACTION_RATE_ME = "RATE_ME";





    /**
     * KEY_FILTER_MULTI_BET is "MULTIBET" with no underscore, unlike its constant name. Text
     * comparisons must use that exact form.
     */
    public static final String KEY_FILTER_ALL = "ALL";
    public static final String KEY_FILTER_SENT = "SENT";
    public static final String KEY_FILTER_RECEIVED = "RECEIVED";
    public static final String KEY_FILTER_INVITE = "INVITE";
    public static final String KEY_FILTER_COINS_PURCHASED = "COINS_PURCHASED";
    public static final String KEY_FILTER_ORDER_HISTORY = "ORDER_HISTORY";
    public static final String KEY_FILTER_REDEEMED = "REDEEMED";
    public static final String KEY_FILTER_MULTI_BET = "MULTIBET";



    /**
     * These values are camel-case strings that differ from their constant names. Lookups must go
     * through the constants, because upper-case text would not match.
     */
    public static final String HELPING_COINS = "helpingEnterCoins";
    public static final String HELPING_BACK = "helpingBackBet";
    public static final String HELPING_PLACE = "helpingPlaceBet";
    public static final String HELPING_LAY = "helpingLayBet";
    public static final String HELPING_HOME = "helpingHomeCoins";
    public static final String DAILY_COIN_REDEEM_PROGRESS = "isDailyCoinsRedeemed";
    public static final String HELPING_PREDICTION = "helpingPrediction";


    /**
     * The three int codes are distinct, so a switch on them has no overlapping cases. A new code
     * should avoid 101, 102 and 106.
     */
    public static final int PICK_CONTACT = 106;
    public static final int CONTACTS_PERMISSION = 102;
    public static final int STORAGE_PERMISSION = 101;

    public static final String IS_APP_RATED = "isAppRated";

    public static final String PROMOTION_LINK = "https://www.facebook.com/ExamplePage/";


    //Notification channel keys
    public static final String CHANNEL_ID_GENERAL = "channel_general";
    /**
     * The channel ids are all distinct lower-case strings beginning "channel_".
     */
    public static final String CHANNEL_ID_MATCH = "channel_match";

    public static final String CHANNEL_ID_MATCH_BETS = "channel_match_bets";

    public static final String CHANNEL_ID_SESSION_BETS = "channel_session_bets";
    public static final String CHANNEL_ID_SCORECARD = "channel_scorecard";

    public static final String CHANNEL_ID_VIDEO = "channel_video";
    public static final String CHANNEL_ID_REFERRAL = "channel_referral";

    public static final String CHANNEL_ID_COINS = "channel_coins";

    //Notification ACTIONS & TYPE
    public static final String NOTIFICATION_DATA = "notification_data";
    /**
     * This equals DATA ("data"), so both name the same key.
     */
    public static final String NOTIFICATION_OBJECT = "data";

    /**
     * Several type values differ from their constant names. For example,
     * NOTIFICATION_REFERRER_INSTALL is "REFERRAL_INSTALL", NOTIFICATION_TOTAL_COINS_RESULT is
     * "MATCH_COIN_SUMMARY" and NOTIFICATION_MAXIMUM_COIN_WINNER is "CONTACT_LEADERBOARD". Match
     * incoming text against the values, not the names.
     */
    public static final String NOTIFICATION_MATCH_START = "MATCH_START";
    public static final String NOTIFICATION_CONTENT = "content";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String NOTIFICATION_TITLE = "title";
    public static final String NOTIFICATION_GENERAL = "GENERAL";
    public static final String NOTIFICATION_NEW_VIDEO = "NEW_VIDEO";
    public static final String NOTIFICATION_REFERRER_INSTALL = "REFERRAL_INSTALL";
    public static final String NOTIFICATION_CONTACT_INSTALL = "CONTACT_INSTALL";
    public static final String NOTIFICATION_SESSION_RATE = "NEW_SESSION_RATE";
    public static final String NOTIFICATION_TOTAL_COINS_RESULT = "MATCH_COIN_SUMMARY";
    public static final String NOTIFICATION_MATCH_RESULT = "MATCH_RESULT";
    public static final String NOTIFICATION_TOSS = "TOSS_INFO";
    public static final String NOTIFICATION_MATCH_START_15_MIN = "MATCH_ABOUT_TO_START";
    public static final String NOTIFICATION_COIN_PURCHASE = "COIN_PURCHASE";
    public static final String NOTIFICATION_RECEIVED_COINS = "COINS_RECEIVED";
    public static final String NOTIFICATION_SESSION_SUMMARY = "MATCH_SESSION_SUMMARY";
    public static final String NOTIFICATION_REFER_N_EARN = "REFER_AND_EARN";
    public static final String NOTIFICATION_FAV_TEAM_CHANGED = "FAVOURITE_TEAM_CHANGED";
    public static final String NOTIFICATION_MATCH_RATE = "FIRST_MATCH_RATE";
    public static final String NOTIFICATION_MAXIMUM_COIN_WINNER = "CONTACT_LEADERBOARD";

    /**
     * NOTIFICATION_ACTION is a key string, while the int action codes below run from 1 to 15 with
     * no gaps or repeats. A new action can take 16 without clashing.
     */
    public static final String NOTIFICATION_ACTION = "notificationAction";
    public static final int NOTIFICATION_ACTION_DISMISS= 1;
    public static final int NOTIFICATION_ACTION_NOTIFY_MATCH_START= 2;
    public static final int NOTIFICATION_START_LIVE_MATCH= 3;
    public static final int NOTIFICATION_START_LIVE_MATCH_OR_HISTORY= 4;
    public static final int NOTIFICATION_PLACE_SESSION_BET= 5;
    public static final int NOTIFICATION_PLACE_MATCH_BET= 6;
    public static final int NOTIFICATION_OPEN_WHATSAPP= 7;
    public static final int NOTIFICATION_OPEN_MESSAGE= 8;

    public static final int NOTIFICATION_SHARE_TO_GET= 9;
    public static final int NOTIFICATION_OPEN_MY_BETS= 10;
    public static final int NOTIFICATION_PLAY_VIDEO= 11;
    public static final int NOTIFICATION_OPEN_APP= 12;
    public static final int NOTIFICATION_OPEN_COINS_HISTORY= 13;
    public static final int NOTIFICATION_SHARE_TOTAL_COINS_RESULT= 14;
    public static final int NOTIFICATION_OPEN_PAYTM_PURCHASE_ACTIVITY= 15;

    /**
     * NOTIFICATION_TYPE is the key "type_id", not one of the type values above.
     */
    public static final String NOTIFICATION_TYPE = "type_id";
    public static final String IS_FIRST_INSTALLL="isFirstInstall";
    public static final String IS_FROM_NOTIFICATION = "isFromNotification";
}
