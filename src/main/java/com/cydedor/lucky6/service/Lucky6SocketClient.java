/*
 * Listens to the message stream from WssMessagesProvider and splits it into two hot streams.
 * setUrl must come before connect, because until then messagesProvider is null and connectToStream
 * would throw a NullPointerException. Each message goes through DrawSequenceConverter: BALL,
 * JACKPOT and COUNTDOWN results go to the subject returned by connect, and START and STOP go to
 * the one from observeStates. disconnect unsubscribes every stream subscription held in the pool.
 */
package com.cydedor.lucky6.service;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.socket.provider.WssMessagesProvider;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.models.lucky.DrawSequence;

import java.net.Proxy;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class Lucky6SocketClient {

    private final ApplicationSettingsFeature settingsFeature;
    private final Lucky6Repository lucky6Repository;
    private final DrawSequenceConverter sequenceConverter;

    private final OkHttpClient okHttpClient;
    private WssMessagesProvider messagesProvider;
    /**
     * Replaced by each setUrl call and only used there to build the provider.
     */
    private String url;

    /**
     * clear in disconnect unsubscribes and removes the stream subscriptions but leaves the pool
     * usable, so connect can be called again afterwards.
     */
    private final CompositeSubscription subPool;
    /**
     * PublishSubjects emit only to current subscribers, so items pushed before someone subscribes
     * are lost. They are never completed or errored in this class.
     */
    private final PublishSubject<DrawSequence> drawSequencePublisher;
    private final PublishSubject<DrawSequence.Status> statePublisher;

    public Lucky6SocketClient(ApplicationSettingsFeature applicationSettingsFeature,
                              Lucky6Repository lucky6Repository,
                              DrawSequenceConverter sequenceConverter) {

        this.settingsFeature = applicationSettingsFeature;
        this.lucky6Repository = lucky6Repository;
        this.sequenceConverter = sequenceConverter;

        // Proxy.NO_PROXY makes OkHttp connect directly, ignoring any system proxy settings.
        this.okHttpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();

        this.subPool = new CompositeSubscription();
        this.drawSequencePublisher = PublishSubject.create();
        this.statePublisher = PublishSubject.create();
    }

    /**
     * Each call starts another subscription to messagesProvider.messages(), and all of them feed
     * the same subject.
     */
    public Observable<DrawSequence> connect() {
        connectToStream();
        return drawSequencePublisher;
    }

    private void connectToStream() {

        Subscription subscription = messagesProvider.messages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        // convertData returns null for unparsable or unhandled messages, and all
                        // three checks below skip null.
                        DrawSequence drawSequence = sequenceConverter.convertData(data);
                        if (drawSequence != null &&
                                (DrawSequence.Status.BALL.equals(drawSequence.getStatus()) ||
                                        DrawSequence.Status.JACKPOT.equals(drawSequence.getStatus()) ||
                                        DrawSequence.Status.COUNTDOWN.equals(drawSequence.getStatus()))) {
                            drawSequencePublisher.onNext(drawSequence);
                        }
                        if (drawSequence != null && DrawSequence.Status.STOP.equals(drawSequence.getStatus())) {
                            statePublisher.onNext(DrawSequence.Status.STOP);
                        }
                        if (drawSequence != null && DrawSequence.Status.START.equals(drawSequence.getStatus())) {
                            statePublisher.onNext(DrawSequence.Status.START);
                        }
                    }

                    // An error ends only this subscription. The subjects receive no onError, so
                    // their subscribers simply stop getting items.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        subPool.add(subscription);
    }

    public void disconnect() {
        subPool.clear();
    }

    public Observable<DrawSequence.Status> observeStates() {
        // START and STOP are pushed from the message subscriber, which already runs on the main
        // thread. observeOn still delivers them through the main-thread scheduler.
        return statePublisher.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void setUrl(String url) {
        this.url = url;
        // Replacing the provider does not affect a subscription already made by connect. The new
        // url only takes effect after disconnect and a fresh connect.
        this.messagesProvider = new WssMessagesProvider(this.url, null, okHttpClient);
    }
}
