package com.cydedor.common.socket.provider;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The text messages of a web socket (wss/ws) at an address, as an observable: each subscription
 * opens its own socket through the given OkHttp client (with the given request headers, if any),
 * emits every text message, ends with an error when the socket fails, completes when the server
 * closes it, and closes the socket when unsubscribed.
 */
public class WssMessagesProvider {

    private final String url;
    private final Map<String, String> headers;
    private final OkHttpClient okHttpClient;

    public WssMessagesProvider(String url, Map<String, String> headers, OkHttpClient okHttpClient) {
        this.url = url;
        this.headers = headers;
        this.okHttpClient = okHttpClient;
    }

    public Observable<String> messages() {
        return Observable.create(subscriber -> {
            Request.Builder request = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.addHeader(header.getKey(), header.getValue());
                }
            }
            WebSocket webSocket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(text);
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(1000, null);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(t);
                    }
                }
            });
            subscriber.add(Subscriptions.create(() -> webSocket.close(1000, null)));
        });
    }

    public String getUrl() {
        return url;
    }
}
