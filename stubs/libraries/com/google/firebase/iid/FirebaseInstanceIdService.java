// Stand-in for firebase-iid's FirebaseInstanceIdService, which the served firebase-iid 19.0.0 no
// longer has: a Service whose onTokenRefresh a subclass overrides. The push service is not rebuilt
// here, so nothing calls it on its own.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
