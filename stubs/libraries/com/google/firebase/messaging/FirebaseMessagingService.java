// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging, served by
// no registry here). The push service is not rebuilt: nothing delivers messages on its own; a
// subclass gets a message when onMessageReceived is called with one (see RemoteMessage.Builder).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
