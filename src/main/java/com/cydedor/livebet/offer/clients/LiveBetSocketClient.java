package com.cydedor.livebet.offer.clients;

import com.cydedor.common.socket.client.ConnectionEvent;
import com.cydedor.common.socket.client.SocketClientInterface;
import com.cydedor.data.support.Dump;
import com.cydedor.models.livebet.LiveBetMatch;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.disposables.Disposable;
import rx.Observable;
import rx.subscriptions.Subscriptions;
import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

/**
 * The live offer's match changes over a STOMP web socket (the address the app's live bet socket
 * producer uses): {@link #connect()} opens the socket and emits its state changes, each topic
 * subscription emits the live matches its messages carry. A message that can't be read as a
 * match is logged and skipped.
 */
public class LiveBetSocketClient implements SocketClientInterface<LiveBetMatch> {

    private static final String SOCKET_URL = "https://push-staging.example/betting-publisher/ws-broker";

    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private StompClient stompClient;
    private Disposable lifecycle;
    /**
     * Volatile because the lifecycle thread writes it while other threads read it through
     * getConnectionStatus.
     */
    private volatile ConnectionEvent connectionStatus = ConnectionEvent.CLOSED;

    @Override
    public Observable<ConnectionEvent> connect() {
        // Nothing opens until this is subscribed. Each subscription closes the earlier client and
        // builds a new one.
        return Observable.create(subscriber -> {
            disconnect();
            stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, SOCKET_URL, null, null);
            lifecycle = stompClient.lifecycle().subscribe(event -> {
                // Every type other than OPENED and CLOSED, a failed server heartbeat among them,
                // maps to ERROR.
                connectionStatus = event.getType() == LifecycleEvent.Type.OPENED ? ConnectionEvent.OPENED
                        : event.getType() == LifecycleEvent.Type.CLOSED ? ConnectionEvent.CLOSED : ConnectionEvent.ERROR;
                // The status is still stored when the subscriber has gone. Only the emission is
                // skipped.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(connectionStatus);
                }
            }, subscriber::onError);
            stompClient.connect(null);
        });
    }

    @Override
    public Observable<LiveBetMatch> subscribeToTopic(String topic) {
        return Observable.create(subscriber -> {
            // Subscribing before connect completes at once with no matches, so topics must be
            // subscribed after connect.
            if (stompClient == null) {
                subscriber.onCompleted();
                return;
            }
            Disposable messages = stompClient.topic(topic).subscribe(message -> {
                try {
                    LiveBetMatch match = objectMapper.readValue(message.getPayload(), LiveBetMatch.class);
                    // A null match or a gone subscriber means the message is dropped.
                    if (match != null && !subscriber.isUnsubscribed()) {
                        subscriber.onNext(match);
                    }
                } catch (Exception e) {
                    Dump.error(e);
                }
            }, subscriber::onError);
            // Unsubscribing disposes the topic subscription.
            subscriber.add(Subscriptions.create(messages::dispose));
        });
    }

    @Override
    public void disconnect() {
        // The lifecycle is disposed before the socket closes, so the close emits no event. The
        // status is set to CLOSED directly below.
        if (lifecycle != null) {
            lifecycle.dispose();
            lifecycle = null;
        }
        if (stompClient != null) {
            stompClient.disconnect();
            stompClient = null;
        }
        connectionStatus = ConnectionEvent.CLOSED;
    }

    @Override
    public ConnectionEvent getConnectionStatus() {
        return connectionStatus;
    }
}
