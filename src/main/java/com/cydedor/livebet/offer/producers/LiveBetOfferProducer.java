/*
 * Decides whether live-bet match updates come from a socket or from HTTP, and ties the socket's
 * lifetime to how many callers still want it. Callers subscribe to establishConnection, which
 * records each subscriber in a shared list and either starts a socket connect or reports OPENED at
 * once. They then call subscribeToChannel, which returns socket updates only when settings allow
 * sockets and the socket reports OPENED, and the HTTP client's offer stream otherwise. While
 * socket items flow, a handler timeout keeps being pushed back; ten seconds of silence disconnects
 * the socket and re-sends OPENED to the subscribers. When the last subscriber leaves, both clients
 * are disconnected after a one-second grace period.
 */
package com.cydedor.livebet.offer.producers;

import android.os.Handler;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.socket.client.ConnectionEvent;
import com.cydedor.common.socket.client.SocketClientInterface;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.Dump;
import com.cydedor.livebet.offer.clients.LiveBetHttpClient;
import com.cydedor.livebet.offer.clients.LiveBetSocketClient;
import com.cydedor.livebet.offer.clients.LiveBetSourceMerger;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class LiveBetOfferProducer extends OfferProducerBase {
    private final ApplicationSettingsFeature applicationSettingsFeature;
    private final LiveMatchRepository matchRepository;
    private final LiveBetSourceMerger liveBetSourceMerger;
    private SocketClientInterface<LiveBetMatch> socketClient;
    private LiveBetHttpClient liveBetHttpClient;
    /**
     * Subscribers of establishConnection. Entries are removed only in removeUnSubscribed; the list
     * is read by notifySubscribers and by the delayed disconnect check.
     */
    private List<Subscriber<? super ConnectionEvent>> offerSubscribers;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so the
     * producer must be created on a thread that has one.
     */
    private Handler timeoutHandler = new Handler();
    /**
     * Acts only while the socket still reports OPENED, so a timeout that fires after the socket
     * has closed does nothing. Otherwise it logs a metric, disconnects and re-sends OPENED, so
     * subscribers call subscribeToChannel again and get whatever source the status then selects.
     */
    private Runnable disconnectCallback = new Runnable() {
        public void run() {
            if (socketClient != null && socketClient.getConnectionStatus() == ConnectionEvent.OPENED) {
                Dump.info("OFFER IS STALED: NO UPDATES FROM SOCKET");
                logStaledConnection();
                socketClient.disconnect();
                notifySubscribers(ConnectionEvent.OPENED);
            }
        }
    };

    public LiveBetOfferProducer(LiveMatchRepository matchRepository,
                                ApplicationSettingsFeature applicationSettingsFeature,
                                LiveBetSourceMerger liveBetSourceMerger) {
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.matchRepository = matchRepository;
        this.liveBetSourceMerger = liveBetSourceMerger;
        socketClient = new LiveBetSocketClient();
        liveBetHttpClient = new LiveBetHttpClient(liveBetSourceMerger, applicationSettingsFeature);
        offerSubscribers = new ArrayList<>();
    }

    private void logStaledConnection() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LIVE_BETTING_STALED_OFFER"));
    }

    /**
     * Every subscription goes through addOfferSubscriber, so each new subscriber can start a
     * connect. The stream emits only OPENED and never completes by itself; unsubscribing prunes
     * the list.
     */
    public Observable<ConnectionEvent> establishConnection() {
        return Observable.<ConnectionEvent>create(this::addOfferSubscriber)
                .doOnUnsubscribe(this::removeUnSubscribed);
    }

    public Observable<LiveBetMatch> subscribeToChannel(String channel) {

        /**
         * ako je parametar useLiveBetWSS false onda se opcija za socket gasi.
         */
        if(!applicationSettingsFeature.getSettings().isUseLiveBetWSS()){
            return liveBetHttpClient.subscribeToOffer();
        }

        // Socket path. Both the subscription and every item reschedule the stale timeout, so the
        // socket stays up only while updates keep arriving.
        if (socketClient.getConnectionStatus() == ConnectionEvent.OPENED) {
            return socketClient.subscribeToTopic(channel)
                    .doOnSubscribe(() -> {
                        postponeDisconnectForTimeout();
                    })
                    .doOnNext(match -> postponeDisconnectForTimeout());
        } else {
            return liveBetHttpClient.subscribeToOffer();
        }
    }

    /**
     * Removing before posting keeps at most one pending disconnectCallback, so the deadline is ten
     * seconds after the latest socket subscription or item. For example, items at 0 s and 4 s move
     * the check to 14 s.
     */
    private void postponeDisconnectForTimeout() {
        timeoutHandler.removeCallbacks(disconnectCallback);
        timeoutHandler.postDelayed(disconnectCallback, 10000);
    }

    /**
     * Runs for every new subscriber, not only the first. If the socket is not OPENED a new connect
     * starts; otherwise every registered subscriber, including the one just added, receives OPENED
     * again.
     */
    private void connectOnFirstSubscription() {
        if (socketClient.getConnectionStatus() != ConnectionEvent.OPENED) {
            openConnection();
        } else {
            notifySubscribers(ConnectionEvent.OPENED);
        }
    }

    /**
     * otvara socket konekciju i prosledjuje dogadjaje subscriberima,
     * u slucaju greske im se salje ConnectionEvent.OPENED
     */
    private void openConnection() {
        // Every socket event is forwarded, but notifySubscribers passes on only OPENED. An error
        // is also reported as OPENED, so subscribers still go on, and subscribeToChannel picks its
        // source from the status the socket then reports.
        socketClient.connect().subscribe(new BaseSubscriber<ConnectionEvent>() {
            @Override
            public void onNext(ConnectionEvent connectionEvent) {
                notifySubscribers(connectionEvent);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                notifySubscribers(ConnectionEvent.OPENED);
            }
        });
    }

    /**
     * Ako je prethodno neko subscribovao proslijeduje konekciju
     */
    private void notifySubscribers(ConnectionEvent connectionEvent) {
        // Any event other than OPENED is dropped, so subscribers never see closing or failure
        // events.
        if (connectionEvent == ConnectionEvent.OPENED) {
            for (int i = 0; i < offerSubscribers.size(); i++) {
                offerSubscribers.get(i).onNext(connectionEvent);
            }
        }
    }

    /**
     * Called on each unsubscription from establishConnection; it removes every subscriber already
     * marked unsubscribed, not just the one that left.
     */
    private void removeUnSubscribed() {
        Iterator<Subscriber<? super ConnectionEvent>> iterator = offerSubscribers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isUnsubscribed()) {
                iterator.remove();
            }
        }

        if (offerSubscribers.size() < 1) {

            // With the list empty, the code waits one second and checks again before disconnecting
            // both clients. A subscriber that arrives within that second therefore keeps the
            // connections alive.
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(new BaseSubscriber<Long>() {
                @Override
                public void onNext(Long o) {
                    if (offerSubscribers.size() < 1) {
                        socketClient.disconnect();
                        liveBetHttpClient.disconnect();
                    }
                }
            });

        }
    }

    private void addOfferSubscriber(Subscriber<? super ConnectionEvent> subscriber) {
        offerSubscribers.add(subscriber);
        connectOnFirstSubscription();
    }

    /**
     * Only the HTTP client receives the criteria; the socket path is not filtered by them.
     */
    public void setMatchCriteria(LiveBetMatchCriteria matchCriteria) {
        liveBetHttpClient.setMatchCriteria(matchCriteria);
    }
}
