// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the push service is not rebuilt
// here): subscribing to a topic or leaving it does nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeToTopic(String topic) {
    }

    public synchronized void unsubscribeFromTopic(String topic) {
    }
}
