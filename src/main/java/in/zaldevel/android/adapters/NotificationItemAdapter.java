/*
 * Shows each Notification as a row with its title, content and a formatted date, and turns a row
 * click into an Intent. setNotifications fills the list, and onBindViewHolder hands each row's
 * Notification to its holder. onClickedNotification checks the type against a short allowed set,
 * asks buildNotificationIntent for an intent, and then starts an activity or sends a broadcast
 * depending on the intent's target. Type ids are first mapped to names by
 * NotificationTypes.getNotificationType, and JSON payloads are read with the Gson from
 * PincodeClient.createGson.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.broadcastReceivers.NotificationActionReceiver;
import in.zaldevel.android.models.MatchRate;
import in.zaldevel.android.models.Notification;
import in.zaldevel.android.models.Session;
import in.zaldevel.android.models.TotalCoinsResult;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.notification.NotificationTypes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists notifications and, on a row click, sends the intent built from the notification's type
 * and data: a broadcast, or the SplashActivity start used until the login screen has been shown.
 * It only keeps its own copy of the list.
 */
public class NotificationItemAdapter extends RecyclerView.Adapter<NotificationItemAdapter.NotificationItemViewHolder> {
    /**
     * Replaced in place by setNotifications and never reassigned after the constructor.
     */
    private List<Notification> notifications;
    /**
     * Used to build every intent and to start or broadcast it, so it must outlive the adapter's
     * rows.
     */
    private Context context;

    public NotificationItemAdapter(Context context) {
        this.context = context;
        notifications = new ArrayList<>();
    }

