/*
 * Wraps a jackpot producer. connect() starts the producer's stream and keeps its subscription in a
 * pool, disconnect() unsubscribes everything in that pool, and jackpotObserver() passes the
 * producer's jackpot-list stream straight through. After clear(), the pool stays usable for a
 * later connect().
 */
package com.cydedor.livebet.jackpot;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.livebet.offer.producers.LiveBetJackpotProducer;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class LiveBetJackpotFeature {

    private final LiveBetJackpotProducer producer;
    private final CompositeSubscription subscriptionsPool;

    @Inject
    public LiveBetJackpotFeature(LiveBetJackpotProducer producer) {
        this.producer = producer;
        this.subscriptionsPool = new CompositeSubscription();
    }

    /**
     * Each call adds another subscription, so calling it twice without disconnect keeps two
     * running.
     */
    public void connect() {
        subscriptionsPool.add(producer.connect().subscribe(new BaseSubscriber<>()));
    }

    public void disconnect() {
        subscriptionsPool.clear();
    }

    public Observable<List<LiveBetJackpotResponse>> jackpotObserver() {
        return producer.jackpotObserver();
    }
}
