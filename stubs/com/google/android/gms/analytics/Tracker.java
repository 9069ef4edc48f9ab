// Stand-in for Google Analytics v4's com.google.android.gms.analytics.Tracker
// (com.google.android.gms:play-services-analytics, not served): keeps its settings and parameters; hits are
// sent nowhere.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private final Map<String, String> params = new HashMap<>();
    private boolean advertisingIdCollection;
    private boolean autoActivityTracking;
    private boolean exceptionReporting;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** A parameter that every later hit of this tracker carries (e.g. "&uid"). */
    public void set(String key, String value) {
        if (value == null) params.remove(key); else params.put(key, value);
    }

    public void send(Map<String, String> params) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }
}
