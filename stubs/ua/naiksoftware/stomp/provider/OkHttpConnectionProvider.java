// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.provider.OkHttpConnectionProvider
// (com.github.NaikSoftware:StompProtocolAndroid, JitPack only, not served): a web socket over OkHttp.
// Subscribing to messages() opens the socket; its texts come out of messages() and its state
// changes out of lifecycle().
package ua.naiksoftware.stomp.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public class OkHttpConnectionProvider implements ConnectionProvider {

    private final String uri;
    @Nullable
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;
    private final PublishSubject<LifecycleEvent> lifecycleStream = PublishSubject.create();
    private final PublishSubject<String> messagesStream = PublishSubject.create();
    @Nullable
    private volatile WebSocket openSocket;

    public OkHttpConnectionProvider(String uri, @Nullable Map<String, String> connectHttpHeaders,
                                    OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    @NonNull
    @Override
    public Observable<String> messages() {
        return messagesStream.startWith(Completable.fromAction(this::createWebSocketConnection).<String>toObservable());
    }

    @NonNull
    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleStream;
    }

    @NonNull
    @Override
    public Completable send(String stompMessage) {
        return Completable.fromAction(() -> {
            WebSocket socket = openSocket;
            if (socket == null) throw new IllegalStateException("Not connected");
            socket.send(stompMessage);
        });
    }

    @NonNull
    @Override
    public Completable disconnect() {
        return Completable.fromAction(() -> {
            WebSocket socket = openSocket;
            if (socket != null) socket.close(1000, "");
        });
    }

    private void createWebSocketConnection() {
        Request.Builder request = new Request.Builder().url(uri);
        if (connectHttpHeaders != null) {
            for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        openSocket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                openSocket = webSocket;
                lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                messagesStream.onNext(text);
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                messagesStream.onNext(bytes.utf8());
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                openSocket = null;
                lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                openSocket = null;
                lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR));
                lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }
        });
    }
}
