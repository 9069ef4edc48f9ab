/*
 * Feeds live-bet offer updates into one PublishSubject, from either HTTP or a web socket depending
 * on TransportLayerManager. The connect method subscribes to the chosen source. On the socket
 * path, a 10-second watchdog and a false Boolean signal both post the fallback runnable, which
 * disconnects, switches the shared transport to HTTP and connects again. The disconnect method
 * cancels any pending fallback and tears down the socket and every stored subscription.
 */
package com.cydedor.livebet.data;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.livebet.data.service.HttpOfferProducer;
import com.cydedor.livebet.data.socket.SocketOfferProducer;
import com.cydedor.util.AnswersWrapper;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

public class LiveBetOfferNotifier {

    private final TransportLayerManager transportLayerManager;
    private final HttpOfferProducer httpOfferProducer;
    private final SocketOfferProducer socketOfferProducer;
    /**
     * Raw PublishSubject: subscribers see only the values emitted after they subscribe, whichever
     * transport produced them.
     */
    private final PublishSubject dataSourceUpdateNotifier = PublishSubject.create();

    private Subscription psub;
    private Subscription httpSubscription;
    private Subscription wssSubscription;
    private final Handler handler;
    // Falls back from the web socket to HTTP polling
    private final Runnable runnable;

    @Inject
    public LiveBetOfferNotifier(TransportLayerManager transportLayerManager,
                                HttpOfferProducer httpOfferProducer,
                                SocketOfferProducer socketOfferProducer) {
        this.transportLayerManager = transportLayerManager;
        this.httpOfferProducer = httpOfferProducer;
        this.socketOfferProducer = socketOfferProducer;

        // The handler is bound to the main looper, so the fallback runnable runs on the main
        // thread.
        handler = new Handler(Looper.getMainLooper());
        runnable = () -> {
            logSwitchEvent();
            disconnect();
            transportLayerManager.setTransport(TransportLayerManager.Layer.HTTP);
            connect();
        };
    }

    public PublishSubject getNotifier(){
        return dataSourceUpdateNotifier;
    }

    /**
     * The transport is read on each call, so after a fallback has set it to HTTP, later calls also
     * use HTTP until it is set again.
     */
    public void connect(){
        switch (transportLayerManager.getTransport()){
            case HTTP:
                httpSubscription = httpOfferProducer.httpOffer()
                        .subscribe(new BaseSubscriber() {
                            @Override
                            public void onNext(Object o) {
                                dataSourceUpdateNotifier.onNext(o);
                            }
                        });
                break;
            case WSS:
                Log.d("WSS", "HELLO");
                logWsUser();
                // The socket setup runs on an IO thread once this is subscribed. The observable
                // itself emits nothing; its subscription exists only to own the socket teardown
                // and psub.
                wssSubscription = Observable.create(new Observable.OnSubscribe<Object>() {
                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        httpOfferProducer.getOffer();
                        socketOfferProducer.connect();
                        // Tied to this subscription, so a disconnect made while this ran still closes them.
                        subscriber.add(Subscriptions.create(socketOfferProducer::disconnect));

                        psub = socketOfferProducer.getOfferUpdates().subscribe(v -> {
                            // A false Boolean from the socket stream triggers the fallback at
                            // once. Any other value is forwarded and reschedules the watchdog, so
                            // the switch happens only after 10000 ms pass with no update.
                            if (v instanceof Boolean && !((Boolean)v)){
                                handler.post(runnable);
                            } else {
                                dataSourceUpdateNotifier.onNext(v);
                                handler.removeCallbacks(runnable);
                                handler.postDelayed(runnable, 10000);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // A failed update stream is a failed socket too: switch to HTTP.
                                handler.post(runnable);
                            }
                        });
                        subscriber.add(psub);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe();
                break;
        }
    }

    /**
     * These analytics events, logged through AnswersWrapper, mark each socket-to-HTTP switch and
     * each socket connection attempt.
     */
    private void logSwitchEvent() {
        CustomEvent switchEvent = new CustomEvent("Web Socket to HTTP");
        AnswersWrapper.logCustom(switchEvent);
    }

    private void logWsUser() {
        CustomEvent wsUser = new CustomEvent("Web socket LiveBet user");
        AnswersWrapper.logCustom(wsUser);
    }

    public void disconnect(){
        // The pending fallback is cancelled first, so a scheduled switch cannot reconnect after an
        // explicit disconnect.
        handler.removeCallbacks(runnable);

        if (psub != null) {
            psub.unsubscribe();
        }

        if (socketOfferProducer != null) {
            socketOfferProducer.disconnect();
        }

        if (httpSubscription != null) {
            httpSubscription.unsubscribe();
        }

        if (wssSubscription != null) {
            wssSubscription.unsubscribe();
        }
    }
}
