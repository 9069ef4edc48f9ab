/*
 * Wraps FirebaseMessaging topic subscription calls in RxJava Observables that emit each topic
 * name, and assigns the user a random analytics segment. Each observable subscribes on the main
 * thread and delivers its items on the io scheduler.
 */
package com.cydedor.service.helpers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.PreferenceWrapper;

import java.util.ArrayList;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscriberHelper {


    public SubscriberHelper() {}

    public Observable<String> subscribeTopic(final String topic) {
        return Observable.<String>create(subscriber -> {
            // The topic is emitted as soon as the request has been issued; the task returned by
            // subscribeToTopic is not watched, so retry(3) reruns this block only if the call
            // itself throws.
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            subscriber.onNext(topic);
            subscriber.onCompleted();
        }).retry(3)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> unSubscribeTopic(final String topic) {
        return Observable.<String>create(new Observable.OnSubscribe<String>(){

            @Override
            public void call(Subscriber<? super String> subscriber) {


                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                subscriber.onNext(topic);
                subscriber.onCompleted();

            }
        }).retry(3)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public boolean segmentUser(PreferenceWrapper wrapper, Context context) {
        int segment = wrapper.getInt("segment");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);


        // -1 is treated as no stored segment; a new value from 0 to 99 is saved so the user keeps
        // the same segment on later runs.
        if (segment == -1) {
            segment = new Random().nextInt(100);
            wrapper.putInt("segment", segment);
        }
        firebaseAnalytics.setUserProperty("market", "kenija");
        firebaseAnalytics.setUserProperty("segment", String.valueOf(segment));
        Dump.info("market kenija segment "+segment);

        return true;
    }



    public Observable<String> subscribeTopics(ArrayList<String> topics) {
        // retry resubscribes to the whole list, so a failure at the second of three topics
        // requests the first one again.
        return Observable.from(topics)
                .map(topic->{
                    FirebaseMessaging.getInstance().subscribeToTopic(topic);
                    Dump.info(topic);
                    return topic;
                }).retry(3)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> unSubscribeTopics(ArrayList<String> topics) {
        return Observable.from(topics)
                .map(topic->{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                    return topic;
                }).retry(3)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

}
