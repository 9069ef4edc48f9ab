// Stand-in for StompProtocolAndroid (JitPack only, not served): ua.naiksoftware.stomp.provider.ConnectionProvider.
package ua.naiksoftware.stomp.provider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public interface ConnectionProvider {

    /** Text frames received; subscribing opens the socket. */
    Observable<String> messages();

    Completable send(String stompMessage);

    Observable<LifecycleEvent> lifecycle();

    Completable disconnect();
}
