/*
 * Runs topic subscription commands through one shared instance. The static start, stop, segment
 * and unsubscribe helpers put an action and its extras into an Intent and pass it to immediate,
 * which runs immediateHandeIntent inside an Rx Observable. Each action becomes a SubscriberHelper
 * call and is mirrored in the injected NotificationsFeature, which records topics with a status
 * string. The Intent only carries data here and is handed straight to the handler. The constructor
 * gets the injection component from the application context, so feature is set before any command
 * runs.
 */
package com.cydedor.service;

import android.content.Context;
import android.content.Intent;

import com.cydedor.WolfgangApplication;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.service.helpers.SubscriberHelper;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.NotificationsFeature;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicRegistrationService {
    /**
     * Holds the context from the first getInstance call for the singleton's whole life; the
     * segment:user branch uses it to read preferences.
     */
    private final Context context;

    /**
     * Set by the members injector during construction; every branch except segment:user uses it.
     */
    @Inject
    NotificationsFeature feature;

    /**
     * The shared instance; once it exists, getInstance ignores the context it is given.
     */
    private static TopicRegistrationService INSTANCE;

    private static final Object lock = new Object();

    private TopicRegistrationService(Context context) {
        this.context = context;
        ((WolfgangApplication) context.getApplicationContext()).getWolfgangApplicationComponent().inject(this);
    }

    /**
     * Returns the existing instance, or creates one from the given context while holding both the
     * class monitor and lock.
     */
    public synchronized static TopicRegistrationService getInstance(Context context) {
        if (INSTANCE != null)
            return INSTANCE;
        synchronized (lock) {
            if (INSTANCE == null)
                INSTANCE = new TopicRegistrationService(context);
            return INSTANCE;
        }
    }

    /**
     * Invalid intents and unknown actions are ignored without any effect. In the
     * subscribe:topic_list branch the list extra must be present, because it is dereferenced for
     * logging.
     */
    protected void immediateHandeIntent(Intent intent) {

        if (!validateIntent(intent)) {
            return;
        }

        String action = intent.getAction();
        switch (action) {
            case "subscribe:topic":

                String topic = intent.getStringExtra("topic:name");
                SubscriberHelper helper = new SubscriberHelper();

                // The topic is recorded as SUBSCRIBED right after the remote subscribe is started,
                // without waiting for it to succeed.
                helper.subscribeTopic(topic).subscribe(new DefaultSubscriber());
                feature.addTopic(topic, "SUBSCRIBED");
                break;
            case "unsubscribe:topic":

                topic = intent.getStringExtra("topic:name");
                helper = new SubscriberHelper();

                helper.unSubscribeTopic(topic).subscribe(new DefaultSubscriber());
                // A single unsubscribed topic is removed from the feature, while the list branch
                // keeps topics and marks them.
                feature.removeTopic(topic);
                break;
            case "subscribe:topic_list":
                ArrayList<String> topics = intent.getStringArrayListExtra("topic:list");

                helper = new SubscriberHelper();

                helper.subscribeTopics(topics).subscribe(new DefaultSubscriber());
                Dump.info(Arrays.toString(topics.toArray()));
                feature.addTopics(topics, "SUBSCRIBED");
                break;
            case "unsubscribe:topic_list":

                topics = intent.getStringArrayListExtra("topic:list");

                helper = new SubscriberHelper();

                helper.unSubscribeTopics(topics).subscribe(new DefaultSubscriber());
                // The topics are recorded with status UNSUBSCRIBED instead of being removed.
                feature.addTopics(topics, "UNSUBSCRIBED");
                break;

            case "segment:user":
                // Segmentation reads stored user data through a preference wrapper built on the
                // held context.
                PreferenceWrapper wrapper = new PreferenceWrapper(context, new ObjectParser());
                helper = new SubscriberHelper();
                helper.segmentUser(wrapper, context);
                break;
            case "topic:all":

                helper = new SubscriberHelper();

                // feature.removeAll runs first, and its result is the topic collection passed to
                // unSubscribeTopics.
                helper.unSubscribeTopics(feature.removeAll()).subscribe(new DefaultSubscriber());
                break;
        }
    }

    private void immediate(final Intent intent) {
        // The create body runs on the scheduler given to subscribeOn, here the Android main
        // thread, so the handler is posted to the main looper; observeOn only affects emissions.
        Observable.create(subscriber -> {

            immediateHandeIntent(intent);
        }).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber());
    }

    private boolean validateIntent(Intent intent) {
        // The action is required because the handler switches on it, and switching on a null
        // string would throw.
        return intent != null && intent.getAction() != null;
    }

    /**
     * Each static helper builds an Intent aimed at this class, sets one action and its extras, and
     * gives it to the shared instance; the first call creates that instance.
     */
    public static void startTopicService(Context context, String topicName) {
        Intent intent = new Intent(context, TopicRegistrationService.class);
        intent.setAction("subscribe:topic");
        intent.putExtra("topic:name", topicName);
        TopicRegistrationService.getInstance(context).immediate(intent);
    }

    public static void startMultipleTopicService(Context context, ArrayList<String> topics) {
        Intent intent = new Intent(context, TopicRegistrationService.class);
        intent.setAction("subscribe:topic_list");
        intent.putExtra("topic:list", topics);
        TopicRegistrationService.getInstance(context).immediate(intent);
    }

    public static void stopTopicService(Context context, String topicName) {
        Intent intent = new Intent(context, TopicRegistrationService.class);
        intent.setAction("unsubscribe:topic");
        intent.putExtra("topic:name", topicName);
        TopicRegistrationService.getInstance(context).immediate(intent);
    }

    public static void stopMultipleTopicService(Context context, ArrayList<String> topics) {

        Intent intent = new Intent(context, TopicRegistrationService.class);
        intent.setAction("unsubscribe:topic_list");
        intent.putExtra("topic:list", topics);
        TopicRegistrationService.getInstance(context).immediate(intent);
    }

    public static void startSegmentUser(Context context) {
        Intent intent = new Intent(context, TopicRegistrationService.class);
        intent.setAction("segment:user");
        TopicRegistrationService.getInstance(context).immediate(intent);
    }

    /**
     * The topic:all branch clears the locally tracked topics and unsubscribes from the collection
     * removeAll returns.
     */
    public static void unsubscribeEverything(Context context) {
        Intent intent = new Intent(context, TopicRegistrationService.class);
        intent.setAction("topic:all");
        TopicRegistrationService.getInstance(context).immediate(intent);
    }
}
