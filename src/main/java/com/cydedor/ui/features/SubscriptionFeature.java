/*
 * Turns two notification switches into topic registration calls for the current user. Each method
 * builds an Observable that, when subscribed on the background executor, forms a topic from a
 * fixed prefix and the user's identity number, hands it to TopicRegistrationService to start or
 * stop, and then signals observers on the main executor with null.
 */
package com.cydedor.ui.features;

import android.content.Context;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.service.TopicRegistrationService;

import rx.Observable;

/**
 * Subscribes to and unsubscribes from per-user advance payin and payout notification topics.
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

    /**
     * Each subscription reads the current user again, so the topic follows whoever is stored at
     * that moment; true starts registration for the topic and false stops it.
     */
    public Observable<Object> setShowNotificationsForAdvancePayinEvents(boolean showNotificationsForAdvancePayinEvents, Context view) {
        return Observable.<Object>create(subscriber -> {
            // The topic is handed to TopicRegistrationService, which is not an Android service;
            // the stream emits null and never completes.
            // Topic name is "advancePayin-" plus the identity number, e.g. "advancePayin-123".
            String topic = "advancePayin-" + userRepository.getCurrentUser().getIdentityNumber();
            if (showNotificationsForAdvancePayinEvents) {
                TopicRegistrationService.startTopicService(view, topic);
            } else {
                TopicRegistrationService.stopTopicService(view, topic);
            }
            subscriber.onNext(null);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Same steps as the payin method but with the "advancePayout-" prefix, e.g. identity number
     * 123 gives "advancePayout-123".
     */
    public Observable<Object> setShowNotificationsForAdvancePayoutEvents(boolean showNotificationsForAdvancePayoutEvents, Context view) {
        return Observable.<Object>create(subscriber -> {
            String topic = "advancePayout-" + userRepository.getCurrentUser().getIdentityNumber();
            if (showNotificationsForAdvancePayoutEvents) {
                TopicRegistrationService.startTopicService(view, topic);
            } else {
                TopicRegistrationService.stopTopicService(view, topic);
            }
            subscriber.onNext(null);
            subscriber.onNext(null);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

}
