/*
 * Sets up process-wide services when the app process starts and exposes them through static
 * getters: the Facebook and Firebase event loggers, a Socket.IO connection, default fonts,
 * preferences, Joda time data, the analytics tracker, the Picasso image loader and notification
 * channels. The static fields are filled only in onCreate, so each getter returns null before it
 * runs, and getAppContext depends on instance being set. The event helpers tag every event with
 * the signed-in user's first name or "Guest", reading login state from AppPreferences at call
 * time.
 */
package in.zaldevel.android.application;

import androidx.multidex.MultiDexApplication;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.squareup.picasso.Picasso;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.socket.client.Socket;

import in.zaldevel.android.R;
import in.zaldevel.android.services.backgroundServices.NotificationChannelSetup;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.DebugLog;

import java.net.URISyntaxException;

import net.danlew.android.joda.JodaTimeAndroid;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.pixplicity.easyprefs.library.Prefs;

import io.socket.client.IO;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class BetGuruApplication extends MultiDexApplication {

    /**
     * Stays null if the socket URL fails to parse in onCreate. onLowMemory disconnects it, and
     * this class does not reconnect it afterwards.
     */
    private static Socket socket;
    private static BetGuruApplication instance;
    private static FirebaseAnalytics firebaseAnalytics;
    private static AppEventsLogger appEventsLogger;

    // facebook events
    public static AppEventsLogger getAppEventsLogger() {
        return appEventsLogger;
    }
    /**
     * The three cases differ. With a token but no user object, the bundle gets no UserName at all;
     * logFirebaseEvent puts an empty string in that case. With a token and a user without a first
     * name, it gets "". With no token, it gets "Guest".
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
        getAppEventsLogger().logEvent(eventType, bundle);
    }

    // firebase analytics
    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }
    public static void logFirebaseEvent(String eventType) {
        // add bundle parameters
        Bundle bundle = new Bundle();
        if (AppPreferences.getLoginData().getToken() != null) {
            // Folds the user and first-name null checks into one condition, so any signed-in user
            // without a usable name is logged as an empty string.
            String userName = AppPreferences.getLoginData().getUser() != null && AppPreferences.getLoginData().getUser().getFirstname() != null ? AppPreferences.getLoginData().getUser().getFirstname() : "";
            bundle.putString("UserName", userName);
        } else {
            bundle.putString("UserName", "Guest");
        }
        getFirebaseAnalytics().logEvent(eventType, bundle);
    }


    /**
     * Sends the screen name as ITEM_NAME of a custom screen_view event and adds no user parameter.
     */
    public static void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
        getFirebaseAnalytics().logEvent("screen_view", bundle);
    }

    public static void setFlag(String flag) {
        AppPreferences.setFlag(flag);
    }

    public static void clearFlag(String flag) {
        AppPreferences.clearFlag(flag);
    }

    public static BetGuruApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Socket getSocket() {
        return socket;
    }




    /**
     * Logs only when Wi-Fi or mobile data reports connected. A lost connection produces no log and
     * no other action.
     */
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivitymanager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connectivitymanager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileData = connectivitymanager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((wifi != null && wifi.isConnected())
                    || (mobileData != null && mobileData.isConnected())) {
                DebugLog.log("Network Available ", "Flag No 1");
            }
        }
    };

    @Override
    @SuppressLint("InvalidAnalyticsName")
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance and getAppContext work for anything the following
        // setup steps call.
        instance = this;
        com.thefinestartist.Base.initialize(this);


        // Both loggers are assigned here, ahead of the app_open events below, because the log
        // helpers call them without a null check.
        appEventsLogger = AppEventsLogger.newLogger(this); // ### facebook events logger
        firebaseAnalytics = FirebaseAnalytics.getInstance(BetGuruApplication.this); // ### firebase events logger
        // Topic membership is reset on every launch: the app is removed from three topics and
        // added to one.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("zaldeVel");
        FirebaseMessaging.getInstance().subscribeToTopic("ALL_GURU_USERS");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ALL_GURU_USERS_DEV1");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ALL_GURU_USERS_DEV");

        registerReceiver(networkReceiver, new IntentFilter( ConnectivityManager.CONNECTIVITY_ACTION)); // network receiver started

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Lato-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        Prefs.Builder prefsBuilder = new Prefs.Builder();
        prefsBuilder.setContext(this);
        prefsBuilder.setMode(Context.MODE_PRIVATE);
        prefsBuilder.setPrefsName(getPackageName());
        prefsBuilder.setUseDefaultSharedPreference(true);
        prefsBuilder.build();

        JodaTimeAndroid.init(this);

        // Facebook init
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        // Must come before getInstance. initialize throws if it is called a second time.
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.TrackerTarget.APP);

        // start socket
        try {
            // The URL comes from a system property, with a fallback. A malformed value throws
            // URISyntaxException, which is only printed, and socket stays null.
            socket = IO.socket(System.getProperty("zaldevel.socket.url", "https://socket-server.example/"));
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        logFirebaseEvent("app_open"); // event
        logFacebookEvent("app_open"); // event

        Picasso.Builder builder = new Picasso.Builder(this);
        // Integer.MAX_VALUE is passed as the disk cache size in bytes, the largest value that can
        // be given.
        builder.downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE));
        Picasso picasso = builder.build();
        picasso.setIndicatorsEnabled(false);
        picasso.setLoggingEnabled(true);
        // Installs this configuration as the global Picasso instance. Picasso throws if a
        // singleton already exists, so this call has to come before any image load.
        Picasso.setSingletonInstance(picasso);

        // notification channels created
        NotificationChannelSetup.createChannels();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Covers the case where socket creation failed in onCreate.
        if (socket != null) {
            socket.disconnect();
        }
    }
}
