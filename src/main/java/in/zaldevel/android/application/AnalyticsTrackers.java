package in.zaldevel.android.application;

import android.content.Context;

import com.google.android.gms.analytics.c_2;
import com.google.android.gms.analytics.h_2;

import in.zaldevel.android.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton. Call initialize2 exactly once, then getInstance2. Calling them out of
 * order, or initializing twice, throws IllegalStateException.
 */
public final class AnalyticsTrackers {

    /**
     * Trackers, each created from its own xml resource.
     */
    public enum TrackerTarget {
        // Tracker instances used in the application.
        APP,
    }

    private static AnalyticsTrackers instance;

    public static synchronized AnalyticsTrackers getInstance2() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    private final Context appContext;
    private final Map<TrackerTarget,h_2> trackers = new HashMap<TrackerTarget,h_2>();

    private AnalyticsTrackers(Context context) {
        // Holds the application context, so the singleton never keeps the Context that was passed
        // in.
        appContext = context.getApplicationContext();
    }

    public static synchronized void initialize2(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    /**
     * Creates each target's tracker on first request and caches it, so later calls return the same
     * object. Synchronized so that concurrent first calls cannot create two.
     */
    public synchronized h_2 getTracker(TrackerTarget target) {
        if (!trackers.containsKey(target)) {
            h_2 tracker;
            switch (target) {
                case APP:
                    tracker = c_2.a(appContext).a(R.xml.app_tracker);
                    break;
                default:
                    // Reached only if a TrackerTarget constant is added without a case here.
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
            trackers.put(target, tracker);
        }

        return trackers.get(target);
    }
}
