/*
 * Bridges a STOMP-over-WebSocket push connection into Kotlin flows. Lifecycle events from the
 * STOMP client become strings on one shared flow, and messages on subscribed topics are
 * deserialized and emitted as ParsedPayload on another. Subscription requests arrive from the
 * backend's pushSubscriptionFilter and are sent as SEND frames stamped with the current user's
 * ids. Callers connect with createConnection, then call subscribeTopic per topic, and disconnect
 * drops the topic and send subscriptions.
 */
package com.cydedor.common_data.network.livebet

import com.cydedor.common_data.network.dump
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.support.BackendUrl
import com.cydedor.data.usecase.user.GetUserDataUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage

class PushClient @Inject constructor(val sportBetBackend:SportBetBackend,
                                     val getUserDataUseCase: GetUserDataUseCase,
                                     @IoDispatcher val coroutineDispatcher: CoroutineDispatcher
) {

    private val serializer = ObjectParser()
    /**
     * SupervisorJob keeps one failing launched coroutine from cancelling the scope, so the filter
     * collector and later emits keep running.
     */
    private val scope = CoroutineScope(SupervisorJob().plus(coroutineDispatcher))

    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch { block() }
    }

    private val BASE_URL_OLD =
        "http://gateway-staging.example/betting-publisher/ws-broker"
    private val BASE_URL =
        "https://push-staging.example/betting-publisher/ws-broker"

    val client = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).addInterceptor(BackendUrl.INTERCEPTOR).build()
    private val stompClient = Stomp.over(
        Stomp.ConnectionProvider.OKHTTP,
        BASE_URL,
        null,
        client
    ).apply {
        // Both heartbeat intervals are in milliseconds, so each side expects traffic at least
        // every 10 seconds.
        withClientHeartbeat(10000).withServerHeartbeat(10000)
    }


    /**
     * Only the generated id (the pair's first element) goes into the CONNECT headers; the member
     * id is not used here.
     */
    private suspend fun createHeaders(): List<StompHeader> {
        return listOf(
            StompHeader(
                "name",
                getUniqueIdAndLcMemberId().first
            )
        )

    }

    // Falls back to a fixed id when the generated one cannot be fetched
    private suspend fun getUniqueIdAndLcMemberId() = getUserDataUseCase.execute().let { result ->
        if (result.isSuccess)
            // The pair's second element becomes null when the user data call fails or returns no
            // data.
            result.data as UserData?
        else
            null
    }.let {
        try {
            // Any Throwable from the backend, not just IO errors, switches to the fixed id.
            sportBetBackend.getGeneratedUserId()
        } catch (e: Throwable) {
            e.printStackTrace()
            "123"
        } to it?.lcMemberId?.toString()
    }

    /**
     * RX Java Prep
     */

    private val compositeDisposable = CompositeDisposable()

    private val lifecycleDisposable = CompositeDisposable()

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * values emitted while nothing collects are lost.
     */
    private val payloadDataFlow = MutableSharedFlow<ParsedPayload>()

    private val connectionStateFlow = MutableSharedFlow<String>()

    private fun parseRawPayload(topic: PushTopic, payload: StompMessage?) {
        payload ?: return
        try {
            val raw: RawPayload? = serializer.deserialize(payload.payload, RawPayload::class.java)
            if(raw != null) {
                // valueOf throws for an unknown type name; the catch below logs it and the message
                // is dropped.
                val type = PayloadType.valueOf(raw.type)

                // UNDISPATCHED runs the emit on the Rx io thread until it first suspends, so
                // emission begins in the order messages arrived.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    payloadDataFlow.emit(ParsedPayload(topic, type, raw.data))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    init {
        val lifecycle = stompClient.lifecycle()
        lifecycleDisposable.add(
            lifecycle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event -> launch { connectionStateFlow.emit(event.type.name.toString())} },
                    { e -> e.printStackTrace() },
                    { dump("PUSH2:COMPLETED") })
        )

        // Every non-null filter value triggers a send, including repeats of the same subscription.
        launch {
            sportBetBackend.pushSubscriptionFilter.collect {
                if (it != null) {
                    sendSubscription(it)
                }
            }
        }
    }



    /**
     * API methods
     */

    private suspend fun sendSubscription(subscription: PushSubscription) {
        val ids = getUniqueIdAndLcMemberId()
        val list = listOf(StompHeader("destination", "/endpoint/subscription"))
        // The user ids overwrite whatever lcMemberId and sessionId the incoming subscription
        // carried.
        val body = serializer.serialize(subscription.copy(lcMemberId = ids.second,
            sessionId = ids.first)
        )
        val message = StompMessage("SEND", list, body)
        stompClient.send(message)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({  }, {  })
            .run { compositeDisposable.add(this) }
    }

    suspend fun createConnection() {
        // Headers, and therefore the generated id, are fetched only when a new connection is
        // actually opened.
        if (!stompClient.isConnected()) {
            val list = createHeaders()
            stompClient.connect(list)
        }
    }

    suspend fun disconnect() {
        stompClient.disconnect()
        // Only topic and send subscriptions are cleared; the lifecycle subscription lives in its
        // own container, so state events keep flowing after disconnect.
        compositeDisposable.clear()
    }

    fun observeConnectionState(): Flow<String> = connectionStateFlow

    fun observePayloadState(): Flow<ParsedPayload> = payloadDataFlow

    suspend fun subscribeTopic(topic: PushTopic) {
        val compsableObservable = stompClient.topic(topic.value)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
        val disposable = compsableObservable.subscribe({ topicMessage ->
            parseRawPayload(topic, topicMessage)
        }, { throwable ->
            throwable.printStackTrace()
        }, {
            dump("PUSH2:Completed topic:${topic.value}")
        })

        // The topic stays subscribed until disconnect clears the container.
        compositeDisposable.add(disposable)
    }
}
