/*
 * Wraps the Google Analytics Tracker passed to its constructor and keeps it for the object's whole
 * lifetime.
 */
package com.cydedor.internal.analytics;

import com.google.android.gms.analytics.Tracker;

public class AnalyticsManager {

    private final Tracker tracker;

    public AnalyticsManager(Tracker tracker) {
        this.tracker = tracker;
    }

}
