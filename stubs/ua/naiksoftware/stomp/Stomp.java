// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.Stomp
// (com.github.NaikSoftware:StompProtocolAndroid, JitPack only, not served): makes a STOMP client over
// an OkHttp web socket.
package ua.naiksoftware.stomp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import okhttp3.OkHttpClient;
import ua.naiksoftware.stomp.provider.OkHttpConnectionProvider;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(@NonNull ConnectionProvider connectionProvider, String uri,
                                   @Nullable Map<String, String> connectHttpHeaders,
                                   @Nullable OkHttpClient okHttpClient) {
        return new StompClient(new OkHttpConnectionProvider(uri, connectHttpHeaders,
                okHttpClient == null ? new OkHttpClient() : okHttpClient));
    }
}
