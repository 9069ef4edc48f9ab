package com.cydedor.livebet.data.socket;

import android.util.Log;

import com.cydedor.common.BuildConfig;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import rx.Observable;
import rx.subjects.PublishSubject;
import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

/**
 * The live bet offer's changes over the STOMP web socket (the address and live bet topic the
 * app's live bet socket uses): connect opens it; each message is a match's new state, put into
 * the repository and announced with true on getOfferUpdates; when the socket fails or closes it
 * announces false, so that the notifier falls back to HTTP.
 */
public class SocketOfferProducer {

    private static final String SOCKET_URL = "https://push-staging.example/betting-publisher/ws-broker";

    private final LiveBetRepositoryImpl repository;
    /**
     * Fields that LiveBetMatch lacks are ignored, so they don't make the whole message fail to
     * read.
     */
    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /**
     * Subscribers get only the events after they subscribe. No earlier true or false is replayed.
     */
    private final PublishSubject<Object> offerUpdates = PublishSubject.create();

    private StompClient stompClient;
    private CompositeDisposable disposables;

    @Inject
    public SocketOfferProducer(LiveBetRepositoryImpl repository) {
        this.repository = repository;
    }

    public void connect() {
        // Closes any earlier client first, so a second connect leaves only one socket and one set
        // of subscriptions. Otherwise each match would be stored and announced twice.
        disconnect();
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, SOCKET_URL, null, null);
        disposables = new CompositeDisposable();
        disposables.add(stompClient.lifecycle().subscribe(event -> {
            // Only these three types announce false. OPENED and every other lifecycle event
            // announce nothing.
            if (event.getType() == LifecycleEvent.Type.ERROR || event.getType() == LifecycleEvent.Type.CLOSED
                    || event.getType() == LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT) {
                offerUpdates.onNext(false);
            }
        }, throwable -> offerUpdates.onNext(false)));
        disposables.add(stompClient.topic(BuildConfig.liveBetTopic).subscribe(message -> {
            try {
                LiveBetMatch match = objectMapper.readValue(message.getPayload(), LiveBetMatch.class);
                if (match != null) {
                    repository.updateLiveMatch(match);
                    // True is sent only after the repository holds the match, so a listener that
                    // reads the repository sees the new state.
                    offerUpdates.onNext(true);
                }
            } catch (Exception e) {
                // An unreadable payload is logged and skipped. The topic subscription stays open
                // for the next message.
                Log.e("LIVEBET", "Live match message not read", e);
            }
        }, throwable -> offerUpdates.onNext(false)));
        stompClient.connect(null);
    }

    public void disconnect() {
        // The subscriptions are disposed before the client is closed, so a deliberate disconnect
        // announces no false. Calling this twice, or before connect, does nothing.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (stompClient != null) {
            stompClient.disconnect();
            stompClient = null;
        }
    }

    /** true: a match changed (it is in the repository); false: the socket failed or closed. */
    public Observable<Object> getOfferUpdates() {
        return offerUpdates;
    }
}
