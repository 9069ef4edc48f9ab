/*
 * Dagger module that creates one Google Analytics Tracker when it is constructed. Every
 * AnalyticsManager it provides wraps that same tracker.
 */
package com.cydedor.internal.modules;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.cydedor.internal.analytics.AnalyticsManager;
import com.cydedor.scopes.GlobalScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AnalyticsModule {

    private final Tracker tracker;

    public AnalyticsModule(Application application) {
        tracker = GoogleAnalytics.getInstance(application).newTracker("");

        // Uncaught exceptions are not reported through this tracker, but activities are tracked
        // automatically.
        tracker.enableExceptionReporting(false);
        tracker.enableAutoActivityTracking(true);
    }

    @Provides
    @GlobalScope
    AnalyticsManager provideAnalyticsManager() {
        return new AnalyticsManager(tracker);
    }

}
