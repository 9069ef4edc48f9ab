package com.daldario.cloud.ui.utils

import com.daldario.cloud.core.model.EventTracker
import com.daldario.cloud.integration.bot.models.InputMethod
import com.daldario.cloud.integration.bot.models.StatementResponse

/**
 * Internal interface, used to track bot chat messaging lifecycle.
 */
interface TrackingDispatcher : EventTracker {

    /**
     * All hooks default to no-ops so implementers override only the events they track.
     */
    fun trackFirstQuery(from: String) {}
    fun trackChannel(to: String, chatProvider: String? = null) {}
    fun trackResponse(statement: StatementResponse, inputSource: InputMethod) {}

    /**
     * Default implementation of [TrackingDispatcher].
     */
    class Default : TrackingDispatcher
}
