package com.cydedor.ui.features;

import android.content.Context;
import android.content.Intent;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.service.TopicRegistrationService;

import rx.Observable;

/**
 * Builds subscribe/unsubscribe intents for per-user advance payin and payout notification topics.
 */
public class SubscriptionFeature {

    private ApplicationExecutor applicationExecutor;
    private ScannedTicketsFeature feature;
    private UserRepository userRepository;

    public SubscriptionFeature(ApplicationExecutor applicationExecutor,
                               ScannedTicketsFeature scannedTicketsFeature, UserRepository userRepository) {
        this.applicationExecutor = applicationExecutor;
        this.feature = scannedTicketsFeature;
        this.userRepository = userRepository;
    }

    public Observable<Object> setShowNotificationsForAdvancePayinEvents(boolean showNotificationsForAdvancePayinEvents, Context view) {
        return Observable.<Object>create(subscriber -> {
            // The intent is built but not started here, so no service call happens from this
            // method; the stream emits null and never completes.
            Intent intent = new Intent(view, TopicRegistrationService.class);
            intent.setAction(showNotificationsForAdvancePayinEvents ? "subscribe:topic" : "unsubscribe:topic");
            // Topic name is "advancePayin-" plus the identity number, e.g. "advancePayin-123".
            intent.putExtra("topic:name", "advancePayin-" + userRepository.getCurrentUser().getIdentityNumber());
            subscriber.onNext(null);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Same as the payin variant with the "advancePayout-" prefix; this one emits null twice and
     * never completes.
     */
    public Observable<Object> setShowNotificationsForAdvancePayoutEvents(boolean showNotificationsForAdvancePayoutEvents, Context view) {
        return Observable.<Object>create(subscriber -> {
            Intent intent = new Intent(view, TopicRegistrationService.class);
            intent.setAction(showNotificationsForAdvancePayoutEvents ? "subscribe:topic" : "unsubscribe:topic");
            intent.putExtra("topic:name", "advancePayout-" + userRepository.getCurrentUser().getIdentityNumber());
            subscriber.onNext(null);
            subscriber.onNext(null);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

}
