/*
 * Receives live push payloads, decodes each by its type, and applies odd changes to the cached
 * sport offer and the draft ticket. Two coroutines start at construction. One consumes the payload
 * stream. The other turns a pulse per payload into at most one live-offer tick every two seconds.
 * Ticket acknowledgements are stamped with the local time and republished through
 * ticketPaymentInfo, while startLiveBetDataStream opens the connection and subscribes to topics
 * after both collectors are already running.
 */
package com.cydedor.common_data.network.livebet

import com.cydedor.common_data.network.dump
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.parser.ObjectParser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class LiveBetDataStream @Inject constructor(
    private val pushClient: PushClient,
    internal val sportBetBackend: SportBetBackend,
    private val sportBetTicket: SportBetTicket,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher
) {
    private val serializer = ObjectParser()
    /**
     * SupervisorJob keeps a failure in one launched collector from cancelling the other one or the
     * scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)
    /**
     * Starts block on the shared scope and discards the Job, so callers can neither await nor
     * cancel it.
     */
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            block()
        }
    }

    /**
     * Decodes raw payload text into clazz with the shared ObjectParser; callers still guard the
     * result with a safe call.
     */
    internal fun <T> processPayload(data: String, clazz: Class<T>): T {
        return serializer.deserialize(data, clazz)
    }

    /**
     * Each received payload emits one pulse here; the value is always 1, so only the timing
     * matters to the sampler.
     */
    internal val aggregatedRefreshInterval = MutableSharedFlow<Int>()
    /**
     * With no replay or buffer, emit suspends until every current collector takes the ack, and an
     * ack emitted while nobody collects is lost.
     */
    private val ticketAckObservable: MutableSharedFlow<TicketAckData> = MutableSharedFlow()
    /**
     * The cached event is updated only when its sportId and eventId are cached, but the draft
     * ticket is updated in either case.
     */
    internal fun updateLiveBetCache(oddChange: OddChange) {
        sportBetBackend.sportOfferCache.getFromCache(oddChange.sportId, oddChange.eventId)?.let {
            it.update(oddChange)
        }
        sportBetTicket.updateDraftTicket(oddChange)
    }
    /**
     * Runs in sequence: the connection is created before the broadcast topic and then the per-user
     * queue are subscribed.
     */
    suspend fun startLiveBetDataStream() {
        pushClient.createConnection()
        pushClient.subscribeTopic(PushTopic.TOPIC_TO_ALL)
        pushClient.subscribeTopic(PushTopic.QUEUE_TO_USER)
    }

    init {
        launch {
            // Every payload first pulses the refresh stream and is then dispatched on its type.
            pushClient.observePayloadState().collect {
                aggregatedRefreshInterval.emit(1)
                when (it.payloadType) {
                    PayloadType.MATCH_STATUS -> {
                        processPayload(it.data, MatchChange::class.java)?.dump()
                    }

                    PayloadType.MATCH_HANDOVER -> {
                        processPayload(it.data, MatchChange::class.java)?.dump()
                    }

                    PayloadType.NEW_MATCH -> {
                        processPayload(it.data, MatchChange::class.java)?.dump()
                    }

                    // ODD_CHANGE, BET_STOP and BET_START all decode as OddChange and take the same
                    // cache and draft-ticket path.
                    PayloadType.ODD_CHANGE -> {
                        processPayload(it.data, OddChange::class.java)?.let { oddChange ->
                            updateLiveBetCache(oddChange)
                        }
                    }

                    PayloadType.BET_STOP -> {
                        processPayload(it.data, OddChange::class.java)?.let { oddChange ->
                            updateLiveBetCache(oddChange)
                        }
                    }

                    PayloadType.BET_START -> {
                        processPayload(it.data, OddChange::class.java)?.let { oddChange ->
                            updateLiveBetCache(oddChange)
                        }
                    }

                    PayloadType.TICKET_STATUS -> {
                        processPayload(it.data, TicketStatusData::class.java)?.dump()
                    }

                    PayloadType.TICKET_ODD_STATUS -> {
                        processPayload(it.data, TicketOddStatusData::class.java)?.dump()
                    }

                    // Cash-out payloads are dumped raw, without decoding.
                    PayloadType.CASH_OUT -> {
                        it.dump()
                    }

                    PayloadType.TICKET_PAYIN_ACK -> {
                        processPayload(it.data, TicketAckData::class.java)?.let { data ->
                            data.dump()
                            // The logged copy and the emitted copy each read the clock separately,
                            // so their timestamps can differ slightly.
                            data.copy(
                                timestamp = System.currentTimeMillis()
                            ).dump()
                            ticketAckObservable.emit(data.copy(
                                timestamp = System.currentTimeMillis()
                            ))
                        }
                    }

                    PayloadType.TICKET_VERIFICATION_ACK -> {
                        processPayload(it.data, TicketAckData::class.java)?.let { data ->
                            data.dump()
                            ticketAckObservable.emit(data.copy(
                                timestamp = System.currentTimeMillis()
                            ))
                        }
                    }
                }
            }
        }
        launch {
            // sample(2000L) passes on the latest pulse at most once per two-second period and
            // nothing in a period without pulses, so 40 payloads within one period give a single
            // liveOfferIntervalTick.
            aggregatedRefreshInterval.sample(2000L)
                .collect {
                    sportBetBackend.liveOfferIntervalTick()
                }

        }

    }
    /**
     * Hands out the ack stream itself, so a collector sees only acks emitted after it subscribes.
     */
    fun ticketPaymentInfo(): MutableSharedFlow<TicketAckData> {
        return ticketAckObservable
    }
}
