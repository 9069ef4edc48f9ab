// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.StompClient
// (com.github.NaikSoftware:StompProtocolAndroid, JitPack only, not served): STOMP 1.1/1.2 over a
// web socket provider. connect() sends CONNECT once the socket is open; topic() subscribes on first
// use and unsubscribes when its last subscriber leaves; send() waits for CONNECTED; heart-beats are
// negotiated from the CONNECTED frame, and a silent server is reported as FAILED_SERVER_HEARTBEAT.
package ua.naiksoftware.stomp;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;
import ua.naiksoftware.stomp.provider.ConnectionProvider;

public class StompClient {

    private static final String SUPPORTED_VERSIONS = "1.1,1.2";
    private static final String DEFAULT_ACK = "auto";

    private final ConnectionProvider connectionProvider;
    private final Subject<LifecycleEvent> lifecyclePublishSubject = PublishSubject.<LifecycleEvent>create().toSerialized();
    private final ConcurrentHashMap<String, String> topics = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Flowable<StompMessage>> streamMap = new ConcurrentHashMap<>();
    private PublishSubject<StompMessage> messageStream;
    private BehaviorSubject<Boolean> connectionStream;
    private Disposable lifecycleDisposable;
    private Disposable messagesDisposable;
    private final CompositeDisposable heartBeats = new CompositeDisposable();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile long lastServerMessage;

    public StompClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    /** Milliseconds between the client's heart-beats; 0 sends none. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** Milliseconds between the heart-beats the client expects from the server; 0 expects none. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public void connect(@Nullable List<StompHeader> headers) {
        if (isConnected()) return;
        lifecycleDisposable = connectionProvider.lifecycle().subscribe(lifecycleEvent -> {
            switch (lifecycleEvent.getType()) {
                case OPENED:
                    List<StompHeader> connectHeaders = new ArrayList<>();
                    connectHeaders.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
                    connectHeaders.add(new StompHeader(StompHeader.HEART_BEAT, clientHeartbeat + "," + serverHeartbeat));
                    if (headers != null) connectHeaders.addAll(headers);
                    connectionProvider.send(new StompMessage(StompCommand.CONNECT, connectHeaders, null).compile())
                            .subscribe(() -> lifecyclePublishSubject.onNext(lifecycleEvent),
                                    error -> lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR)));
                    break;
                case CLOSED:
                    disconnect();
                    break;
                case ERROR:
                    lifecyclePublishSubject.onNext(lifecycleEvent);
                    break;
                default:
                    break;
            }
        });
        messagesDisposable = connectionProvider.messages()
                .map(StompMessage::from)
                .filter(this::consumeHeartBeat)
                .doOnNext(getMessageStream()::onNext)
                .filter(message -> StompCommand.CONNECTED.equals(message.getStompCommand()))
                .subscribe(message -> getConnectionStream().onNext(true), Throwable::printStackTrace);
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecyclePublishSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return Boolean.TRUE.equals(getConnectionStream().getValue());
    }

    /** Sends the frame once the server has answered CONNECTED. */
    public Completable send(StompMessage stompMessage) {
        Completable connected = getConnectionStream().filter(isConnected -> isConnected).firstElement().ignoreElement();
        return connectionProvider.send(stompMessage.compile()).startWith(connected);
    }

    public Flowable<StompMessage> topic(String destinationPath) {
        Flowable<StompMessage> stream = streamMap.get(destinationPath);
        if (stream == null) {
            stream = Completable.defer(() -> subscribePath(destinationPath)).andThen(
                    getMessageStream()
                            .filter(message -> destinationPath.equals(message.findHeader(StompHeader.DESTINATION)))
                            .toFlowable(BackpressureStrategy.BUFFER)
                            .doFinally(() -> unsubscribePath(destinationPath).subscribe())
                            .share());
            streamMap.put(destinationPath, stream);
        }
        return stream;
    }

    public void disconnect() {
        heartBeats.clear();
        if (lifecycleDisposable != null) lifecycleDisposable.dispose();
        if (messagesDisposable != null) messagesDisposable.dispose();
        connectionProvider.disconnect()
                .doFinally(() -> {
                    getConnectionStream().onComplete();
                    getMessageStream().onComplete();
                    lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
                })
                .onErrorComplete()
                .blockingAwait();
    }

    private Completable subscribePath(String destinationPath) {
        if (topics.containsKey(destinationPath)) return Completable.complete();
        String topicId = UUID.randomUUID().toString();
        topics.put(destinationPath, topicId);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, topicId));
        headers.add(new StompHeader(StompHeader.DESTINATION, destinationPath));
        headers.add(new StompHeader(StompHeader.ACK, DEFAULT_ACK));
        return send(new StompMessage(StompCommand.SUBSCRIBE, headers, null))
                .doOnError(error -> unsubscribePath(destinationPath).subscribe());
    }

    private Completable unsubscribePath(String destinationPath) {
        streamMap.remove(destinationPath);
        String topicId = topics.remove(destinationPath);
        if (topicId == null) return Completable.complete();
        return send(new StompMessage(StompCommand.UNSUBSCRIBE,
                Collections.singletonList(new StompHeader(StompHeader.ID, topicId)), null)).onErrorComplete();
    }

    private synchronized PublishSubject<StompMessage> getMessageStream() {
        if (messageStream == null || messageStream.hasComplete()) messageStream = PublishSubject.create();
        return messageStream;
    }

    private synchronized BehaviorSubject<Boolean> getConnectionStream() {
        if (connectionStream == null || connectionStream.hasComplete()) connectionStream = BehaviorSubject.createDefault(false);
        return connectionStream;
    }

    /** Notes every frame as a sign of life, starts the heart-beats on CONNECTED and drops bare heart-beat frames. */
    private boolean consumeHeartBeat(StompMessage message) {
        lastServerMessage = System.currentTimeMillis();
        if (StompCommand.CONNECTED.equals(message.getStompCommand())) {
            startHeartBeats(message.findHeader(StompHeader.HEART_BEAT));
        }
        return !StompCommand.UNKNOWN.equals(message.getStompCommand()) || message.getPayload() == null
                || !message.getPayload().trim().isEmpty();
    }

    // "sx,sy" from the server: each side beats every MAX(own wish, other side's) milliseconds.
    private void startHeartBeats(@Nullable String serverHeader) {
        heartBeats.clear();
        int serverSends = 0;
        int serverWants = 0;
        if (serverHeader != null) {
            String[] values = serverHeader.trim().split(",");
            if (values.length == 2) {
                serverSends = Integer.parseInt(values[0].trim());
                serverWants = Integer.parseInt(values[1].trim());
            }
        }
        if (clientHeartbeat > 0) {
            long every = Math.max(clientHeartbeat, serverWants);
            heartBeats.add(Schedulers.io().schedulePeriodicallyDirect(
                    () -> connectionProvider.send("\r\n").onErrorComplete().subscribe(), every, every, TimeUnit.MILLISECONDS));
        }
        if (serverHeartbeat > 0) {
            long every = Math.max(serverHeartbeat, serverSends);
            heartBeats.add(Schedulers.io().schedulePeriodicallyDirect(() -> {
                if (System.currentTimeMillis() - lastServerMessage > every * 3) {
                    lastServerMessage = System.currentTimeMillis();
                    lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }, every, every, TimeUnit.MILLISECONDS));
        }
    }
}
