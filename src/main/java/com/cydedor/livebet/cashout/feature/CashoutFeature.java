/*
 * Keeps a live feed of cash-out tickets. connect opens the producer's connection and its offer
 * stream, and republishes each ticket list through a subject that screens read from cashoutStream
 * on the main thread. Both subscriptions sit in one pool, so disconnect stops them together and
 * connect can run again later. Ticket loading and cashing out pass straight through to the
 * producer.
 */
package com.cydedor.livebet.cashout.feature;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.commonui.ui.utils.RetryWithDelay;
import com.cydedor.common.socket.client.ConnectionEvent;
import com.cydedor.dto.cashout.CashoutTicketResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.livebet.offer.producers.CashoutTicketsProducer;
import com.cydedor.models.cashout.LiveCashoutTicket;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class CashoutFeature {

    private final CompositeSubscription subscriptionsPool;
    private final CashoutTicketsProducer cashoutTicketsProducer;

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the ticket lists that arrive
     * after it subscribes.
     */
    private final PublishSubject<List<LiveCashoutTicket>> cashOutStream;

    public CashoutFeature(CashoutTicketsProducer cashoutTicketsProducer) {
        this.cashoutTicketsProducer = cashoutTicketsProducer;
        subscriptionsPool = new CompositeSubscription();
        cashOutStream = PublishSubject.create();
    }

    public void connect() {
        // The connection subscriber overrides nothing; its subscription is kept only so that
        // disconnect can unsubscribe it.
        Subscription connectionSubs = cashoutTicketsProducer.connect().subscribe(new BaseSubscriber<ConnectionEvent>() {

        });

        // On error, retryWhen leaves resubscription to RetryWithDelay, built with 1, 1000 and
        // APIAuthenticationException.
        Subscription offerSubs = cashoutTicketsProducer.subscribeCashoutOffer()
                .retryWhen(new RetryWithDelay(1, 1000, APIAuthenticationException.class))
                .subscribe(new BaseSubscriber<List<LiveCashoutTicket>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<LiveCashoutTicket> liveCashoutTickets) {
                        super.onNext(liveCashoutTickets);
                        cashOutStream.onNext(liveCashoutTickets);
                    }
                });

        // Each connect adds new subscriptions without dropping old ones, so two connects without a
        // disconnect deliver every list twice.
        addSubscription(connectionSubs, offerSubs);
    }

    public void disconnect() {
        // clear unsubscribes everything but leaves the pool usable, unlike unsubscribe.
        subscriptionsPool.clear();
    }


    public Observable<List<LiveCashoutTicket>> cashoutStream() {
        // A subject emits on the caller's thread, so subscribeOn moves only the subscribe step;
        // observeOn is what moves delivery to the main thread.
        return cashOutStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void addSubscription(  Subscription ... subscriptions) {

        for (Subscription subscription: subscriptions) {
            subscriptionsPool.add(subscription);
        }

    }
    public Observable<List<LiveCashoutTicket>> loadCashoutTickets() {
        return cashoutTicketsProducer.loadTickets();
    }

    public Observable<CashoutTicketResponse> cashoutTicket(LiveCashoutTicket liveCashoutTicket){
        return cashoutTicketsProducer.cashoutTicket(liveCashoutTicket);
    }
}
