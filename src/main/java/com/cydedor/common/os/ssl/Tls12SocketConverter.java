package com.cydedor.common.os.ssl;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

/**
 * Android 4.1-4.4 support TLS 1.2 but do not enable it by default: on those versions the client's
 * sockets get TLS 1.2 enabled and the connection specs allow it. Newer versions are left as they
 * are.
 */
public class Tls12SocketConverter {

    public OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
        // Applies on API levels 16 to 21; any other level returns the builder untouched.
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 22) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trust store.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // The first trust manager is taken as the X509 one. Any failure in this block is
                // printed and the builder returned; steps done before the failure stay applied.
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                builder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), trustManager);

                // TLS 1.2 is tried first with COMPATIBLE_TLS as the fallback. CLEARTEXT keeps
                // plain http URLs working, since OkHttp refuses them when the list lacks it.
                ConnectionSpec tls12 = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(tls12);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                builder.connectionSpecs(specs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return builder;
    }

    /** Enables TLS 1.2 on every socket that the wrapped factory creates. */
    private static class Tls12SocketFactory extends SSLSocketFactory {
        /**
         * Only the first element is used, as the protocol name.
         */
        private static final String[] TLS_V12_ONLY = {"TLSv1.2"};

        private final SSLSocketFactory delegate;

        Tls12SocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
        }

        /**
         * Cipher suites pass through unchanged; only the enabled protocols differ.
         */
        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return patch(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return patch(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return patch(delegate.createSocket(address, port, localAddress, localPort));
        }

        /**
         * TLS 1.2 is added to the enabled protocols, not put in their place. [TLSv1] becomes
         * [TLSv1, TLSv1.2]; a socket that is not an SSLSocket is returned as it is.
         */
        private Socket patch(Socket socket) {
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                List<String> protocols = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
                if (!protocols.contains(TLS_V12_ONLY[0])) {
                    protocols.add(TLS_V12_ONLY[0]);
                }
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
            return socket;
        }
    }
}
