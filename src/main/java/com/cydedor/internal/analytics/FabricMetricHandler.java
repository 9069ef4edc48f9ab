/*
 * Sends metric events and user data from the app's metric layer to Firebase. Events go to Firebase
 * Analytics, while exceptions and user identity go to Crashlytics. delegateEventToAnalytics builds
 * the event, flattens its attributes into a Bundle of strings, and logs it under the given name.
 * The Analytics instance is fetched once in the constructor and reused for every event.
 */
package com.cydedor.internal.analytics;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cydedor.data.metrics.AbstractMetricHandler;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.models.user.User;

public class FabricMetricHandler extends AbstractMetricHandler {

    private final FirebaseAnalytics firebaseAnalytics;

    public FabricMetricHandler(Application application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    /**
     * Attribute values must be Strings or null, because any other type fails the cast with
     * ClassCastException. An empty attribute map yields an empty Bundle.
     */
    protected Bundle convertMetricEvent(MetricEvent metricEvent) {
        Bundle params = new Bundle();

        for (String key : metricEvent.getAttributes().keySet()) {
            params.putString(key, (String) metricEvent.getAttributes().get(key));
        }

        return params;
    }

    @Override
    public void logException(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    protected void delegateConvertedEventToAnalytics(String eventName, Bundle data) {
        firebaseAnalytics.logEvent(eventName, data);
    }

    @Override
    public void logUser(User user) {
        // Analytics gets the identity number as its user id. Crashlytics gets the username, both
        // as its user id and as a custom key, plus a fixed market key.
        firebaseAnalytics.setUserId(user.getIdentityNumber());
        FirebaseCrashlytics.getInstance().setUserId(user.getUsername());
        FirebaseCrashlytics.getInstance().setCustomKey("username", user.getUsername());
        FirebaseCrashlytics.getInstance().setCustomKey("market", "kenija");
    }

    @Override
    public void delegateEventToAnalytics(String key, MetricEvent.Builder event) {
        delegateConvertedEventToAnalytics(key, convertMetricEvent(event.create()));
    }

    @Override
    public void logLanguage(String languageCode) {
    }

    @Override
    public void logPageTitle(String title) {
    }

    @Override
    public void resetUserData() {
    }

    @Override
    public void onDestroy() {
    }
}
