/*
 * An abstract STOMP client that runs over an OkHttp WebSocket, with subclasses receiving
 * connection, error, disconnection and message events through four callbacks. Construction builds
 * the client, request and listener, then opens the socket. When the socket opens, the listener
 * marks it connected, sends a CONNECT frame with the heart-beat header and reports onConnection.
 * Each incoming text is parsed into a Frame for onStompMessage. Every outgoing frame goes through
 * transmitFrame, and the shared fields ws and isWebSocketConnected decide both isConnected and
 * whether sending is allowed.
 */
package com.daldario.cloud.integration.async.stompclient.okhttpstompclient.implementation

import android.util.Log
import com.daldario.cloud.integration.async.stompclient.okhttpstompclient.model.Frame
import com.daldario.cloud.integration.core.enableTLS
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.ProtocolException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal abstract class StompClient(
    private val destination: String,           // example: wss://myServer/chat
    private var heartBeat: Pair<Long, Long>
) {

    /**
     * Handle web socket events and information
     */
    protected abstract fun onConnection(connected: Boolean)

    protected abstract fun onStompError(reason: String, errorMessage: String)

    protected abstract fun onDisconnection(code: Int, reason: String?)

    protected abstract fun onStompMessage(frame: Frame)

    // 0 is to disable sending or receiving heart beat
    companion object {
        // Sent as "heart-beat:0,0" by connectStomp; in STOMP the first value is the outgoing
        // interval and the second the incoming one, in milliseconds.
        val defaultHeartBeat: Pair<Long, Long> = Pair(0L, 0L)
    }

    /**
     * Seconds. It is declared before the init block, so it already holds 20 when setup reads it.
     */
    private var pingDuration: Long = 20

    /**
     * Null until setup runs; connectWebSocket does nothing while it is null.
     */
    private var client: OkHttpClient? = null

    private lateinit var request: Request
    private lateinit var listener: WebSocketListener

    /**
     * The current socket. Listener callbacks compare their socket to it with === so that events
     * from a replaced socket do not clear a newer one.
     */
    private var ws: WebSocket? = null
    /**
     * Set true only in onOpen, and false in closeWebSocket and onFailure.
     */
    private var isWebSocketConnected = false

    open val isConnected: Boolean get() = ws != null && isWebSocketConnected

    /**
     * Disconnect from the server
     */
    open fun disconnect(statusCode: Int, reason: String?) {
        Log.d("stomp","disconnect:")
        // DISCONNECT is sent before closing because transmitFrame refuses to send once the flag is
        // cleared.
        transmitFrame(Frame().setDisconnection())
        if (closeWebSocket(statusCode, reason)) {
            // Reported only when this call started the close; OkHttp's close returns false if the
            // socket is already closing or closed.
            onDisconnection(statusCode, reason)
        }
    }

    /**
     * Close the web socket
     */
    protected fun closeWebSocket(statusCode: Int, reason: String?): Boolean {
        Log.d("stomp","closeWebSocket: code:${statusCode} reason:${reason}")
        // Cleared first so onMessage drops frames that arrive during the close and later sends are
        // refused.
        setWebSocketConnected(false)
        client = client?.newBuilder()?.build()
        return ws?.close(statusCode, reason) ?: false
    }

    /**
     * Subscribe to a destination
     */
    open fun subscribe(destination: String, id: String?) {
        // A null id becomes "sub-0", the same default that unSubscribe uses, so both calls with
        // null refer to the same subscription.
        transmitFrame(Frame().setSubscribe(destination, id ?: "sub-0"))
    }

    /**
     * Unsubscribe from a destination
     */
    open fun unSubscribe(destination: String, id: String?) {
        transmitFrame(Frame().setUnsubscribe(destination, id ?: "sub-0"))
    }

    /**
     * Send a message to a destination
     */
    open fun sendMessage(destination: String?, body: String) {
        transmitFrame(Frame().setSend(destination, body))
    }

    /**
     * Send a frame to the server
     */
    open fun sendFrame(frame: Frame) {
        transmitFrame(frame)
    }


    /**
     * Common transmit (send) function for all the other wrapper functions
     */
    private fun transmitFrame(frame: Frame) {
        // Instead of sending, this reports an error and a disconnection with 1002, the WebSocket
        // protocol-error close code.
        if (ws == null || !isWebSocketConnected) {
            Log.e("stompClient", "No connected socket is available, passing error and disconnection.")
            onStompError("Disconnected", "Device not connected to the server")
            onDisconnection(1002, "error: web socket not connected")
            return
        } else {
            Log.d("stompClient", "transmitting frame [${frame.command}]\n$frame")
            try {
                // Exceptions from send are turned into the same error and 1002 disconnection, with
                // the exception class name in the reason.
                ws!!.send(frame.toString())
            } catch (e: Exception) {
                Log.e("stompClient", "failed on socket connection")
                onStompError("Disconnected", e.toString())
                onDisconnection(1002, "error: ${e.javaClass.simpleName}")
            }
        }
    }

    /**
     * Connect to the web socket
     */
    fun connectWebSocket() {
        Log.d("stomp","connectWebSocket: creating new socket")

        client?.let {
            // This replaces ws, so callbacks from any older socket fail their === checks; request
            // and listener must already be set by setup.
            ws = it.newWebSocket(request, listener)
        }
    }

    /**
     * Set the status of the web socket connection
     */
    protected fun setWebSocketConnected(connected: Boolean) {
        Log.d("stomp","setWebSocketConnected: " + connected)
        isWebSocketConnected = connected
    }

    /**
     * Connect to Stomp
     */
    protected open fun connectStomp() {
        Log.d("stomp","connectStomp: isWebSocketConnected:" + isWebSocketConnected)
        // Non-null only when a socket exists and onOpen has marked it connected.
        val connectedSocket = ws?.let {
            when (isWebSocketConnected) {
                true -> it
                else -> null
            }
        }
        connectedSocket?.let {
            val frame = Frame().setConnection(destination)
            // For example, Pair(10000L, 0L) produces the header "heart-beat:10000,0".
            frame.append("heart-beat", "${heartBeat.first},${heartBeat.second}")
            it.send(frame.toString())
        } ?: kotlin.run {
            Log.e(
                "stompClient",
                "!!! ${
                    ws?.let {
                        "WebSocket is not connected"
                    } ?: "WebSocket was not initialized"
                }, Trying to reconnect..."
            )
            // Opens a fresh socket, whose onOpen calls connectStomp again.
            connectWebSocket()
        }
    }

    /**
     * Initialize the OKHttpClient objects and pass down to the WebSocket
     */
    private fun setup() {
        val builder = OkHttpClient.Builder().retryOnConnectionFailure(true)
        with(builder) {
            followSslRedirects(true)
            followRedirects(true)
        }
        builder.enableTLS()
        if (pingDuration > 0)
            // OkHttp sends WebSocket pings at this interval; a value of 0 or less leaves pings
            // off.
            builder.pingInterval(pingDuration, TimeUnit.SECONDS)

        val cookieManager = CookieManager().apply {
            // Cookies are stored only when they come from the server that was contacted.
            this.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
        builder.cookieJar(JavaNetCookieJar(cookieManager))
        client = builder.build()
        request = Request.Builder()
            .url(destination)
            .addHeader("User-Agent", "android client")
            .addHeader("Connection", "Upgrade")
            .addHeader("Origin", destination)
            .addHeader("Upgrade", "websocket")
            .build()
        listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.d("stomp","onOpen: isconnected ${isConnected}")
                // The flag must be true before connectStomp, or that call would treat the socket
                // as unconnected and open another one.
                setWebSocketConnected(true)
                connectStomp()
                onConnection(true)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // prevent stomp parse on disconnection
                if (!isWebSocketConnected) {
                    return
                }
                // Blank texts, such as STOMP heart-beat newlines, are dropped.
                val _text = text.ifBlank { null }
                _text?.let { onStompMessage(Frame().apply { parseFrame(it) }) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Log.d("stomp","onClosing: Socket can no longer receive messages, closing, code:${code} reason:${reason}")
                // This answers the peer's close with 1000 and reports the peer's code and reason.
                // After a local disconnect, close returns false here, so the event is not reported
                // twice.
                if (closeWebSocket(1000, null)) {
                    onDisconnection(code, reason)
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Log.d("stomp","onClosed: both sides were closed, code:${code} reason:${reason}")
                // A socket from a reconnect is kept.
                if (ws === webSocket) ws = null
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                t.printStackTrace()
                val message = "error: web socket failure: ${t.javaClass.simpleName}"
                // For example, a DNS failure raises UnknownHostException and maps to (11001,
                // "ConnectionFailure"); every other failure maps to (1002, "Disconnected").
                val (code: Int, statusText: String) = when (t) {
                    is UnknownHostException, is ProtocolException -> Pair(11001, "ConnectionFailure")
                    else -> Pair(1002, "Disconnected")
                }
                onStompError(statusText, message)
                onDisconnection(code, message)
                // Cleared only after the callbacks, which read isConnected to start a reconnect
                // and to keep the failure internal; a newer socket is left alone.
                if (ws === webSocket) {
                    setWebSocketConnected(false)
                    ws = null
                }
            }
        }
    }

    /**
     * This sits after all field initializers so setup sees their values, and setup must run before
     * connectWebSocket because it needs client, request and listener.
     */
    init {
        setup()
        connectWebSocket()
    }
}
