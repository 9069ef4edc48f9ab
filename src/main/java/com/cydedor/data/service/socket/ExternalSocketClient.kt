/*
 * Wraps a STOMP-over-WebSocket client built on OkHttp and turns its RxJava streams into coroutine
 * flows. The lifecycle stream is subscribed at construction and mapped onto connection states in
 * one shared flow. Topic subscriptions decode each message's JSON and push typed payloads onto a
 * second shared flow. Every Rx subscription goes into one CompositeDisposable, which disconnect
 * clears before it subscribes the lifecycle again. Emissions run in a private supervisor scope,
 * and neither flow replays, so a collector only sees events that come after it starts collecting.
 */
package com.cydedor.data.service.socket

import com.cydedor.data.support.BackendUrl
import com.cydedor.data.utility.dump

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient

import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.dto.StompCommand
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage

class ExternalSocketClient(
    private val socketClientConfig: SocketClientConfig,
    private val json: Json,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * The connect timeout is read as milliseconds, so the results client's 5000 gives a
     * five-second limit.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(socketClientConfig.timeout, TimeUnit.MILLISECONDS)
        .addInterceptor(BackendUrl.INTERCEPTOR)
        .build()

    private val stompClient = Stomp.over(
        Stomp.ConnectionProvider.OKHTTP,
        socketClientConfig.url,
        null,
        client
    ).apply {
        // Heartbeats are 10000 ms in both directions; a missed server heartbeat reaches collectors
        // as FAILED_SERVER_HEARTBEAT through the lifecycle stream.
        withClientHeartbeat(10000)
        withServerHeartbeat(10000)
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * With replay 0 and no buffer, emit waits until every current collector takes the value, and a
     * value emitted while nobody collects is dropped.
     */
    private val payloadDataFlow = MutableSharedFlow<RawPayloadResponse>(replay = 0)
    private val connectionDataFlow = MutableSharedFlow<CONNECTION_STATE>(replay = 0)
    /**
     * SupervisorJob keeps one failed emission coroutine from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    companion object {
        // Same as the constructor, but the timeout is fixed at 5000 ms.
        fun createResultsClient(
            dispatcher: CoroutineDispatcher,
            url: String,
            json: Json
        ) =
            ExternalSocketClient(
                SocketClientConfig(
                    url = url,
                    timeout = 5000L
                ),
                json,
                dispatcher
            )
    }

    /**
     * Lifecycle is subscribed at construction and again after each disconnect, so events from
     * every connect are captured.
     */
    init {
        subscribeLifecycle()
    }

    private fun subscribeLifecycle() {
        val lifecycleSubscription: Disposable =
            stompClient.lifecycle().subscribe(
                {
                    // The Rx callback cannot suspend, so the emission is handed to the client's
                    // scope.
                    launch {
                        connectionDataFlow.emit(it.type.toConnectionState())
                    }
                },
                {
                    launch {
                        connectionDataFlow.emit(CONNECTION_STATE.ERROR)
                    }
                    // After this error callback the lifecycle stream has ended, and states arrive
                    // again only after disconnect subscribes it anew.
                    it.printStackTrace()
                },
                { dump("INSTANCE ${this.hashCode()} PUSH:COMPLETED") }
            )
        compositeDisposable.add(lifecycleSubscription)
    }


    /**
     * Makes one StompHeader for each request and keeps their order; an empty list sends no extra
     * headers.
     */
    private suspend fun createHeaders(headers: List<ConnectionHeaderRequest>): List<StompHeader> {
        return headers.map  { StompHeader(it.name, it.value) }
    }

    // Runs the block in the client's own scope.
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch { block() }
    }

    suspend fun createConnection(headers: List<ConnectionHeaderRequest>): Flow<CONNECTION_STATE> {
        // While already connected, the headers are ignored and no new connect is made, but the
        // same state flow is still returned.
        if (stompClient.isConnected.not()) {
            stompClient.connect(createHeaders(headers))
        }
        return connectionDataFlow
    }

    suspend fun disconnect() {
        // Clearing keeps the CompositeDisposable usable for later subscriptions; the lifecycle is
        // subscribed again for the next connect.
        stompClient.disconnect()
        // This also drops every topic and send subscription, so topics must be subscribed again
        // after reconnecting.
        compositeDisposable.clear()
        subscribeLifecycle()
    }

    fun observePayloadState(): Flow<RawPayloadResponse> {
        return payloadDataFlow
    }

    /**
     * Encodes the request as JSON and sends it to a fixed destination. The request itself is
     * returned at once, whatever the send's outcome, and send errors go to an empty handler.
     */
    suspend fun sendSubscription(pushSubscription: SocketPushSubscriptionRequest): SocketPushSubscriptionRequest? {
        val topicSubscription: Disposable =
            stompClient.send(
                StompMessage(
                    StompCommand.SEND,
                    listOf(StompHeader("destination", "/endpoint/subscription")),
                    json.encodeToString(pushSubscription)
                )
            )
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {  },
                    {}
                )
        compositeDisposable.add(topicSubscription)
        return pushSubscription
    }

    /**
     * A null message emits nothing. A JSON decode failure, or a type name that valueOf cannot
     * match, is caught and printed and nothing is emitted.
     */
    private fun parseRawPayload(topic: SocketPushTopic, payload: StompMessage?) {
        payload?.apply {
            try {
                val decodeRawPayload = Json.decodeFromString<SocketRawPayload?>(
                    this.payload
                )
                decodeRawPayload?.apply {
                    val type = SocketPayloadTypeResponse.valueOf(this.type)
                    launch {
                        payloadDataFlow.emit(RawPayloadResponse(topic, type, this@apply.data))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null topic subscribes nothing and returns the flow as is. Payloads from all topics share
     * this one flow, so a collector tells them apart by the topic field.
     */
    suspend fun subscribeTopic(topic: SocketPushTopic?): Flow<RawPayloadResponse> {
        return topic?.run {
            val topicSubscription: Disposable =
                stompClient.topic(this.value)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            parseRawPayload(topic, it)
                        },
                        {
                            it.printStackTrace()
                        },
                        { dump("INSTANCE ${this@ExternalSocketClient.hashCode()} PUSH:Completed topic:${topic.value}") }
                    )
            compositeDisposable.add(topicSubscription)
            payloadDataFlow
        } ?: payloadDataFlow
    }
}
