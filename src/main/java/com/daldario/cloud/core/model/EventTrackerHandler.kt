/*
 * Sends tracking events as HTTP requests built on the base URI, only for keys that the events map
 * marks active. The first trackEvent call sends at once and then pauses. Later events wait in a
 * buffer until a reply carries a non-empty session id, which is attached to later requests.
 * Unpausing drains the buffer on the IO scope.
 */
package com.daldario.cloud.core.model

import android.util.Log
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.core.utils.network.prepareHttpRequest
import java.lang.reflect.Type
import kotlin.random.Random
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class EventTrackerHandler(private val baseTrackParams: BaseTrackParams) : EventTracker {
    internal var sessionId: String? = null
    private val coScope = IOScope()
    open val events: Map<String, TrackEventData>? = null
    /**
     * Only a change to false triggers draining; setting true just starts buffering.
     */
    private var isPaused = false
        set(value) {
            field = value
            if (!value) {
                dischargeBuffer()
            }
        }
    /**
     * Stays null until the first trackEvent call, which is how that call is recognized.
     */
    private var requestsBuffer: MutableList<EventParams>? = null

    private fun dischargeBuffer() {
        coScope.launch {
            // Takes items from the end, so buffered events are sent newest first.
            while (requestsBuffer?.isNotEmpty() == true) {
                val lastItem = requestsBuffer!!.removeAt(requestsBuffer!!.lastIndex)
                trackSync(lastItem)
            }
        }
    }

    private fun trackingIsEnabled(key: String): Boolean = events?.get(key) != null && events?.get(key)?.isActive == true

    fun onSamplingLevelChanged(samplingLevel: Float) {
        // Turns on every event with probability equal to the level. For 0.25, a draw of 0.1
        // activates and a draw of 0.6 does nothing. A level of 1 or more always activates. Events
        // are never turned off here.
        val rand = Random.nextFloat()
        val isActive = rand <= samplingLevel
        if (isActive) {
            events?.forEach {
                it.value.also { event -> event.isActive = true }
            }
        }
    }

    private fun trackSync(eventParams: EventParams) {
        val validKey = eventParams.trackKey.takeIf { trackingIsEnabled(it) } ?: return
        val eventData = events?.get(validKey) ?: return
        // An event that is not reoccurring disables itself, so a later event with the same key is
        // dropped by the check above.
        eventData.isActive = eventData.isReoccurring
        // Clearing the query stops the previous event's parameters from carrying over; with a null
        // baseUri no request is sent.
        baseTrackParams.baseUri?.clearQuery()?.also {
            (baseTrackParams as? BotBaseTrackParams)?.also { params ->
                eventParams.setAiAccountName(params.accountName)
                eventParams.setKnowledgeBase(params.kbName)
            }
            it.appendQueryParameter("eventName", eventData.eventName)
            // Each request carries this event's own JSON.
            val paramsAsJson = eventParams.toString()
            it.appendQueryParameter("eventParams", paramsAsJson)
            sessionId?.also { sessionId ->
                it.appendQueryParameter("sid", sessionId)
            }
            DataManager.getInstance().fetchData(it.prepareHttpRequest(headers = baseTrackParams.headers),
                object : OnDataResponse<EventResponse> {
                    override fun onResponse(response: Response<EventResponse>) {
                        val eventResponse = response.data ?: return
                        eventResponse.error?.apply {
                            onError(this)
                        } ?: run {
                            // Only a non-empty sid is stored and resumes sending; without one,
                            // buffered events keep waiting.
                            eventResponse.sessionId?.takeIf { it.isNotEmpty() }?.also { validSessionId ->
                                sessionId = validSessionId
                                setPaused(false)
                            }
                            Log.i(
                                "eventTracking", "Event tracking successfully sent for ${eventData.eventName}"
                            )
                        }

                    }

                    override fun onError(error: NRError) {
                        Log.e(
                            "eventTracking",
                            "Event tracking failed for ${eventData.eventName}. reason: ${error.description}"
                        )
                    }

                    override fun getType(): Type = EventResponse::class.java

                })
        }
    }

    internal fun setPaused(value: Boolean) {
        isPaused = value
    }

    /**
     * Synchronized so that two callers cannot both see a null buffer and both send as the first
     * event.
     */
    @Synchronized
    override fun trackEvent(eventParams: EventParams) {
        if (requestsBuffer == null) {
            trackSync(eventParams)
            setPaused(true)
            requestsBuffer = mutableListOf()
        } else {
            if (isPaused) {
                requestsBuffer!!.add(eventParams)
            } else {
                trackSync(eventParams)
            }
        }
    }

    fun release() {
        coScope.cancel()
    }

}
