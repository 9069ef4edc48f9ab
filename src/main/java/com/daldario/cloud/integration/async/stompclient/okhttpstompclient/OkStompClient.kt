/*
 * Wraps a StompClient behind IStompClient and forwards connection events, errors and messages to a
 * softly held StompClientListener, launching most callbacks on its own IO coroutine scope. connect
 * builds an anonymous StompClient subclass whose overrides watch for the CONNECTED timeout,
 * schedule reconnects and pass incoming frames to parseFrame, which dispatches them by command.
 * The attemptReconnect flag is shared by that subclass and the outer methods. It is set when a
 * reconnect is scheduled, it silences errors, disconnections and onCreated while retrying, and it
 * is cleared when a CONNECTED frame arrives. After release the scope is cancelled, so callbacks
 * launched on it no longer run.
 */
package com.daldario.cloud.integration.async.stompclient.okhttpstompclient

import android.util.Log
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.softRef
import com.daldario.cloud.integration.async.core.DisconnectReason
import com.daldario.cloud.integration.async.core.IStompClient
import com.daldario.cloud.integration.async.core.StompClientListener
import com.daldario.cloud.integration.async.stompclient.okhttpstompclient.implementation.StompClient
import com.daldario.cloud.integration.async.stompclient.okhttpstompclient.model.Frame
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "stompClient"

/**
 * OkStompClient is a custom WebSocket STOMP client.
 *
 */
class OkStompClient: IStompClient {
    private var stompClient: StompClient? = null //ok stompClient
    private val destinationPrefix = "/queue/"

    /**
     * A SoftReference may be cleared by the garbage collector when memory is low, so the caller
     * must keep its own strong reference to the listener for callbacks to keep arriving.
     */
    private var sListener: SoftReference<StompClientListener?> = SoftReference(null)

    /**
     * Returns the underlying listener set on the stompClient by the IStompListener.<br></br>
     * If null is returned, the interface has not been set yet and the stomp client does not yet know of the callbacks to the application.
     *
     */
    val listener: StompClientListener?
        get() = sListener.get()

    override fun setListener(value: StompClientListener?) {
        sListener = softRef(value)
    }

    /**
     * Read each time an error or disconnection arrives, so changing it takes effect for the next
     * event.
     */
    var enableAutoReconnection = true


    override val isConnected: Boolean
        get() = stompClient?.isConnected == true

    fun withAutoReconnection(enable: Boolean): OkStompClient {
        this.enableAutoReconnection = enable
        return this
    }

    override fun release() {
        sListener.clear()
        // The scope is cancelled before disconnecting, so the listener is not notified of the
        // disconnection that release itself causes.
        crScope.cancel()
        enableAutoReconnection = false
        // Only a live socket is closed, using the normal closure code 1000.
        stompClient?.let {
            if (it.isConnected) it else null
        }?.disconnect(1000, "user")
        stompClient = null
    }

    private var connectJob: Job? = null
    /**
     * The timeout, in milliseconds, is used both as the wait for a CONNECTED frame and as the
     * delay between repeated reconnect attempts.
     */
    override fun connect(destination: String, timeout: Long, heartBeat: Pair<Long, Long>?) {
        Log.i(TAG,
                "Connecting to stomp server on: $destination. (In case of connection failure, make sure stomp server address is valid.)")
        stompClient = object : StompClient(destination, heartBeat ?: StompClient.defaultHeartBeat) {

            override fun onStompError(reason: String, errorMessage: String) {
                Log.e(TAG,
                        "onStompError : isConnected: ${isConnected}, attemptReconnect:${attemptReconnect.get()}, error: $reason: $errorMessage")

                // While a reconnect cycle is running, errors are only logged, so the listener sees
                // at most the error that started the cycle.
                if (!attemptReconnect.get()) {
                    listener?.let { currentListener ->
                        crScope.launch {
                            currentListener.onError(reason, errorMessage)
                        }
                    }
                }
                if (enableAutoReconnection) {
                    reconnect()
                }
            }

            private fun reconnect() {
                synchronized(attemptReconnect) {
                    // A client that was never connected and is not already retrying does not
                    // reconnect. Its first failure is reported and nothing more happens.
                    if (!isConnected && !attemptReconnect.get()) return
                    crScope.launch {
                        // getAndSet both marks the cycle and picks the delay. For example, the
                        // first error on a live connection finds false and retries at once. Every
                        // later error finds true and waits the full timeout.
                        val delay: Long = if (attemptReconnect.getAndSet(true)) timeout else 0
                        delay(delay)
                        connectWebSocket()
                    }
                }
            }

            override fun onConnection(connected: Boolean) {
                Log.d(TAG, "web socket connection established : connected: $connected, attemptReconnect: ${attemptReconnect.get()}")
                // onCreated reflects the socket opening, not the STOMP handshake, and is sent only
                // for the first connection, not after a reconnect.
                listener?.takeIf { connected }?.let {
                    synchronized(attemptReconnect) {
                        if (attemptReconnect.get()) {
                            Log.d(TAG, "onConnection : socket was reconnected ")
                        } else {
                            Log.d(TAG, "onConnection : socket was connected ")
                            crScope.launch {
                                it.onCreated()
                            }
                        }
                    }
                }

            }

            override fun onDisconnection(code: Int, reason: String?) {
                Log.d(TAG, "onDisconnected : [$code], \"$reason\"")

                if (!isInternalDisconnection(code, reason)) {
                    Log.d(TAG,
                            "onDisconnected : passing disconnected to listener, code: $code, reason: $reason")
                    listener?.let { currentListener ->
                        crScope.launch {
                            currentListener.onDisconnected(DisconnectReason.create(code, reason))
                        }
                    }
                }
            }

            // While auto reconnection is on, disconnections caused by reconnect attempts are not passed to the listener
            private fun isInternalDisconnection(code: Int, reason: String?): Boolean {
                // With auto reconnection on, every disconnection during a retry is hidden.
                // Otherwise any code other than 1000 is hidden unless the socket is down and the
                // code is a socket failure. For example, 1002 with the socket down reaches the
                // listener, while 1001 does not.
                if (enableAutoReconnection) {
                    if (attemptReconnect.get()) return true
                    if ((isConnected || !isSocketFailure(code)) && code != 1000) {
                        Log.e(TAG,
                                "isInternalDisconnection: Unknown behavior, treat as internal, code: $code, reason: $reason")
                        return true
                    }
                }
                return false
            }

            override fun onStompMessage(frame: Frame) {
                Log.d(TAG, "onStompMessage : $frame")
                parseFrame(frame)
            }

            override fun connectStomp() {
                // Cancelling the previous job keeps only one CONNECTED watchdog pending.
                connectJob?.cancel()
                connectJob = crScope.launch {
                    super.connectStomp()

                    // A timeout of zero or less disables the watchdog. Otherwise, if no CONNECTED
                    // frame cancels this job first, an error and a 1002 disconnection are raised.
                    // The error may start a reconnect, and 1002 counts as a socket failure in
                    // isInternalDisconnection.
                    if (timeout > 0) {
                        delay(timeout)

                        Log.e(TAG, "!!! timeout: CONNECTED frame was not received in ${timeout}s")
                        onStompError("Connect timeout",
                                "error: timeout, failed to connect to stomp server")
                        onDisconnection(
                                1002,
                                "error: timeout, failed to connect to stomp server"
                        );
                    }
                }
            }
        }
    }

