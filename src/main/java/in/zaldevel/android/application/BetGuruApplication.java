package in.zaldevel.android.application;

import a.p.b_2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import b.k.a.t;

import com.facebook.e0.g_2;
import com.facebook.n;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.d.b.e_2;

import in.zaldevel.android.R;
import in.zaldevel.android.services.backgroundServices.NotificationChannelSetup;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CricketUtils.DebugLog;

import java.net.URISyntaxException;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Application subclass whose onCreate fills every static field below, so the static getters return
 * null until onCreate has run.
 */
public class BetGuruApplication extends b_2 {

    private static e_2 socket;
    private static BetGuruApplication instance;
    private static FirebaseAnalytics firebaseAnalytics;
    private static g_2 appEventsLogger;

    // facebook events
    public static g_2 getAppEventsLogger() {
        return appEventsLogger;
    }
    /**
     * Adds "UserName": the first name when a token exists, "" if the first name is null, and
     * "Guest" with no token. Unlike logFirebaseEvent, a token with a null user adds no "UserName"
     * key at all.
     */
    public static void logFacebookEvent(String eventType) {
        // add bundle parameters
        Bundle bundle = new Bundle();
        if (AppPreferences.getLoginData().getToken() != null) {
            if (AppPreferences.getLoginData().getUser() != null) {
                String userName = AppPreferences.getLoginData().getUser().getFirstname() != null ? AppPreferences.getLoginData().getUser().getFirstname() : "";
                bundle.putString("UserName", userName);
            }
        } else {
            bundle.putString("UserName", "Guest");
        }
        // Throws NullPointerException if called before onCreate has assigned appEventsLogger.
        getAppEventsLogger().a(eventType, bundle);
    }

    // firebase analytics
    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }
    /**
     * With a token, a null user or a null first name both give "". Without a token the value is
     * "Guest".
     */
    public static void logFirebaseEvent(String eventType) {
        // add bundle parameters
        Bundle bundle = new Bundle();
        if (AppPreferences.getLoginData().getToken() != null) {
            String userName = AppPreferences.getLoginData().getUser() != null && AppPreferences.getLoginData().getUser().getFirstname() != null ? AppPreferences.getLoginData().getUser().getFirstname() : "";
            bundle.putString("UserName", userName);
        } else {
            bundle.putString("UserName", "Guest");
        }
        getFirebaseAnalytics().logEvent(eventType, bundle);
    }


    public static BetGuruApplication getInstance() {
        return instance;
    }

    public static e_2 getSocket() {
        return socket;
    }




    /**
     * Only logs when Wi-Fi or mobile data is connected. A disconnect produces no action.
     */
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivitymanager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ethernet = connectivitymanager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileData = connectivitymanager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((ethernet != null && ethernet.isConnected())
                    || (mobileData != null && mobileData.isConnected())) {
                DebugLog.log("Network Available ", "Flag No 1");
            }
        }
    };

    @Override
    @SuppressLint("InvalidAnalyticsName")
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance works for anything called later in onCreate.
        instance = this;
        b.l.a_2.a(this);


        appEventsLogger = g_2.b(this); // ### facebook events logger
        firebaseAnalytics = FirebaseAnalytics.getInstance(BetGuruApplication.this); // ### firebase events logger
        com.google.firebase.messaging.a_2.a().b("zaldeVel");
        com.google.firebase.messaging.a_2.a().a("ALL_GURU_USERS");
        com.google.firebase.messaging.a_2.a().b("ALL_GURU_USERS_DEV1");
        com.google.firebase.messaging.a_2.a().b("ALL_GURU_USERS_DEV");

        registerReceiver(networkReceiver, new IntentFilter( ConnectivityManager.CONNECTIVITY_ACTION)); // network receiver started

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Lato-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        b.j.a.a.a_2.a_3 pushy = new b.j.a.a.a_2.a_3();
        pushy.a(this);
        pushy.a(0);
        pushy.a(getPackageName());
        pushy.a(true);
        pushy.a();

        g.a.a.a.a_2.a(this);

        // Facebook init
        n.c(this);
        g_2.a(this);

        // Must come before getInstance2. initialize2 throws if it is called a second time.
        AnalyticsTrackers.initialize2(this);
        AnalyticsTrackers.getInstance2().getTracker(AnalyticsTrackers.TrackerTarget.APP);

        // start socket
        try {
            socket = e.d.b.b_2.a("https://socket-server.example/");
            socket.c();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // These calls read both loggers, so they must stay after those are assigned above. Moving
        // them earlier throws NullPointerException.
        logFirebaseEvent("app_open"); // event
        logFacebookEvent("app_open"); // event

        t.b_2 builder = new t.b_2(this);
        builder.a(new b.g.a.a_2(this, Integer.MAX_VALUE));
        t picasso = builder.a();
        picasso.a(false);
        picasso.b(true);
        t.a(picasso);

        // notification channels created
        NotificationChannelSetup.createChannels();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Guards against the case where the socket URI failed to parse and socket was never
        // assigned.
        if (socket != null) {
            socket.d();
        }
    }
}
