/*
 * Lazily builds Google Analytics trackers, one per enum target, and caches them in a map owned by
 * the single process-wide instance. The application context is captured once during initialization
 * and later used to create each tracker from its XML configuration resource.
 */
package in.zaldevel.android.application;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import in.zaldevel.android.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton. Call initialize exactly once, then getInstance. Calling them out of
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

    /**
     * Set only by initialize; null until then, which is the condition getInstance checks.
     */
    private static AnalyticsTrackers instance;

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    private final Context appContext;
    private final Map<TrackerTarget,Tracker> trackers = new HashMap<TrackerTarget,Tracker>();

    private AnalyticsTrackers(Context context) {
        // Keeps the application context instead of the caller's, so the long-lived instance does
        // not hold on to an Activity.
        appContext = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    /**
     * Creates a target's tracker on the first request and returns the cached one afterwards.
     * Synchronized, so two threads cannot both create and store a tracker for the same target. A
     * null target fails at the switch with NullPointerException.
     */
    public synchronized Tracker getTracker(TrackerTarget target) {
        if (!trackers.containsKey(target)) {
            Tracker tracker;
            switch (target) {
                case APP:
                    tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
            trackers.put(target, tracker);
        }

        return trackers.get(target);
    }
}
