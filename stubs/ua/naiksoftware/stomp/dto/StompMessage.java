// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.dto.StompMessage
// (com.github.NaikSoftware:StompProtocolAndroid, JitPack only, not served): a STOMP frame, written to
// and read from the text a web socket carries.
package ua.naiksoftware.stomp.dto;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {

    private static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String getPayload() {
        return payload;
    }

    @Nullable
    public String findHeader(String key) {
        if (stompHeaders == null) return null;
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    public String compile() {
        StringBuilder builder = new StringBuilder();
        builder.append(stompCommand).append('\n');
        if (stompHeaders != null) {
            for (StompHeader header : stompHeaders) {
                builder.append(header.getKey()).append(':').append(header.getValue()).append('\n');
            }
        }
        builder.append('\n');
        if (payload != null) builder.append(payload);
        builder.append(TERMINATE_MESSAGE_SYMBOL);
        return builder.toString();
    }

    /** Parses one frame; a blank text (a heart-beat) gives an UNKNOWN frame that keeps the text as payload. */
    public static StompMessage from(@Nullable String data) {
        if (data == null || data.trim().isEmpty()) {
            return new StompMessage(StompCommand.UNKNOWN, null, data);
        }
        String frame = data.replace("\r\n", "\n");
        while (frame.startsWith("\n")) frame = frame.substring(1);
        int terminator = frame.indexOf(TERMINATE_MESSAGE_SYMBOL);
        if (terminator >= 0) frame = frame.substring(0, terminator);
        int bodyStart = frame.indexOf("\n\n");
        String head = bodyStart >= 0 ? frame.substring(0, bodyStart) : frame;
        String body = bodyStart >= 0 ? frame.substring(bodyStart + 2) : null;
        String[] lines = head.split("\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.add(new StompHeader(lines[i].substring(0, colon), lines[i].substring(colon + 1)));
        }
        return new StompMessage(lines[0].trim(), headers, body);
    }
}