    internal val crScope: CoroutineScope = IOScope()


    private fun parseFrame(frame: Frame) {
        when (frame.command ?: "") {
            "CONNECTED" -> {
                // Stops the connect watchdog started in connectStomp.
                connectJob?.cancel()
                onStompConnected()
            }
            "ERROR" -> {
                listener?.let { currentListener ->
                    crScope.launch {
                        // The message falls back from a non-empty body to the "message" header,
                        // then to the headers, then to an empty string.
                        currentListener.onError("Unknown",
                                frame.body.takeUnless { it.isEmpty() } ?: frame.getHeader("message") ?: frame.headers ?: "")
                    }
                }
            }

            "MESSAGE" -> {
                try {
                    // Unlike the other callbacks, messages are delivered on the calling thread,
                    // and any exception from the listener is caught here. Every occurrence of
                    // "/queue/" is removed from the header value.
                    listener?.let { currentListener ->
                        currentListener.onMessage(frame.findFirstHeader("subscription","destination")?.replace(destinationPrefix, ""), frame.body)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onStompConnected() {
        // When a reconnect cycle is active, onReconnected runs; otherwise onConnected is launched.
        attemptReconnect.get() with ::onReconnected otherwise {
            listener?.let { currentListener ->
                crScope.launch {
                    currentListener.onConnected()
                }
            }
        }
    }

    /**
     * Returns the receiver unchanged, so with and otherwise can be chained on one Boolean.
     */
    infix fun Boolean.with(block: () -> Unit): Boolean {
        if (this) block()
        return this
    }

    infix fun Boolean.otherwise(block: () -> Unit): Boolean {
        if (!this) block()
        return this
    }

    internal val attemptReconnect = AtomicBoolean(false)

    internal fun onReconnected() {
        // Clearing the flag lets later errors and disconnections reach the listener again.
        attemptReconnect.set(false)
        listener?.let { currentListener ->
            crScope.launch {
                currentListener.onReconnected()
            }
        }
    }

    override fun disconnect(statusCode: Int, reason: String?) {
        stompClient?.disconnect(statusCode, reason)
    }

    override fun subscribe(topic: String, id: String) {
        // The prefixed topic is passed as both arguments.
        stompClient?.subscribe(destinationPrefix + topic, destinationPrefix + topic)
    }

    override fun unsubscribe(topic: String, id: String) {
        stompClient?.unSubscribe(destinationPrefix + topic, destinationPrefix + topic)
    }

    override fun send(topic: String?, message: String, messageId: String?) {
        // A message id requires building the SEND frame by hand so that the "message-id" header
        // can be added.
        if (messageId != null) {
            stompClient?.sendFrame(
                    Frame()
                            .setSend(topic, message)
                            .append("message-id", messageId)
            )
        } else {
            stompClient?.sendMessage(topic, message)
        }
    }

    /**
     * isInternalDisconnection treats these two codes as socket failures.
     */
    private fun isSocketFailure(code: Int) = code == 11001 || code == 1002
}
