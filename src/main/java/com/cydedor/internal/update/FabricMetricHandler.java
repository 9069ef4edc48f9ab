package com.cydedor.internal.update;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.data.metrics.AbstractMetricHandler;
import com.cydedor.data.metrics.MetricEvent;

import io.fabric.sdk.android.Fabric;

public class FabricMetricHandler extends AbstractMetricHandler<CustomEvent>{


    @Override
    protected CustomEvent convertMetricEvent(MetricEvent metricEvent) {

        CustomEvent customEvent = new CustomEvent(metricEvent.getKey());
        for(String key: metricEvent.getAttributes().keySet()) {
            customEvent.putCustomAttribute(key, metricEvent.getAttributes().get(key));
        }

        return customEvent;
    }

    @Override
    protected void delegateConvertedEventToAnalytics(CustomEvent convertedEvent) {

        if(Fabric.isInitialized()) {
            Answers.getInstance().logCustom(convertedEvent);
        }
    }
}
