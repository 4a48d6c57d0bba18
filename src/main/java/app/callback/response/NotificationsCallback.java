/*
 * Callback handing an ArrayList of Notification, with no success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.Notification;

import java.util.ArrayList;

public interface NotificationsCallback {
    void onNotifications(ArrayList<Notification> notifications);
}
