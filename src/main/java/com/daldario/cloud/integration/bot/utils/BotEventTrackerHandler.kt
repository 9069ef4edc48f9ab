/*
 * Gives the base EventTrackerHandler the bot's event table, with each event name as a key mapped
 * to TrackEventData that has the same name.
 */
package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.core.model.BaseTrackParams
import com.daldario.cloud.core.model.EventTrackerHandler
import com.daldario.cloud.core.model.TrackEventData

class BotEventTrackerHandler(baseTrackParams: BaseTrackParams) : EventTrackerHandler(baseTrackParams) {

    companion object BotEventsMap {
        /**
         * Only the two first-time events set isReoccurring to false, and the rest use
         * TrackEventData's default. BotQueryEventParams tracks under the key MESSAGE - Bot Query,
         * which is listed here.
         */
        private val botEvents = mapOf(
            "KEY - First Query to Bot Sent" to TrackEventData("KEY - First Query to Bot Sent", isReoccurring = false),
            "KEY - First Message to Agent Sent" to TrackEventData("KEY - First Message to Agent Sent", isReoccurring = false),
            "KEY - Channeled" to TrackEventData("KEY - Channeled"),
            "LIVECHAT - In Queue" to TrackEventData("LIVECHAT - In Queue"),
            "MESSAGE - Bot Query" to TrackEventData("MESSAGE - Bot Query"),
            "LIVECHAT - Pre-Chat Presented" to TrackEventData("LIVECHAT - Pre-Chat Presented"),
            "LIVECHAT - Pre-Chat Submitted" to TrackEventData("LIVECHAT - Pre-Chat Submitted"),
            "LIVECHAT - Post-Chat Presented" to TrackEventData("LIVECHAT - Post-Chat Presented"),
            "LIVECHAT - Post-Chat Submitted" to TrackEventData("LIVECHAT - Post-Chat Submitted"),
            "LIVECHAT - Unavailable" to TrackEventData("LIVECHAT - Unavailable"),
            "LIVECHAT - Agent Accepted" to TrackEventData("LIVECHAT - Agent Accepted")
        )
    }

    /**
     * toMutableMap gives each handler its own copy of the shared map. Changes made through this
     * instance's map therefore leave botEvents and other handlers unchanged.
     */
    override val events: Map<String, TrackEventData> = botEvents.toMutableMap()
}
