/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming data payload is turned into an event
 * by FcmEventHelper, counted as a metric and processed, and a refreshed token is only logged.
 */
package com.cydedor.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.support.Dump
import com.cydedor.service.events.AbstractFCMEvent
import com.cydedor.service.helpers.FcmEventHelper

class FCMMessagingService : FirebaseMessagingService() {

    private fun logEventMetric(fcmEvent: AbstractFCMEvent) {
        MetricEvent.Builder().key("FCM_EVENT")
            .withAttribute("Event type", fcmEvent::class.java.simpleName)
            .let { MetricEmitter.logMetricEvent(it) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The message type is resolved from the data map first and passed in along with the
        // sender; a null result means no event handles this message.
        val event = FcmEventHelper.createEvent(this, FcmEventHelper.resolveMessageType(remoteMessage.data), remoteMessage.data, remoteMessage.from)
        if (event != null) {
            logEventMetric(event)
            try {
                // Exceptions from processing are printed and swallowed, so the raw payload below
                // is still dumped.
                event.process()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        com.cydedor.common_data.network.dump(remoteMessage.data.toString())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Dump.info("GCM token $token")
    }
}
