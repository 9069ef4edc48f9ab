// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.dto.LifecycleEvent
// (com.github.NaikSoftware:StompProtocolAndroid, JitPack only, not served): a change of the socket's state.
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type type;

    public LifecycleEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