    public class NotificationItemViewHolder
            extends RecyclerView.ViewHolder {

        /**
         * Set on each bind and read by onClickedNotification; it is null until the holder is first
         * bound.
         */
        Notification notification;
        TextView title;
        TextView description;
        TextView list_item_added_on;


        NotificationItemViewHolder(View view) {
            super(view);
            // Runs the generated binding that fills title, description and list_item_added_on; the
            // returned Unbinder is not stored.
            ButterKnife.bind(this, view);
        }

        /**
         * Only the four types accepted by isSupportedNotificationType react to a click, even
         * though buildNotificationIntent handles many more. Any other type does nothing.
         */
        public void onClickedNotification() {
            if (isSupportedNotificationType(notification.getTypeId())) {
                Intent intent = buildNotificationIntent(notification.getData(), notification.getTypeId());
                // The SplashActivity intent comes back only before the login screen has been
                // shown, and an activity cannot be broadcast, so it goes to startActivity. The
                // receiver intent names NotificationActionReceiver and is sent as a broadcast.
                if (intent.getComponent() != null
                        && SplashActivity.class.getName().equals(intent.getComponent().getClassName())) {
                    context.startActivity(intent);
                } else {
                    context.sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * A TypeToken captures List<MatchRate> as a full generic type, which a class literal cannot
     * express, so Gson builds MatchRate elements and not maps.
     */
    private List<MatchRate> parseMatchRates(String data){
        Type listType = new TypeToken<List<MatchRate>>() {}.getType();
        return PincodeClient.createGson().fromJson(data, listType);
    }

    /**
     * Reads the payload as a single JSON Session object.
     */
    private Session parseSession(String data){
        Type sessionType = new TypeToken<Session>() {}.getType();
        return PincodeClient.createGson().fromJson(data, sessionType);
    }

    /**
     * Reads the payload as a single JSON TotalCoinsResult object.
     */
    private TotalCoinsResult parseTotalCoins(String data) {
        Type totalCoinsType = new TypeToken<TotalCoinsResult>() {
        }.getType();
        return PincodeClient.createGson().fromJson(data, totalCoinsType);
    }

    /**
     * Switching on a String throws if it is null, so getNotificationType must return a name for
     * every id passed here.
     */
    private boolean isSupportedNotificationType(String typeId) {
        String notificationType = NotificationTypes.getNotificationType(typeId);
        switch (notificationType) {
            case "MATCH_COIN_SUMMARY":
            case "MATCH_SESSION_SUMMARY":
            case "NEW_VIDEO":
            case "COIN_PURCHASE":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns a SplashActivity intent with no extras until login has been displayed. After that it
     * returns a NOTIFICATION_ACTION broadcast whose extras depend on the type.
     */
    public Intent buildNotificationIntent(String data, String typeId) {
        Intent intent = new Intent(context, SplashActivity.class);
        if (!AppPreferences.getAppStates().isLoginDisplayed()) {
            return intent;
        }
        intent = new Intent(context, NotificationActionReceiver.class);
        intent.setAction("NOTIFICATION_ACTION");
        // Default action code; any type not named in the switch below keeps 12 and gets no
        // matchId.
        intent.putExtra("notificationAction", 12);
        String notificationType = NotificationTypes.getNotificationType(typeId);

        switch (notificationType) {
            case "TOSS_INFO":
            case "MATCH_START":
            case "MATCH_ABOUT_TO_START":
                intent.putExtra("notificationAction", 3);
                intent.putExtra("matchId", data);
                break;
            case "NEW_SESSION_RATE":
                Session session = parseSession(data);
                // Only the session's match id is forwarded, not the rest of the parsed session.
                intent.putExtra("matchId", session.getMatch_id());
                intent.putExtra("notificationAction", 3);
                break;
            case "FAVOURITE_TEAM_CHANGED":
            case "FIRST_MATCH_RATE":
                List<MatchRate> matchRates = parseMatchRates(data);
                // Only the first rate in the array is used, and an empty JSON array throws
                // IndexOutOfBoundsException here.
                MatchRate matchRate = matchRates.get(0);
                intent.putExtra("matchId", matchRate.getMatch_id());
                intent.putExtra("notificationAction", 4);
                break;
            case "MATCH_RESULT":
                // For this type the payload is the match id itself and is passed through unparsed.
                intent.putExtra("matchId", data);
                intent.putExtra("notificationAction", 4);
                break;
            case "NEW_VIDEO":
                intent.putExtra("notificationAction", 11);
                intent.putExtra("url", data);
                break;
            case "REFER_AND_EARN":
                intent.putExtra("notificationAction", 9);
                break;
            case "MATCH_COIN_SUMMARY":
                // The coin summary payload is JSON, while the session summary below sends the bare
                // match id. Both use action 10.
                TotalCoinsResult totalCoinsResult = parseTotalCoins(data);
                intent.putExtra("matchId", totalCoinsResult.getMatchId());
                intent.putExtra("notificationAction", 10);
                break;
            case "MATCH_SESSION_SUMMARY":
                intent.putExtra("notificationAction", 10);
                intent.putExtra("matchId", data);
                break;
            case "CONTACT_LEADERBOARD":
            case "CONTACT_INSTALL":
            case "REFERRAL_INSTALL":
                intent.putExtra("notificationAction", 12);
                break;
            case "COINS_RECEIVED":
                intent.putExtra("notificationAction", 13);
                break;
            case "COIN_PURCHASE":
                intent.putExtra("notificationAction", 15);
                break;

        }
        return intent;
    }

    public void setNotifications(ArrayList<Notification> notifications) {
        // Clearing and then adding copies the caller's entries, so later changes to the argument
        // do not show. A null argument throws in addAll after the list is already empty.
        this.notifications.clear();
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final NotificationItemViewHolder holder, final int position) {
        // Holders are recycled, so the notification is reassigned on every bind to keep the click
        // tied to the row now shown.
        holder.notification = notifications.get(position);
        holder.title.setText(holder.notification.getTitle());
        holder.description.setText(holder.notification.getContent());
        // The L makes the product long even if getTime returns an int. For example, 1,600,000,000
        // becomes 1,600,000,000,000 without int overflow.
        holder.list_item_added_on.setText("Date : " + DateUtils.formatDate(notifications.get(position).getTime() * 1000L));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public NotificationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notification, parent, false);
        return new NotificationItemViewHolder(itemView);
    }
}
