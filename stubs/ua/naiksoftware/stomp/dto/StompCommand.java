// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.dto.StompCommand
// (com.github.NaikSoftware:StompProtocolAndroid, JitPack only, not served): STOMP frame commands.
package ua.naiksoftware.stomp.dto;

public class StompCommand {

    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String SEND = "SEND";
    public static final String MESSAGE = "MESSAGE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String UNKNOWN = "UNKNOWN";
}
