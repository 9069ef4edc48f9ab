/*
 * Counts the subscribers to connect() so that the cashout HTTP client polls while anyone is
 * listening and disconnects once all have left for about a second. Subscribing to connect() adds
 * the subscriber to offerSubscribers and starts polling. Unsubscribing removes every subscriber
 * already marked as unsubscribed, and if none remain it starts a one-second timer that disconnects
 * only if the list is still empty when the timer fires. Ticket data travels separately through
 * subscribeCashoutOffer, loadTickets and cashoutTicket, which delegate straight to the client.
 * Subscribers to connect() receive no events from this class; their subscription only marks how
 * long polling should last.
 */
package com.cydedor.livebet.offer.producers;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.socket.client.ConnectionEvent;
import com.cydedor.data.repository.entities.LiveCashoutRepository;
import com.cydedor.dto.cashout.CashoutTicketResponse;
import com.cydedor.livebet.offer.clients.CashoutHttpClient;
import com.cydedor.models.cashout.LiveCashoutTicket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class CashoutTicketsProducer {

    private final CashoutHttpClient cashoutHttpClient;

    /**
     * This list is the only state that decides whether polling continues: an empty list, once the
     * delay has passed, leads to disconnect.
     */
    private List<Subscriber<? super ConnectionEvent>> offerSubscribers;

    public CashoutTicketsProducer(LiveCashoutRepository repository, ApplicationSettingsFeature applicationSettingsFeature) {
        // The client is built here rather than injected, so each producer owns its own client.
        this.cashoutHttpClient = new CashoutHttpClient(repository, applicationSettingsFeature);
        offerSubscribers = new ArrayList<>();
    }

    public Observable<ConnectionEvent> connect() {
        // The onUnsubscribe hook runs when any single subscriber leaves. It is attached after
        // create, so it only sees subscribers that addOfferSubscriber has already registered.
        return Observable.<ConnectionEvent>create(this::addOfferSubscriber).doOnUnsubscribe(this::removeUnSubscribed);
    }

    public Observable<List<LiveCashoutTicket>> subscribeCashoutOffer() {
        return cashoutHttpClient.subscribeToOffer();
    }

    public Observable<List<LiveCashoutTicket>> loadTickets() {
        return cashoutHttpClient.loadTickets();
    }

    private void startPoling() {
        cashoutHttpClient.start();
    }

    /**
     * Scans the whole list instead of removing one entry, because doOnUnsubscribe does not say
     * which subscriber left; every entry already marked as unsubscribed is dropped.
     */
    private void removeUnSubscribed() {
        Iterator<Subscriber<? super ConnectionEvent>> iterator = offerSubscribers.iterator();
        while (iterator.hasNext()) {
            Subscriber unsubscribed = iterator.next();
            if (unsubscribed.isUnsubscribed()) {
                iterator.remove();
            }
        }

        if (offerSubscribers.size() < 1) {
            // The 1000 ms delay means that a subscriber who leaves and rejoins within that window
            // keeps the client connected instead of forcing a disconnect and restart.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new BaseSubscriber<Long>() {
                        @Override
                        public void onNext(Long outerTime) {
                            // Checks again after the delay: if a subscriber joined in the
                            // meantime, the size is 1 and the client keeps running. Only a list
                            // that is still empty leads to disconnect.
                            if (offerSubscribers.size() < 1) {
                                cashoutHttpClient.disconnect();
                            }
                        }
                    });
        }
    }

    /**
     * The size is at least 1 right after add, so start() runs on every subscription, not only the
     * first; two subscribers mean two start() calls.
     */
    private void addOfferSubscriber(Subscriber<? super ConnectionEvent> subscriber) {
        offerSubscribers.add(subscriber);
        if (offerSubscribers.size() > 0) {
            startPoling();
        }
    }

    /**
     * Does not depend on connect(): the cashout request goes straight to the client whether or not
     * polling is active.
     */
    public Observable<CashoutTicketResponse> cashoutTicket(LiveCashoutTicket liveCashoutTicket) {
        return cashoutHttpClient.cashoutTicket(liveCashoutTicket);
    }
}
