package com.cydedor.livebet.offer.clients;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LiveCashoutRepository;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.cashout.CashoutLiveTicketRequest;
import com.cydedor.dto.cashout.CashoutTicketResponse;
import com.cydedor.models.cashout.LiveCashoutResponse;
import com.cydedor.models.cashout.LiveCashoutTicket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The user's live cash-out tickets over HTTP: one load on request, and while started a poll every
 * live cash-out interval of the settings (in seconds, 50 when the settings give none) whose lists
 * go to the offer subscribers. A failed poll (a logged-out user among others) is logged and the
 * next one runs as planned.
 */
public class CashoutHttpClient {

    /**
     * This is used when the setting is zero or negative.
     */
    private static final long DEFAULT_INTERVAL_SECONDS = 50;

    private final LiveCashoutRepository repository;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    private final PublishSubject<List<LiveCashoutTicket>> offer = PublishSubject.create();

    private Subscription polling;

    public CashoutHttpClient(LiveCashoutRepository repository,
                             ApplicationSettingsFeature applicationSettingsFeature) {
        this.repository = repository;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    public synchronized void start() {
        // Start does nothing while a poll runs. Being synchronized with disconnect, two racing
        // starts still make only one poll.
        if (polling != null && !polling.isUnsubscribed()) {
            return;
        }
        long interval = applicationSettingsFeature.getSettings().getLiveCashoutInterval();
        // The first tick comes one full interval after start, e.g. 50 s. An immediate list needs
        // loadTickets.
        polling = Observable.interval(interval > 0 ? interval : DEFAULT_INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(tick -> {
                    // Catching here keeps one failed fetch from ending the interval, so the next
                    // tick still runs.
                    try {
                        offer.onNext(fetchTickets());
                    } catch (Exception e) {
                        Dump.error(e);
                    }
                }, Dump::error);
    }

    public synchronized void disconnect() {
        if (polling != null) {
            polling.unsubscribe();
            // Clearing the field lets the next start build a new poll.
            polling = null;
        }
    }

    public Observable<List<LiveCashoutTicket>> subscribeToOffer() {
        // Subscribers get only the lists polled after they subscribe. No earlier list is replayed.
        return offer;
    }

    public Observable<List<LiveCashoutTicket>> loadTickets() {
        // A single load on the io scheduler. Unlike the poll, its error reaches the subscriber.
        return Observable.fromCallable(this::fetchTickets).subscribeOn(Schedulers.io());
    }

    /**
     * Cashes the ticket out for the cash-out payout it shows.
     */
    public Observable<CashoutTicketResponse> cashoutTicket(LiveCashoutTicket liveCashoutTicket) {
        // The ticket id and its shown payout are sent as strings, along with the payment address
        // read from the settings at call time.
        return Observable.fromCallable(() -> repository.cashoutTicket(
                applicationSettingsFeature.getSettings().getLiveCashoutPaymentUrl(),
                String.valueOf(liveCashoutTicket.getId()),
                String.valueOf(liveCashoutTicket.getCashOutPayout())))
                .subscribeOn(Schedulers.io());
    }

    private List<LiveCashoutTicket> fetchTickets() {
        CashoutLiveTicketRequest request = new CashoutLiveTicketRequest();
        request.setRequestUrl(applicationSettingsFeature.getSettings().getLiveCashoutUrl());
        LiveCashoutResponse response = repository.getLiveCashoutTickets(request);
        // A missing response or list gives an empty list, so subscribers never get null.
        return response != null && response.getTickets() != null ? response.getTickets() : new ArrayList<>();
    }
}
