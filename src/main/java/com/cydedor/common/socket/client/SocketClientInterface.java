package com.cydedor.common.socket.client;

import rx.Observable;

/**
 * Socket client that connects, streams messages of type T for each topic, and disconnects.
 */
public interface SocketClientInterface<T> {
    Observable<ConnectionEvent> connect();
    Observable<T> subscribeToTopic(String topic);
    void disconnect();
    ConnectionEvent getConnectionStatus();
}
