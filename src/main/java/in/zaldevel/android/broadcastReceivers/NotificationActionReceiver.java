/*
 * Handles taps on notification actions. onReceive stores the broadcast's intent, context, action
 * code and notification id in fields; dispatchAction runs the handlers for that code; then the
 * notification is cancelled. Most handlers start an activity with FLAG_ACTIVITY_NEW_TASK, which a
 * receiver's context requires. Match-related codes first fetch the ongoing matches asynchronously,
 * and routeMatchAction then opens a match, score-card or splash screen depending on whether the
 * intent's matchId is in that list. The signup-bonus share also finishes in a network callback,
 * after onReceive has returned.
 */
package in.zaldevel.android.broadcastReceivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.thefinestartist.utils.content.ContextUtil;

import com.thefinestartist.ytpa.YouTubePlayerActivity;

import in.zaldevel.android.activities.CoinsHistoryActivity;
import in.zaldevel.android.activities.MatchActivity;
import in.zaldevel.android.activities.PaytmPurchaseActivity;
import in.zaldevel.android.activities.ScoreCardActivity;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.activities.ViewCaptureActivity;
import in.zaldevel.android.models.Constants;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchStartRequest;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActionReceiver extends BroadcastReceiver {

    /**
     * These fields carry per-broadcast state from onReceive to the handlers and to the network
     * callbacks that run later.
     */
    private Intent receivedIntent;
    private Context context;
    private int notificationId;
    private int action;
    private String matchId;
    /**
     * Set to true by checkOngoingMatches when matchId is found in the returned list, and read only
     * by routeMatchAction.
     */
    private boolean isMatchOngoing = false;

    /**
     * Example: coins 50 gives text with the stored login user's invite code followed by "and earn
     * 50 coins" and a store link.
     */
    private String buildReferralMessage(int coins) {
        String message = "Register on Pitch Arena with referral code " +
                AppPreferences.getLoginData().getUser().getInviteCode() + " and earn " + coins
                + " coins. Download from https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        return message;
    }


    /**
     * Collapses the system dialogs, then fetches the redeem status only to get the signup bonus
     * coin value, and opens a share chooser with the referral text built from it. A failed request
     * does nothing.
     */
    private void shareSignupBonus() {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        String bearer = AppPreferences.getLoginData().getToken();
        Call<ServerResponse<RedeemStatus>> call = PincodeClient.getService().getRedeemStatus(bearer);
        call.enqueue(new Callback<ServerResponse<RedeemStatus>>() {
            @Override
            public void onResponse(Call<ServerResponse<RedeemStatus>> call, Response<ServerResponse<RedeemStatus>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    RedeemStatus redeemStatus = response.body().getObject();
                    int coins = redeemStatus.getSignup_bonus_reward_value();
                    shareText(buildReferralMessage(coins));
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<RedeemStatus>> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the system chooser so the user picks the target app. The chooser is started from a
     * receiver context, so it needs NEW_TASK.
     */
    private void shareText(String shareBody) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "ArenaBets");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        Intent chooserIntent = Intent.createChooser(intent, "Share Via");
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooserIntent);
    }

    /**
     * When offline, skips the lookup and opens the splash screen. Otherwise it requests ongoing
     * matches with limit "6" and an empty skip, and compares only against the matches that request
     * returns.
     */
    private void checkOngoingMatches() {
        String limit = "6";
        String skip = "";
        if (!NetworkChecker.isNetworkAvailable(context)) {
            openSplashScreen();
            return;
        }

        Call<ServerResponse<List<Match>>> call = PincodeClient.getService().getOngoingMatchesForHome(limit, skip);
        call.enqueue(new Callback<ServerResponse<List<Match>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Match>>> call, Response<ServerResponse<List<Match>>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    openSplashScreen();
                    return;
                }
                List<Match> matches = response.body().getObject();
                // index counts elements so that routeMatchAction fires exactly once, on the last
                // match, after every id has been compared. Example: with three matches and the
                // target second, the flag is set at index 2 and routing happens at index 3.
                int index = 0;
                int totalSize = matches.size();
                for (Match match : matches) {
                    index++;
                    // Case-insensitive id comparison. A null matchId from the intent never
                    // matches, so routing then treats the match as not ongoing.
                    if (match.getId().equalsIgnoreCase(matchId)) {
                        isMatchOngoing = true;
                    }
                    if (index == totalSize) {
                        routeMatchAction();
                    }
                }
                // no ongoing matches, so the match is not ongoing either
                if (totalSize == 0) {
                    routeMatchAction();
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<List<Match>>> call, Throwable t) {
                openSplashScreen();
            }
        });
    }

    /**
     * Uses the id from the intent extra, 0 when it is absent, and removes only the notification
     * posted under that id.
     */
    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    /**
     * Each code is tested by a separate if, not else-if. A code that matches none of them does
     * nothing here, and onReceive still cancels the notification. The five match codes read
     * matchId here because checkOngoingMatches and the routing that follows need it.
     */
    private void dispatchAction() {
        if (action == Constants.NOTIFICATION_START_LIVE_MATCH || action == Constants.NOTIFICATION_START_LIVE_MATCH_OR_HISTORY
                || action == Constants.NOTIFICATION_PLACE_SESSION_BET || action == Constants.NOTIFICATION_PLACE_MATCH_BET
                || action == Constants.NOTIFICATION_OPEN_MY_BETS) {
            matchId = receivedIntent.getStringExtra("matchId");
            checkOngoingMatches();
        }
        if (action == Constants.NOTIFICATION_OPEN_MESSAGE){
            sendSms();
        }
        if (action == Constants.NOTIFICATION_OPEN_WHATSAPP) {
            openWhatsApp();
        }
        if (action == Constants.NOTIFICATION_OPEN_APP) {
            openSplashScreen();
        }
        if (action == Constants.NOTIFICATION_PLAY_VIDEO) {
            openYoutubeVideo();
        }
        if (action == Constants.NOTIFICATION_ACTION_NOTIFY_MATCH_START) {
            matchId = receivedIntent.getStringExtra("matchId");
            notifyMatchStart();
        }
        if (action == Constants.NOTIFICATION_OPEN_COINS_HISTORY) {
            openCoinsHistory();
        }
        if (action == Constants.NOTIFICATION_SHARE_TO_GET) {
            shareSignupBonus();
        }

        if (action == Constants.NOTIFICATION_SHARE_TOTAL_COINS_RESULT) {
            openViewCapture();
        }

        // The literal 15 opens the purchase screen and is compared directly instead of through
        // Constants.
        if (action == 15) {
            openPaytmPurchase();
        }

    }

    /**
     * Forwards the match id and the total_coins_result extra (0 when missing) to the capture
     * screen.
     */
    private void openViewCapture() {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        matchId = receivedIntent.getStringExtra("matchId");
        int totalCoinsResult = receivedIntent.getIntExtra("total_coins_result", 0);
        Intent intent = new Intent(context, ViewCaptureActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("total_coins_result", totalCoinsResult);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the default SMS app with the contact from the extras as recipient and a fixed body. It
     * does not send the message.
     */
    private void sendSms() {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        String message = "Congratulations";
        String contactNumber = receivedIntent.getStringExtra("contact");
        Intent smsIntent = new Intent(
                android.content.Intent.ACTION_VIEW);

        smsIntent.setData(Uri.parse("sms:"));
        smsIntent.putExtra("address", contactNumber);
        smsIntent.putExtra("sms_body",message);

        ContextUtil.startActivity(smsIntent);
    }

    /**
     * Differs from openMatchScreen in two ways: it adds the notificationAction extra, and it does
     * not send CLOSE_SYSTEM_DIALOGS.
     */
    private void openMatchActivity() {
        Intent intent = new Intent(context, MatchActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("isFromNotification", true);
        intent.putExtra("notificationAction", action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Score-card counterpart of openMatchActivity. It carries notificationAction, which
     * openScoreCardScreen leaves out.
     */
    private void openScoreCardActivity() {
        Intent intent = new Intent(context, ScoreCardActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("isFromNotification", true);
        intent.putExtra("notificationAction", action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openPaytmPurchase() {
        Intent intent = new Intent(context, PaytmPurchaseActivity.class);
        intent.putExtra("isFromNotification", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openWhatsApp() {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        String message = "Congratulations";
        String contact = receivedIntent.getStringExtra("contact");
        // The contact is prefixed with "+91 ", space included. Example: contact 98765 gives
        // phone=+91 98765 as the query value.
        String phoneNumber = "+91 "+contact;
        String url = "https://api.whatsapp.com/send?phone=" + phoneNumber;
        try {
            PackageManager pm = context.getPackageManager();
            // Used only as an installed check. getPackageInfo throws NameNotFoundException when
            // WhatsApp is absent, which leads to the toast branch.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse(url));
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            ContextUtil.startActivity(sendIntent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "Whatsapp is not installed in your phone", Toast.LENGTH_SHORT).show();
        }
    }

    private void openYoutubeVideo() {
        String videoLink = receivedIntent.getStringExtra("url");
        // A null link, or one from which no video id can be parsed, shows the invalid-link toast
        // instead of launching the player.
        if (videoLink != null && com.thefinestartist.ytpa.utils.YouTubeUrlParser.getVideoId(videoLink) != null) {
            try {
                Intent intent = new Intent(context, YouTubePlayerActivity.class);
                intent.putExtra("video_id", com.thefinestartist.ytpa.utils.YouTubeUrlParser.getVideoId(videoLink));
                intent.putExtra("player_style", com.google.android.youtube.player.YouTubePlayer.PlayerStyle.DEFAULT);
                intent.putExtra("orientation", com.thefinestartist.ytpa.enums.Orientation.AUTO_START_WITH_LANDSCAPE);
                intent.putExtra("handle_error", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (NullPointerException e) {
                Toast.makeText(context, "Something wrong happen!", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "Invalid video link!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts the match id with the bearer token. The response and any failure are ignored.
     */
    private void notifyMatchStart() {
        MatchStartRequest request = new MatchStartRequest();
        request.setMatchId(matchId);
        String bearer = AppPreferences.getLoginData().getToken();
        Call<ServerResponse<Boolean>> call = PincodeClient.getService().postRequestForNotifyMatchStart(bearer, request);
        call.enqueue(new Callback<ServerResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ServerResponse<Boolean>> call, Response<ServerResponse<Boolean>> response) {
            }

            @Override
            public void onFailure(Call<ServerResponse<Boolean>> call, Throwable t) {
            }
        });
    }

    /**
     * Runs only after the ongoing-match lookup. Live-or-history and my-bets fall back to a score
     * card when the match is not ongoing. Live match and both bet placements fall back to the
     * splash screen instead.
     */
    private void routeMatchAction() {
        switch (action) {
            case Constants.NOTIFICATION_START_LIVE_MATCH_OR_HISTORY:
                if (isMatchOngoing) {
                    openMatchScreen();
                } else {
                    openScoreCardScreen();
                }
                break;
            case Constants.NOTIFICATION_OPEN_MY_BETS:
                if (isMatchOngoing) {
                    openMatchActivity();
                } else {
                    openScoreCardActivity();
                }
                break;
            case Constants.NOTIFICATION_START_LIVE_MATCH:
                if (isMatchOngoing) {
                    openMatchScreen();
                } else {
                    openSplashScreen();
                }
                break;
            case Constants.NOTIFICATION_PLACE_MATCH_BET:
                if (isMatchOngoing) {
                    openMatchWithBetPlaced();
                } else {
                    openSplashScreen();
                }
                break;
            case Constants.NOTIFICATION_PLACE_SESSION_BET:
                if (isMatchOngoing) {
                    openMatchWithSessionBet();
                } else {
                    openSplashScreen();
                }
                break;
            default:

                break;
        }
    }

    private void openCoinsHistory() {
        Intent intent = new Intent(context, CoinsHistoryActivity.class);
        intent.putExtra("isFromNotification", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openMatchScreen() {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        Intent intent = new Intent(context, MatchActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("isFromNotification", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes the match_bet_placed and match_rates extras through unchanged as strings, null when
     * absent.
     */
    private void openMatchWithBetPlaced() {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        Intent intent = new Intent(context, MatchActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("isFromNotification", true);
        intent.putExtra("notificationAction", action);
        String matchBetPlaced = receivedIntent.getStringExtra("match_bet_placed");
        String matchRates = receivedIntent.getStringExtra("match_rates");
        intent.putExtra("match_bet_placed", matchBetPlaced);
        intent.putExtra("match_rates", matchRates);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Session-bet variant of openMatchWithBetPlaced, forwarding session_bet_placed and
     * session_rate instead.
     */
    private void openMatchWithSessionBet() {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        Intent intent = new Intent(context, MatchActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("isFromNotification", true);
        intent.putExtra("notificationAction", action);
        String sessionBetPlaced = receivedIntent.getStringExtra("session_bet_placed");
        String sessionRate = receivedIntent.getStringExtra("session_rate");
        intent.putExtra("session_bet_placed", sessionBetPlaced);
        intent.putExtra("session_rate", sessionRate);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openScoreCardScreen() {
        Intent intent = new Intent(context, ScoreCardActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("isFromNotification", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shared fallback for offline or failed lookups, unsuccessful responses and matches that are
     * not ongoing.
     */
    private void openSplashScreen() {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.receivedIntent = intent;
        this.context = context;
        // Both extras default to 0 when missing. An action of 0 runs a handler only if some
        // constant equals 0.
        this.action = intent.getIntExtra("notificationAction", 0);
        notificationId = intent.getIntExtra("notificationId", 0);
        dispatchAction();
        // Runs right after dispatch, without waiting for the asynchronous requests started there.
        cancelNotification();
    }
}
