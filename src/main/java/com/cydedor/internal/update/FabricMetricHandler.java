/*
 * Forwards metric events to the Answers analytics library as custom events:
 * delegateEventToAnalytics builds the event, convertMetricEvent copies its key and attributes, and
 * delegateConvertedEventToAnalytics logs it. The language, page title, user, reset and destroy
 * callbacks do nothing here.
 */
package com.cydedor.internal.update;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.data.metrics.AbstractMetricHandler;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.models.user.User;

import io.fabric.sdk.android.Fabric;

public class FabricMetricHandler extends AbstractMetricHandler{


    protected CustomEvent convertMetricEvent(MetricEvent metricEvent) {

        CustomEvent customEvent = new CustomEvent(metricEvent.getKey());
        // Each attribute is copied under the same key; an event with no attributes yields a
        // CustomEvent carrying only its name.
        for(String key: metricEvent.getAttributes().keySet()) {
            customEvent.putCustomAttribute(key, metricEvent.getAttributes().get(key));
        }

        return customEvent;
    }

    protected void delegateConvertedEventToAnalytics(CustomEvent convertedEvent) {

        // Events are dropped silently while Fabric is not initialized.
        if(Fabric.isInitialized()) {
            Answers.getInstance().logCustom(convertedEvent);
        }
    }

    @Override
    public void delegateEventToAnalytics(String key, MetricEvent.Builder event) {
        delegateConvertedEventToAnalytics(convertMetricEvent(event.create()));
    }

    @Override
    public void logLanguage(String languageCode) {
    }

    @Override
    public void logPageTitle(String title) {
    }

    @Override
    public void logUser(User user) {
    }

    @Override
    public void resetUserData() {
    }

    @Override
    public void onDestroy() {
    }
}
