/*
 * An SSLSocketFactory that hands every socket creation to an inner factory from a TLS SSLContext,
 * then limits each SSL socket it gets back to TLSv1.2 and TLSv1.1. The inner factory is built
 * during construction: socketFactory's initializer reads the lazy trustManager, which loads the
 * platform's default trust store. Cipher suite queries go straight to the inner factory. A shared
 * instance is created when the companion first initialises.
 */
package com.daldario.cloud.core.utils.network

import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@Deprecated("")
class TLSSocketFactory @Throws(KeyManagementException::class, NoSuchAlgorithmException::class) constructor() : SSLSocketFactory() {

    companion object {
        /**
         * Created once with the companion, so a constructor exception appears at first use of
         * instance.
         */
        val instance: TLSSocketFactory = TLSSocketFactory()
    }

    // First X509 trust manager of the default factory, or one that trusts nothing.
    val trustManager: X509TrustManager by lazy {
        val trustManagerFactory: TrustManagerFactory = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)

        val x509TrustManager: X509TrustManager = trustManagerFactory.trustManagers
            .firstOrNull { it is X509TrustManager } as X509TrustManager?
            ?: trustNoneManager

        return@lazy x509TrustManager
    }

    /**
     * It is a var, so the delegate can be swapped; every createSocket and cipher-suite call reads
     * it at call time.
     */
    var socketFactory: SSLSocketFactory = run {
        val sslContext = SSLContext.getInstance("TLS")
        // With null key managers, no client certificate is presented; a null SecureRandom lets the
        // context choose its default source.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        sslContext.socketFactory
    }
    // Restricts SSL sockets to TLSv1.2 and TLSv1.1 before the connection is used.
    private fun withTLSSupport(s: Socket): Socket {
        if (s is SSLSocket) {

            // only enable what we want - we support 1.2, fallback to 1.1
            s.enabledProtocols = arrayOf("TLSv1.2", "TLSv1.1")

            val supportedProtocols = s.supportedProtocols.joinToString { it }

            val enabledTLSProtocols = s.enabledProtocols.joinToString { it }
        }
        // Sockets that are not SSL pass through unchanged.
        return s
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return socketFactory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return socketFactory.supportedCipherSuites
    }

    /**
     * Wraps an already-connected socket in TLS; autoClose decides whether closing the TLS socket
     * also closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return withTLSSupport(socketFactory.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String, port: Int): Socket {
        return withTLSSupport(socketFactory.createSocket(host, port))
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress?, localPort: Int): Socket {
        return withTLSSupport(socketFactory.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return withTLSSupport(socketFactory.createSocket(host, port))
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return withTLSSupport(socketFactory.createSocket(address, port, localAddress, localPort))
    }

    /**
     * The unconnected socket is still restricted here, before connect and the handshake.
     */
    override fun createSocket(): Socket {
        return withTLSSupport(socketFactory.createSocket())
    }
}
